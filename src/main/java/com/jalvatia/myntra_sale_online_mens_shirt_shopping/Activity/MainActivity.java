/*
 * Builds a two-page ViewPager whose adapter creates HomeFragment for position 0 and StoreFragment
 * for position 1, and titles the pages from the tab_home and tab_store strings.
 */
package com.jalvatia.myntra_sale_online_mens_shirt_shopping.Activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.jalvatia.myntra_sale_online_mens_shirt_shopping.Fragment.HomeFragment;
import com.jalvatia.myntra_sale_online_mens_shirt_shopping.Fragment.StoreFragment;
import com.jalvatia.myntra_sale_online_mens_shirt_shopping.R;

/**
 * Two tabs the user switches between: Home and Store.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        ViewPager viewPager = findViewById(R.id.viewpager);
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the shown page reach RESUMED, and the
        // page beside it stays at STARTED; MainActivityTest checks this by switching tabs.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Any position other than 0 gives the Store page; getCount keeps positions to 0
                // and 1.
                if (position == 0) {
                    return new HomeFragment(MainActivity.this);
                }
                return new StoreFragment();
            }

            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(position == 0 ? R.string.tab_home : R.string.tab_store);
            }
        });
    }
}
