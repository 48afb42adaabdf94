// Stand-in for an opaque CN1 framework type the project only passes around (ui.Picture).
package ui;

public class Picture {
}
