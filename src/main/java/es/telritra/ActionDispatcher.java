/*
 * Captures a PortalLoader, a labels array, five l1.q_2 values and four l1.f_2 values at creation,
 * and on each H call passes all of them plus the incoming event to
 * portalLoader.lambda$setNewsList$9. It holds no logic of its own. The captured references,
 * including the labels array, are stored as given and reused on every call, so the receiver sees
 * the current state of those objects rather than a snapshot taken at creation.
 */
package es.telritra;

final class ActionDispatcher implements n1.b_2 {
   private final
   PortalLoader portalLoader;

   private final
   String[] labels;

   private final
   l1.q_2 leftPanel;

   private final
   l1.q_2 rightPanel;

   private final
   l1.q_2 topPanel;

   private final
   l1.q_2 bottomPanel;

   private final
   l1.q_2 centerPanel;

   private final
   l1.f_2 firstButton;

   private final
   l1.f_2 secondButton;

   private final
   l1.f_2 thirdButton;

   private final
   l1.f_2 fourthButton;

   /**
    * Private, so instances come only from create; every field is final and set once here.
    */
   private
   ActionDispatcher(PortalLoader portalLoader, String[] labels,
                    l1.q_2 leftPanel, l1.q_2 rightPanel,
                    l1.q_2 topPanel, l1.q_2 bottomPanel,
                    l1.q_2 centerPanel, l1.f_2 firstButton,
                    l1.f_2 secondButton, l1.f_2 thirdButton,
                    l1.f_2 fourthButton) {
      this.portalLoader = portalLoader;
      this.labels = labels;
      this.leftPanel = leftPanel;
      this.rightPanel = rightPanel;
      this.topPanel = topPanel;
      this.bottomPanel = bottomPanel;
      this.centerPanel = centerPanel;
      this.firstButton = firstButton;
      this.secondButton = secondButton;
      this.thirdButton = thirdButton;
      this.fourthButton = fourthButton;
   }

   public static
   n1.b_2 create(PortalLoader portalLoader, String[] labels,
                 l1.q_2 leftPanel, l1.q_2 rightPanel,
                 l1.q_2 topPanel, l1.q_2 bottomPanel,
                 l1.q_2 centerPanel, l1.f_2 firstButton,
                 l1.f_2 secondButton, l1.f_2 thirdButton,
                 l1.f_2 fourthButton) {
      return new ActionDispatcher(portalLoader, labels, leftPanel,
                                  rightPanel, topPanel, bottomPanel,
                                  centerPanel, firstButton, secondButton,
                                  thirdButton, fourthButton);
   }

   @Override
   public
   void H(n1.a_2 event) {
      // Argument order must match the target's parameter list: labels, then the five panels, then
      // the four buttons, with the event last.
      portalLoader.lambda$setNewsList$9(labels, leftPanel, rightPanel,
                                        topPanel, bottomPanel,
                                        centerPanel, firstButton,
                                        secondButton, thirdButton,
                                        fourthButton, event);
   }
}
