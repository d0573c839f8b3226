/*
 * Lists Prescription2Bean child entries as single text rows of item_normal. Tapping a row starts
 * CancerActivity through ActivityUtil, with the entry name under the "cancer" key. The Context is
 * taken from the parent in onCreateViewHolder, so it is set before any bind or click uses it.
 */
package com.fenmefen.tumourhelper.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.Prescription2Bean;
import com.fenmefen.tumourhelper.main.activity.CancerActivity;
import com.fenmefen.tumourhelper.utils.ActivityUtil;

import java.util.List;

public class CancerSonListAdapter extends RecyclerView.Adapter<CancerSonListAdapter.ViewHolder> {

    private List<Prescription2Bean.SonListBean> data;
    private Context context;

    public CancerSonListAdapter(List<Prescription2Bean.SonListBean> data) {
        this.data = data;
    }

    @Override
    public CancerSonListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Set here rather than in the constructor, which takes only the list; each new holder
        // overwrites it with the parent's Context.
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_normal, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CancerSonListAdapter.ViewHolder holder, final int position) {
        holder.itemEasyTv.setText(data.get(position).getName());
        // A new listener is set on every bind and replaces the one left by the holder's previous
        // entry.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                data.get(position).getName();
                // The name is looked up again in data when tapped, at the position captured during
                // bind.
                ActivityUtil.startActivityWithData(context, CancerActivity.class, "cancer",data.get(position).getName(), false);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_easy_tv)
        TextView itemEasyTv;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills itemEasyTv through the matching binding class; before this call the field is
            // null.
            ButterKnife.bind(this, itemView);
        }
    }
}
