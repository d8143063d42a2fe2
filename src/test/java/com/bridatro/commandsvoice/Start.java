/*
 * Printing walks the view tree recursively and prints only text, list items and loaded web URLs;
 * plain view groups just pass the walk on to their children.
 */
package com.bridatro.commandsvoice;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: runs the real MainActivity under Robolectric and prints what the home screen shows.
 * With -Dcard=0 to 7, -Dcard=icon or -Dcard=info it taps that view, prints the intent it started
 * and, for a screen of the app, starts that screen with the intent and prints what it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        MainActivity activity=Robolectric.buildActivity(MainActivity.class).setup().get();
        // 2100 ms passes the two-second text rewrite, so the printed home screen shows the updated
        // line.
        Thread.sleep(2100);
        shadowOf(getMainLooper()).idle();
        print(activity);
        String card=System.getProperty("card");
        if (card==null) {
            return;
        }
        // Any other value is parsed as a grid position: a non-number throws NumberFormatException,
        // and a position past the last card gives null, which fails on performClick.
        View view=card.equals("icon")?activity.iconBix:card.equals("info")?activity.infoIcon:activity.mainGrid.getChildAt(Integer.parseInt(card));
        view.performClick();
        Intent intent=shadowOf(activity).getNextStartedActivity();
        // Store links also print their data URL; intents with no data print only themselves.
        System.out.println("started: "+intent+(intent.getData()==null?"":" "+intent.getData()));
        // Store links name no component, so nothing further is built for them.
        if (intent.getComponent()!=null) {
            print(Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get());
        }
    }

    private static void print(Activity activity) {
        System.out.println("== "+activity.getTitle());
        print(activity.findViewById(android.R.id.content));
    }

    private static void print(View view) {
        // Order matters: a list is also a ViewGroup and would otherwise print its row views rather
        // than its items, and WebView is checked before the ViewGroup case for the same reason.
        if (view instanceof TextView) {
            System.out.println(((TextView)view).getText());
        } else if (view instanceof WebView) {
            System.out.println("web view: "+shadowOf((WebView)view).getLastLoadedUrl());
        } else if (view instanceof AdapterView) {
            for (int i=0;i<((AdapterView<?>)view).getCount();i++) {
                System.out.println("- "+((AdapterView<?>)view).getItemAtPosition(i));
            }
        } else if (view instanceof ViewGroup) {
            for (int i=0;i<((ViewGroup)view).getChildCount();i++) {
                print(((ViewGroup)view).getChildAt(i));
            }
        }
    }
}
