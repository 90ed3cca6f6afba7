/*
 * Launches the splash against whatever serves localhost:8080, then waits for it to start the next
 * screen and builds that screen from the same intent. It then visits each tab, prints the slider
 * names from map list "3" and the list names the RecyclerView shows, and saves a screenshot of the
 * window under target. NATIVE graphics mode makes the drawn bitmap hold real pixels.
 */
package com.jalvatia.myntra_sale_online_mens_shirt_shopping;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.jalvatia.myntra_sale_online_mens_shirt_shopping.Activity.SplashScreenActivity;
import com.jalvatia.myntra_sale_online_mens_shirt_shopping.Model.ListModel;
import com.jalvatia.myntra_sale_online_mens_shirt_shopping.Utils.Singleton;
import com.squareup.picasso.PicassoProvider;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as a device would, under Robolectric, against the catalogue server on this
 * machine: see the README's start command. Its name is outside surefire's test patterns, so the
 * plain test run skips it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        // Registers Picasso's content provider, which on a device starts with the app and gives
        // Picasso.get() its context.
        Robolectric.setupContentProvider(PicassoProvider.class);
        Activity activity = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        Intent next = null;
        // The wait is up to 300 rounds of 100 ms looper time with a 20 ms real sleep each, so
        // about 6 s real and 30 s of clock.
        for (int i = 0; i < 300 && next == null; i++) {
            run(100);
            // The intent is removed as it is read, so the loop stops at the first start.
            next = shadowOf(activity).getNextStartedActivity();
        }
        if (next == null) {
            throw new AssertionError("The splash opened nothing: is the catalogue server running?");
        }
        System.out.println("Splash screen opened " + next.getComponent().getShortClassName()
                + (activity.isFinishing() ? " and finished" : ""));
        // Builds whichever class the splash started and passes its intent, so its extras arrive.
        activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                .asSubclass(Activity.class), next).setup().visible().get();
        ViewPager pager = activity.findViewById(R.id.viewpager);
        int[] lists = {R.id.recyclerview_home, R.id.recyclerview_top_store};
        for (int tab = 0; tab < lists.length; tab++) {
            pager.setCurrentItem(tab);
            // 3000 ms of clock is 30 steps, which gives the tab's fragment, lists and images time
            // to settle before they are read.
            run(3000);
            System.out.println("Tab " + pager.getAdapter().getPageTitle(tab) + ":");
            StringBuilder slider = new StringBuilder("  slider:");
            // The names come from the shared map, not the view, so both tabs print the same list
            // "3".
            for (Object item : Singleton.getConstant().getMapList().get("3")) {
                slider.append(' ').append(((ListModel) item).getName()).append(';');
            }
            System.out.println(slider);
            RecyclerView list = activity.findViewById(lists[tab]);
            StringBuilder names = new StringBuilder("  list:");
            // A RecyclerView's children are only its laid-out rows, so a long list prints just the
            // part on screen.
            for (int i = 0; i < list.getChildCount(); i++) {
                names.append(' ').append(((TextView) list.getChildAt(i).findViewById(R.id.categorytitle)).getText()).append(';');
            }
            System.out.println(names);
            View root = activity.getWindow().getDecorView();
            // createBitmap rejects a zero width or height, so the decor view must already be laid
            // out, which visible() does.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // The file is named after the tab title, for example target/tab-Home.png; the target
            // folder must already exist for the stream to open.
            String file = "target/tab-" + pager.getAdapter().getPageTitle(tab) + ".png";
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("  screenshot: " + file);
        }
    }

    /** Runs the main looper for ms of its clock, giving background threads real time too. */
    private static void run(int ms) throws InterruptedException {
        // ms is rounded up to whole 100 ms steps: 3000 gives 30 steps, and 150 gives 2.
        for (int t = 0; t < ms; t += 100) {
            // The real sleep lets the network and image threads make progress between looper
            // steps.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }
}
