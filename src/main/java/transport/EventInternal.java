/*
 * Holds an immutable event built by Builder: the transport name, an optional code, the encoded
 * payload and two millisecond times. build() copies the builder's fields into a new event, so one
 * builder can make several events, and later setter calls leave events already built unchanged.
 */
package transport;

/**
 * An event as it is stored and uploaded: its payload and when it was sent.
 */
public final class EventInternal {
    private final String transportName;
    /**
     * Boxed so that null can mean no code; LocalEventStore writes it as SQL NULL and reads NULL
     * back as null.
     */
    private final Integer code;
    private final EncodedPayload encodedPayload;
    private final long eventMillis;
    private final long uptimeMillis;

    private EventInternal(Builder builder) {
        transportName = builder.transportName;
        code = builder.code;
        encodedPayload = builder.encodedPayload;
        eventMillis = builder.eventMillis;
        uptimeMillis = builder.uptimeMillis;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getTransportName() {
        return transportName;
    }

    public Integer getCode() {
        return code;
    }

    public EncodedPayload getEncodedPayload() {
        return encodedPayload;
    }

    public long getEventMillis() {
        return eventMillis;
    }

    public long getUptimeMillis() {
        return uptimeMillis;
    }

    public static final class Builder {
        private String transportName;
        private Integer code;
        private EncodedPayload encodedPayload;
        /**
         * Both times stay 0 when their setters are not called, and build() does not check them.
         */
        private long eventMillis;
        private long uptimeMillis;

        public Builder setTransportName(String transportName) {
            this.transportName = transportName;
            return this;
        }

        public Builder setCode(Integer code) {
            this.code = code;
            return this;
        }

        public Builder setEncodedPayload(EncodedPayload encodedPayload) {
            this.encodedPayload = encodedPayload;
            return this;
        }

        public Builder setEventMillis(long eventMillis) {
            this.eventMillis = eventMillis;
            return this;
        }

        public Builder setUptimeMillis(long uptimeMillis) {
            this.uptimeMillis = uptimeMillis;
            return this;
        }

        public EventInternal build() {
            // Only these two are required. For example, a builder given a name but no payload
            // throws here instead of producing an event.
            if (transportName == null || encodedPayload == null) {
                throw new IllegalStateException("Missing required properties: transportName, encodedPayload");
            }
            return new EventInternal(this);
        }
    }
}
