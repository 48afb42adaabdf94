// Stand-in for the CN1 framework's Transition, the one base of every transition; replacing with one swaps at once.
package ui;

public class Transition {
}
