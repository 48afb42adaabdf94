/*
 * Priority levels for events; DEFAULT is the only one defined.
 */
package api;

public enum Priority {
    DEFAULT
}
