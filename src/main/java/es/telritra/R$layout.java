/*
 * Integer resource ID of the main layout; the class cannot be instantiated.
 */
package es.telritra;

public final class R$layout {

	private R$layout() {
	}

	public static int main                            = 0x7f0b001d;
}
