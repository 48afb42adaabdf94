package transport;

/**
 * Where events go: the name of a backend and the extras it needs.
 */
public interface Destination {
    String getName();

    byte[] getExtras();
}
