/*
 * Builds the home screen from lists held in the shared Singleton map: the list under key "3" fills
 * an auto-advancing banner slider, and the list under key "1" fills the RecyclerView. Tapping a
 * banner looks up the same "3" list by slide position and opens either the in-app WebViewActivity
 * or an external ACTION_VIEW intent. The timer-driven paging in createSlideShow works on its own
 * ViewPager fields and is separate from this slider.
 */
package com.jalvatia.myntra_sale_online_mens_shirt_shopping.Fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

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
import java.util.TimerTask;

import ss.com.bannerslider.Slider;
import ss.com.bannerslider.event.OnSlideClickListener;

public class HomeFragment extends Fragment {
    private View view;
    /**
     * Replaced with the Singleton's map in onCreateView, so this empty map holds only until the
     * view is built.
     */
    private Map<String,List<Object>> map = new HashMap<>();
    private ViewPager viewPage;
    private  Timer timer;
    private int current_position = 0;
    private int count_slide = 0;
    /**
     * Read when the fragment object is constructed, earlier than map in onCreateView; if the
     * Singleton has no map at that moment, this stays null and the list is left without an
     * adapter.
     */
    private Map<String,List<Object>> map1 = Singleton.getConstant().getMapList();
    private Activity activity;
    RecyclerView recyclerView;
    Slider slider;

    /**
     * No-argument constructor, which lets the framework re-create this fragment.
     */
    public HomeFragment(){
    }

    public HomeFragment(Activity activity){
        this.activity = activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        view = inflater.inflate(R.layout.fragment_home, container, false);

        recyclerView = view.findViewById(R.id.recyclerview_home);
        slider = view.findViewById(R.id.banner_slider1);
        map = Singleton.getConstant().getMapList();
        if(map != null){
            // The static init installs the Picasso-backed image loader for all sliders, so it runs
            // before setAdapter, whose slides load their images through it.
            Slider.init(new PicassoImageLoadingService(getContext()));
            slider.setAdapter(new MainSliderAdapter(map.get("3")));
            slider.setLoopSlides(true);
            slider.setAnimateIndicators(true);
            // Slides advance every 4000 ms, and the loop setting wraps from the last slide back to
            // the first.
            slider.setInterval(4000);
            slider.setOnSlideClickListener(new OnSlideClickListener() {
                @Override
                public void onSlideClick(int position) {
                    // The position indexes the same "3" list that was handed to MainSliderAdapter,
                    // so a tapped slide maps to its own ListModel.
                    ListModel model = (ListModel) map.get("3").get(position);
                    // This ID-based link is used only by the external branch; the in-app branch
                    // opens other_url instead.
                    String url = Constant.PAGE+model.getID();
                    // The equalsIgnoreCase test catches names that the case-sensitive contains
                    // misses: a name of "Chrome" fails contains("chrome") but matches
                    // equalsIgnoreCase, so it goes to the external branch.
                    if(!model.getOther_url().contains("play.google.com") && !model.getName().contains("chrome") && !model.getName().equalsIgnoreCase("chrome")){

                        Intent intent = new Intent(HomeFragment.this.getContext(), WebViewActivity.class);
                        intent.putExtra("URL", model.getOther_url());
                        // NEW_TASK launches the activity in a new task.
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

        }

        initLayout();
        // The RecyclerView gets an adapter only when map1 was available when the fragment was
        // constructed.
        if(map1 != null){
            setLayout();
        }

        return  view;

    }

    private void initLayout() {
        recyclerView =view.findViewById(R.id.recyclerview_home);
    }

    private void setLayout() {
        // Key "1" holds the home list; StoreFragment shows the list under key "2" with the same
        // adapter class.
        HomeRVAdpater adapter = new HomeRVAdpater(map1.get("1"),getContext());
        recyclerView.setAdapter(adapter);
    }

    private void createSlideShow(){
        try {
            final Handler handler = new Handler();
            final Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    if (current_position == count_slide) {
                        current_position = 0;
                        viewPage.setCurrentItem(current_position);
                    } else {
                        current_position++;
                        viewPage.setCurrentItem(current_position);
                    }
                }
            };
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    handler.post(runnable);
                }
            }, 3000, 2000);
        }catch (Exception e){
            e.printStackTrace();
        }
    }




}
