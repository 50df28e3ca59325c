package presenters;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.seltavik.ld.dict.archit.ui.activities.TermsDetailActivity;

import java.util.ArrayList;

import app.dictionary.AdManager;
import listadapters.TermsListAdapter;
import models.GridItem;

/**
 * The terms of one category for the terms screen: the list, its search and the opening of a term.
 */
public class TermsPresenter {
    private final Activity activity;
    private final String catName;
    private final TermsListAdapter adapter;
    private ArrayList<GridItem> terms;
    /** The names of the terms as shown; each search refills this one list, which the fast scroller reads. */
    private final ArrayList<String> names = new ArrayList<>();

    public TermsPresenter(Activity activity, String catName) {
        this.activity = activity;
        this.catName = catName;
        adapter = new TermsListAdapter(new ArrayList<String>(), (view, position) -> openTerm(position));
        onSearchClick(null, null);
    }

    public TermsListAdapter getAdapter() {
        return adapter;
    }

    /**
     * Shows the category's terms whose name contains the text; blank text shows them all.
     */
    public void onSearchClick(View view, String text) {
        terms = AdManager.getInstance().getGridItems(catName, text == null || text.trim().isEmpty() ? null : text.trim());
        names.clear();
        for (GridItem term : terms) {
            names.add(term.getTitle());
        }
        adapter.setNames(names);
    }

    public ArrayList<String> getNames() {
        return names;
    }

    /**
     * Opens the detail screen on the tapped term, with the shown terms to page through.
     */
    private void openTerm(int position) {
        ArrayList<Integer> wordIds = new ArrayList<>();
        for (GridItem term : terms) {
            wordIds.add(term.getTermId());
        }
        Intent intent = new Intent(activity, TermsDetailActivity.class);
        intent.putExtra("wordIds", wordIds);
        intent.putExtra("termpos", position);
        intent.putExtra("catname", catName);
        activity.startActivity(intent);
    }
}
