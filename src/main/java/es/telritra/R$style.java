/*
 * Integer resource IDs of the edit-text style and the custom theme; the class cannot be
 * instantiated.
 */
package es.telritra;

public final class R$style {

	private R$style() {
	}

	public static int CN1_EditText_Style              = 0x7f0e00a1;
	public static int CustomTheme                     = 0x7f0e00a2;
}
