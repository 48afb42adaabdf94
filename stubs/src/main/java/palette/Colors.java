// Stand-in for the app theme's colour constants.
package palette;

public class Colors {

    public static final int PRIMARY = 0x1565c0;
}
