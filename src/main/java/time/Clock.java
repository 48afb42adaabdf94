/*
 * A source of the current time, read as a long through getTime.
 */
package time;

public interface Clock {
    long getTime();
}
