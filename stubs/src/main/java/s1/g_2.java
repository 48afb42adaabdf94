// Stand-in for the CN1 framework's Style (readable styles.Style).
package s1;

public class g_2 extends theme.Style {
}
