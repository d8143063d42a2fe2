/*
 * Builds its only view in code, so the web view fills the screen, and both extras are read from
 * the starting intent without checks.
 */
package com.bridatro.commandsvoice;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

/** Shows the "title" extra and loads the "webBrowserUrl" extra in a web view. */
public class ReadyVoiceCommandsOneUIWebView extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("title"));
        // The web view is the whole content view, so tests find it as the first child of
        // android.R.id.content.
        WebView webView=new WebView(this);
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra("webBrowserUrl"));
    }
}
