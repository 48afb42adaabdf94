/*
 * Builds a typed transport from a name, a payload encoding and a byte transformer.
 */
package api;

public interface TransportFactory {
    <T> Transport<T> getTransport(String name, Class<T> payloadType, Encoding payloadEncoding, Transformer<T, byte[]> payloadTransformer);
}
