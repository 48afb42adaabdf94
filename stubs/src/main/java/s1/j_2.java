// Stand-in for the CN1 framework's UIManager (readable theme.ThemeManager).
package s1;

public class j_2 extends theme.ThemeManager {
}
