// Stand-in for an opaque CN1 framework type the project only passes around (ui.ListState).
package ui;

public class ListState {
}
