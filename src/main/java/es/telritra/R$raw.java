/*
 * Integer resource ID of the raw notification_sound_hurry resource; not instantiable.
 */
package es.telritra;

public final class R$raw {

	private R$raw() {
	}

	public static int notification_sound_hurry        = 0x7f0c0001;
}
