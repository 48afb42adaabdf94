/*
 * Identifies where events go: a required backend name, optional extras bytes and a priority. Two
 * contexts with the same name, equal extras content and the same priority are equal and hash
 * alike, even when their extras are different arrays, so contexts work as value keys.
 */
package transport;

import java.util.Arrays;
import java.util.Objects;

/**
 * The context of a send: the backend's name, its extras and the priority.
 */
public final class TransportContext {
    private final String backendName;
    private final byte[] extras;
    private final api.Priority priority;

    private TransportContext(String backendName, byte[] extras, api.Priority priority) {
        this.backendName = backendName;
        // Stored and returned without copying, so changing the array afterwards changes equals and
        // hashCode.
        this.extras = extras;
        this.priority = priority;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getBackendName() {
        return backendName;
    }

    public byte[] getExtras() {
        return extras;
    }

    public api.Priority getPriority() {
        return priority;
    }

    public TransportContext withPriority(api.Priority priority) {
        // Returns a new context and leaves this one unchanged. This is the only way to set a
        // priority other than DEFAULT, as LocalEventStore does for stored rows.
        return new TransportContext(backendName, extras, priority);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TransportContext)) {
            return false;
        }
        TransportContext other = (TransportContext) o;
        return backendName.equals(other.backendName) && Arrays.equals(extras, other.extras) && priority == other.priority;
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode gives 0 for null extras, which matches equals, where Arrays.equals
        // treats two nulls as equal.
        return Objects.hash(backendName, Arrays.hashCode(extras), priority);
    }

    public static final class Builder {
        private String backendName;
        private byte[] extras;

        public Builder setBackendName(String backendName) {
            this.backendName = backendName;
            return this;
        }

        public Builder setExtras(byte[] extras) {
            this.extras = extras;
            return this;
        }

        public TransportContext build() {
            if (backendName == null) {
                throw new IllegalStateException("Missing required properties: backendName");
            }
            return new TransportContext(backendName, extras, api.Priority.DEFAULT);
        }
    }
}
