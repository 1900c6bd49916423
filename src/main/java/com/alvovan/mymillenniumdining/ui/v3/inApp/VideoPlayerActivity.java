/*
 * Plays a video by loading the URL from the intent extra "video_url" in a WebView with JavaScript
 * enabled. A loading overlay stays visible until the WebViewClient reports that a page has
 * finished loading.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.alvovan.mymillenniumdining.R;

public class VideoPlayerActivity extends AppCompatActivity {
    WebView           videoWebView;
    RelativeLayout    loadingView;
    String            videoURL;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player);

        // If the extra is absent, this is null and is passed straight to loadUrl.
        videoURL = getIntent().getStringExtra("video_url");
        loadingView = (RelativeLayout) findViewById(R.id.loading_view);
        videoWebView =(WebView) findViewById(R.id.web_view);

        WebViewClient webViewClient = new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Runs after every finished page load; once hidden, the overlay is never shown
                // again.
                loadingView.setVisibility(View.GONE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false keeps every navigation inside this WebView instead of handing it
                // to another app.
                return false;
            }
        };

        videoWebView.setWebViewClient(webViewClient);
        // The cache, including files on disk, and the back history are cleared before loading, so
        // the page is fetched fresh.
        videoWebView.clearCache(true);
        videoWebView.clearHistory();
        videoWebView.getSettings().setJavaScriptEnabled(true);
        videoWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        videoWebView.loadUrl(videoURL);
    }
}
