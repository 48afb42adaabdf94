// Stand-in for parse4cn1's native interface ParsePushNative.
package parse;

public interface ParsePushNative {
}
