package app.dictionary;

import com.seltavik.ld.dict.archit.GlobalApplication;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * The quiz categories the user selected and the pending contributions, kept in the "myPref"
 * preferences across launches, and the favourites and current category id of this run.
 */
public class CategoryStore {
    private static CategoryStore instance;
    private final ArrayList favIds = new ArrayList();
    private final List pendingTerms = new ArrayList();
    private int catId;

    /** Reads back the contributions that savePendingTerms kept, each a map of text fields. */
    private CategoryStore() {
        try {
            JSONArray stored = new JSONArray(GlobalApplication.p.getString("pending_contributions", "[]"));
            for (int i = 0; i < stored.length(); i++) {
                JSONObject fields = stored.getJSONObject(i);
                HashMap<String, String> term = new HashMap<>();
                for (Iterator<String> keys = fields.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    term.put(key, fields.isNull(key) ? null : fields.getString(key));
                }
                pendingTerms.add(term);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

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

    /** Keeps the pending contributions on the device, so they outlive the process until uploaded. */
    public void savePendingTerms() {
        GlobalApplication.p.edit().putString("pending_contributions", new JSONArray(pendingTerms).toString()).apply();
    }

    public int getCatId() {
        return catId;
    }
}
