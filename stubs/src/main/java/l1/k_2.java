// Stand-in for an opaque CN1 framework type the project only passes around (l1.k_2).
package l1;

public class k_2 {
}
