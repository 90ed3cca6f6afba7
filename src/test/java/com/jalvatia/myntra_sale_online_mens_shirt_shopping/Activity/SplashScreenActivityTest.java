/*
 * Drives SplashScreenActivity under Robolectric against a short-lived HttpServer on localhost:8080
 * that serves a chosen JSON body. Each test then checks what lands in Singleton's Constant, which
 * activity starts next and which dialog shows. A good catalogue fills the map and opens
 * MainActivity. A malformed body or a closed port leaves the map null and shows a "Loading Failed"
 * dialog. With no network, the splash shows an "Internet Connection" dialog whose positive button
 * restarts the splash and whose negative button finishes it.
 */
package com.jalvatia.myntra_sale_online_mens_shirt_shopping.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.jalvatia.myntra_sale_online_mens_shirt_shopping.Model.ListModel;
import com.jalvatia.myntra_sale_online_mens_shirt_shopping.Utils.Singleton;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenActivityTest {
    /**
     * These are the JSON keys an item carries. item() fills each one, and the good test reads each
     * back through the getter named after it, so a key added here needs a matching ListModel
     * getter.
     */
    private static final String[] FIELDS = {"ID", "name", "ajio_url", "amazon_url", "firstcry_url",
            "flipkart_url", "jabong_url", "limeroad_url", "myntra_url", "paytm_url", "shopclues_url",
            "tatacliq_url", "other_url", "img", "cat_id", "cat_name", "app_id"};
    /**
     * These are the fb_id ad entries; only the Interstitial placement and counter are read back,
     * as inter and 3.
     */
    private static final String ADS = "\"fb_id\":[{\"type\":\"Banner\",\"placement_id\":\"banner\"},"
            + "{\"type\":\"Interstitial\",\"placement_id\":\"inter\",\"counter\":3,\"timer\":20},"
            + "{\"type\":\"Native\",\"placement_id\":\"native\"}]";

    /** An item whose every field holds its name followed by id. */
    private static String item(String id) {
        StringBuilder json = new StringBuilder("{");
        for (String field : FIELDS) {
            // A comma goes before every field but the first, because length 1 means only the
            // opening brace so far; item("3") gives "ID":"ID3","name":"name3" and so on.
            json.append(json.length() > 1 ? "," : "").append('"').append(field).append("\":\"").append(field).append(id).append('"');
        }
        return json.append('}').toString();
    }

    /** Starts the splash with body served at Constant.BASEURL; with body null nothing listens there. */
    private SplashScreenActivity startWith(final String body) throws IOException {
        // Clears the map first, so a failed load shows as null instead of an earlier test's
        // catalogue.
        Singleton.getConstant().setMapList(null);
        // AsyncTask background work then runs directly, not on a pool thread, so the request
        // completes within this test's steps.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // With a null body the server binds port 0, an ephemeral port, so nothing answers at 8080
        // and the request cannot connect.
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", body == null ? 0 : 8080), 0);
        server.createContext("/", exchange -> {
            // This handler is reached only with a non-null body, since in the null case no request
            // arrives on the ephemeral port.
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // The content length is the UTF-8 byte count, not the character count.
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        try {
            SplashScreenActivity activity = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
            // Runs the work the load posted back to the main thread before the test checks the
            // result.
            shadowOf(Looper.getMainLooper()).idle();
            return activity;
        } finally {
            // The server is stopped in finally, so port 8080 is free for the next startWith even
            // when setup throws.
            server.stop(0);
        }
    }

    @Test
    public void loadsTheCatalogueAndOpensMain() throws Exception {
        // all_data holds lists "1", "2" and "3", with one, two and one items.
        SplashScreenActivity activity = startWith("{" + ADS + ",\"all_data\":{\"1\":[" + item("1") + "],\"2\":["
                + item("2") + "," + item("3") + "],\"3\":[" + item("4") + "]}}");
        Map<String, List<Object>> map = Singleton.getConstant().getMapList();
        assertEquals(3, map.size());
        assertEquals(1, map.get("1").size());
        assertEquals(2, map.get("2").size());
        // The second item of list "2" came from item("3"), so each getter must give its field plus
        // 3: "cat_id" becomes getCat_id(), which gives cat_id3.
        ListModel model = (ListModel) map.get("2").get(1);
        for (String field : FIELDS) {
            String getter = "get" + Character.toUpperCase(field.charAt(0)) + field.substring(1);
            assertEquals(field + "3", ListModel.class.getMethod(getter).invoke(model));
        }
        assertEquals("ID4", ((ListModel) map.get("3").get(0)).getID());
        assertEquals("inter", Singleton.getConstant().getIntertitialId());
        assertEquals(3, Singleton.getConstant().getCounter());
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The splash finishes itself after starting MainActivity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void badCatalogueStaysOnTheSplash() throws Exception {
        // This body drops app_id from its only item.
        String missingField = "{" + ADS + ",\"all_data\":{\"1\":[" + item("1").replace(",\"app_id\":\"app_id1\"", "") + "]}}";
        // This body has list keys "1" and "3" with no "2", and it must fail as well.
        String keyGap = "{" + ADS + ",\"all_data\":{\"1\":[" + item("1") + "],\"3\":[" + item("3") + "]}}";
        // This body has no fb_id entries.
        String noAds = "{\"all_data\":{\"1\":[" + item("1") + "]}}";
        // null leaves nothing listening at 8080.
        for (String body : new String[] {missingField, keyGap, noAds, null}) {
            SplashScreenActivity activity = startWith(body);
            // The map stays null, so nothing partial is kept from a bad body.
            assertNull(Singleton.getConstant().getMapList());
            assertNull(shadowOf(activity).getNextStartedActivity());
            assertFalse(activity.isFinishing());
            assertEquals("Loading Failed", shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).getTitle().toString());
            // The reset keeps a later round from reading this round's dialog if it shows none of
            // its own.
            ShadowAlertDialog.reset();
        }
    }

    private AlertDialog offlineDialog(ActivityController<SplashScreenActivity> controller) {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network, which ConnectionDetector.isConnected reports as not connected.
        shadowOf(manager).setActiveNetworkInfo(null);
        // The dialog must already exist once setup() has run create, start and resume.
        controller.setup();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Internet Connection", shadowOf(dialog).getTitle().toString());
        return dialog;
    }

    @Test
    public void offlineRestartStartsTheSplashAgain() {
        ActivityController<SplashScreenActivity> controller = Robolectric.buildActivity(SplashScreenActivity.class);
        offlineDialog(controller).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work the click posted to the main thread.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        SplashScreenActivity activity = controller.get();
        // The positive button starts a fresh SplashScreenActivity and finishes this one.
        assertEquals(SplashScreenActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void offlineExitFinishes() {
        ActivityController<SplashScreenActivity> controller = Robolectric.buildActivity(SplashScreenActivity.class);
        offlineDialog(controller).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(controller.get().isFinishing());
    }
}
