package es.telritra;

/**
 * Forwards each action event with the captured builder, panel and form to
 * ShareMenuBuilder.onPageLoaded. The builder is passed explicitly because the target is static.
 */
final class PageLoadedHandler implements events.ActionHandler {
    private final ShareMenuBuilder builder;
    private final ui.Panel panel;
    private final ui.BaseForm form;

    private PageLoadedHandler(ShareMenuBuilder builder, ui.Panel panel, ui.BaseForm form) {
        this.builder = builder;
        this.panel = panel;
        this.form = form;
    }

    public static events.ActionHandler createHandler(ShareMenuBuilder builder, ui.Panel panel, ui.BaseForm form) {
        return new PageLoadedHandler(builder, panel, form);
    }

    @Override
    public void handle(events.ActionEvent event) {
        ShareMenuBuilder.onPageLoaded(this.builder, this.panel, this.form, event);
    }
}
