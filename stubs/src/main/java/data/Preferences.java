// Stand-in for an obfuscated type that the app only passes along (hand-named data.Preferences).
package data;

public class Preferences {
}
