/*
 * Builds the home screen: a grid of cards, a blinking icon, an info icon and a text label, each
 * wired to open another screen or a store page in an outside app. The click handlers and the ad
 * listener share one interstitial ad field, which onCreate creates and starts loading. Each click
 * handler checks isAdLoaded before showing the ad, so a tap before loading finishes still opens
 * its screen. A background thread rewrites the label every two seconds until onDestroy interrupts
 * it, and onDestroy also releases the ad.
 */
package com.bridatro.commandsvoice;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.bridatro.commandsvoice.com.ReadyVoiceCommandsHome;

/**
 * onCreate must run before any click handler fires, because the handlers read interstitialAd,
 * which is only assigned there.
 */
public class MainActivity extends AppCompatActivity {

    private final String tag=MainActivity.class.getSimpleName();
    GridLayout mainGrid;
    /**
     * Created in onCreate, read by the card, icon and info click handlers, and destroyed in
     * onDestroy.
     */
    private InterstitialAd interstitialAd;
    LinearLayout linearLayout;
    ImageView iconBix;
    TextView textChange;
    /**
     * Kept in a field so the loop inside run can poll its own interrupt flag and onDestroy can
     * interrupt it.
     */
    Thread updateThread;
    ImageView infoIcon;

    //with set event Click
    private void addCardListeners(GridLayout mainGrid) {
        // Walks the grid children by index, so each card's action is fixed by its position in the
        // layout; reordering cards in the layout changes which screen each one opens.
        for(int i=0;i<mainGrid.getChildCount();i++)
        {
            // Every child of the grid must be a CardView, or this cast throws ClassCastException
            // while onCreate is still running.
            CardView cardView=(CardView)mainGrid.getChildAt(i);
            // Copied into a final local so each anonymous listener captures its own index; the
            // loop variable i cannot be captured.
            final int position=i;

            // Only the first eight cards get a click action
            if (position > 7) {
                continue;
            }

            cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent;

                    // Cases 0 to 4 and 7 open screens inside the app, while 5 and 6 open store
                    // pages in an outside app. There is no default, and the guard above keeps
                    // positions past 7 from reaching this switch.
                    switch (position)
                    {
                        case 0:
                            // The ad is shown only when it has fully loaded; otherwise the click
                            // still opens the target screen, just without an ad.
                            if (interstitialAd.isAdLoaded()) {
                                interstitialAd.show();
                            }
                            intent=new Intent(MainActivity.this,ReadyVoiceCommandsVoiceActivity.class);
                            startActivity(intent);
                            break;
                        case 1:
                           // Here the target screen is started before the ad is shown, the reverse
                           // of the order used in the other cases.
                           intent=new Intent(MainActivity.this,ReadyVoiceCommandsAppsActivity.class);
                            startActivity(intent);
                            if (interstitialAd.isAdLoaded()) {
                                interstitialAd.show();
                            }
                            break;
                        case 2:
                            if (interstitialAd.isAdLoaded()) {
                                interstitialAd.show();
                            }
                            intent=new Intent(MainActivity.this,ReadyVoiceCommandsDevicesActivity.class);
                            startActivity(intent);
                            break;
                        case 3:
                            if (interstitialAd.isAdLoaded()) {
                                interstitialAd.show();
                            }
                            intent=new Intent(MainActivity.this,ReadyVoiceCommandsHome.class);
                            // The guide is passed inline as one HTML string under the key text,
                            // with the title under the key title, rather than loaded from an asset
                            // file as cases 4 and 7 do.
                            intent.putExtra("text" ,"<h1>WHAT IS BIXBY?</h1><p>Bixby is an intelligent, personalized, multi-modal voice interface for your phone. It enables you to seamlessly switch between voice and touch modes of operation &ndash; bringing ease of use and joy to your everyday device use.</p><p>With Bixby, you don&rsquo;t need to learn a new command or vocabulary; just speak using natural language and Bixby will do its best to understand and execute your command.</p><h1><strong>&nbsp;</strong><strong>SETUP</strong></h1><p>Bixby is a digital personal assistant for your Galaxy smartphone that will learn your habits and interests over time. Once set up, Bixby adjusts automatically to your lifestyle and needs.</p><p>There are four key features to Bixby: Home, Vision, Reminder, and Voice. Each feature must be set up separately before they can be used. To get started, continue reading below.</p><h1><strong>&nbsp;</strong><strong>Bixby Home</strong></h1><p>&nbsp;Bixby puts all the information that's important to you on one page. The information is displayed as cards. The arrangement of your cards depends on where you are and what time it is. In the morning you might see the weather and news, and at night, an alarm and step count. Bixby is an ever-learning assistant, and will learn as you use it.</p><p>&nbsp;To access Bixby Home, press the Bixby key or swipe right from the Home screen.Touch NEXT.</p><p>Select which language you would like to use to communicate to Bixby and then touch CONFIRM.</p><p>&nbsp;Follow the instructions to utilize the features of Bixby and then touch NEXT, or touch SKIP, to set up Bixby features later.</p><p>&nbsp;1. Touch SIGN IN.</p><p>&nbsp;2. Enter your Samsung account information, and then touch SIGN IN.</p><p>&nbsp;3. Review and agree to all of the Terms and Conditions, and then touch NEXT.</p><p>&nbsp;4. Bixby Home is now set up and ready to go.</p><p>&nbsp;5. Add and disable cards to personalize Bixby Home!</p><h1>&nbsp;Bixby Vision</h1><p>Bixby Vision is built into your Camera, Gallery, and Samsung Internet so you can identify landmarks, translate foreign languages, or shop for products online right when you see them. Focus on an object on your camera, or open an image on your gallery app, and touch Bixby Vision to get a deeper understanding of what you&rsquo;re looking at.</p><p>From Bixby Home, touch Vision.</p><p>&nbsp;1. Touch START.</p><p>2. Review the Terms of Service and Privacy Policy, agree to them, and then touch OK.</p><p>3. Touch ALLOW for the three following permissions.</p><p>4. Bixby Vision is now setup and ready to go!</p><h1><strong>&nbsp;Bixby Reminder</strong></h1><p>Never miss another event, appointment, or assignment&mdash;big or small! Whether it&rsquo;s a to-do list or a specific reminder that needs to be brought up at the right place, Bixby Reminder can handle it.</p><p>&nbsp;Ask Bixby to keep track of content, like a video you might want to watch when you get home, or where you left off in an online article. No matter what the task, use Bixby Reminder and never miss a thing again.</p><p>&nbsp;1. From Bixby Home, touch Reminder.</p><p>2. To complete the tutorial, touch Next, and then touch START.</p><p>3. Bixby Reminder is now set up and ready to go!</p>");
                            intent.putExtra("title" ,"Setup");
                            startActivity(intent);
                            break;

                        case 4:
                            if (interstitialAd.isAdLoaded()) {
                                interstitialAd.show();
                            }
                            intent=new Intent(MainActivity.this,ReadyVoiceCommandsOneUIWebView.class);
                            intent.putExtra("webBrowserUrl", "file:///android_asset/oneui.htm");
                            intent.putExtra("title", "OneUI");
                            startActivity(intent);
                            break;
                        case 5:
                            // ACTION_VIEW with a web store link lets the system pick an app to
                            // handle it, and no ad is shown on this path. If no installed app
                            // handles the intent, startActivity throws ActivityNotFoundException.
                            startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("https://play.google.com/store/apps/details?id=com.example.assistanthub")));
                            break;
                            case 6:
                                startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("https://play.google.com/store/apps/details?id=com.example.speechapp")));
                                break;
                        case 7:
                            if (interstitialAd.isAdLoaded()) {
                                interstitialAd.show();
                            }
                            intent=new Intent(MainActivity.this,ReadyVoiceCommandsOneUIWebView.class);
                            intent.putExtra("webBrowserUrl", "file:///android_asset/developer.htm");
                            intent.putExtra("title", "Developer tools");
                            startActivity(intent);
                            break;

                    }
                }
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

     iconBix=findViewById(R.id.iconbix);
        textChange=findViewById(R.id.textchange);
        infoIcon=findViewById(R.id.info_icon);
        // Fades the icon from fully visible to invisible in 850 ms. With REVERSE and INFINITE
        // repeats it fades back in, so one full blink takes 1700 ms and never stops.
        final Animation animation = new AlphaAnimation(1.0f, 0.0f); // Change alpha from fully visible to invisible
        animation.setDuration(850);
        animation.setInterpolator(new LinearInterpolator()); // do not alter animation rate
        animation.setRepeatCount(Animation.INFINITE); // Repeat animation infinitely
        animation.setRepeatMode(Animation.REVERSE);
        iconBix.startAnimation(animation);
        //Init and set event click
        mainGrid=findViewById(R.id.mainGrid);
        linearLayout=findViewById(R.id.linearlayout);
        // Listeners are attached before the ad exists. This works only because clicks are
        // delivered after onCreate returns, by which time interstitialAd has been assigned.
        addCardListeners(mainGrid);
        // The ads SDK is initialized before the interstitial is created and loaded.
        AudienceNetworkAds.initialize(this);
        interstitialAd = new InterstitialAd(this, "YOUR_PLACEMENT_ID");
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Shows the ad as soon as loading finishes, so it can appear over the home screen
                // without any click.
                interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        // Loading is asynchronous: this call returns at once, and the listener's onAdLoaded or
        // onError fires later.
        interstitialAd.loadAd();
        infoIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same guard as the cards: when no ad has loaded, the help page opens directly.
                if (interstitialAd.isAdLoaded()) {
                    interstitialAd.show();
                }
                Intent intent=new Intent(MainActivity.this,ReadyVoiceCommandsOneUIWebView.class);
                intent.putExtra("webBrowserUrl", "file:///android_asset/help.htm");
                intent.putExtra("title", "Bixby Help");
                startActivity(intent);
            }
        });
        iconBix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(MainActivity.this,ReadyVoiceCommandsAppsActivity.class);
                startActivity(intent);
                if (interstitialAd.isAdLoaded()) {
                    interstitialAd.show();
                }
            }
        });





