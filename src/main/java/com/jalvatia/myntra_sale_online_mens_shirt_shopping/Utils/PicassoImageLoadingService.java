package com.jalvatia.myntra_sale_online_mens_shirt_shopping.Utils;

import android.content.Context;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import ss.com.bannerslider.ImageLoadingService;

/**
 * Loads the slider's images with Picasso.
 */
public class PicassoImageLoadingService implements ImageLoadingService {
    /**
     * Picasso.get() already holds the application context, so context is not kept.
     */
    public PicassoImageLoadingService(Context context) {
    }

    @Override
    public void loadImage(String url, ImageView imageView) {
        Picasso.get().load(url).into(imageView);
    }
}
