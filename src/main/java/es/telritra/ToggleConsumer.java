/*
 * Binds a PlanesForm and nine values at creation. When b receives an object, it casts it to
 * Boolean and calls host.handleDropdownSelection with every captured value followed by that
 * Boolean. The three ArrayLists are held by reference, so the host works on the caller's lists,
 * not on copies.
 */
package es.telritra;

import java.util.ArrayList;

final class ToggleConsumer implements z1.m_2 {
   private final
   PlanesForm host;

   private final
   String name;

   private final
   l1.g0_2 source;

   private final
   ArrayList items;

   private final
   ArrayList extras;

   private final
   ArrayList options;

   private final
   l1.f_2 button;

   private final
   l1.v_2 imageSource;

   private final
   n1.b_2 handler;

   private final
   l1.q_2 panel;

   private
   ToggleConsumer(PlanesForm host, String name,
                  l1.g0_2 source, ArrayList items,
                  ArrayList extras, ArrayList options,
                  l1.f_2 button, l1.v_2 imageSource,
                  n1.b_2 handler, l1.q_2 panel) {
      this.host = host;
      this.name = name;
      this.source = source;
      this.items = items;
      this.extras = extras;
      this.options = options;
      this.button = button;
      this.imageSource = imageSource;
      this.handler = handler;
      this.panel = panel;
   }

   public static
   z1.m_2 create(PlanesForm host, String name,
                 l1.g0_2 source, ArrayList items,
                 ArrayList extras, ArrayList options,
                 l1.f_2 button, l1.v_2 imageSource,
                 n1.b_2 handler, l1.q_2 panel) {
      return new ToggleConsumer(host, name, source, items, extras,
                                options, button, imageSource, handler,
                                panel);
   }

   @Override
   public
   void b(Object o) {
      // The cast throws ClassCastException for any other non-null type; a null passes the cast and
      // reaches the host as a null Boolean.
      host.handleDropdownSelection(name, source, items, extras,
                                   options, button, imageSource, handler,
                                   panel, (Boolean) o);
   }
}
