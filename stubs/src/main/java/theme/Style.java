// Stand-in for the CN1 framework's Style (obfuscated s1.g_2).
package theme;

public class Style extends styles.Style {
}
