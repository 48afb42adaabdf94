/*
 * Event adapter whose only state is three final references set once, so every H call reuses the
 * same screen, panel and item.
 */
package es.telritra;

/**
 * Forwards events to RecipeScreen.addToBasket with the screen, section panel and item fixed at
 * creation.
 */
final class BasketAddListener implements n1.b_2 {
    private final l1.q_2 sectionPanel;
    private final RecipeScreen recipeScreen;
    private final SearchItem searchItem;

    /**
     * Takes the screen before the panel, although the fields declare the panel first; create uses
     * the same order as this constructor.
     */
    private BasketAddListener(RecipeScreen recipeScreen, l1.q_2 sectionPanel,
                           SearchItem searchItem) {
        this.recipeScreen = recipeScreen;
        this.sectionPanel = sectionPanel;
        this.searchItem = searchItem;
    }

    public static n1.b_2 create(RecipeScreen recipeScreen, l1.q_2 sectionPanel,
                                SearchItem searchItem) {
        return new BasketAddListener(recipeScreen, sectionPanel, searchItem);
    }

    @Override
    public void H(n1.a_2 ev) {
        // The event goes last, after the three captured values, and none of them changes between
        // calls.
        RecipeScreen.addToBasket(this.recipeScreen, this.sectionPanel, this.searchItem, ev);
    }
}