// Anonymous Thread subclass. Its run loop refers back to the updateThread field, which this
// statement assigns before start is called below.
updateThread=new Thread(){
    public void run(){
        try
        {
            // The flag check alone rarely ends the loop. Usually the interrupt arrives during
            // sleep, which throws InterruptedException and exits through the empty catch.
            while(!updateThread.isInterrupted()){


                //sleep 2 seconds before updating again
                Thread.sleep (2000);

                //update TextView
                MainActivity.this.runOnUiThread(new Runnable() {
                    public void run() {
                        // A TextView may only be changed on the UI thread, hence runOnUiThread.
                        // The same text is set on every pass, so after the first two seconds the
                        // label shows no further visible change.
                        textChange.setText("Install Home AI and Voice..");
                    }
                });
            }
        }catch(InterruptedException ie)
        {

        }
    }
};
// Started last in onCreate, so the first label update lands about two seconds after the screen is
// created.
updateThread.start();


    }

    @Override
    protected void onDestroy() {
        // Releases the ad object created in onCreate. The null check covers onDestroy running
        // without that assignment having happened.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        if (updateThread != null) {
            // Stops the label loop. Without this, the thread would keep posting updates to a
            // destroyed activity.
            updateThread.interrupt();
        }
        super.onDestroy();
    }
}
