package com.jalvatia.myntra_sale_online_mens_shirt_shopping;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.jalvatia.myntra_sale_online_mens_shirt_shopping.Model.ListModel;
import com.jalvatia.myntra_sale_online_mens_shirt_shopping.Utils.Singleton;
import com.squareup.picasso.PicassoProvider;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.Robolectric;

/** Sets Singleton's map as the splash sets it, for the tests of the screens. */
public class Catalogue {

    public static ListModel item(String id, String name, String otherUrl) {
        return new ListModel(id, name, "", "", "", "", "", "", "", "", "", "", otherUrl, "item" + id + ".png", "1", "Shirts", "");
    }

    /**
     * Lists "1" and "2" of two items each, and "3" of an ordinary, a Play Store and a "chrome"
     * item; counter 0, so that taps show no interstitial. Starts Picasso's provider, as a device does.
     */
    public static Map<String, List<Object>> load() {
        Map<String, List<Object>> map = new HashMap<>();
        map.put("1", Arrays.<Object>asList(item("1", "Cotton Shirt", "http://localhost:8080/1"), item("2", "Linen Shirt", "http://localhost:8080/2")));
        map.put("2", Arrays.<Object>asList(item("3", "Shirt Store", "http://localhost:8080/3"), item("4", "Outlet Store", "http://localhost:8080/4")));
        map.put("3", Arrays.<Object>asList(item("5", "Summer Sale", "http://localhost:8080/sale"),
                item("6", "Shopping App", "https://play.google.com/store/apps/details?id=app"), item("7", "chrome", "http://localhost:8080/7")));
        Singleton.getConstant().setMapList(map);
        Singleton.getConstant().setCounter(0);
        Robolectric.setupContentProvider(PicassoProvider.class);
        return map;
    }

    /** Checks that intent opens url in the activity inside, or outside the app (ACTION_VIEW) when inside is null. */
    public static void assertOpens(String url, Class<?> inside, Intent intent) {
        if (inside == null) {
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals(url, intent.getDataString());
        } else {
            assertEquals(inside.getName(), intent.getComponent().getClassName());
            assertEquals(url, intent.getStringExtra("URL"));
        }
    }
}
