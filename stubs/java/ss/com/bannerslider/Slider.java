/*
 * Stand-in for the banner slider library, which no registry here serves: a working slider with
 * only the members this app calls.
 */
package ss.com.bannerslider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import ss.com.bannerslider.adapters.SliderAdapter;
import ss.com.bannerslider.event.OnSlideClickListener;
import ss.com.bannerslider.viewholder.ImageSlideViewHolder;

/**
 * Shows one slide at a time and moves to the next every interval, back to the first after the
 * last when slides loop. A tap reports the shown slide's position.
 */
public class Slider extends FrameLayout {
    private static ImageLoadingService imageLoadingService;

    private final ImageSlideViewHolder viewHolder;
    private SliderAdapter adapter;
    private OnSlideClickListener onSlideClickListener;
    private boolean loopSlides;
    private int interval;
    private int position;

    private final Runnable advance = new Runnable() {
        @Override
        public void run() {
            if (position + 1 < adapter.getItemCount()) {
                showSlide(position + 1);
            } else if (loopSlides) {
                showSlide(0);
            } else {
                return;
            }
            postDelayed(this, interval);
        }
    };

    public Slider(Context context, AttributeSet attrs) {
        super(context, attrs);
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewHolder = new ImageSlideViewHolder(imageView);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onSlideClickListener != null && hasSlides()) {
                    onSlideClickListener.onSlideClick(position);
                }
            }
        });
    }

    public static void init(ImageLoadingService imageLoadingService) {
        Slider.imageLoadingService = imageLoadingService;
    }

    public static ImageLoadingService getImageLoadingService() {
        return imageLoadingService;
    }

    public void setAdapter(SliderAdapter adapter) {
        this.adapter = adapter;
        if (hasSlides()) {
            showSlide(0);
        }
        restart();
    }

    public void setLoopSlides(boolean loopSlides) {
        this.loopSlides = loopSlides;
    }

    /**
     * This stand-in draws no indicators.
     */
    public void setAnimateIndicators(boolean animateIndicators) {
    }

    public void setInterval(int interval) {
        this.interval = interval;
        restart();
    }

    public void setOnSlideClickListener(OnSlideClickListener onSlideClickListener) {
        this.onSlideClickListener = onSlideClickListener;
    }

    private boolean hasSlides() {
        return adapter != null && adapter.getItemCount() > 0;
    }

    private void showSlide(int position) {
        this.position = position;
        adapter.onBindImageSlide(position, viewHolder);
    }

    private void restart() {
        removeCallbacks(advance);
        if (hasSlides() && interval > 0) {
            postDelayed(advance, interval);
        }
    }
}
