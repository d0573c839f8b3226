/*
 * Shows a list of image URL strings, one ImageView per item, and is used as the nested image grid
 * inside a timeline row. Each bind hands the URL to Glide, which loads it asynchronously into the
 * item's ImageView.
 */
package com.fenmefen.tumourhelper.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fenmefen.tumourhelper.R;

import java.util.List;

public class TimeLineImgeAdapter extends RecyclerView.Adapter<TimeLineImgeAdapter.ViewHolder> {

    private List<String> mData;
    private Context mContext;

    public TimeLineImgeAdapter(List<String> data, Context context) {
        mData = data;
        mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_home_timeline_image, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        // Starting a Glide load into a recycled ImageView replaces any load still pending for it,
        // so an image from an earlier position can't land here.
        Glide.with(mContext)
                .load(mData.get(i))
                .into(viewHolder.iv);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv;

        public ViewHolder(View view) {
            super(view);
            // The view is looked up once per holder and then reused on every bind.
            iv = view.findViewById(R.id.home_timeline_image_item);
        }
    }
}
