/*
 * Binds recipe screen state to an n1.b_2 listener: create stores the screen, eight l1.f_2 values,
 * a name, two l1.g0_2 values, an l1.q_2, an item list, an l1.v_2 and a follow-up n1.b_2, and H
 * passes all of them in constructor order, followed by the event, to the static
 * RecipeScreen.showAll.
 */
package es.telritra;

import java.util.ArrayList;

/**
 * Forwards each event, with the sixteen values captured at creation, to
 * RecipeScreen.showAll.
 */
final class AllButtonListener implements n1.b_2 {
  private final RecipeScreen scene;
  private final l1.f_2 first;
  private final String name;
  private final l1.f_2 second;
  private final l1.f_2 third;
  private final l1.f_2 fourth;
  private final l1.g0_2 model;
  private final l1.q_2 root;
  /**
   * The list is held by reference, so items added or removed elsewhere after create are seen when
   * the event arrives.
   */
  private final ArrayList items;
  private final l1.v_2 view;
  private final l1.g0_2 model2;
  private final n1.b_2 next;
  private final l1.f_2 fifth;
  private final l1.f_2 sixth;
  private final l1.f_2 seventh;
  private final l1.f_2 eighth;

  /**
   * Private, so instances come only from create.
   */
  private AllButtonListener(RecipeScreen scene, l1.f_2 first, String name, l1.f_2 second, l1.f_2 third, l1.f_2 fourth, l1.g0_2 model, l1.q_2 root, ArrayList items, l1.v_2 view, l1.g0_2 model2, n1.b_2 next, l1.f_2 fifth, l1.f_2 sixth, l1.f_2 seventh, l1.f_2 eighth) {
    this.scene = scene;
    this.first = first;
    this.name = name;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
    this.model = model;
    this.root = root;
    this.items = items;
    this.view = view;
    this.model2 = model2;
    this.next = next;
    this.fifth = fifth;
    this.sixth = sixth;
    this.seventh = seventh;
    this.eighth = eighth;
  }

  public static n1.b_2 create(RecipeScreen scene, l1.f_2 first, String name, l1.f_2 second, l1.f_2 third, l1.f_2 fourth, l1.g0_2 model, l1.q_2 root, ArrayList items, l1.v_2 view, l1.g0_2 model2, n1.b_2 next, l1.f_2 fifth, l1.f_2 sixth, l1.f_2 seventh, l1.f_2 eighth) {
    return new AllButtonListener(scene, first, name, second, third, fourth, model, root, items, view, model2, next, fifth, sixth, seventh, eighth);
  }

  @Override
  public void H(n1.a_2 event) {
    RecipeScreen.showAll(this.scene, this.first, this.name, this.second, this.third, this.fourth, this.model, this.root, this.items, this.view, this.model2, this.next, this.fifth, this.sixth, this.seventh, this.eighth, event);
  }
}
