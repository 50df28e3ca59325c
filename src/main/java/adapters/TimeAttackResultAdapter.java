package adapters;

import android.content.Context;

import app.dictionary.AdManager;

import java.util.ArrayList;

/**
 * Score card rows for an image quiz: the name of each entity asked, in order, marked when it is in
 * the missed list. People and words are both entities, so the types change nothing.
 */
public class TimeAttackResultAdapter extends RapidFireResultAdapter {
    public TimeAttackResultAdapter(Context context, ArrayList<Integer> wordIds, ArrayList<Integer> types,
            ArrayList<Integer> missedIds, int gamePlay) {
        super(context, names(wordIds, missedIds), null, null);
    }

    private static ArrayList<String> names(ArrayList<Integer> wordIds, ArrayList<Integer> missedIds) {
        ArrayList<String> names = new ArrayList<>();
        for (int id : wordIds) {
            String name = AdManager.getInstance().getCompanyName(id);
            names.add(missedIds != null && missedIds.contains(id) ? name + " (missed)" : name);
        }
        return names;
    }
}
