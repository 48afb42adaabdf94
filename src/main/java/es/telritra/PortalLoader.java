package es.telritra;

/**
 * The portal screen (also opened as PortalScreen). Its panels come with the portal's own issue.
 */
public class PortalLoader extends l1.y_2 {
   public PortalLoader() {
      super(new q1.a_2());
   }
}
