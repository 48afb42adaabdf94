package es.telritra;

/**
 * Navigation callback whose answer comes entirely from ShareMenuBuilder.showInlineProgress, given the
 * captured builder, panel and form plus the candidate text.
 */
final class FilterPredicate implements events.BrowserNavigationCallback {
    private final ShareMenuBuilder builder;
    private final ui.Panel panel;
    private final ui.BaseForm form;

    private FilterPredicate(ShareMenuBuilder builder, ui.Panel panel, ui.BaseForm form) {
        this.builder = builder;
        this.panel = panel;
        this.form = form;
    }

    public static events.BrowserNavigationCallback createFilter(ShareMenuBuilder builder, ui.Panel panel, ui.BaseForm form) {
        return new FilterPredicate(builder, panel, form);
    }

    @Override
    public boolean shouldNavigate(String text) {
        return ShareMenuBuilder.showInlineProgress(this.builder, this.panel, this.form, text);
    }
}
