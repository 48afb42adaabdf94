// Stand-in for the CN1 framework's SuccessCallback (obfuscated z1.m_2).
package z1;

public interface m_2<T> {
    void b(T value);
}
