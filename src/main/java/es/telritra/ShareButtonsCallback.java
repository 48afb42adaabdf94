/*
 * Adapts a z1.m_2 result callback to RecipeScreen.access$5500. create captures a screen, a text,
 * six buttons, two containers, two labels plus a label array, two lists, an image source, a
 * listener and a command. b passes them all in capture order, with the result cast to Boolean
 * last. Nothing runs until b is called, and the array and lists are shared by reference with the
 * caller.
 */
package es.telritra;

import java.util.ArrayList;

final class ShareButtonsCallback implements z1.m_2 {
   private final RecipeScreen screen;
   private final String text;
   private final l1.f_2 firstButton;
   private final l1.q_2 container;
   private final l1.g0_2 titleLabel;
   private final ArrayList firstItems;
   private final ArrayList secondItems;
   private final l1.g0_2 subtitleLabel;
   private final l1.v_2 imageSource;
   /**
    * Held by reference, so the handler works on the caller's array rather than on a copy.
    */
   private final l1.g0_2[] labels;
   private final n1.b_2 listener;
   private final l1.f_2 secondButton;
   private final l1.f_2 thirdButton;
   private final l1.f_2 fourthButton;
   private final l1.f_2 fifthButton;
   private final l1.f_2 sixthButton;
   private final l1.q_2 footer;
   private final l1.m_2 command;

   /**
    * Several parameters share a type, such as the six l1.f_2 buttons, the two l1.q_2 containers
    * and the two l1.g0_2 labels. They can be swapped without a compile error, so create, this
    * constructor and the call in b must keep one order.
    */
   private ShareButtonsCallback(RecipeScreen screen, String text, l1.f_2 firstButton, l1.q_2 container, l1.g0_2 titleLabel, ArrayList firstItems, ArrayList secondItems, l1.g0_2 subtitleLabel, l1.v_2 imageSource, l1.g0_2[] labels, n1.b_2 listener, l1.f_2 secondButton, l1.f_2 thirdButton, l1.f_2 fourthButton, l1.f_2 fifthButton, l1.f_2 sixthButton, l1.q_2 footer, l1.m_2 command) {
      this.screen = screen;
      this.text = text;
      this.firstButton = firstButton;
      this.container = container;
      this.titleLabel = titleLabel;
      this.firstItems = firstItems;
      this.secondItems = secondItems;
      this.subtitleLabel = subtitleLabel;
      this.imageSource = imageSource;
      this.labels = labels;
      this.listener = listener;
      this.secondButton = secondButton;
      this.thirdButton = thirdButton;
      this.fourthButton = fourthButton;
      this.fifthButton = fifthButton;
      this.sixthButton = sixthButton;
      this.footer = footer;
      this.command = command;
   }

   public static z1.m_2 create(RecipeScreen screen, String text, l1.f_2 firstButton, l1.q_2 container, l1.g0_2 titleLabel, ArrayList firstItems, ArrayList secondItems, l1.g0_2 subtitleLabel, l1.v_2 imageSource, l1.g0_2[] labels, n1.b_2 listener, l1.f_2 secondButton, l1.f_2 thirdButton, l1.f_2 fourthButton, l1.f_2 fifthButton, l1.f_2 sixthButton, l1.q_2 footer, l1.m_2 command) {
      return new ShareButtonsCallback(screen, text, firstButton, container, titleLabel, firstItems, secondItems, subtitleLabel, imageSource, labels, listener, secondButton, thirdButton, fourthButton, fifthButton, sixthButton, footer, command);
   }

   @Override
   public void b(Object result) {
      // A non-Boolean result throws ClassCastException here, while null passes the cast and
      // reaches access$5500 as a null Boolean.
      RecipeScreen.access$5500(this.screen, this.text, this.firstButton, this.container, this.titleLabel, this.firstItems, this.secondItems, this.subtitleLabel, this.imageSource, this.labels, this.listener, this.secondButton, this.thirdButton, this.fourthButton, this.fifthButton, this.sixthButton, this.footer, this.command, (Boolean)result);
   }
}
