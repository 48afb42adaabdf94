package es.telritra;

/**
 * Defers PlanesForm.applyDocument with a form, a document and a panel, all bound when the runnable
 * is created.
 */
final class ParserTaskRunnable implements Runnable {
    private final PlanesForm planesForm;
    private final data.Document document;
    private final ui.Panel panel;

    private ParserTaskRunnable(PlanesForm planesForm, data.Document document, ui.Panel panel) {
        this.planesForm = planesForm;
        this.document = document;
        this.panel = panel;
    }

    public static Runnable createRunnable(PlanesForm planesForm, data.Document document, ui.Panel panel) {
        return new ParserTaskRunnable(planesForm, document, panel);
    }

    @Override
    public void run() {
        PlanesForm.applyDocument(this.planesForm, this.document, this.panel);
    }
}
