package backends;

import java.io.IOException;
import java.util.List;

/**
 * Uploads events to one service.
 */
public interface TransportBackend {
    void send(List<transport.EventInternal> events, byte[] extras) throws IOException;
}
