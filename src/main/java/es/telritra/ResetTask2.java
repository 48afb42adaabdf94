/*
 * The task holds one m_2 view and no owner. Each run passes that same view, however many times the
 * task is run.
 */
package es.telritra;

import z1.m_2;

/**
 * Defers AccessCallback.deliverDenied on the captured view.
 */
final class ResetTask2 implements Runnable {
   private final m_2 val$view;

   private ResetTask2(m_2 view) {
      this.val$view = view;
   }

   public static Runnable create(m_2 view) {
      return new ResetTask2(view);
   }

   @Override
   public void run() {
      AccessCallback.deliverDenied(this.val$view);
   }
}
