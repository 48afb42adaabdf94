/*
 * Receives each encoded SendRequest along with its schedule callback.
 */
package transport;

interface TransportInternal {
    void send(SendRequest request, api.ScheduleCallback callback);
}
