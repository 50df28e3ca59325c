package viewmodel;

import android.app.Activity;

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
    private GridAdapter adapter;

    public void loadGames(Activity activity) {
        String[] links = activity.getResources().getStringArray(R.array.more_games_links);
        adapter = new GridAdapter(LayoutIds.CARD_MORE_GAMES, new ArrayList(), (view, position) -> AppUtils.openUrl(activity, links[position]));
        games.setValue(Arrays.asList(activity.getResources().getStringArray(R.array.more_games)));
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
