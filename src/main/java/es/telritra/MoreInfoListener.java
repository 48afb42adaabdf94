package es.telritra;

import events.ActionEvent;
import events.ActionHandler;

/**
 * Forwards each action, with the captured RecordInfo, to PlanesForm.openPlanUrl. It holds nothing
 * else.
 */
final class MoreInfoListener implements ActionHandler {
    private final RecordInfo settings;

    private MoreInfoListener(RecordInfo settings) {
        this.settings = settings;
    }

    public static ActionHandler create(RecordInfo settings) {
        return new MoreInfoListener(settings);
    }

    @Override
    public void handle(ActionEvent event) {
        PlanesForm.openPlanUrl(settings, event);
    }
}
