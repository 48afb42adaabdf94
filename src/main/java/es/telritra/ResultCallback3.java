/*
 * Result listener that passes the two ints and the Boolean array fixed at creation, plus each
 * result cast to Image, to MagazineView.runResult.
 */
package es.telritra;

import ui.Image;
import callbacks.ResultListener;

final class ResultCallback3 implements ResultListener {
    private final int lower;
    private final int upper;
    private final Boolean[] flags;

    private ResultCallback3(int lower, int upper, Boolean[] flags) {
        this.lower = lower;
        this.upper = upper;
        this.flags = flags;
    }

    public static ResultListener create(int lower, int upper, Boolean[] flags) {
        return new ResultCallback3(lower, upper, flags);
    }

    @Override
    public void accept(Object result) {
        // A result that is not an Image throws ClassCastException here; null is passed on as null.
        MagazineView.runResult(lower, upper, flags, (Image)result);
    }
}
