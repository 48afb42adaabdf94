package es.telritra;

/**
 * Stateless Runnable shared by all callers; each run calls ScreenLauncher.access$1400.
 */
final class StartupRunAction implements Runnable {
	private static final StartupRunAction INSTANCE = new StartupRunAction();

	public static Runnable instance() {
		return INSTANCE;
	}

	@Override
	public void run() {
		ScreenLauncher.access$1400();
	}

	private StartupRunAction() {}
}
