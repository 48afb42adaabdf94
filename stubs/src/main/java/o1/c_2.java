// Stand-in for the CN1 framework's GeneralPath (readable geom.Path).
package o1;

public class c_2 extends geom.Path {
}
