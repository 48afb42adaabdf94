// Stand-in for the CN1 framework's DataChangedListener.
package n1;

public interface e_2 {
    void a(int type, int index);
}
