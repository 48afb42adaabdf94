// Stand-in for a CN1 framework type of package s1 that the project only carries in a bridge.
package s1;

public class ArrayCallback {
}
