// Stand-in for parse4cn1's Android implementation of ParseInstallationNative; nothing calls it.
package com.parse4cn1.nativeinterface;

public class ParseInstallationNativeStub implements parse.ParseInstallationNative {
}
