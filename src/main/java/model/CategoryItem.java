package model;

/** A category name with its checked state in the category list. */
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
