package es.telritra;

import l1.y_2;
import n1.a_2;
import n1.b_2;

/**
 * Forwards the captured string and y_2 form, then the event, to
 * AppUtils.switchLanguage.
 */
final class LanguageChoiceListener implements b_2 {
    private final String key;
    private final y_2 value;

    private LanguageChoiceListener(String string, y_2 baseForm) {
        this.key = string;
        this.value = baseForm;
    }

    public static b_2 create(String s, y_2 baseForm) {
        return new LanguageChoiceListener(s, baseForm);
    }

    @Override
    public void H(a_2 actionEvent) {
        AppUtils.switchLanguage(this.key, this.value, actionEvent);
    }
}
