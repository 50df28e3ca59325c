package model;

/**
 * One quiz category in the category list, with whether the player has checked it. Items start
 * unchecked.
 */
public class CategoryItem {
    private final String name;
    private boolean selected;

    public CategoryItem(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
