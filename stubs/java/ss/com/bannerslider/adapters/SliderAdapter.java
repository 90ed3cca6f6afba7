/*
 * Stand-in for the banner slider library, which no registry here serves: a working slider with
 * only the members this app calls.
 */
package ss.com.bannerslider.adapters;

import ss.com.bannerslider.viewholder.ImageSlideViewHolder;

/**
 * Gives the slider its slide count and binds each slide's image.
 */
public abstract class SliderAdapter {
    public abstract int getItemCount();

    public abstract void onBindImageSlide(int position, ImageSlideViewHolder viewHolder);
}
