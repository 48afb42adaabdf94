// Stand-in for the CN1 framework's GridLayout (obfuscated q1.d_2 below it).
package layouts;

public class GridLayout extends q1.f_2 {
    private final int columns;

    public GridLayout(int rows, int columns) {
        this.columns = columns;
    }

    public int getColumns() {
        return columns;
    }
}
