/*
 * Binds a list of ListModel items to RecyclerView cells, each showing an image and a name. A tap
 * builds a WebViewActivity intent for Constant.PAGE plus the item ID and passes it to
 * AdsImplement.showInter instead of starting it directly.
 */
package com.jalvatia.myntra_sale_online_mens_shirt_shopping.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvatia.myntra_sale_online_mens_shirt_shopping.Activity.WebViewActivity;
import com.jalvatia.myntra_sale_online_mens_shirt_shopping.Model.ListModel;
import com.jalvatia.myntra_sale_online_mens_shirt_shopping.R;
import com.jalvatia.myntra_sale_online_mens_shirt_shopping.Utils.AdsImplement;
import com.jalvatia.myntra_sale_online_mens_shirt_shopping.Utils.Constant;
import com.squareup.picasso.Picasso;

import java.util.List;

public class HomeRVAdpater extends RecyclerView.Adapter<HomeRVAdpater.ViewHolder> {

    /**
     * Every element must be a ListModel, since onBindViewHolder casts it. A null list is allowed
     * and counts as empty.
     */
    private List<Object> childModels;
    private Context context;

    public HomeRVAdpater(List<Object> childModels, Context context) {
        this.childModels = childModels;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_layout, viewGroup, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {

        final ListModel childModel = (ListModel) childModels.get(i);
        // The image path is Constant.IMGURL followed by the item's img value; Picasso loads it
        // asynchronously into the cell.
        Picasso.get().load(Constant.IMGURL + childModel.getImg()).into(viewHolder.imageView);
        viewHolder.textView.setText(childModel.getName());

        // A new listener is set on each bind, so a recycled cell opens the item it currently shows
        // rather than an earlier one.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String url = Constant.PAGE + childModel.getID();
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("URL", url);
                // Needed because context might not be an Activity, and starting an activity from a
                // non-Activity context requires a new task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                AdsImplement.showInter(context, intent);
            }
        });

    }

    @Override
    public int getItemCount() {

        if (childModels != null) {
            return childModels.size();
        } else {
            return 0;
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView textView;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.categoryimg);
            textView = itemView.findViewById(R.id.categorytitle);
        }


    }
}
