/*
 * B0 delivers true to the callback, f0 receives an IOException and passes
 * ResetTask2.create(callback) to l1.i_2.c, and deliverDenied sends Boolean.FALSE.
 */
package es.telritra;

import java.io.IOException;

class AccessCallback extends s0.g_2 {
    final z1.m_2 callback;

    AccessCallback(z1.m_2 callback) {
        this.callback = callback;
    }

    static void deliverDenied(z1.m_2 callback) {
        callback.b(Boolean.FALSE);
    }

    @Override
    protected void B0() {
        callback.b(true);
    }

    @Override
    protected void f0(IOException exception) {
        l1.i_2.c(ResetTask2.create(callback));
    }
}
