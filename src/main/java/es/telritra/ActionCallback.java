package es.telritra;

/**
 * Forwards each action event, with the captured owner and engine, to
 * AppUtils.refreshHelper.
 */
final class ActionCallback implements n1.b_2 {
    private final l1.f_2 owner;
    private final l1.y_2 engine;
    private ActionCallback(l1.f_2 owner, l1.y_2 engine) {
        this.owner = owner;
        this.engine = engine;
    }
    public static n1.b_2 create(l1.f_2 owner, l1.y_2 engine) {
        return new ActionCallback(owner, engine);
    }
    @Override
    public void H(n1.a_2 evt) {
        AppUtils.refreshHelper(owner, engine, evt);
    }
}
