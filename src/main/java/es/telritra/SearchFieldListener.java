/*
 * Implements n1.e_2, whose method a receives two ints, rather than the event interface used by the
 * other handlers here. create stores a RecipeScreen, an l1.y0_2, an l1.q_2, an item list, an
 * l1.g0_2, an l1.v_2, an l1.g0_2 array, a follow-up n1.b_2 and four l1.f_2 values, and a passes
 * them in that order ahead of the two ints.
 */
package es.telritra;

import java.util.ArrayList;

/**
 * Passes both indices it receives, after the twelve values captured at creation, to
 * RecipeScreen.searchChanged.
 */
final class SearchFieldListener implements n1.e_2 {
  private final RecipeScreen scene;
  private final l1.y0_2 state;
  private final l1.q_2 root;
  private final ArrayList items;
  private final l1.g0_2 model;
  private final l1.v_2 view;
  /**
   * The array and the item list are held by reference, so element changes made elsewhere after
   * create reach searchChanged.
   */
  private final l1.g0_2[] models;
  private final n1.b_2 next;
  private final l1.f_2 first;
  private final l1.f_2 second;
  private final l1.f_2 third;
  private final l1.f_2 fourth;

  private SearchFieldListener(RecipeScreen scene, l1.y0_2 state, l1.q_2 root, ArrayList items, l1.g0_2 model, l1.v_2 view, l1.g0_2[] models, n1.b_2 next, l1.f_2 first, l1.f_2 second, l1.f_2 third, l1.f_2 fourth) {
    this.scene = scene;
    this.state = state;
    this.root = root;
    this.items = items;
    this.model = model;
    this.view = view;
    this.models = models;
    this.next = next;
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
  }

  public static n1.e_2 create(RecipeScreen scene, l1.y0_2 state, l1.q_2 root, ArrayList items, l1.g0_2 model, l1.v_2 view, l1.g0_2[] models, n1.b_2 next, l1.f_2 first, l1.f_2 second, l1.f_2 third, l1.f_2 fourth) {
    return new SearchFieldListener(scene, state, root, items, model, view, models, next, first, second, third, fourth);
  }

  @Override
  public void a(int firstIndex, int secondIndex) {
    RecipeScreen.searchChanged(this.scene, this.state, this.root, this.items, this.model, this.view, this.models, this.next, this.first, this.second, this.third, this.fourth, firstIndex, secondIndex);
  }
}
