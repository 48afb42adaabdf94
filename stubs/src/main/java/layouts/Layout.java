// Stand-in for the CN1 framework's Layout (obfuscated q1.f_2 below it); top of the layout chain.
package layouts;

public class Layout {
}
