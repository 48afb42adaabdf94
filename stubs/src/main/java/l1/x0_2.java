// Stand-in for an opaque CN1 framework type the project only passes around (l1.x0_2, readable ui.Picture).
package l1;

public class x0_2 extends ui.Picture {
}
