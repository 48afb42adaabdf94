/*
 * Adapts the two-int n1.h_2 callback to MagazineView.decodeGalleryPicture, carrying nine captured
 * values so each change sees the same page table, cover image, URL and views.
 */
package es.telritra;

import java.util.ArrayList;

/**
 * Forwards each selection change to MagazineView.decodeGalleryPicture, together with the page state
 * captured at creation. The private constructor means create is the only way to obtain one.
 */
final class GallerySelectionListener implements n1.h_2 {
    private final MagazineView page;
    private final r1.d_2 pageTable;
    private final l1.b0_2 coverData;
    private final String url;
    /**
     * This is the caller's list, not a copy, so entries added or removed after creation are seen
     * on the next callback.
     */
    private final ArrayList entries;
    private final l1.f_2 sheet;
    private final l1.q_2 panel;
    /**
     * leftView and rightView share a type, so swapping them in create or in the call would still
     * compile.
     */
    private final l1.g0_2 leftView;
    private final l1.g0_2 rightView;
    private GallerySelectionListener(MagazineView page, r1.d_2 pageTable, l1.b0_2 coverData, String url, ArrayList entries, l1.f_2 sheet, l1.q_2 panel, l1.g0_2 leftView, l1.g0_2 rightView) {
        this.page = page;
        this.pageTable = pageTable;
        this.coverData = coverData;
        this.url = url;
        this.entries = entries;
        this.sheet = sheet;
        this.panel = panel;
        this.leftView = leftView;
        this.rightView = rightView;
    }
    public static n1.h_2 create(MagazineView page, r1.d_2 pageTable, l1.b0_2 coverData, String url, ArrayList entries, l1.f_2 sheet, l1.q_2 panel, l1.g0_2 leftView, l1.g0_2 rightView) {
        return new GallerySelectionListener(page, pageTable, coverData, url, entries, sheet, panel, leftView, rightView);
    }
    @Override
    public void b(int x, int y) {
        // x and y come after the captured values, in the order received.
        MagazineView.decodeGalleryPicture(page, pageTable, coverData, url, entries, sheet, panel, leftView, rightView, x, y);
    }
}
