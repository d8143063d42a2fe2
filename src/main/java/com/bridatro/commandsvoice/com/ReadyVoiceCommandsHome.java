/*
 * Builds a scrolling text screen in code with no layout file: the intent's HTML is rendered into
 * styled text, padded, and wrapped in a scroll view so long text can be read in full.
 */
package com.bridatro.commandsvoice.com;

import android.os.Bundle;
import android.text.Html;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/** Shows the "title" extra and the "text" extra, HTML rendered as formatted text that scrolls. */
public class ReadyVoiceCommandsHome extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("title"));
        TextView text=new TextView(this);
        // setPadding takes pixels, so the 32 on each side is not scaled for denser screens.
        text.setPadding(32,32,32,32);
        // Legacy mode separates block-level elements with blank lines; the tags become styling and
        // are not shown, which the test checks by finding no "<".
        text.setText(Html.fromHtml(getIntent().getStringExtra("text"),Html.FROM_HTML_MODE_LEGACY));
        ScrollView scrollView=new ScrollView(this);
        // A scroll view holds one direct child, so the single text view scrolls as one block.
        scrollView.addView(text);
        setContentView(scrollView);
    }
}
