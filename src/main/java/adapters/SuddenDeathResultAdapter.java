package adapters;

import android.content.Context;

import java.util.ArrayList;

/**
 * Score card rows for sudden death: the name of each entity asked, in order.
 */
public class SuddenDeathResultAdapter extends TimeAttackResultAdapter {
    public SuddenDeathResultAdapter(Context context, ArrayList<Integer> wordIds, ArrayList<Integer> types,
            int gamePlay) {
        super(context, wordIds, types, null, gamePlay);
    }
}
