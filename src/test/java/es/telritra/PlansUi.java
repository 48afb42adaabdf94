package es.telritra;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

/** Starts the app on the one-publication plans content and finds and presses what a user sees. */
final class PlansUi {
   private PlansUi() {
   }

   /** The start route of J36: one publication whose appConfig.xml has only incluyePlanes. */
   static PlanesForm start() throws Exception {
      System.setProperty("telritra.home", java.nio.file.Files.createTempDirectory("telritra").toString());
      launcher.ContentServer server = launcher.ContentServer.start(0, Path.of("stubs/content-single/planes"), Path.of("stubs/content"));
      System.setProperty("telritra.content.url", server.url());
      System.setProperty("telritra.geocode.url", server.url() + "maps/api/geocode/json");
      system.NativeLookup.register(maps.NativeMapsInterface.class, com.codename1.googlemaps.InternalNativeMapsStub.class);
      system.NativeLookup.register(calendar.CalendarNativeInterface.class, com.codename1.calendar.impl.CalendarNativeInterfaceStub.class);
      s0.w_2.k("idiomaInicia", "es");
      PushRegistrar app = new PushRegistrar();
      l1.i_2.c(() -> {
         app.init(null);
         app.resume();
      });
      TestContent.await(() -> l1.i_2.j() instanceof PlanesForm && !find("Museo al aire libre").isEmpty());
      return (PlanesForm) l1.i_2.j();
   }

   /** The components of the current form (of tabs, the selected one's) with this text, name or UIID. */
   static List<l1.Component> find(String text) {
      List<l1.Component> found = new ArrayList<>();
      l1.BaseForm form = ui.Display.getCurrentForm();
      if (form != null) {
         collect(form, text, found);
      }
      return found;
   }

   private static void collect(l1.Component c, String text, List<l1.Component> found) {
      String own = c instanceof ui.TextArea ? ((ui.TextArea) c).a() : c instanceof l1.Label ? ((l1.Label) c).a() : null;
      if (text.equals(own) || text.equals(c.getName()) || text.equals(c.getUIID())
         || c instanceof l1.Label && text.equals("icon-" + Integer.toHexString(((l1.Label) c).getMaterialIcon()))) {
         found.add(c);
      }
      if (c instanceof l1.TabbedPane) {
         l1.TabbedPane tabs = (l1.TabbedPane) c;
         collect(tabs.getComponentAt(tabs.getSelectedIndex()), text, found);
      } else if (c instanceof l1.Panel) {
         for (l1.n_2 child : (l1.Panel) c) {
            collect(child, text, found);
         }
      }
   }

   /** The plan cards of the current form. */
   static List<l1.Component> cards() {
      List<l1.Component> cards = new ArrayList<>(find("ComponenteNoticia"));
      cards.addAll(find("ComponentePublicidad"));
      return cards;
   }

   /** Presses the first component with this text, as a finger would, and lets the app settle. */
   static void tap(String text) {
      List<l1.Component> found = find(text);
      if (found.isEmpty()) {
         throw new AssertionError("nothing to tap: " + text);
      }
      press(found.get(0));
   }

   static void press(l1.Component c) {
      l1.i_2.c(() -> {
         c.I4(c.C2(), c.D2());
         c.N4(c.C2(), c.D2());
      });
      launcher.Main.settle();
   }

   static void selectTab(PlanesForm form, String title) {
      for (int i = 0; i < form.tabsBar.getTabCount(); i++) {
         if (form.tabsBar.getTabTitle(i).equals(title)) {
            int index = i;
            l1.i_2.c(() -> form.tabsBar.selectTab(index, false));
         }
      }
      launcher.Main.settle();
   }
}
