// Stand-in for the CN1 framework's ActionListener.
package n1;

public interface b_2 {
    void H(a_2 e);
}
