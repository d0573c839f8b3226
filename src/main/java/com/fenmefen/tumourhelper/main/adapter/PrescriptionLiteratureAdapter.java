/*
 * Shows a prescription's literature links in a RecyclerView as underlined, numbered labels and
 * opens the tapped link in the app's URL activity. The adapter holds the caller's list of link
 * strings by reference. onCreateViewHolder stores the parent's context, which the click handler in
 * onBindViewHolder then uses.
 */
package com.fenmefen.tumourhelper.main.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.utils.ActivityUtil;

import java.util.List;

/**
 * 用于展示处方文献的Adapter
 */
public class PrescriptionLiteratureAdapter extends RecyclerView.Adapter<PrescriptionLiteratureAdapter.ViewHolder> {
    private List<String> data;
    private Context context;

    public PrescriptionLiteratureAdapter(List<String> data) {
        this.data = data;
    }

    @NonNull
    @Override
    public PrescriptionLiteratureAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Kept in a field for the click handler, which needs a context to open links.
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_literature_grid, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull PrescriptionLiteratureAdapter.ViewHolder holder, final int position) {
        // 文献标题
        holder.itemLiteratureNameTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        holder.itemLiteratureNameTv.getPaint().setAntiAlias(true);//抗锯齿
        // Labels are numbered from 1 by position, e.g. position 0 shows a label ending in 1.
        holder.itemLiteratureNameTv.setText("文献" + (position + 1));
        holder.itemView.setOnClickListener((v) -> {
            String url = data.get(position);
            // Links containing "pubmed" are rebuilt from a trailing path segment on the fixed
            // PubMed address, e.g. a link ending in /12345 opens that id there; other links open
            // unchanged.
            if (url.contains("pubmed")){
                String[] splits = url.split("/");
                String pmid =  splits[splits.length-1] == "" ? splits[splits.length-2]:splits[splits.length-1];
                ActivityUtil.openUrlActivity(context, "https://pubmed.ncbi.nlm.nih.gov/"+pmid, "");
            }
            else {
                ActivityUtil.openUrlActivity(context, url, "");
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_literature_name_tv)
        TextView itemLiteratureNameTv;

        /**
         * ButterKnife fills itemLiteratureNameTv through the matching view binding class.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
