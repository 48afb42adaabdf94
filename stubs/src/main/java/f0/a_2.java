// Stand-in for the CN1 framework's Capture (obfuscated f0.a_2): the camera gives the file of a setting.
package f0;

public class a_2 {
    /** Setting telritra.capture.photo: the path of the photo taken; unset means the user cancelled (null). */
    public static String a(int width, int height) {
        return System.getProperty("telritra.capture.photo");
    }
}
