// Stand-in for the CN1 framework's ToastBar and its Status (readable components.Toast).
package j0;

public class s_2 extends components.Toast {
    public static s_2 g() {
        return (s_2) getInstance();
    }

    public d_2 f() {
        return (d_2) createStatus();
    }

    public static void n(String message, int millis) {
        showErrorMessage(message, millis);
    }

    public static class d_2 extends components.Toast.Status {
        public void o(String message) {
            setMessage(message);
        }

        public void m(l1.v_2 icon) {
            setIcon(icon);
        }

        public void l(int millis) {
            setExpires(millis);
        }

        public void q() {
            show();
        }
    }
}
