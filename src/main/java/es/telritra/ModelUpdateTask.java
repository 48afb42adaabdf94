package es.telritra;

/**
 * Forwards the captured owner and dialog, in that order, to AccessChecker.deliverMessage when run.
 */
final class ModelUpdateTask implements Runnable {
    private final t2.f_2 owner;
    private final z1.m_2 dialog;

    private ModelUpdateTask(final t2.f_2 owner, final z1.m_2 dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    public static Runnable create(final t2.f_2 owner, final z1.m_2 dialog) {
        return new ModelUpdateTask(owner, dialog);
    }

    @Override
    public void run() {
        AccessChecker.deliverMessage(this.owner, this.dialog);
    }
}
