/*
 * A destination that also names the payload encodings it accepts.
 */
package transport;

import java.util.Set;

public interface EncodedDestination extends Destination {
    Set<api.Encoding> getSupportedEncodings();
}
