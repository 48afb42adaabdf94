// Stand-in for the CN1 framework's Graphics (readable ui.Graphics).
package l1;

public class z_2 extends ui.Graphics {
}
