// Stand-in for the CN1 framework's LayeredLayout (readable layouts.LayeredLayout).
package q1;

public class e_2 extends layouts.LayeredLayout {
}
