// Stand-in for the CN1 framework's Component (obfuscated l1.n_2; top l1.Component).
package ui;

public class Component extends l1.Component {
}
