package data;

/** A term found by the search: its id, name and free status (1 = open without premium). */
public class Quote {
    private final int wordId;
    private final String wordName;
    private final int freeStatus;

    public Quote(int wordId, String wordName, int freeStatus) {
        this.wordId = wordId;
        this.wordName = wordName;
        this.freeStatus = freeStatus;
    }

    public int getWordId() {
        return wordId;
    }

    public String getWordName() {
        return wordName;
    }

    public int getFreeStatus() {
        return freeStatus;
    }
}
