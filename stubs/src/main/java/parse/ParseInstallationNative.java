// Stand-in for parse4cn1's native interface ParseInstallationNative.
package parse;

public interface ParseInstallationNative {
}
