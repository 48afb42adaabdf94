// Stand-in for an opaque CN1 framework type the project only passes around (ui.Handler).
package ui;

public class Handler {
}
