/*
 * Starts the news web screen with a "url" extra and checks that the WebView was asked to load
 * exactly that address. It also checks that the action bar is showing with the app title.
 */
package com.seltavik.ld.dict.activity;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.resources.ViewIds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NewsDetailWebViewActivityTest {

    @Test
    public void loadsTheUrlItIsGivenUnderTheAppTitle() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewsDetailWebViewActivity.class)
                .putExtra("url", "https://news.example/story-1");
        NewsDetailWebViewActivity activity = Robolectric.buildActivity(NewsDetailWebViewActivity.class, intent)
                .setup().get();

        // The WebView is found through the id held in ViewIds.wv, not through an R.id field.
        WebView webView = activity.findViewById(ViewIds.wv);
        // The shadow records the last URL passed to loadUrl, so no page is fetched.
        assertEquals("https://news.example/story-1", shadowOf(webView).getLastLoadedUrl());
        assertTrue(activity.getSupportActionBar().isShowing());
        assertEquals("Learning Dictionary", activity.getSupportActionBar().getTitle().toString());
    }
}
