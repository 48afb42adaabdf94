package es.telritra;

final class AlertCallback implements z1.m_2 {
   private static final AlertCallback instance = new AlertCallback();

   public static z1.m_2 create() {
      return instance;
   }

   // a non-empty message is shown and the application is closed
   @Override
   public void b(Object result) {
      // A result that is not a String throws ClassCastException. A null result throws at the
      // equals call.
      String message = (String)result;
      if (!message.equals("")) {
         l1.s_2.wc("Atención", message, "Ok", null);
         l1.i_2.i();
      }

   }

   private AlertCallback() {
   }
}
