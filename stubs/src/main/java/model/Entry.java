// Stand-in for an obfuscated type that the app only passes along (hand-named model.Entry).
package model;

public class Entry {
}
