// Stand-in for an obfuscated type that the app only passes along (hand-named data.Document).
package data;

public class Document {
}
