/*
 * Integer IDs of string resources: the app name plus Google and Firebase settings such as web
 * client ID, API key, app ID, sender ID, database URL, storage bucket and project ID. The fields
 * are static but not final.
 */
package es.telritra;

public final class R$string {

	private R$string() {
	}

	public static int app_name                        = 0x7f0d001c;
	public static int default_web_client_id           = 0x7f0d002f;
	public static int firebase_database_url           = 0x7f0d0031;
	public static int gcm_defaultSenderId             = 0x7f0d0032;
	public static int google_api_key                  = 0x7f0d0034;
	public static int google_app_id                   = 0x7f0d0035;
	public static int google_crash_reporting_api_key  = 0x7f0d0036;
	public static int google_storage_bucket           = 0x7f0d0037;
	public static int project_id                      = 0x7f0d0038;
}
