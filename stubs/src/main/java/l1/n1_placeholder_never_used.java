// Stand-in for an opaque CN1 framework type the project only passes around (l1.n1_placeholder_never_used).
package l1;

public class n1_placeholder_never_used {
}
