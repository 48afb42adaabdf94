/*
 * Immutable holder of a payload, an optional Integer code and a priority.
 */
package api;

/**
 * A payload to send, with an optional code and its priority.
 */
public final class Event<T> {
    private final Integer code;
    private final T payload;
    private final Priority priority;

    private Event(Integer code, T payload, Priority priority) {
        this.code = code;
        this.payload = payload;
        this.priority = priority;
    }

    public static <T> Event<T> ofData(T payload) {
        // Events built here carry no code, so getCode returns null, and they always use DEFAULT
        // priority.
        return new Event<>(null, payload, Priority.DEFAULT);
    }

    public Integer getCode() {
        return code;
    }

    public T getPayload() {
        return payload;
    }

    public Priority getPriority() {
        return priority;
    }
}
