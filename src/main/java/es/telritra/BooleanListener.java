package es.telritra;

/**
 * Forwards each action event, with a flag fixed at creation, to AppUtils.onBooleanAction.
 */
final class BooleanListener implements events.ActionHandler {
    private final boolean flag;

    private BooleanListener(boolean flag) {
        this.flag = flag;
    }

    public static events.ActionHandler createHandler(boolean flag) {
        return new BooleanListener(flag);
    }

    @Override
    public void handle(events.ActionEvent event) {
        AppUtils.onBooleanAction(this.flag, event);
    }
}
