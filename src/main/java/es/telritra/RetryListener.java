package es.telritra;

/**
 * Forwards each action event, with a flag fixed at creation, to AppUtils.onRetry.
 */
final class RetryListener implements events.ActionHandler {
    private final boolean flag;

    private RetryListener(boolean flag) {
        this.flag = flag;
    }

    public static events.ActionHandler createHandler(boolean flag) {
        return new RetryListener(flag);
    }

    @Override
    public void handle(events.ActionEvent event) {
        AppUtils.onRetry(this.flag, event);
    }
}
