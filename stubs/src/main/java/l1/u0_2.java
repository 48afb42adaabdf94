// Stand-in for the CN1 framework's Stroke (readable ui.Stroke).
package l1;

public class u0_2 extends ui.Stroke {
}
