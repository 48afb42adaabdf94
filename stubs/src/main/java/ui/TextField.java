// Stand-in for the CN1 framework's TextField (obfuscated l1.y0_2; top ui.TextArea).
package ui;

public class TextField extends l1.w0_2 {
}
