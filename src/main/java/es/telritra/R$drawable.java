/*
 * Integer resource IDs of the launcher icon, notification status icon and general icon drawables;
 * not instantiable.
 */
package es.telritra;

public final class R$drawable {

	private R$drawable() {
	}

	public static int ic_launcher                     = 0x7f07006c;
	public static int ic_stat_notify                  = 0x7f07006d;
	public static int icon                            = 0x7f07006e;
}
