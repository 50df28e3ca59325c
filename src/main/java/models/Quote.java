/*
 * Immutable pair of quote text and author, fixed at construction and only read back.
 */
package models;

/** A quote with its author. */
public class Quote {
    private final String text;
    private final String author;

    public Quote(String text, String author) {
        this.text = text;
        this.author = author;
    }

    public String getText() {
        return text;
    }

    public String getAuthor() {
        return author;
    }
}
