/*
 * Schedules work for one transport context at a given attempt number.
 */
package work;

public interface WorkScheduler {
    void schedule(transport.TransportContext transportContext, int attempt);
}
