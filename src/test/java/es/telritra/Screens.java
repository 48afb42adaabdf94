package es.telritra;

import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.List;

/** Starts the app on the sample content and taps through its forms as the launcher does. */
final class Screens {
   private Screens() {
   }

   /** Starts the app in Spanish as the host does, up to the publication chooser. */
   static launcher.ContentServer start() throws Exception {
      launcher.ContentServer server = TestContent.start();
      s0.w_2.k("idiomaInicia", "es");
      System.setProperty("telritra.probe.url", server.url() + "idiomas.txt");
      PushRegistrar app = new PushRegistrar();
      l1.i_2.c(() -> {
         app.init(null);
         app.resume();
      });
      TestContent.await(() -> l1.i_2.j() instanceof PublicacionesScreen);
      return server;
   }

   /** Taps the first publication: the shelf of its issues, once its order is loaded. */
   static void openShelf() {
      tap(AppState.tableData[0][9]);
      TestContent.await(() -> l1.i_2.j() instanceof ContentScreen && find("Abrir") != null);
   }

   /**
    * Opens the featured issue from the shelf (retrying once the probe has answered) and goes to its
    * index as the reader's home command does.
    */
   static void openIssueIndex() {
      openShelf();
      tap("Abrir");
      if (find("Reintentar") != null) {
         tap("Reintentar");
      }
      TestContent.await(() -> l1.i_2.j() instanceof MagazineScreen && AppState.categoryIds != null);
      // The folders of the pages the reader has stored; the index lists an issue once it has them.
      for (int page = 1; page < AppState.gridData.length; page++) {
         s0.l_2.e().k(AppState.filePath + AppState.selectedId + "_revista/" + page);
      }
      l1.i_2.c(() -> new MagazineHomeScreen().wb());
      TestContent.await(() -> l1.i_2.j() instanceof MagazineHomeScreen);
   }

   /** The first visible component of the current form with this text and UIID. */
   static l1.Component find(String what, String uiid) {
      for (l1.Component c : visible()) {
         if (what.equals(text(c)) && uiid.equals(c.getUIID())) {
            return c;
         }
      }
      return null;
   }

   /** The first visible component of the current form (toolbar first) with this text or name. */
   static l1.Component find(String what) {
      for (l1.Component c : visible()) {
         if (what.equals(text(c)) || what.equals(c.getName())) {
            return c;
         }
      }
      return null;
   }

   static List<l1.Component> visible() {
      List<l1.Component> all = new ArrayList<>();
      l1.BaseForm form = ui.Display.getCurrentForm();
      if (form != null) {
         if (form.la() != null) {
            collect(form.la(), all);
         }
         collect(form, all);
      }
      return all;
   }

   private static void collect(l1.Component c, List<l1.Component> all) {
      all.add(c);
      if (c instanceof l1.TabbedPane) {
         l1.TabbedPane tabs = (l1.TabbedPane) c;
         if (tabs.getSelectedIndex() < tabs.getTabCount()) {
            collect(tabs.getComponentAt(tabs.getSelectedIndex()), all);
         }
      } else if (c instanceof l1.Panel) {
         for (l1.n_2 child : (l1.Panel) c) {
            collect(child, all);
         }
      }
   }

   static String text(l1.Component c) {
      if (c instanceof ui.TextArea) {
         return ((ui.TextArea) c).a();
      }
      if (!(c instanceof l1.Label)) {
         return "";
      }
      l1.Label l = (l1.Label) c;
      if (l.a() != null && !l.a().isEmpty()) {
         return l.a();
      }
      return l.getMaterialIcon() == 0 ? "" : "icon-" + Integer.toHexString(l.getMaterialIcon());
   }

   /** Presses and releases the component with this text (or the lead component around it). */
   static void tap(String what) {
      l1.Component c = find(what);
      if (c == null) {
         fail("nothing to tap: " + what + " on " + l1.i_2.j());
      }
      press(c);
   }

   static void press(l1.Component c) {
      ui.Display.getInstance().callSerially(() -> {
         l1.Component target = c;
         for (l1.Component p = c; p != null; p = p.getParent()) {
            if (p instanceof l1.Panel && ((l1.Panel) p).getLeadComponent() != null) {
               target = ((l1.Panel) p).getLeadComponent();
               break;
            }
         }
         l1.BaseForm form = ui.Display.getCurrentForm();
         int x = target.C2() + target.getWidth() / 2;
         int y = target.D2() + target.getHeight() / 2;
         form.I4(x, y);
         target.I4(x, y);
         form.N4(x, y);
         target.N4(x, y);
      });
      launcher.Main.settle();
   }

   /** Types into the field with this hint as the launcher does: focus, then the whole text. */
   static void type(String hint, String text) {
      for (l1.Component c : visible()) {
         if (c instanceof ui.TextArea && hint.equals(((ui.TextArea) c).getHint())) {
            ui.TextArea field = (ui.TextArea) c;
            ui.Display.getInstance().callSerially(() -> {
               field.e5();
               field.setText(text);
            });
            launcher.Main.settle();
            return;
         }
      }
      fail("no field " + hint);
   }

   /** Runs the current form's back command. */
   static void back() {
      ui.Display.getInstance().callSerially(() -> {
         ui.Command back = ui.Display.getCurrentForm().getBackCommand();
         back.H(new n1.ActionEvent(back));
      });
      launcher.Main.settle();
   }
}
