// Stand-in for parse4cn1's Android implementation of ParsePushNative; nothing calls it.
package com.parse4cn1.nativeinterface;

public class ParsePushNativeStub implements parse.ParsePushNative {
}
