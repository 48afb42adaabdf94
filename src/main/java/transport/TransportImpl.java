/*
 * A transport for one payload type. schedule turns the event's payload into bytes with the
 * transformer, then hands a SendRequest and the callback to TransportInternal.
 */
package transport;

final class TransportImpl<T> implements api.Transport<T> {
    private final TransportContext transportContext;
    private final String name;
    private final api.Encoding payloadEncoding;
    private final api.Transformer<T, byte[]> transformer;
    private final TransportInternal transportInternal;

    TransportImpl(TransportContext transportContext, String name, api.Encoding payloadEncoding, api.Transformer<T, byte[]> transformer, TransportInternal transportInternal) {
        this.transportContext = transportContext;
        this.name = name;
        this.payloadEncoding = payloadEncoding;
        this.transformer = transformer;
        this.transportInternal = transportInternal;
    }

    @Override
    public void schedule(api.Event<T> event, api.ScheduleCallback callback) {
        // The transformer runs on the caller's thread before send. If it throws, the exception
        // reaches the caller and nothing is sent.
        transportInternal.send(new SendRequest(transportContext, name, event, payloadEncoding, transformer.apply(event.getPayload())), callback);
    }
}
