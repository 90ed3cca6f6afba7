/*
 * Stand-in for the banner slider library, which no registry here serves: a working slider with
 * only the members this app calls.
 */
package ss.com.bannerslider.event;

public interface OnSlideClickListener {
    void onSlideClick(int position);
}
