/*
 * Builds the category screen once in onCreate. Category names are copied from AdManager in the
 * order it returns them and shown in a vertical RecyclerView through TermsListAdapter. A tapped
 * row starts TermsActivity with that row's name under the "catname" extra, which TermsActivity
 * then uses as its title and hands to its presenter.
 */
package com.seltavik.ld.dict.archit.ui.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seltavik.ld.dict.activity.ActionBarImplementation;

import java.util.ArrayList;

import app.dictionary.AdManager;
import app.resources.LayoutIds;
import app.resources.StringRes;
import app.resources.ViewIds;
import listadapters.TermsListAdapter;
import model.CategoryItem;

/**
 * Lists the categories of terms; a category opens its terms list.
 */
public class CategoriesActivity extends ActionBarImplementation {
    /**
     * Shared by the adapter and the click handler, so a row's position indexes the same name the
     * row shows; it is filled in onCreate before the adapter is attached.
     */
    private final ArrayList<String> names = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.ACTIVITY_CATLIST);
        setupActionBar(getString(StringRes.categoriesTitle), null, null, true);
        for (CategoryItem category : AdManager.getInstance().getCategories()) {
            names.add(category.getName());
        }
        RecyclerView list = findViewById(ViewIds.categoryList);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new TermsListAdapter(names, (view, position) -> {
            Intent intent = new Intent(this, TermsActivity.class);
            // The adapter's position maps straight into names, so the list and the rows must keep
            // the same order.
            intent.putExtra("catname", names.get(position));
            startActivity(intent);
        }));
    }
}
