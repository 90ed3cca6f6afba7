/*
 * Pager adapter that creates one stretched ImageView per ListModel banner and loads its image with
 * Picasso. A tap opens Constant.PAGE plus the item ID, either through a system ACTION_VIEW intent
 * or inside WebViewActivity, depending on the URL and the item name.
 */
package com.jalvatia.myntra_sale_online_mens_shirt_shopping.Adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.jalvatia.myntra_sale_online_mens_shirt_shopping.Activity.WebViewActivity;
import com.jalvatia.myntra_sale_online_mens_shirt_shopping.Model.ListModel;
import com.jalvatia.myntra_sale_online_mens_shirt_shopping.Utils.Constant;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ImageAdapter extends PagerAdapter {

    private Context mContext;
    private List<Object> bannerModels;

    public ImageAdapter(Context context, List<Object> bannerModels) {
        mContext = context;
        this.bannerModels = bannerModels;
    }

    @Override
    public int getCount() {
        if (bannerModels != null) {
            return bannerModels.size();
        } else {
            return 0;
        }
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Pages are not recycled: each call builds a new view, and destroyItem removes it again.
        final ImageView imageView = new ImageView(mContext);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        final ListModel bannerModel = (ListModel) bannerModels.get(position);
        Picasso.get()
                .load(Constant.IMGURL + bannerModel.getImg())
                .into(imageView);

        // The view itself is returned below as the page key, so isViewFromObject only needs an
        // identity comparison.
        container.addView(imageView, 0);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String url = Constant.PAGE + bannerModel.getID();

                // contains("chrome") is case-sensitive, and equalsIgnoreCase matches only the
                // whole name. A name of "Chrome" goes external through equalsIgnoreCase. "Open in
                // Chrome" matches neither test and opens in WebViewActivity.
                if (url.contains("play.google.com") || bannerModel.getName().contains("chrome") || bannerModel.getName().equalsIgnoreCase("chrome")) {
                    // ACTION_VIEW lets the system pick an app that handles the URL.
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, WebViewActivity.class);
                    intent.putExtra("URL", url);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(intent);

                }

            }
        });

        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // object is the ImageView that instantiateItem returned for this position.
        container.removeView((ImageView) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }
}
