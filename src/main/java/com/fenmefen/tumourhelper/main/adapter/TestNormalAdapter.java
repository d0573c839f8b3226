/*
 * Supplies rolling banner pages, one full-size, center-cropped ImageView for each image string.
 * getView builds a new ImageView on every call and has Picasso load the string at that position
 * into it.
 */
package com.fenmefen.tumourhelper.main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jude.rollviewpager.adapter.StaticPagerAdapter;
import com.squareup.picasso.Picasso;

import java.util.List;

public class TestNormalAdapter extends StaticPagerAdapter {
    private Context mContext;
    private List<String> mImgs;

    public TestNormalAdapter(Context context, List<String> imgs) {
        mContext = context;
        mImgs = imgs;
    }

    @Override
    public View getView(ViewGroup container, int position) {
        ImageView view = new ImageView(container.getContext());
        // Loading is asynchronous, so the view is returned empty and is filled in when the image
        // arrives.
        Picasso.with(mContext).load(mImgs.get(position)).into(view);
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    @Override
    public int getCount() {
        return mImgs.size();
    }
}
