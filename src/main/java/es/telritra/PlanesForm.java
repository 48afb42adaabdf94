package es.telritra;

/**
 * The "Planes" tab (plans and events), the second tab of the footer. Its plan list comes with
 * the plans screen's own issue.
 */
public class PlanesForm extends TabbedMenuPanel {
   public PlanesForm() {
      super(1);
   }
}
