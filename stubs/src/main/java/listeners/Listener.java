// Stand-in for the CN1 framework's Border (obfuscated s1.a_2 below it); no members are called on it.
package listeners;

public class Listener {
}
