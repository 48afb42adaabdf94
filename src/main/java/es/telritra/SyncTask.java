/*
 * Defers a call to GeocodeCallback.access$1000, replaying a GeocodeCallback, a LinkedHashMap,
 * three lists and values of types j0.g_2, l1.f_2, l1.v_2 and n1.b_2 captured at creation. The map
 * and lists are held by reference, so the callee sees whatever they contain when the task runs.
 */
package es.telritra;

import java.util.ArrayList;
import java.util.LinkedHashMap;

final class SyncTask implements Runnable {
   private final GeocodeCallback owner;
   private final LinkedHashMap map;
   private final j0.g_2 options;
   private final l1.f_2 context;
   private final ArrayList items;
   private final ArrayList pending;
   private final ArrayList results;
   private final l1.v_2 listener;
   private final n1.b_2 callback;

   private SyncTask(GeocodeCallback owner, LinkedHashMap map, j0.g_2 options, l1.f_2 context, ArrayList items, ArrayList pending, ArrayList results, l1.v_2 listener, n1.b_2 callback) {
      this.owner = owner;
      this.map = map;
      this.options = options;
      this.context = context;
      this.items = items;
      this.pending = pending;
      this.results = results;
      this.listener = listener;
      this.callback = callback;
   }

   public static Runnable create(GeocodeCallback owner, LinkedHashMap map, j0.g_2 options, l1.f_2 context, ArrayList items, ArrayList pending, ArrayList results, l1.v_2 listener, n1.b_2 callback) {
      return new SyncTask(owner, map, options, context, items, pending, results, listener, callback);
   }

   @Override
   public void run() {
      // items, pending and results are all ArrayLists, so their argument order is the only thing
      // pairing each with the right callee parameter.
      GeocodeCallback.access$1000(this.owner, this.map, this.options, this.context, this.items, this.pending, this.results, this.listener, this.callback);
   }
}
