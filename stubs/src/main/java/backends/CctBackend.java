// Stand-in for datatransport's CCT backend (uploads to Google's logging service): it records what it is sent.
package backends;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class CctBackend implements TransportBackend {
    public static final List<transport.EventInternal> SENT = new CopyOnWriteArrayList<>();

    public CctBackend(CreationContext creationContext) {
    }

    @Override
    public void send(List<transport.EventInternal> events, byte[] extras) {
        SENT.addAll(events);
    }
}
