/*
 * Hands out transports bound to one context and one TransportInternal, after checking that the
 * requested encoding is in the accepted set.
 */
package transport;

import java.util.Set;

/**
 * Makes transports to one destination, for the encodings the destination accepts.
 */
final class TransportFactoryImpl implements api.TransportFactory {
    private final Set<api.Encoding> supportedPayloadEncodings;
    private final TransportContext transportContext;
    private final TransportInternal transportInternal;

    TransportFactoryImpl(Set<api.Encoding> supportedPayloadEncodings, TransportContext transportContext, TransportInternal transportInternal) {
        this.supportedPayloadEncodings = supportedPayloadEncodings;
        this.transportContext = transportContext;
        this.transportInternal = transportInternal;
    }

    @Override
    public <T> api.Transport<T> getTransport(String name, Class<T> payloadType, api.Encoding payloadEncoding, api.Transformer<T, byte[]> payloadTransformer) {
        // An encoding outside the set throws IllegalArgumentException naming both the encoding and
        // the set, and nothing is created.
        if (!supportedPayloadEncodings.contains(payloadEncoding)) {
            throw new IllegalArgumentException(payloadEncoding + " is not supported by this factory. Supported encodings are: " + supportedPayloadEncodings + ".");
        }
        // Each call makes a new transport; all of them share this factory's context and internal
        // sender.
        return new TransportImpl<>(transportContext, name, payloadEncoding, payloadTransformer, transportInternal);
    }
}
