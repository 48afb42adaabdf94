package es.telritra;

/**
 * Click listener on a note's photo that forwards to MagazinePage.showPhotoSheet. The four buttons
 * share a type, as do the two panels, so create must receive them in the order showPhotoSheet expects.
 */
final class PhotoSheetOpener implements n1.b_2 {
   private final String id;
   private final l1.f_2 button1;
   private final l1.f_2 button2;
   private final l1.q_2 panel1;
   private final l1.f_2 button3;
   private final l1.q_2 panel2;
   private final l1.f_2 button4;
   private final l1.y_2 form;
   private final l1.w0_2 context;

   private PhotoSheetOpener(String id, l1.f_2 button1, l1.f_2 button2, l1.q_2 panel1, l1.f_2 button3, l1.q_2 panel2, l1.f_2 button4, l1.y_2 form, l1.w0_2 context) {
      this.id = id;
      this.button1 = button1;
      this.button2 = button2;
      this.panel1 = panel1;
      this.button3 = button3;
      this.panel2 = panel2;
      this.button4 = button4;
      this.form = form;
      this.context = context;
   }

   public static n1.b_2 create(String id, l1.f_2 button1, l1.f_2 button2, l1.q_2 panel1, l1.f_2 button3, l1.q_2 panel2, l1.f_2 button4, l1.y_2 form, l1.w0_2 context) {
      return new PhotoSheetOpener(id, button1, button2, panel1, button3, panel2, button4, form, context);
   }

   @Override
   public void H(n1.a_2 event) {
      MagazinePage.showPhotoSheet(this.id, this.button1, this.button2, this.panel1, this.button3, this.panel2, this.button4, this.form, this.context, event);
   }
}
