/*
 * Drives the real MainActivity under Robolectric and checks what the home screen shows and where
 * each tap leads. Each test taps a card or icon, takes the intent the tap recorded on the
 * activity's shadow, then open() starts the target screen with that intent and returns its first
 * content view. Ad timing is checked against the InterstitialAd stub, whose load callback waits on
 * the main looper until a test idles it.
 */
package com.bridatro.commandsvoice;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.bridatro.commandsvoice.com.ReadyVoiceCommandsHome;
import com.facebook.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * A field initializer, so JUnit builds a fresh, fully set-up activity for every test method.
     */
    private final MainActivity activity=Robolectric.buildActivity(MainActivity.class).setup().get();

    private Intent tap(View view) {
        view.performClick();
        // Returns the oldest recorded intent; if the tap started nothing this is null and open()
        // then fails on getComponent().
        return shadowOf(activity).getNextStartedActivity();
    }

    private Intent tapCard(int position) {
        // Positions as the tests use them: 0 to 2 command lists, 3 setup text, 4 and 7 web pages,
        // 5 and 6 store links.
        return tap(activity.mainGrid.getChildAt(position));
    }

    /** Starts the screen the intent names, with that intent, and returns the view it shows. */
    private static View open(Intent intent, Class<? extends Activity> screen, String title) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        Activity opened=Robolectric.buildActivity(screen, intent).setup().get();
        // A null title skips the title check.
        if (title!=null) {
            assertEquals(title, opened.getTitle());
        }
        // The first child of the content frame is whatever view the screen passed to
        // setContentView.
        return ((ViewGroup)opened.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void homeScreenShowsEightCardsBlinkingIconInfoIconAndTextLine() {
        assertEquals(8, activity.mainGrid.getChildCount());
        assertEquals("Voice commands", ((TextView)((CardView)activity.mainGrid.getChildAt(0)).getChildAt(0)).getText().toString());
        assertEquals("Developer tools", ((TextView)((CardView)activity.mainGrid.getChildAt(7)).getChildAt(0)).getText().toString());
        // INFINITE shows the icon's animation loops instead of stopping after a set count.
        assertEquals(Animation.INFINITE, activity.iconBix.getAnimation().getRepeatCount());
        assertTrue(activity.infoIcon.isShown());
        assertTrue(activity.textChange.isShown());
    }

    @Test
    public void textLineIsRewrittenAfterTwoSeconds() throws InterruptedException {
        // The real sleep lets the text thread pass its two-second wait; idling the main looper
        // then runs whatever it posted there.
        Thread.sleep(2500);
        shadowOf(getMainLooper()).idle();
        assertEquals("Install Home AI and Voice..", activity.textChange.getText().toString());
    }

    @Test
    public void adIsShownWhenItLoadsOrOnATapBeforeAndNotAfterDestroyWhichStopsTheTextThread() throws InterruptedException {
        // create() alone leaves the stub's onAdLoaded still queued on the main looper, so the ad
        // is loaded but not yet shown.
        MainActivity loading=Robolectric.buildActivity(MainActivity.class).create().get();
        InterstitialAd ad=ReflectionHelpers.getField(loading, "interstitialAd");
        assertTrue(ad.isAdLoaded());
        // Idling delivers onAdLoaded, the activity shows the ad, and the stub's show() clears the
        // loaded flag.
        shadowOf(getMainLooper()).idle();
        assertFalse(ad.isAdLoaded());

        MainActivity tapped=Robolectric.buildActivity(MainActivity.class).create().get();
        ad=ReflectionHelpers.getField(tapped, "interstitialAd");
        // A tap before the callback runs shows the ad at once, so it is already unloaded.
        tapped.mainGrid.getChildAt(0).performClick();
        assertFalse(ad.isAdLoaded());

        ActivityController<MainActivity> destroyed=Robolectric.buildActivity(MainActivity.class).create();
        ad=ReflectionHelpers.getField(destroyed.get(), "interstitialAd");
        Thread updateThread=destroyed.get().updateThread;
        // After destroy the queued onAdLoaded finds no listener, so the ad stays loaded and
        // unshown, and the text thread must end within a second.
        destroyed.destroy();
        shadowOf(getMainLooper()).idle();
        assertTrue(ad.isAdLoaded());
        updateThread.join(1000);
        assertFalse(updateThread.isAlive());
    }

    @Test
    public void cardsAndIconOpenCommandScreensThatListTheirCommands() {
        assertEquals("What's the weather today?", ((ListView)open(tapCard(0), ReadyVoiceCommandsVoiceActivity.class, "Voice commands")).getItemAtPosition(0));
        assertEquals("Open Camera and take a selfie", ((ListView)open(tapCard(1), ReadyVoiceCommandsAppsActivity.class, "Apps commands")).getItemAtPosition(0));
        assertEquals("Turn on Wi-Fi", ((ListView)open(tapCard(2), ReadyVoiceCommandsDevicesActivity.class, "Device commands")).getItemAtPosition(0));
        // The blinking icon opens the same apps list as card 1, which holds four commands.
        assertEquals(4, ((ListView)open(tap(activity.iconBix), ReadyVoiceCommandsAppsActivity.class, "Apps commands")).getCount());
    }

    @Test
    public void setupCardShowsTitleAndRenderedText() {
        String text=((TextView)((ViewGroup)open(tapCard(3), ReadyVoiceCommandsHome.class, "Setup")).getChildAt(0)).getText().toString();
        assertTrue(text.startsWith("WHAT IS BIXBY?"));
        assertTrue(text.contains("voice and touch modes of operation \u2013 bringing"));
        assertFalse(text.contains("<"));
    }

    @Test
    public void webPagesLoadTheirShippedAssetUnderTheirTitle() throws Exception {
        assertPage(tapCard(4), "OneUI", "oneui.htm");
        assertPage(tapCard(7), "Developer tools", "developer.htm");
        assertPage(tap(activity.infoIcon), "Bixby Help", "help.htm");
    }

    private void assertPage(Intent intent, String title, String page) throws Exception {
        WebView webView=(WebView)open(intent, ReadyVoiceCommandsOneUIWebView.class, title);
        assertEquals("file:///android_asset/"+page, shadowOf(webView).getLastLoadedUrl());
        // Opening the asset throws, failing the test, if the named page is not shipped.
        activity.getAssets().open(page).close();
    }

    @Test
    public void storeCardsViewTheirStoreUrls() {
        Intent intent=tapCard(5);
        // Store cards start a VIEW intent carrying the store URL as data, with no app screen
        // named.
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.assistanthub", intent.getDataString());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.speechapp", tapCard(6).getDataString());
    }
}
