package com.seltavik.ld.dict.archit.ui.activities;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.seltavik.ld.dict.activity.ActionBarImplementation;

import app.databinding.TermsActivityBinding;
import app.resources.LayoutIds;
import models.SearchModel;
import presenters.TermsPresenter;

/**
 * The terms of the category named by the "catname" extra, with a search field that narrows them.
 */
public class TermsActivity extends ActionBarImplementation {
    /** Bound to the search field by the binding; none is set. */
    public View.OnFocusChangeListener searchFocusListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TermsActivityBinding binding = DataBindingUtil.setContentView(this, LayoutIds.ACTIVITY_LIST_OF_TERMS);
        String catName = getIntent().getStringExtra("catname");
        setupActionBar(catName, null, null, true);
        TermsPresenter presenter = new TermsPresenter(this, catName);
        binding.generalSearchList.setLayoutManager(new LinearLayoutManager(this));
        binding.setActivity(this);
        binding.setModel(new SearchModel());
        binding.setPresenter(presenter);
        binding.termsFastScroller.setRecyclerView(binding.generalSearchList, presenter.getNames());
    }
}
