/*
 * Shows each sub-list entry's name as a row of a RecyclerView. Tapping a row opens
 * PatientCancerActivity with two extras: the adapter's public bundle and the tapped entry's name.
 * The click listener uses the context captured in onCreateViewHolder, so clicks depend on a holder
 * having been created first. bundle is read at click time, so a caller can assign it at any point
 * before a tap.
 */
package com.fenmefen.tumourhelper.main.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.Prescription2Bean;
import com.fenmefen.tumourhelper.main.activity.PatientCancerActivity;

import java.util.List;

public class PatientCancerSonListAdapter extends RecyclerView.Adapter<PatientCancerSonListAdapter.ViewHolder> {

    private Context context;
    private List<Prescription2Bean.SonListBean> data;
    /**
     * Set from outside the adapter and forwarded as-is under the "bundle" extra. If it is never
     * assigned, the extra carries null.
     */
    public Bundle bundle;

    public PatientCancerSonListAdapter( List<Prescription2Bean.SonListBean> data) {

        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The only place context is assigned. The constructor takes none, so startActivity in the
        // click listener relies on this having run.
        context = viewGroup.getContext();
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_normal, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int i) {


        viewHolder.itemEasyTv.setText(data.get(i).getName());


        // The listener captures the position i given at bind time. A row that RecyclerView rebinds
        // gets a new listener with its new position.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String name = data.get(i).getName();

                Intent intent = new Intent(context, PatientCancerActivity.class);
                intent.putExtra("bundle",bundle);
                intent.putExtra("cancer", data.get(i).getName());
                context.startActivity(intent);

            }
        });

    }


    @Override
    public int getItemCount() {
        // data must be non-null. An empty list simply shows no rows.
        return data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_easy_tv)
        TextView itemEasyTv;

        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

        }
    }
}
