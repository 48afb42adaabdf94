// Stand-in for the CN1 framework's SuccessCallback under its hand-made name; it is also a z1.m_2.
package z1;

public interface ResultCallback extends m_2<Object> {
    void accept(Object value);

    @Override
    default void b(Object value) {
        accept(value);
    }
}
