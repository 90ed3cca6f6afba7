/*
 * Stand-in for the banner slider library, which no registry here serves: a working slider with
 * only the members this app calls.
 */
package ss.com.bannerslider.viewholder;

import android.widget.ImageView;

import ss.com.bannerslider.Slider;

/**
 * The slide's image view.
 */
public class ImageSlideViewHolder {
    private final ImageView imageView;

    public ImageSlideViewHolder(ImageView imageView) {
        this.imageView = imageView;
    }

    /**
     * Loads url into the slide through the service given to Slider.init.
     */
    public void bindImageSlide(String url) {
        Slider.getImageLoadingService().loadImage(url, imageView);
    }
}
