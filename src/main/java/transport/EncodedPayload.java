/*
 * Pairs encoded bytes with their encoding and rejects a null for either with NullPointerException.
 */
package transport;

public final class EncodedPayload {
    private final api.Encoding encoding;
    private final byte[] bytes;

    public EncodedPayload(api.Encoding encoding, byte[] bytes) {
        if (encoding == null) {
            throw new NullPointerException("encoding is null");
        }
        if (bytes == null) {
            throw new NullPointerException("bytes is null");
        }
        this.encoding = encoding;
        // The array is kept as passed, not copied, so later writes to it show through getBytes.
        this.bytes = bytes;
    }

    public api.Encoding getEncoding() {
        return encoding;
    }

    public byte[] getBytes() {
        return bytes;
    }
}
