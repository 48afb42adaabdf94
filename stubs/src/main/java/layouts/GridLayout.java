// Stand-in for the CN1 framework's GridLayout (obfuscated q1.d_2 below it).
package layouts;

public class GridLayout extends q1.f_2 {
    public GridLayout(int rows, int columns) {
    }
}
