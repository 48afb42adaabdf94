// Stand-in for an obfuscated type that the app only passes along (hand-named data.Item).
package data;

public class Item {
}
