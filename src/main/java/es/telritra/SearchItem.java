/*
 * Holds one recipe's data for display: the constructor fills every field once, the getters return
 * them as stored, and only the new flag can change afterwards. getSearchText builds one string
 * from three of the fields.
 */
package es.telritra;

/**
 * A recipe of the recipes screen.
 */
public class SearchItem {
    private final int id;
    private final String title;
    private final int categoryIndex;
    private final String course;
    private final String note;
    private final int servings;
    private final int minutes;
    private final String description;
    private final String ingredients;
    /**
     * The only mutable field; setNew may flip it after construction, while every other field stays
     * fixed.
     */
    private boolean isNew;

    public SearchItem(int id, String title, int categoryIndex, String course, String note, int servings, int minutes,
                      String description, String ingredients, boolean isNew) {
        this.id = id;
        this.title = title;
        this.categoryIndex = categoryIndex;
        this.course = course;
        this.note = note;
        this.servings = servings;
        this.minutes = minutes;
        this.description = description;
        this.ingredients = ingredients;
        this.isNew = isNew;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getCategoryIndex() {
        return categoryIndex;
    }

    public String getCourse() {
        return course;
    }

    public String getNote() {
        return note;
    }

    public int getServings() {
        return servings;
    }

    public int getMinutes() {
        return minutes;
    }

    public String getDescription() {
        return description;
    }

    // The ingredients, separated by ".-".
    public String getIngredients() {
        return ingredients;
    }

    public boolean isNew() {
        return isNew;
    }

    public void setNew(boolean isNew) {
        this.isNew = isNew;
    }

    // Title, course and description: the text the search and the sort compare.
    public String getSearchText() {
        // Parts are joined with single spaces, e.g. "Paella", "Main", "Rice" gives "Paella Main
        // Rice"; a null part shows up as the text "null".
        return title + " " + course + " " + description;
    }
}
