/*
 * Value type wrapping a non-null format name; two instances are equal exactly when their names are
 * equal, and the hash code comes from the name alone.
 */
package api;

/**
 * The name of a payload format, such as "proto" or "json".
 */
public final class Encoding {
    private final String name;

    private Encoding(String name) {
        this.name = name;
    }

    public static Encoding of(String name) {
        // A null name is rejected here, so equals and hashCode never see null.
        if (name == null) {
            throw new NullPointerException("Encoding name is null");
        }
        return new Encoding(name);
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Encoding && name.equals(((Encoding) o).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return "Encoding{name=\"" + name + "\"}";
    }
}
