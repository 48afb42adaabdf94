// Stand-in for the CN1 framework's LayeredLayout (obfuscated q1.e_2 below it).
package layouts;

public class LayeredLayout extends q1.f_2 {
    public void setInsets(ui.Component c, String insets) {
    }

    public void setReference(ui.Component c, ui.Component reference) {
    }
}
