/*
 * Opens QuickGuideBookActivity and finishes at once, so this screen sets no layout and leaves the
 * back stack.
 */
package com.seltavik.ld.dict.activity;

import android.content.Intent;
import android.os.Bundle;

public class QuickGuideActivity extends ActionBarImplementation {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = new Intent(this, QuickGuideBookActivity.class);
        startActivity(intent);
        finish();
    }
}
