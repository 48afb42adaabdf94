/*
 * Defers PlanesForm.lambda$loadRegSheet$5 as a Runnable: create stores an l1.g0_2, a u1.k_2 and an
 * l1.q_2, and each run passes them in that order, with no PlanesForm instance.
 */
package es.telritra;

final class ProvinceCountTask implements Runnable {
  private final l1.g0_2 graph;
  private final u1.k_2 request;
  private final l1.q_2 callback;

  private ProvinceCountTask(l1.g0_2 graph, u1.k_2 request, l1.q_2 callback) {
    this.graph = graph;
    this.request = request;
    this.callback = callback;
  }

  public static Runnable create(l1.g0_2 graph, u1.k_2 request, l1.q_2 callback) {
    return new ProvinceCountTask(graph, request, callback);
  }

  @Override
  public void run() {
    PlanesForm.lambda$loadRegSheet$5(this.graph, this.request, this.callback);
  }
}
