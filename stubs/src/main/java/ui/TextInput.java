// Stand-in for the CN1 framework's TextField (readable ui.TextField, obfuscated l1.y0_2).
package ui;

public class TextInput extends TextField {
}
