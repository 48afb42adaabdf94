// Stand-in for the CN1 framework's native-map peer handle (ui.NativeMap).
package ui;

public class NativeMap {
    public static NativeMap create(Object peer) {
        return new NativeMap();
    }
}
