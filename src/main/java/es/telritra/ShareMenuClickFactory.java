package es.telritra;

/**
 * Click listener that forwards to ShareMenuBuilder.onTelegramLink. The panels array is held by
 * reference, so later changes to its elements are seen on click.
 */
final class ShareMenuClickFactory implements n1.b_2 {
   private final ShareMenuBuilder builder;
   private final l1.y_2 form;
   private final l1.q_2 panel;
   private final l1.q_2 panel2;
   private final l1.q_2[] panels;
   private final l1.f_2 button;

   private ShareMenuClickFactory(ShareMenuBuilder builder, l1.y_2 form, l1.q_2 panel, l1.q_2 panel2, l1.q_2[] panels, l1.f_2 button) {
      this.builder = builder;
      this.form = form;
      this.panel = panel;
      this.panel2 = panel2;
      this.panels = panels;
      this.button = button;
   }

   public static n1.b_2 create(ShareMenuBuilder builder, l1.y_2 form, l1.q_2 panel, l1.q_2 panel2, l1.q_2[] panels, l1.f_2 button) {
      return new ShareMenuClickFactory(builder, form, panel, panel2, panels, button);
   }

   @Override
   public void H(n1.a_2 event) {
      ShareMenuBuilder.onTelegramLink(this.builder, this.form, this.panel, this.panel2, this.panels, this.button, event);
   }
}
