/*
 * The instance is built through create, and each H call forwards the seven captured values to
 * RecipeScreen.toggleSearch, with the event appended last.
 */
package es.telritra;

/**
 * Event callback that keeps a RecipeScreen, four sources, a layout source and options, and passes
 * them with each event to RecipeScreen.toggleSearch.
 */
final class SearchButtonListener
  implements n1.b_2
{
  private final RecipeScreen owner;
  private final l1.f_2 firstSource;
  private final l1.f_2 secondSource;
  private final l1.f_2 thirdSource;
  private final l1.f_2 fourthSource;
  private final l1.q_2 layoutSource;
  private final l1.g0_2 options;

  /**
   * Four l1.f_2 parameters in a row share a type, so a swapped pair still compiles; keep the order
   * the same in create, this constructor and the call in H.
   */
  private SearchButtonListener(RecipeScreen owner, l1.f_2 firstSource, l1.f_2 secondSource, l1.f_2 thirdSource, l1.f_2 fourthSource, l1.q_2 layoutSource, l1.g0_2 options)
  {
    this.owner = owner;
    this.firstSource = firstSource;
    this.secondSource = secondSource;
    this.thirdSource = thirdSource;
    this.fourthSource = fourthSource;
    this.layoutSource = layoutSource;
    this.options = options;
  }

  public static n1.b_2 create(RecipeScreen owner, l1.f_2 firstSource, l1.f_2 secondSource, l1.f_2 thirdSource, l1.f_2 fourthSource, l1.q_2 layoutSource, l1.g0_2 options) {
    return new SearchButtonListener(owner, firstSource, secondSource, thirdSource, fourthSource, layoutSource, options);
  }

  @Override
  public void H(n1.a_2 event)
  {
    // The captured references never change, so repeated events all act on the same four sources,
    // layout source and options objects.
    RecipeScreen.toggleSearch(this.owner, this.firstSource, this.secondSource, this.thirdSource, this.fourthSource, this.layoutSource, this.options, event);
  }
}
