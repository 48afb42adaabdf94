/*
 * Stores four pictures, two counts, a button and a SearchItem, then on each run() forwards them
 * unchanged to RecipeScreen.showPictures.
 */
package es.telritra;

final class CountedTaskRunnable implements Runnable {
    private final ui.Picture firstPicture;
    private final ui.Picture secondPicture;
    private final ui.Picture thirdPicture;
    private final ui.Picture fourthPicture;
    /**
     * firstCount and secondCount are primitive snapshots taken at creation; the picture, button
     * and item fields are references to the caller's objects.
     */
    private final int firstCount;
    private final int secondCount;
    private final ui.Button button;
    private final SearchItem item;

    private CountedTaskRunnable(ui.Picture firstPicture, ui.Picture secondPicture, ui.Picture thirdPicture, ui.Picture fourthPicture, int firstCount, int secondCount, ui.Button button, SearchItem item) {
        this.firstPicture = firstPicture;
        this.secondPicture = secondPicture;
        this.thirdPicture = thirdPicture;
        this.fourthPicture = fourthPicture;
        this.firstCount = firstCount;
        this.secondCount = secondCount;
        this.button = button;
        this.item = item;
    }

    public static Runnable createRunnable(ui.Picture firstPicture, ui.Picture secondPicture, ui.Picture thirdPicture, ui.Picture fourthPicture, int firstCount, int secondCount, ui.Button button, SearchItem item) {
        return new CountedTaskRunnable(firstPicture, secondPicture, thirdPicture, fourthPicture, firstCount, secondCount, button, item);
    }

    @Override
    public void run() {
        // Differs from CountedCallRunnable only in the target method, showPictures; the eight
        // arguments keep the constructor order.
        RecipeScreen.showPictures(this.firstPicture, this.secondPicture, this.thirdPicture, this.fourthPicture, this.firstCount, this.secondCount, this.button, this.item);
    }
}
