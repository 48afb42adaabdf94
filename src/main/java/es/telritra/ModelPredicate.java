/*
 * Adapts ShareMenuBuilder.showPageProgress to the c_2 interface. The builder, a q_2 panel and a
 * y_2 form are fixed at creation, and a appends the tested string as the last argument.
 */
package es.telritra;

import l1.q_2;
import l1.y_2;
import n1.c_2;

/**
 * Test backed by ShareMenuBuilder.showPageProgress; the result for each string is returned
 * unchanged.
 */
final class ModelPredicate implements c_2 {
    private final ShareMenuBuilder model;
    private final q_2 create;
    private final y_2 source;

    private ModelPredicate(ShareMenuBuilder shareMenuBuilder, q_2 panel, y_2 baseForm) {
        this.model = shareMenuBuilder;
        this.create = panel;
        this.source = baseForm;
    }

    public static c_2 create(ShareMenuBuilder shareMenuBuilder, q_2 panel, y_2 baseForm) {
        return new ModelPredicate(shareMenuBuilder, panel, baseForm);
    }

    @Override
    public boolean a(String string) {
        // Each call evaluates showPageProgress again; no answer is cached between strings.
        return ShareMenuBuilder.showPageProgress(this.model, this.create, this.source, string);
    }
}
