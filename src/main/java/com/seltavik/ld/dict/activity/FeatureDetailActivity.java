/*
 * Shows one entry at a time from the id list the opener passed: its name, its image, and either
 * its hint detail or the locked message. Previous and next call show with the neighbouring index,
 * and show enables each button only while a neighbour exists. A locked entry raises the premium
 * dialog. A granted reward comes back through onActionResult, which redraws the same position now
 * that it is open.
 */
package com.seltavik.ld.dict.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.seltavik.ld.dict.R;

import java.util.ArrayList;

import app.callbacks.RewardCallback;
import app.dictionary.AdManager;
import app.imagebinding.ImageBindings;
import app.resources.LayoutIds;
import app.resources.StringRes;

/**
 * One item of a grid: its name, image and description. Previous and next move through the ids
 * the grid passed ("usp_detail_term_ids"), starting at "usp_detail_term_pos". A premium-only term
 * stays locked as on the term detail screen.
 */
public class FeatureDetailActivity extends ActionBarImplementation implements RewardCallback {
    /**
     * Read once from the intent; position indexes into it.
     */
    private ArrayList<Integer> ids;
    private int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.ACTIVITY_FEATURE_DETAIL_VIEW);
        setupActionBar(getIntent().getStringExtra("usp_detail_title"), null, null, true);
        ids = getIntent().getIntegerArrayListExtra("usp_detail_term_ids");
        findViewById(R.id.previous_button).setOnClickListener(view -> show(position - 1));
        findViewById(R.id.next_button).setOnClickListener(view -> show(position + 1));
        show(getIntent().getIntExtra("usp_detail_term_pos", 0));
    }

    /**
     * Every move redraws the whole entry and checks isTermOpen again, so each term gets its own
     * lock state. For example, with three ids at position 2, next is disabled because 2 is not
     * below 3 - 1.
     */
    private void show(int newPosition) {
        position = newPosition;
        int id = ids.get(position);
        AdManager data = AdManager.getInstance();
        boolean open = isTermOpen(id);
        ((TextView) findViewById(R.id.detail_name)).setText(data.getCompanyName(id));
        ((TextView) findViewById(R.id.detail_description)).setText(open ? data.getHintDetail(id) : getString(StringRes.premiumTermMessage));
        ImageBindings.loadDatabaseImage(findViewById(R.id.detail_image), data.getCompanyImagePath(id));
        findViewById(R.id.previous_button).setEnabled(position > 0);
        findViewById(R.id.next_button).setEnabled(position < ids.size() - 1);
        if (!open) {
            showPremiumTermDialog(this);
        }
    }

    @Override
    public void onActionResult(boolean granted) {
        if (granted) {
            show(position);
        }
    }
}
