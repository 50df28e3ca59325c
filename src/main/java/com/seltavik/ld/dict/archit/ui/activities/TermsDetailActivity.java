/*
 * Loads an id list from one of three intent shapes, then shows one term at a time by its index in
 * that list. The previous and next buttons move the index by one, and showTerm ignores moves past
 * either end. The index on screen is kept in position, which onActionResult reuses to redraw the
 * same term once access is granted. Text comes from AdManager by id, and the result of isTermOpen
 * chooses between the full detail and the premium message.
 */
package com.seltavik.ld.dict.archit.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.seltavik.ld.dict.activity.ActionBarImplementation;
import com.seltavik.ld.dict.activity.ContributeActivity;

import java.util.ArrayList;

import app.callbacks.RewardCallback;
import app.dictionary.AdManager;
import app.resources.LayoutIds;
import app.resources.StringRes;
import app.resources.ViewIds;

/**
 * Shows a term's name, category and description, with previous/next through the terms it was
 * given: "wordIds" and "termpos" (a list), "wordsid" with "fromWOD", or "entityId" with "fromGcm".
 * Premium-only terms stay locked unless premium or a rewarded unlock is active; a locked term
 * offers the premium dialog, and a watched ad shows it.
 */
public class TermsDetailActivity extends ActionBarImplementation implements RewardCallback {
    /**
     * Ids in display order; in the list case it is replaced by the intent's list, otherwise a
     * single id is added.
     */
    private ArrayList<Integer> wordIds = new ArrayList<>();
    /**
     * Index in wordIds of the term on screen; only showTerm sets it, and only after the bounds
     * check passes.
     */
    private int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.ACTIVITY_TERMSDETAIL);
        Intent intent = getIntent();
        setupActionBar(intent.getStringExtra("catname"), null, null, true);
        // fromWOD is checked before fromGcm, so an intent carrying both flags is read as a single
        // "wordsid" id.
        if (intent.getBooleanExtra("fromWOD", false)) {
            wordIds.add(intent.getIntExtra("wordsid", 0));
        } else if (intent.getBooleanExtra("fromGcm", false)) {
            // entityId arrives as a string and is parsed to an int id; a non-numeric value makes
            // parseInt throw.
            wordIds.add(Integer.parseInt(intent.getStringExtra("entityId")));
        } else {
            wordIds = (ArrayList<Integer>) intent.getSerializableExtra("wordIds");
        }
        findViewById(ViewIds.previousTerm).setOnClickListener(view -> showTerm(position - 1));
        findViewById(ViewIds.nextTerm).setOnClickListener(view -> showTerm(position + 1));
        View contribute = findViewById(ViewIds.contributeTerm);
        contribute.setVisibility(intent.getBooleanExtra("showContributeIcon", false) ? View.VISIBLE : View.GONE);
        contribute.setOnClickListener(view -> {
            Intent contributeIntent = new Intent(this, ContributeActivity.class);
            // Reads the name from the view, so it is the term on screen at the moment of the tap.
            contributeIntent.putExtra("wordName", ((TextView) findViewById(ViewIds.termName)).getText().toString());
            contributeIntent.putExtra("fromPage", "Term Detail Page");
            startActivity(contributeIntent);
        });
        // Defaults to index 0, which is the only valid index in the two single-id cases.
        showTerm(intent.getIntExtra("termpos", 0));
    }

    private void showTerm(int termPosition) {
        // An out-of-range index leaves both the screen and position unchanged; with 3 ids,
        // pressing next at index 2 asks for 3 and does nothing.
        if (termPosition < 0 || termPosition >= wordIds.size()) {
            return;
        }
        position = termPosition;
        int id = wordIds.get(termPosition);
        AdManager data = AdManager.getInstance();
        boolean open = isTermOpen(id);
        ((TextView) findViewById(ViewIds.termName)).setText(data.getCompanyName(id));
        ((TextView) findViewById(ViewIds.termCategory)).setText(data.getCategoryName(id));
        ((TextView) findViewById(ViewIds.termDescription)).setText(open ? data.getHintDetail(id) : getString(StringRes.premiumTermMessage));
        // Name and category show either way; only the description is gated. The dialog is offered
        // every time a locked term is shown, including when stepping back onto it.
        if (!open) {
            showPremiumTermDialog(this);
        }
    }

    @Override
    public void onActionResult(boolean granted) {
        // Redraws the current term so the open check runs again; a refusal leaves the locked view
        // as it is.
        if (granted) {
            showTerm(position);
        }
    }
}
