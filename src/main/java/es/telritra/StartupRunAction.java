package es.telritra;

/**
 * Stateless Runnable shared by all callers; each run calls MagazineScreen.access$1400.
 */
final class StartupRunAction implements Runnable {
	private static final StartupRunAction INSTANCE = new StartupRunAction();

	public static Runnable instance() {
		return INSTANCE;
	}

	@Override
	public void run() {
		MagazineScreen.access$1400();
	}

	private StartupRunAction() {}
}
