package es.telritra;

import java.util.ArrayList;

/**
 * The three lists are kept by reference, not copied, so the handler sees their contents at event
 * time. Argument order must match PlanesForm.access$1000.
 */
final class ArgForwardListener implements n1.b_2 {
  private final PlanesForm owner;
  
  private final l1.f_2 view;
  
  private final ArrayList items;
  
  private final ArrayList extras;
  
  private final ArrayList others;
  
  private final n1.b_2 next;
  
  private ArgForwardListener(PlanesForm owner, l1.f_2 view, ArrayList items, ArrayList extras, ArrayList others, n1.b_2 next) {
    this.owner = owner;
    this.view = view;
    this.items = items;
    this.extras = extras;
    this.others = others;
    this.next = next;
  }
  
  public static n1.b_2 create(PlanesForm owner, l1.f_2 view, ArrayList items, ArrayList extras, ArrayList others, n1.b_2 next) {
    return new ArgForwardListener(owner, view, items, extras, others, next);
  }
  
  @Override
  public void H(n1.a_2 evt) {
    PlanesForm.access$1000(owner, view, items, extras, others, next, evt);
  }
}
