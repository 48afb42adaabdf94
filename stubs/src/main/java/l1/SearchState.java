// Stand-in for an opaque CN1 framework type the project only passes around (l1.SearchState).
package l1;

public class SearchState {
}
