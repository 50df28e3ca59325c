package app.dictionary;

import com.seltavik.ld.dict.archit.GlobalApplication;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * The quiz categories the user selected, kept in the "myPref" preferences across launches, and
 * the favourites, pending contributions and current category id of this run.
 */
public class CategoryStore {
    private static CategoryStore instance;
    private final ArrayList favIds = new ArrayList();
    private final List pendingTerms = new ArrayList();
    private int catId;

    public static synchronized CategoryStore getInstance() {
        if (instance == null) {
            instance = new CategoryStore();
        }
        return instance;
    }

    public ArrayList<String> getSelectedCategories() {
        return new ArrayList<>(GlobalApplication.p.getStringSet("selected_categories", new HashSet<>()));
    }

    public void saveSelectedCategories(ArrayList<String> categories) {
        GlobalApplication.p.edit().putStringSet("selected_categories", new HashSet<>(categories)).apply();
    }

    public ArrayList getFavIds() {
        return favIds;
    }

    public List getPendingTerms() {
        return pendingTerms;
    }

    public int getCatId() {
        return catId;
    }
}
