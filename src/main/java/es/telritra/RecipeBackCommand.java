/*
 * A command whose H handler brings back the recipe list screen. It first updates countLabel from
 * the size of owner.basketIngredients and then installs backCommand. Under the 'Favoritas' filter
 * it rebuilds the favorites list and queues GroupTaskForwarder with this command, the panel and
 * the new list, whose parameters match showList. Under any other filter it may adjust the panel's
 * m1() values. It ends with showPanel, refreshView and setActionHandler, in that order.
 */
package es.telritra;

import java.util.ArrayList;

/**
 * Command that refreshes the recipe count badge and returns to the recipe list.
 */
class RecipeBackCommand extends l1.m_2 {
    private final RecipeScreen owner;
    private final l1.g0_2 countLabel;
    private final l1.m_2 backCommand;
    private final l1.g0_2 filterLabel;
    private final l1.q_2 panel;
    private final ArrayList favorites;
    private final l1.v_2 imageSource;
    private final n1.b_2 handler;
    private final l1.f_2 firstButton;
    private final l1.f_2 secondButton;
    private final l1.f_2 thirdButton;
    private final l1.f_2 fourthButton;
    /**
     * One-element array read only when the event fires, so a change made elsewhere after
     * construction still decides whether the panel values are adjusted.
     */
    private final boolean[] flags;
    private final l1.q_2 targetPanel;
    private final n1.b_2 refreshHandler;

    RecipeBackCommand(RecipeScreen owner, String label, l1.g0_2 countLabel, l1.m_2 backCommand,
                      l1.g0_2 filterLabel, l1.q_2 panel, ArrayList favorites,
                      l1.v_2 imageSource, n1.b_2 handler, l1.f_2 firstButton,
                      l1.f_2 secondButton, l1.f_2 thirdButton, l1.f_2 fourthButton,
                      boolean[] flags, l1.q_2 targetPanel, n1.b_2 refreshHandler) {
        super(label);
        this.owner = owner;
        this.countLabel = countLabel;
        this.backCommand = backCommand;
        this.filterLabel = filterLabel;
        this.panel = panel;
        this.favorites = favorites;
        this.imageSource = imageSource;
        this.handler = handler;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.flags = flags;
        this.targetPanel = targetPanel;
        this.refreshHandler = refreshHandler;
    }

    // Puts the rebuilt list, or the empty view when there are no results, into the panel.
    static void showList(RecipeBackCommand builder, l1.q_2 listPanel, l1.q_2 recipeList) {
        // With resultCount 0 the list passed in is not shown and the owner's no-favorites view
        // takes its place; B8 runs in both cases.
        if (builder.owner.resultCount > 0) {
            listPanel.U6("Center", recipeList);
        } else {
            listPanel.U6("Center", builder.owner.createNoFavoritesView());
        }
        listPanel.B8();
    }

    public void H(n1.a_2 evt) {
        // An empty basket still gets its text cleared and the 'botonInvisible' style, so a count
        // from an earlier update does not stay visible.
        if (owner.basketIngredients.size() > 0) {
            countLabel.r7(String.valueOf(owner.basketIngredients.size()));
            countLabel.m6(l1.i_2.x()? "NumeroRecetasTablet":"NumeroRecetas");
            countLabel.b5();
            countLabel.a2().B8();
        } else {
            countLabel.r7("");
            countLabel.m6("botonInvisible");
            countLabel.b5();
            countLabel.a2().B8();
        }
        owner.setBackCommand(backCommand);
        if (filterLabel.a().equals("Favoritas")) {
            // The list is rebuilt with index -1 and 'Todas', the same arguments
            // RecipeCardsBuilder.access$1200 uses.
            l1.q_2 imagePanel = owner.buildRecipeList(this.panel, this.favorites, -1, "Todas", this.filterLabel, this.imageSource, this.countLabel, this.handler, this.firstButton, this.secondButton, this.thirdButton, this.fourthButton);
            l1.i_2.c(GroupTaskForwarder.create(this, panel, imagePanel));
        } else {
            if (flags[0]) {
                this.panel.m1().l1((byte) 1);
                if (!l1.i_2.v()) {
                    this.panel.m1().g1(20);
                    this.panel.m1().i1(20);
                } else {
                    this.panel.m1().g1(0);
                    this.panel.m1().i1(0);
                }
            }
        }
        // The transition comes from m1.d_2.x(0, false, 100) and the shown container is
        // this.panel's parent; the action handler is set only after the view refresh.
        owner.showPanel(targetPanel, this.panel.a2(), m1.d_2.x(0, false, 100));
        owner.refreshView(refreshHandler);
        owner.setActionHandler(handler);
    }
}
