package es.telritra;

/**
 * Defers PlanesForm.showNoTablePanel with a form, a document and a panel, all bound when the runnable
 * is created.
 */
final class NoTablePanelTask implements Runnable {
    private final PlanesForm planesForm;
    private final data.Document document;
    private final ui.Panel panel;

    private NoTablePanelTask(PlanesForm planesForm, data.Document document, ui.Panel panel) {
        this.planesForm = planesForm;
        this.document = document;
        this.panel = panel;
    }

    public static Runnable createRunnable(PlanesForm planesForm, data.Document document, ui.Panel panel) {
        return new NoTablePanelTask(planesForm, document, panel);
    }

    @Override
    public void run() {
        PlanesForm.showNoTablePanel(this.planesForm, this.document, this.panel);
    }
}
