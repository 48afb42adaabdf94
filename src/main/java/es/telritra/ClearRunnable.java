/*
 * Runnable that calls PanHandler.clear on the PanHandler given to create, each time run executes.
 */
package es.telritra;

final class ClearRunnable
implements Runnable{

    private final PanHandler val$caller;

    private ClearRunnable(PanHandler param1){
        val$caller = param1;
    }

    public static Runnable create(PanHandler caller){
        return new ClearRunnable(caller);
    }

    public void run(){
        PanHandler.clear(val$caller);
    }

}
