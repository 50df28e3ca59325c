/*
 * Shows the page named by the "url" extra in a WebView, with JavaScript on, caching off, software
 * rendering and a transparent background. A progress dialog is shown before loading and dismissed
 * at the first finished page. Load errors show a toast with the description, and links open inside
 * the same WebView. onDestroy dismisses the dialog if it is still up.
 */
package com.seltavik.ld.dict.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import app.ads.AnalyticsTracker;
import app.dictionary.AppUtils;
import app.resources.LayoutIds;
import app.resources.ViewIds;

/**
 * An activity to present news details
 */
public class NewsDetailWebViewActivity extends ActionBarImplementation {

    private WebView webView;
    private String url;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Instance of tracker
        try {
            AnalyticsTracker tracker = AnalyticsTracker.getInstance(NewsDetailWebViewActivity.this);
            tracker.trackScreen("News Detail Page");
        } catch (Exception e) {
            e.printStackTrace();
        }

        setContentView(LayoutIds.activity_web_view);

        optionsMenuEnabled = false;

        // Passed to loadUrl below as it is.
        url = getIntent().getStringExtra("url");
        webView = findViewById(ViewIds.wv);
        webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        webView.getSettings().setJavaScriptEnabled(true);

        // Set the background of webview transparent
        webView.setBackgroundColor(Color.TRANSPARENT);

        progressDialog = new ProgressDialog(this,
                AlertDialog.THEME_HOLO_LIGHT);
        progressDialog.setMessage("Loading Data");
        progressDialog.show();
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // onPageFinished can run for every page loaded, but the dialog is shown once, so
                // later calls find it already hidden.
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                AppUtils.showToast(NewsDetailWebViewActivity.this, "Oh no! " + description,
                        Toast.LENGTH_SHORT);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the link in this view and returning true keeps navigation inside the
                // activity instead of handing it to another app.
                view.loadUrl(url);
                return true;
            }
        });
        webView.loadUrl(url);
    }


    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy so the dialog does not outlive the activity's window.
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }


}
