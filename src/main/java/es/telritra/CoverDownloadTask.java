/*
 * Request for a cover's hotspot data file, created and configured by
 * MagazineCoverPanel.onLoadSuccess; it carries the cover panel, paths and views that
 * CoverDownloadThread needs to show the cover. B0 starts that thread, and d0 clears linksFound,
 * which showCoverView checks.
 */
package es.telritra;

class CoverDownloadTask extends s0.g_2 {
    final MagazineCoverPanel owner;
    final String dirPath;
    final String imagePath;
    final int issue;
    final l1.q_2 holder;
    final l1.v0_2 tabs;
    final l1.q_2 loadingView;
    boolean linksFound = true;

    CoverDownloadTask(MagazineCoverPanel owner, String dirPath, String imagePath, int issue, l1.q_2 holder, l1.v0_2 tabs, l1.q_2 loadingView) {
        super();
        this.owner = owner;
        this.dirPath = dirPath;
        this.imagePath = imagePath;
        this.issue = issue;
        this.holder = holder;
        this.tabs = tabs;
        this.loadingView = loadingView;
    }

    @Override
    protected void B0() {
        new CoverDownloadThread(this).start();
    }

    @Override
    protected void d0(int httpResponseCode, String errorMessage) {
        this.linksFound = false;
    }
}
