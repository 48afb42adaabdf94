/*
 * Integer resource ID of the cn1Style attribute; the class cannot be instantiated.
 */
package es.telritra;

public final class R$attr {

	private R$attr() {
	}

	public static int cn1Style                        = 0x7f030059;
}
