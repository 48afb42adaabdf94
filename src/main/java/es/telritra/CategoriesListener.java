package es.telritra;

import java.util.ArrayList;

/**
 * Event callback that passes eleven captured values plus the event to RecipeScreen.showCategories.
 * Four l1.f_2 and two l1.g0_2 share types, so a swapped pair still compiles; keep the order the
 * same in create, the constructor and the call.
 */
final class CategoriesListener
  implements n1.b_2
{
  private final RecipeScreen owner;
  private final l1.f_2 first;
  private final l1.f_2 second;
  private final l1.f_2 third;
  private final l1.f_2 fourth;
  private final l1.g0_2 firstGroup;
  private final l1.q_2 panel;
  private final l1.v_2 view;
  private final ArrayList list;
  private final l1.g0_2 secondGroup;
  private final n1.b_2 callback;

  private CategoriesListener(RecipeScreen owner, l1.f_2 first, l1.f_2 second, l1.f_2 third, l1.f_2 fourth, l1.g0_2 firstGroup, l1.q_2 panel, l1.v_2 view, ArrayList list, l1.g0_2 secondGroup, n1.b_2 callback)
  {
    this.owner = owner;
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
    this.firstGroup = firstGroup;
    this.panel = panel;
    this.view = view;
    this.list = list;
    this.secondGroup = secondGroup;
    this.callback = callback;
  }

  public static n1.b_2 create(RecipeScreen owner, l1.f_2 first, l1.f_2 second, l1.f_2 third, l1.f_2 fourth, l1.g0_2 firstGroup, l1.q_2 panel, l1.v_2 view, ArrayList list, l1.g0_2 secondGroup, n1.b_2 callback) {
    return new CategoriesListener(owner, first, second, third, fourth, firstGroup, panel, view, list, secondGroup, callback);
  }

  @Override
  public void H(n1.a_2 event)
  {
    RecipeScreen.showCategories(this.owner, this.first, this.second, this.third, this.fourth, this.firstGroup, this.panel, this.view, this.list, this.secondGroup, this.callback, event);
  }
}
