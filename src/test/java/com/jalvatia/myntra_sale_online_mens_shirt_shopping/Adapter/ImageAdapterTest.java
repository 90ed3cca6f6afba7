/*
 * Builds ImageAdapter over Catalogue list "3" and checks that each instantiated page is an
 * ImageView added to the container, and that tapping it starts that item's page from the
 * application context.
 */
package com.jalvatia.myntra_sale_online_mens_shirt_shopping.Adapter;

import static com.jalvatia.myntra_sale_online_mens_shirt_shopping.Catalogue.assertOpens;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.jalvatia.myntra_sale_online_mens_shirt_shopping.Activity.WebViewActivity;
import com.jalvatia.myntra_sale_online_mens_shirt_shopping.Catalogue;
import com.jalvatia.myntra_sale_online_mens_shirt_shopping.Utils.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ImageAdapterTest {

    @Test
    public void eachPageIsAnImageViewOpeningItsItem() {
        Application context = RuntimeEnvironment.getApplication();
        // List "3" holds items 5, 6 and 7, hence the count of 3.
        ImageAdapter adapter = new ImageAdapter(context, Catalogue.load().get("3"));
        FrameLayout container = new FrameLayout(context);
        assertEquals(3, adapter.getCount());

        ((ImageView) adapter.instantiateItem(container, 0)).performClick();
        // Item 5 opens in WebViewActivity at Constant.PAGE + "5".
        assertOpens(Constant.PAGE + "5", WebViewActivity.class, shadowOf(context).getNextStartedActivity());

        ((ImageView) adapter.instantiateItem(container, 2)).performClick();
        // Item 7, named chrome, opens outside the app by ACTION_VIEW.
        assertOpens(Constant.PAGE + "7", null, shadowOf(context).getNextStartedActivity());
        // instantiateItem adds its page to the container, so two calls leave two children.
        assertEquals(2, container.getChildCount());
    }
}
