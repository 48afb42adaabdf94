// Stand-in for the CN1 framework's ToastBar (obfuscated j0.s_2 below it): a shown status is printed.
package components;

public class Toast {
    private static final Toast instance = new j0.s_2();

    public static Toast getInstance() {
        return instance;
    }

    public Status createStatus() {
        return new j0.s_2.d_2();
    }

    public static void showErrorMessage(String message, int millis) {
        Status s = getInstance().createStatus();
        s.setMessage(message);
        s.setExpires(millis);
        s.show();
    }

    public static class Status {
        private String message;

        public void setMessage(String message) {
            this.message = message;
        }

        public void setMessageUIID(String uiid) {
        }

        public void setIcon(ui.Image icon) {
        }

        /**
         * The time is ignored in this stub, unlike ToastBar, which clears the status once it
         * expires.
         */
        public void setExpires(int millis) {
        }

        public void show() {
            System.out.println("toast " + message);
        }
    }
}
