/*
 * Helpers for web pages. One starts ActivityWeb with a page's title, address, id and image in its
 * intent extras. The other prepares a WebView and loads a page into it.
 */
package com.example.countrybuild.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.example.countrybuild.ui.ActivityWeb;

public class WebViewUtils {

    /**
     * Opens ActivityWeb with the extras it reads.
     */
    public static void jumpWebActivty(Context context, String title, String url, String id, String imgUrl) {
        Intent intent = new Intent(context, ActivityWeb.class);
        // These four key strings are the ones ListTest.assertOpensWeb reads back, so renaming one
        // breaks those tests.
        intent.putExtra("webTitle", title);
        intent.putExtra("webUrl", url);
        intent.putExtra("id", id);
        intent.putExtra("imgUrl", imgUrl);
        context.startActivity(intent);
    }

    /**
     * JavaScript and DOM storage on; links open in the same view; then loads url.
     */
    public static void initWebviewDatas(Activity activity, WebView webView, String url) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        // The settings are applied before loadUrl, so the first page already runs with JavaScript
        // and DOM storage on.
        webView.loadUrl(url);
    }
}
