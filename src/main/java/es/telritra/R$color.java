/*
 * Integer resource IDs of the accent, primary and dark primary colors; the class cannot be
 * instantiated.
 */
package es.telritra;

public final class R$color {

	private R$color() {
	}

	public static int colorAccent                     = 0x7f050029;
	public static int colorPrimary                    = 0x7f05002a;
	public static int colorPrimaryDark                = 0x7f05002b;
}
