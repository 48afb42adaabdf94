package es.telritra;

import static es.telritra.TestContent.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import org.junit.Test;

/** The recipes screen, reached at the start from a publication whose appConfig includes recipes. */
public class RecipeScreenTest {
   @Test
   public void browsesFiltersFavouritesLikesAndTheBasket() throws Exception {
      launcher.ContentServer server = start(Path.of("stubs/content-single/recetas"));
      // Spanish, the language whose recipes' photos the content holds.
      s0.w_2.k("idiomaInicia", "es");
      launch();
      await(() -> l1.i_2.j() instanceof RecipeScreen && !find(c -> c.getUIID().equals("ComponenteNoticia")).isEmpty());
      // Six cards and the badge on the one recent recipe of the page.
      assertEquals(6, find(c -> c.getUIID().equals("ComponenteNoticia")).size());
      assertEquals(List.of("Arroz con leche"), badged());
      // Scrolling to the end brings the last three, one of them new.
      tap(find(c -> "scrollEnd".equals(c.getName())).get(0));
      assertEquals(9, find(c -> c.getUIID().equals("ComponenteNoticia")).size());
      assertEquals(List.of("Arroz con leche", "Paella de marisco"), badged());
      tap("Favoritas");
      assertEquals(1, find(c -> text(c).equals("Aún no tienes recetas favoritas")).size());
      tap("Todas");
      // Favouriting Gazpacho stores it and counts a like in LikesRecetas.
      int before = likes(1);
      tap(card("Gazpacho andaluz", c -> c.getUIID().equals("FondoFavorita") && c instanceof l1.f_2));
      await(() -> likes(1) == before + 1);
      assertEquals(List.of("1"), s0.x_2.g().i(AppState.website + "eventosFavoritos"));
      tap("Favoritas");
      assertEquals(1, find(c -> c.getUIID().equals("ComponenteNoticia")).size());
      tap("Categorías");
      tap("Postres (2)");
      assertEquals(2, find(c -> c.getUIID().equals("ComponenteNoticia")).size());
      assertEquals(1, find(c -> text(c).equals("Postres") && c.getUIID().equals("TituloSeccion")).size());
      tap("Todas");
      tap("Buscar");
      ui.TextArea field = (ui.TextArea) find(c -> c instanceof l1.y0_2).get(0);
      run(() -> field.setText("albondigas"));
      assertEquals(1, find(c -> c.getUIID().equals("ComponenteNoticia")).size());
      // The detail adds the ingredients to the basket; back on the list the badge counts them.
      tap(card("Albóndigas en salsa", c -> c.getUIID().equals("FondoPlan")));
      tap("Añadir a la cesta");
      // Its photo opens on its own page at the screen's width: fetched into its file, then read from there.
      List<Integer> size = List.of(l1.i_2.m(), l1.i_2.m() * 2 / 3);
      assertEquals(size, photoPage());
      int id = List.of(RecipeScreen.recipes).stream().filter(r -> r.getTitle().equals("Albóndigas en salsa"))
            .findFirst().get().getId();
      assertTrue(s0.l_2.e().b(s0.l_2.e().c() + "receta" + AppState.userName + "_" + id + ".png"));
      back();
      tap(card("Albóndigas en salsa", c -> c.getUIID().equals("FondoPlan")));
      assertEquals(size, photoPage());
      ui.Display.getCurrentForm().getBackCommand().H(new n1.ActionEvent(null));
      launcher.Main.settle();
      assertEquals(1, find(c -> text(c).equals("4") && c.getUIID().startsWith("NumeroRecetas")).size());
      tap(find(c -> c.getUIID().equals("BotonCesta")).get(0));
      tap("Vaciar la cesta");
      assertEquals(1, find(c -> text(c).equals("La cesta está vacía")).size());
      assertEquals(new ArrayList<>(), s0.x_2.g().i("cestaRecetas" + AppState.userName));
      server.stop();
   }

   // Taps the detail photo: the size of the photo on the page that opens.
   private static List<Integer> photoPage() {
      tap(find(c -> c.getUIID().equals("FotoReceta")).get(0));
      await(() -> !find(c -> c instanceof j0.f_2).isEmpty());
      l1.Component photo = find(c -> c instanceof j0.f_2).get(0);
      return List.of(photo.f2(), photo.b2());
   }

   // Recipe id's like count in Parse, 0 without a row.
   private static int likes(int id) {
      try {
         List<t2.f_2> rows = RecipeRulesTest.likes(id);
         return rows.isEmpty() ? 0 : rows.get(rows.size() - 1).m("veces");
      } catch (t2.b_2 e) {
         throw new AssertionError(e);
      }
   }

   // The titles of the cards that carry the "Nueva" badge.
   private static List<String> badged() {
      List<String> titles = new ArrayList<>();
      for (l1.Component card : find(c -> c.getUIID().equals("ComponenteNoticia"))) {
         List<l1.Component> found = within(card, c -> c.getUIID().equals("botonInvisible") || c.getUIID().startsWith("ContainerSplash")
               && c instanceof ui.TextArea);
         if (found.size() > 1) {
            titles.add(text(found.get(0)));
         }
      }
      return titles;
   }

   // The component of the card titled title that passes test.
   private static l1.Component card(String title, Predicate<l1.Component> test) {
      for (l1.Component c : find(x -> x.getUIID().equals("ComponenteNoticia"))) {
         if (!within(c, x -> text(x).equals(title)).isEmpty()) {
            return within(c, test).get(0);
         }
      }
      throw new AssertionError("no card " + title);
   }

   private static List<l1.Component> within(l1.Component root, Predicate<l1.Component> test) {
      return all(root, l1.Component.class).stream().filter(test).collect(Collectors.toList());
   }
}
