package es.telritra;

import events.ActionEvent;
import events.ActionHandler;

/**
 * Forwards each action, with the captured RecordInfo, to PlanesForm.openPlanUrl. It holds nothing
 * else.
 */
final class ModelCallback implements ActionHandler {
    private final RecordInfo settings;

    private ModelCallback(RecordInfo settings) {
        this.settings = settings;
    }

    public static ActionHandler create(RecordInfo settings) {
        return new ModelCallback(settings);
    }

    @Override
    public void handle(ActionEvent event) {
        PlanesForm.openPlanUrl(settings, event);
    }
}
