package es.telritra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Test;

/** J24-J33: the reader on issue 43 of the sample content, opened as the shelf opens it. */
public class ReaderTest {
   static launcher.ContentServer server;

   /** The start chain up to the shelf, then the issue dialog's Abrir (saveIssueMetadata: metadata, then MagazineScreen(0)). */
   static MagazineScreen openIssue(int issue) throws Exception {
      server = launcher.ContentServer.start(0, Path.of("stubs/content-single/libreria"), Path.of("stubs/content"));
      System.setProperty("telritra.content.url", server.url());
      System.setProperty("telritra.probe.url", server.url() + "idiomas.txt");
      System.setProperty("telritra.home", Files.createTempDirectory("telritra").toString());
      PushRegistrar app = new PushRegistrar();
      l1.i_2.c(() -> {
         app.init(null);
         app.resume();
      });
      TestContent.await(() -> l1.i_2.j() instanceof ContentScreen && AppState.language.endsWith("x768/"));
      l1.i_2.c(AppUtils::beginLoading);
      TestContent.await(() -> AppState.isSelected);
      l1.i_2.c(() -> {
         AppState.selectedId = issue;
         AppUtils.saveIssueMetadata(null, 0);
      });
      TestContent.await(() -> l1.i_2.j() instanceof MagazineScreen);
      launcher.Main.settle();
      return (MagazineScreen) l1.i_2.j();
   }

   @Test
   public void readsAnIssuePageByPage() throws Exception {
      MagazineScreen screen = openIssue(43);
      dump(screen, "");
   }

   static void dump(l1.n_2 c, String in) {
      System.out.println(in + c.getClass().getSimpleName() + " " + c.R1() + (c instanceof l1.Label ? " \"" + ((l1.Label) c).a() + "\"" : ""));
      if (c instanceof l1.q_2) for (int i = 0; i < ((l1.q_2) c).M7(); i++) dump(((l1.q_2) c).K7(i), in + "  ");
   }
}
