/*
 * loadGames reads the game names into the games LiveData. Whatever list is passed to setGames
 * becomes the adapter's items. A tap's position indexes more_games_links, so that array must
 * follow the order of more_games.
 */
package viewmodel;

import android.app.Activity;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.seltavik.ld.dict.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import adapters.GridAdapter;
import app.dictionary.AppUtils;
import app.resources.LayoutIds;

/** The games of the more_games array; a game opens its store link (more_games_links). */
public class MoreGameViewModel extends ViewModel {
    private final MutableLiveData<List> games = new MutableLiveData<>();
    private final GridAdapter adapter = new GridAdapter(LayoutIds.CARD_MORE_GAMES, new ArrayList(), this::openGame);
    private Activity activity;

    public void loadGames(Activity activity) {
        // Kept for openGame, which uses the activity from the latest loadGames call. openGame
        // needs loadGames to have run first.
        this.activity = activity;
        games.setValue(Arrays.asList(activity.getResources().getStringArray(R.array.more_games)));
    }

    private void openGame(View view, int position) {
        // The link array is read again on each tap. Position 0 opens the first link.
        AppUtils.openUrl(activity, activity.getResources().getStringArray(R.array.more_games_links)[position]);
    }

    public LiveData<List> getGames() {
        return games;
    }

    public GridAdapter getAdapter() {
        return adapter;
    }

    public void setGames(List games) {
        adapter.setItems(games);
        adapter.notifyDataSetChanged();
    }
}
