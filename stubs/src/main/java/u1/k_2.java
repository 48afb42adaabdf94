// Stand-in for a CN1 framework type of package u1 (a picker) that the project only carries in bridges.
package u1;

public class k_2 {
}
