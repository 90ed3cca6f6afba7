/*
 * Stand-in for the banner slider library, which no registry here serves: a working slider with
 * only the members this app calls.
 */
package ss.com.bannerslider;

import android.widget.ImageView;

/**
 * Loads a slide's image; the app hands one to Slider.init.
 */
public interface ImageLoadingService {
    void loadImage(String url, ImageView imageView);
}
