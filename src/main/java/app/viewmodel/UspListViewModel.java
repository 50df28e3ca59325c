/*
 * Backs a list screen of grid items for one data set, named by an intent extra (default "People")
 * and taken from the shared DataRepository. init fetches the set, keeps a copy of it as the
 * unfiltered list and builds the adapter; setItems then gives the adapter and the view model the
 * list actually shown. Search swaps the exposed LiveData between repository results and that copy.
 * A tap animates the item and then opens a detail screen carrying the ids of all shown items and
 * the tapped position.
 */
package app.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TableRow;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.seltavik.ld.dict.activity.FeatureDetailActivity;
import com.seltavik.ld.dict.util.FastScroller;

import app.adapter.UspAdapter;
import app.data.DataRepository;
import app.dictionary.AdManager;
import app.dictionary.AppUtils;
import models.GridItem;
import app.resources.LayoutIds;
import app.resources.StringRes;

import java.util.ArrayList;
import java.util.List;

import callbacks.GridDetailCallback;
import listeners.UspCallback;

public class UspListViewModel extends AndroidViewModel {
    private String dataSetName;
    /**
     * What getItems returns; search and clearing it replace it with a new LiveData object, so an
     * observer of an earlier object sees no change.
     */
    private LiveData results;
    private Context context;
    private Activity activity;
    private UspAdapter adapter;
    private MutableLiveData searchResults;
    public TableRow.LayoutParams layoutParams;
    public boolean clickEnabled = true;
    /**
     * This class only clears it; when it is true at a tap, clicks are re-armed first.
     */
    public boolean refreshOnResume;
    private UspCallback callback;
    /**
     * The list last given to setItems, held by reference; openDetail builds ids from it and the
     * fast scroller prefers it.
     */
    private List termList;
    /**
     * Copy of the data set taken in init; an empty search restores it.
     */
    private ArrayList items;

    public UspListViewModel(Application application, UspCallback callback) {
        super(application);

        this.callback = callback;
    }

    /**
     * Copies element by element, so this list is separate from the repository's list; getValue()
     * must already be non-null, since size() is called on it.
     */
    private void copyItems(LiveData liveData) {
        items = new ArrayList();

        for (int i = 0; i < ((List) liveData.getValue()).size(); i++) items.add(((List<GridItem>) liveData.getValue()).get(i));
    }

    public UspAdapter getAdapter() {
        return adapter;
    }

    public LiveData getItems() {
        return results;
    }

    public void init(Context context, TableRow.LayoutParams layoutParams, Intent intent) {
        this.context = context;
        this.activity = (Activity) context;

        this.layoutParams = layoutParams;

        dataSetName = intent.getStringExtra("data_set_name_usp_list");

        if(dataSetName == null) {
            dataSetName = "People";
        }
        DataRepository repo = DataRepository.getInstance();

        results = repo.getByDataSet(dataSetName);

        // Taken right after the fetch, so the copy holds whatever value the LiveData has at this
        // moment.
        copyItems(results);

        this.callback.setListEnabled(true);
        // The adapter gets this view model; its rows come later through setItems.
        adapter = new UspAdapter(LayoutIds.GRIEDVIEWLAYOUT_LIST_ITEM_CIVIL, UspListViewModel.this);
    }

    public void setItems(List terms) {
        // Either branch ends with termList pointing at the given list itself; clickEnabled is
        // re-armed so a tap blocked by an earlier animation works again.
        if(this.termList == null) {
            this.termList = new ArrayList();
            this.termList = terms;
        } else {
            this.termList = null;
            this.termList = new ArrayList();
            this.termList = terms;
        }

        this.clickEnabled = true;
        adapter.setItems(terms);
        adapter.notifyDataSetChanged();
    }

    /**
     * Ids are collected from termList, so setItems must have run first. setListEnabled(false) and
     * the ad call happen on every tap, including taps that clickEnabled ignores.
     */
    public void openDetail(View view, Integer position) {
        this.callback.setListEnabled(false);
        AdManager.getInstance().showInterstitialAd();

        final ArrayList ids = new ArrayList();

        // Ids keep termList order and are sent together with the tapped position.
        for(int i = 0; i < this.termList.size(); i++) {
            ids.add(((GridItem)this.termList.get(i)).getTermId());
        }

        // Blocks repeat taps during the animation, until setItems runs or the screen resumes.
        if(refreshOnResume) {
            refreshOnResume = false;
            clickEnabled = true;
        }
        if(clickEnabled) {
            clickEnabled = false;

            AppUtils.animateView(view, new GridDetailCallback() {
                @Override
                public void onSpriteStart() {
                    view.setEnabled(false);
                    view.setClickable(false);
                }

                @Override
                public void onSpriteEnd() {
                    view.setEnabled(true);
                    view.setClickable(true);
                    Intent intent = new Intent(context, FeatureDetailActivity.class);
                    intent.putExtra("fromPage", "GridView Page");
                    intent.putIntegerArrayListExtra("usp_detail_term_ids", ids);
                    intent.putExtra("usp_detail_term_pos", position);
                    intent.putExtra("usp_detail_title", context.getResources().getString(StringRes.uspText) + " Details");
                    intent.putExtra("usp_data_set_name", dataSetName);
                    // If FeatureDetailActivity is already on top, it receives this intent instead
                    // of a new instance starting.
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    activity.startActivity(intent);
                }
            });
        }
    }

    /**
     * Whitespace-only queries count as empty and restore the init copy, while a real query goes to
     * the repository untrimmed. No match hides the list but leaves results unchanged.
     * searchResults.getValue() must be non-null.
     */
    public void onSearchTextChanged(String query) {
        int queryLength = 0;

        if(query != null)
            queryLength = query.trim().length();

        // Shown first so a list hidden by an earlier search with no match comes back for every new
        // query.
        callback.setListVisible(true);

        if(queryLength > 0) {
            searchResults = new MutableLiveData();

            searchResults = DataRepository.getInstance().searchItems(dataSetName, query);

            if(((List) searchResults.getValue()).size() == 0){
                callback.setListVisible(false);
            } else {
                results = searchResults;
                callback.refreshList();
            }
        }  else {
            searchResults = new MutableLiveData();
            searchResults.setValue(items);
            results = searchResults;
            callback.refreshList();
        }
    }

    public void setupFastScroller(FastScroller scroller, RecyclerView grid) {
        List terms = new ArrayList();
        List<GridItem> termItems;
        ArrayList<String> titles = new ArrayList<>();

        // termList is used once setItems has run, otherwise the init copy; titles follow item
        // order.
        if(termList != null) {
            terms = termList;
        } else {
            terms = items;
        }

        termItems = terms;

        for (int i = 0; i < termItems.size(); i++) {
            GridItem item = termItems.get(i);
            titles.add(item.getTitle());
        }

        // Titles are built even when scroller is null; only the hookup is skipped.
        if (scroller != null) {
            scroller.setRecyclerView(grid, titles);
        }
    }
}
