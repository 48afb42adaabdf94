// Stand-in for the CN1 framework's Graphics (obfuscated l1.z_2), as the animation package names it.
package ui;

public class Canvas extends Graphics {
}
