/*
 * One shared stateless Runnable, obtained through instance(), whose run calls
 * MagazinePage.access$1800.
 */
package es.telritra;

final class SingletonRunAction implements Runnable {
	private static final SingletonRunAction INSTANCE = new SingletonRunAction();

	public static Runnable instance() {
		return INSTANCE;
	}

	@Override
	public void run() {
		MagazinePage.access$1800();
	}
  
  

	private SingletonRunAction() {}
}
