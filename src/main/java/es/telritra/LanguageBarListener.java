package es.telritra;

/**
 * Forwards each action event, with the captured owner and engine, to
 * AppUtils.openLanguageMenu.
 */
final class LanguageBarListener implements n1.b_2 {
    private final l1.f_2 owner;
    private final l1.y_2 engine;
    private LanguageBarListener(l1.f_2 owner, l1.y_2 engine) {
        this.owner = owner;
        this.engine = engine;
    }
    public static n1.b_2 create(l1.f_2 owner, l1.y_2 engine) {
        return new LanguageBarListener(owner, engine);
    }
    @Override
    public void H(n1.a_2 evt) {
        AppUtils.openLanguageMenu(owner, engine, evt);
    }
}
