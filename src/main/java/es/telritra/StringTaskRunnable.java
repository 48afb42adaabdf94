/*
 * When run, passes two captured strings and a label to MagazineView.applyLabelText.
 */
package es.telritra;

final class StringTaskRunnable implements Runnable {
    private final String firstText;
    private final String secondText;
    private final ui.Label label;

    /**
     * Both strings share a type, so swapping firstText and secondText at a call site compiles but
     * changes what the target receives.
     */
    private StringTaskRunnable(String firstText, String secondText, ui.Label label) {
        this.firstText = firstText;
        this.secondText = secondText;
        this.label = label;
    }

    public static Runnable createRunnable(String firstText, String secondText, ui.Label label) {
        return new StringTaskRunnable(firstText, secondText, label);
    }

    @Override
    public void run() {
        MagazineView.applyLabelText(this.firstText, this.secondText, this.label);
    }
}
