/*
 * Captures one l1.d_2 value and, when run, passes it to MagazineScreen.access$1800. create builds
 * a new task each time.
 */
package es.telritra;

final class LoadTask2 implements Runnable {
    private final l1.d_2 owner;

    private LoadTask2(final l1.d_2 owner) {
        this.owner = owner;
    }

    public static Runnable create(final l1.d_2 owner) {
        return new LoadTask2(owner);
    }

    @Override
    public void run() {
        MagazineScreen.access$1800(this.owner);
    }
}
