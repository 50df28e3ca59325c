/*
 * Takes a suggested term and its meaning. If either field is blank after trimming, it shows a
 * toast and stays open. Otherwise it adds the entry to the category store's pending list, saves
 * that list, thanks the user and closes the screen.
 */
package com.seltavik.ld.dict.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import java.util.HashMap;

import app.dictionary.AppUtils;
import app.dictionary.CategoryStore;
import app.resources.LayoutIds;
import app.resources.StringRes;
import app.resources.ViewIds;

/**
 * A form to suggest a term and its meaning, prefilled with the "wordName" extra. A sent
 * contribution is kept as pending until the home screen uploads it.
 */
public class ContributeActivity extends ActionBarImplementation {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.ACTIVITY_CONTRIBUTE);
        // Neither a toolbar nor a drawer is passed, so isHomePage stays false and the action bar's
        // home button goes back instead of opening a drawer.
        setupActionBar(getString(StringRes.contributeTitle), null, null, true);
        EditText word = findViewById(ViewIds.contributeWord);
        EditText meaning = findViewById(ViewIds.contributeMeaning);
        // Without a "wordName" extra, the word field starts empty.
        word.setText(getIntent().getStringExtra("wordName"));
        findViewById(ViewIds.contributeSubmit).setOnClickListener(view -> {
            // Both fields are checked after trimming, so input made only of spaces counts as empty
            // and nothing is stored.
            if (word.getText().toString().trim().isEmpty() || meaning.getText().toString().trim().isEmpty()) {
                AppUtils.showToast(this, getString(StringRes.contributeEmpty), Toast.LENGTH_SHORT);
                return;
            }
            // Each entry holds the trimmed word and meaning plus the opener's "fromPage" extra,
            // which is null when none was given.
            HashMap<String, String> term = new HashMap<>();
            term.put("word", word.getText().toString().trim());
            term.put("meaning", meaning.getText().toString().trim());
            term.put("fromPage", getIntent().getStringExtra("fromPage"));
            // The term is added before the save so that the saved list includes it.
            CategoryStore.getInstance().getPendingTerms().add(term);
            CategoryStore.getInstance().savePendingTerms();
            AppUtils.showToast(this, getString(StringRes.contributeThanks), Toast.LENGTH_SHORT);
            finish();
        });
    }
}
