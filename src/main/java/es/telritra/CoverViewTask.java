package es.telritra;

/**
 * Runs CoverDownloadThread.showCoverView with the captured values and components. Name and path are
 * both Strings, so their order in create must match the constructor.
 */
final class CoverViewTask implements Runnable {
   private final CoverDownloadThread thread;
   private final String name;
   private final String path;
   private final int index;
   private final l1.q_2 container;
   private final l1.v0_2 tabs;
   private final l1.q_2 content;

   private CoverViewTask(CoverDownloadThread thread, String name, String path, int index, l1.q_2 container, l1.v0_2 tabs, l1.q_2 content) {
      this.thread = thread;
      this.name = name;
      this.path = path;
      this.index = index;
      this.container = container;
      this.tabs = tabs;
      this.content = content;
   }

   public static Runnable create(CoverDownloadThread thread, String name, String path, int index, l1.q_2 container, l1.v0_2 tabs, l1.q_2 content) {
      return new CoverViewTask(thread, name, path, index, container, tabs, content);
   }

   @Override
   public void run() {
      CoverDownloadThread.showCoverView(this.thread, this.name, this.path, this.index, this.container, this.tabs, this.content);
   }
}
