// Stand-in for the CN1 framework's ComponentAnimation; the layout change it stands for is done at once.
package m1;

public class e_2 {

    public static e_2 a(e_2... animations) {
        return new e_2();
    }
}
