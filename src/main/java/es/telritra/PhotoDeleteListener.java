package es.telritra;

/**
 * Forwards events to MagazinePage.deletePhoto. query is captured at creation, not reread when the
 * event fires.
 */
final class PhotoDeleteListener implements n1.b_2 {
    private final l1.f_2 iconButton;
    private final String query;
    private final l1.q_2 rootPanel;
    private final l1.y_2 form;
    private final l1.f_2 actionButton;

    /**
     * actionButton and iconButton share a type, so their order must stay in line with deletePhoto.
     */
    private PhotoDeleteListener(String query, l1.f_2 actionButton, l1.q_2 rootPanel,
                                l1.f_2 iconButton, l1.y_2 form) {
        this.query = query;
        this.actionButton = actionButton;
        this.rootPanel = rootPanel;
        this.iconButton = iconButton;
        this.form = form;
    }

    public static n1.b_2 create(String query, l1.f_2 actionButton, l1.q_2 rootPanel,
                                l1.f_2 iconButton, l1.y_2 form) {
        return new PhotoDeleteListener(query, actionButton, rootPanel, iconButton, form);
    }

    @Override
    public void H(n1.a_2 ev) {
        MagazinePage.deletePhoto(this.query, this.actionButton, this.rootPanel, this.iconButton,
                this.form, ev);
    }
}
