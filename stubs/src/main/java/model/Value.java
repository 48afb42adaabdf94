// Stand-in for an obfuscated type that the app only passes along (hand-named model.Value).
package model;

public class Value {
}
