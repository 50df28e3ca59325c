/*
 * Lists quotes for a category, a subcategory or the favorites, with a search box that filters the
 * loaded list. onCreate reads the intent extras, starts a LoadQuotesTask that fills quotes in the
 * background and shows them in onPostExecute, and attaches a TextWatcher. A non-empty query builds
 * filtered from quotes and shows it, passing searching as true and the query to the adapter.
 * Clearing the query runs a new task that reloads from AdManager. quotes stays null until a task's
 * doInBackground assigns it.
 */
package com.seltavik.ld.dict.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import adapters.QuotesAdapter;
import app.databinding.QuotesListBinding;
import app.dictionary.AdManager;
import app.dictionary.CategoryStore;
import models.Quote;
import app.resources.LayoutIds;
import app.resources.StringRes;
import app.resources.ViewIds;

import java.util.ArrayList;

public class QuotesListActivity extends ActionBarImplementation {

    private int catId;
    private boolean fromFavorites = false,isFirstLoad = true;
    /**
     * quotes holds the last loaded list; filtered holds the result of the last non-empty query.
     */
    private ArrayList filtered,quotes;
    private String catName, subcatName, query;
    private int queryLength;
    private QuotesListBinding binding;

    private static void onQuoteClicked(View view,int position){

    }

    /**
     * Each call builds a new adapter with the current catId.
     */
    private void showQuotes(ArrayList data,boolean searching,String query){

        binding.recyclerView.setAdapter(new QuotesAdapter(this, data, searching, query, catId, (view, position) -> {
            onQuoteClicked(view, position);
        }));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, LayoutIds.ACTIVITY_QUOTES_LIST);
        setupToolbar(this, ViewIds.toolbar);
        subcatName = getIntent().getStringExtra("subcatname");
        catName = getIntent().getStringExtra("catname");
        // Favorites get a fixed action bar title and, in the task, are loaded by favorite ids.
        fromFavorites = getIntent().getBooleanExtra("fromFavPage",false);

        if(fromFavorites){
            setupActionBar("EduBank",null, null, true);
        } else {
            setupActionBar(catName, null, null, true);
        }
        new LoadQuotesTask().execute();
        // This is read after the task starts but is still in time: onPostExecute runs on the main
        // thread, so it cannot build the adapter before onCreate returns.
        catId = CategoryStore.getInstance().getCatId();
        System.out.println("cat id " + catId);
        binding.searchInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                query = binding.searchInput.getText().toString().trim();
                queryLength = query.trim().length();

                // The loop below scans quotes in order, so filtered keeps the load order.
                if (queryLength > 0) {
                    filtered = null;
                    filtered = new ArrayList();
                    for (int i = 0; i < quotes.size(); i++) {

                        if (queryLength > 0) {

                            // A match is case-insensitive at the start of the text or at the start
                            // of any word after a space. For example, "lo" matches "Love is..."
                            // and "all love" but not "hello". A quote that matches on both text
                            // and author is added once.
                            if (queryLength <= ((Quote) quotes.get(i)).getText().length()
                                    && (((Quote) quotes.get(i)).getText().toLowerCase().startsWith(query.toLowerCase())
                                    || ((Quote) quotes.get(i)).getText().toLowerCase().contains(" " + query.toLowerCase()))) {
                                filtered.add(quotes.get(i));
                            }

                            else if (queryLength <= ((Quote) quotes.get(i)).getAuthor().length()
                                    && (((Quote) quotes.get(i)).getAuthor().toLowerCase().startsWith(query.toLowerCase())
                                    || ((Quote) quotes.get(i)).getAuthor().toLowerCase().contains(" " + query.toLowerCase()))) {
                                filtered.add(quotes.get(i));
                            }
                        }

                    }

                    showQuotes(filtered,true, query);

                    // With no match, the adapter is still replaced by an empty one and the empty
                    // view is shown.
                    if (filtered.size() == 0) {
                        binding.emptyView.setVisibility(View.VISIBLE);
                    } else {
                        binding.emptyView.setVisibility(View.GONE);
                    }


                } else {

                    binding.emptyView.setVisibility(View.GONE);

                    // An empty query reloads from AdManager, with the progress dialog, rather than
                    // reusing quotes.
                    new LoadQuotesTask().execute();

                }
            }

            @Override
            public void afterTextChanged(Editable s) {


            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

        });

    }



    class LoadQuotesTask extends AsyncTask<Void,Void,String> {

        /**
         * Built with the activity when the task is created; because it is not cancelable, back
         * cannot dismiss it, and onPostExecute cancels it.
         */
        private ProgressDialog dialog = new ProgressDialog(QuotesListActivity.this, AlertDialog.THEME_HOLO_LIGHT);

        LoadQuotesTask(){
            dialog.setMessage(getResources().getString(StringRes.loading_data));
            dialog.setCancelable(false);
        }

        @Override
        protected String doInBackground(Void... voids) {

            // Favorites load by the ids in CategoryStore. Otherwise AdManager.hasCatName chooses
            // between a lookup by category and subcategory and a lookup by subcategory alone.
            if(fromFavorites) {
                ArrayList favIds = CategoryStore.getInstance().getFavIds();
                quotes = AdManager.getInstance().getQuotesByIds(favIds);
            } else {
                if (AdManager.getInstance().hasCatName()) {
                    quotes = AdManager.getInstance().getQuotesByCategory(catName,subcatName);
                } else {
                    quotes = AdManager.getInstance().getQuotesBySubcategory(subcatName);
                }
            }

            // The result is unused; the list travels through the quotes field.
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            dialog.cancel();

            // Shows the full list with searching off and an empty query.
            showQuotes(quotes,false,"");

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog.show();
        }

    }
}
