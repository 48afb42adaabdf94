/*
 * Exists so a callback can be built through the static create factory, since the constructor is
 * private; the list field holds the caller's ArrayList reference, so items added or removed after
 * creation are seen when H runs.
 */
package es.telritra;

import java.util.ArrayList;

/**
 * Holds nine values fixed at creation and passes them, with the event, to
 * PlanesForm.access$3700.
 */
final class NineArgListener implements n1.b_2 {
  private final PlanesForm owner;
  
  private final l1.s_2 model;
  
  private final u1.k_2 adapter;
  
  private final RecordInfo holder;
  
  private final w0.f_2 first;
  
  private final w0.f_2 second;
  
  private final ArrayList list;
  
  private final w0.f_2 third;
  
  private final w0.f_2 fourth;
  
  private NineArgListener(PlanesForm owner, l1.s_2 model, u1.k_2 adapter, RecordInfo holder, w0.f_2 first, w0.f_2 second, ArrayList list, w0.f_2 third, w0.f_2 fourth) {
    this.owner = owner;
    this.model = model;
    this.adapter = adapter;
    this.holder = holder;
    this.first = first;
    this.second = second;
    this.list = list;
    this.third = third;
    this.fourth = fourth;
  }
  
  public static n1.b_2 create(PlanesForm owner, l1.s_2 model, u1.k_2 adapter, RecordInfo holder, w0.f_2 first, w0.f_2 second, ArrayList list, w0.f_2 third, w0.f_2 fourth) {
    return new NineArgListener(owner, model, adapter, holder, first, second, list, third, fourth);
  }
  
  @Override
  public void H(n1.a_2 evt) {
    // Fields go in constructor order with the event last; the four w0.f_2 fields share one type,
    // so swapping any of them here or in create would compile but pass the wrong values.
    PlanesForm.access$3700(owner, model, adapter, holder, first, second, list, third, fourth, evt);
  }
}
