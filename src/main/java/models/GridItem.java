package models;

/** One row of a data set shown in a grid: its entity id, name and image file name. */
public class GridItem {
    private final int termId;
    private final String title;
    private final String image;

    public GridItem(int termId, String title, String image) {
        this.termId = termId;
        this.title = title;
        this.image = image;
    }

    public int getTermId() {
        return termId;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }
}
