// Stand-in for the CN1 framework's TextField (readable ui.TextInput, ui.TextField).
package l1;

public class y0_2 extends ui.TextInput {
}
