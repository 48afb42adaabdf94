// Stand-in for the CN1 framework's MediaManager (obfuscated com.codename1.media.d_2).
package com.codename1.media;

import java.io.IOException;
import java.io.InputStream;

public class d_2 {
    /** Reads the whole stream, as a player would, and returns a player for it. */
    public static a1.e_2 a(InputStream in, String mimeType) throws IOException {
        try (in) {
            in.readAllBytes();
        }
        return new a1.e_2();
    }
}
