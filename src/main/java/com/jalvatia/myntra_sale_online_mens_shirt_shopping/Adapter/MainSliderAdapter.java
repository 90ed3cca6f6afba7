/*
 * Feeds ListModel images to a banner slider, binding each slide to Constant.IMGURL plus the item's
 * img value.
 */
package com.jalvatia.myntra_sale_online_mens_shirt_shopping.Adapter;

import com.jalvatia.myntra_sale_online_mens_shirt_shopping.Model.ListModel;
import com.jalvatia.myntra_sale_online_mens_shirt_shopping.Utils.Constant;

import java.util.List;

import ss.com.bannerslider.adapters.SliderAdapter;
import ss.com.bannerslider.viewholder.ImageSlideViewHolder;

public class MainSliderAdapter extends SliderAdapter {

    private List<Object> list;
    @Override
    public int getItemCount() {
        // There is no null check here, unlike the other adapters, so list must be non-null.
        return list.size() ;
    }

    public MainSliderAdapter(List<Object> list) {
        this.list = list;
    }

    @Override
    public void onBindImageSlide(int position, ImageSlideViewHolder viewHolder) {
        ListModel listModel = (ListModel) list.get(position);
        viewHolder.bindImageSlide(Constant.IMGURL +listModel.getImg());
    }



}
