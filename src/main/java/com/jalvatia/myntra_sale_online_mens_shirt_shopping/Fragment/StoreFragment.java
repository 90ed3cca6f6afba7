/*
 * Builds the store screen with the same banner slider as the home screen, driven by the
 * Singleton's "3" list, plus a RecyclerView filled from the "2" list. A tap on a banner always
 * builds the link Constant.PAGE plus the item's ID. It opens that link in WebViewActivity unless
 * the link points at the Play Store or the item is named for Chrome, in which case an external
 * ACTION_VIEW intent handles it. Nothing is bound when the Singleton has no map.
 */
package com.jalvatia.myntra_sale_online_mens_shirt_shopping.Fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvatia.myntra_sale_online_mens_shirt_shopping.Activity.WebViewActivity;
import com.jalvatia.myntra_sale_online_mens_shirt_shopping.Adapter.HomeRVAdpater;
import com.jalvatia.myntra_sale_online_mens_shirt_shopping.Adapter.MainSliderAdapter;
import com.jalvatia.myntra_sale_online_mens_shirt_shopping.Model.ListModel;
import com.jalvatia.myntra_sale_online_mens_shirt_shopping.R;
import com.jalvatia.myntra_sale_online_mens_shirt_shopping.Utils.Constant;
import com.jalvatia.myntra_sale_online_mens_shirt_shopping.Utils.PicassoImageLoadingService;
import com.jalvatia.myntra_sale_online_mens_shirt_shopping.Utils.Singleton;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;

import ss.com.bannerslider.Slider;
import ss.com.bannerslider.event.OnSlideClickListener;

public class StoreFragment extends Fragment {
    private View view;
    private Timer timer;
    private int current_position = 0;
    private int count_slide = 0;
    private Map<String,List<Object>> map = new HashMap<>();
    RecyclerView recyclerView;
    Slider slider;

    public StoreFragment(){
        // Requested in the constructor and again in onCreate.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        View view = inflater.inflate(R.layout.fragment_store, container, false);

        recyclerView = view.findViewById(R.id.recyclerview_top_store);
        slider = view.findViewById(R.id.banner_slider1);
        map = Singleton.getConstant().getMapList();
        if(map != null){
            // Installs the static image loader before the adapter, as its slides load images
            // through it.
            Slider.init(new PicassoImageLoadingService(getContext()));
            slider.setAdapter(new MainSliderAdapter(map.get("3")));
            slider.setLoopSlides(true);
            slider.setAnimateIndicators(true);
            slider.setInterval(4000);
            slider.setOnSlideClickListener(new OnSlideClickListener() {
                @Override
                public void onSlideClick(int position) {
                    // The position indexes the same "3" list that backs the slider.
                    ListModel model = (ListModel) map.get("3").get(position);
                    String url = Constant.PAGE+model.getID();
                    // The Play Store test looks at the built url, not at other_url, so both
                    // branches open the same address and differ only in whether it loads inside
                    // the app.
                    if(!url.contains("play.google.com") && !model.getName().contains("chrome") && !model.getName().equalsIgnoreCase("chrome")){

                        Intent intent = new Intent(StoreFragment.this.getContext(), WebViewActivity.class);
                        intent.putExtra("URL", url);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }else{
                        // Open outside the app (Play Store / browser)
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                }
            });

            // Called only inside the null check, so a missing map leaves the list without an
            // adapter rather than failing on map.get.
            setLayout();
        }
        return view;

    }
    private void setLayout() {
        // Uses the "2" list, where the home screen uses "1".
        HomeRVAdpater adapter = new HomeRVAdpater(map.get("2"),getContext());
        recyclerView.setAdapter(adapter);
    }
}
