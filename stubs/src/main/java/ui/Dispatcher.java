// Stand-in for an opaque CN1 framework type the project only passes around (ui.Dispatcher).
package ui;

public class Dispatcher {
}
