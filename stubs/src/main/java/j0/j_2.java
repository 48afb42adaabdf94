// Stand-in for an opaque CN1 framework type the project only passes around (j0.j_2).
package j0;

public class j_2 {
}
