package adapters;

import android.content.Context;

import app.dictionary.AdManager;

import java.util.ArrayList;

/**
 * Score card rows for an image quiz: the name of each entity asked, in order, marked when it is in
 * the missed list. A type of 0 is a person, anything else a word.
 */
public class TimeAttackResultAdapter extends RapidFireResultAdapter {
    public TimeAttackResultAdapter(Context context, ArrayList<Integer> wordIds, ArrayList<Integer> types,
            ArrayList<Integer> missedIds, int gamePlay) {
        super(context, names(wordIds, types, missedIds), null, null);
    }

    private static ArrayList<String> names(ArrayList<Integer> wordIds, ArrayList<Integer> types,
            ArrayList<Integer> missedIds) {
        ArrayList<String> names = new ArrayList<>();
        for (int i = 0; i < wordIds.size(); i++) {
            int id = wordIds.get(i);
            String name = types.get(i) == 0 ? AdManager.getInstance().getPlayerName(id)
                    : AdManager.getInstance().getWordName(id);
            names.add(missedIds != null && missedIds.contains(id) ? name + " (missed)" : name);
        }
        return names;
    }
}
