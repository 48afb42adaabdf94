// Stand-in for the app's decoder of the HijosStub build and licence strings.
package io;

public class KeyDecoder {
    /** Does not decode: the build and licence keys stay encoded, so the input comes back unchanged. */
    public static String decode(String key) {
        return key;
    }
}
