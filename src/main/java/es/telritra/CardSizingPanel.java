package es.telritra;

/**
 * Sizes each card from owner.width and owner.height, so every card from one builder gets the same
 * size.
 */
class CardSizingPanel extends l1.f_2 {
    private final RecipeCardsBuilder owner;

    CardSizingPanel(RecipeCardsBuilder owner) {
        this.owner = owner;
    }

    // Preferred size is the fixed card image size.
    protected o1.b_2 l0() {
        return new o1.b_2(owner.width, owner.height);
    }
}
