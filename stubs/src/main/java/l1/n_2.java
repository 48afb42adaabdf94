// Stand-in for the CN1 framework's Component (readable ui.Component, l1.Component).
package l1;

public class n_2 extends ui.Component {
}
