/*
 * Integer resource ID of the file_paths XML resource; the class cannot be instantiated.
 */
package es.telritra;

public final class R$xml {

	private R$xml() {
	}

	public static int file_paths                      = 0x7f100000;
}
