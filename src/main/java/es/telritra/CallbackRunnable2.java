package es.telritra;

/**
 * The body of AccessChecker.runAsync's thread: passes its callback to AccessChecker.loadAccessMessage.
 */
final class CallbackRunnable2
implements Runnable{

    private final z1.m_2 val$callback;

    private CallbackRunnable2(z1.m_2 param1){
        val$callback = param1;
    }

    public static Runnable create(z1.m_2 callback){
        return new CallbackRunnable2(callback);
    }

    public void run(){
        AccessChecker.loadAccessMessage(val$callback);
    }

}
