/*
 * Carries one scheduled event to TransportInternal: the destination context, the transport's name,
 * the event itself, and its payload already turned into bytes in the stated encoding.
 * TransportImpl builds one per schedule call. Fields are stored as passed, with no null checks,
 * and are exposed only within the package.
 */
package transport;

/**
 * One event of a transport, encoded, on its way to the runtime.
 */
final class SendRequest {
    private final TransportContext transportContext;
    private final String transportName;
    private final api.Event<?> event;
    private final api.Encoding encoding;
    private final byte[] payload;

    SendRequest(TransportContext transportContext, String transportName, api.Event<?> event, api.Encoding encoding, byte[] payload) {
        this.transportContext = transportContext;
        this.transportName = transportName;
        this.event = event;
        this.encoding = encoding;
        this.payload = payload;
    }

    TransportContext getTransportContext() {
        return transportContext;
    }

    String getTransportName() {
        return transportName;
    }

    api.Event<?> getEvent() {
        return event;
    }

    api.Encoding getEncoding() {
        return encoding;
    }

    byte[] getPayload() {
        return payload;
    }
}
