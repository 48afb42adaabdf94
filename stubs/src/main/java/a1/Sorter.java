// Stand-in for an obfuscated type that the app only passes along (hand-named a1.Sorter).
package a1;

public class Sorter {
}
