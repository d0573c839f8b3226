/*
 * Shows the entries of one research group with their topic, phase and drug. Tapping a row hands
 * that entry's url and the title 临床研究信息 to ActivityUtil.openUrlActivity. The rows come from the
 * list passed to the constructor, such as the per-group list that NewMedicineResearchAdapter
 * supplies.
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
import com.fenmefen.tumourhelper.bean.NewMedicineResearchBean;
import com.fenmefen.tumourhelper.utils.ActivityUtil;

import java.util.List;

public class NewMedicineResearchListAdapter extends RecyclerView.Adapter<NewMedicineResearchListAdapter.ViewHolder> {

    private List<NewMedicineResearchBean.ListBeanX.ListBean> data;
    private Context context;

    public NewMedicineResearchListAdapter(List<NewMedicineResearchBean.ListBeanX.ListBean> data) {
        this.data = data;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context is cached here because the constructor receives none. The click handler
        // reuses it.
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_new_medicine_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.itemNewMedicineListTopicTv.setText(data.get(position).getTopic());
        holder.itemNewMedicinePhraseTv.setText(data.get(position).getPhase());
        holder.itemNewMedicineListDrugTv.setText(data.get(position).getDrug());

        // The lambda captures the position at bind time and reads the item again on click, so it
        // opens the url of whatever entry sits at that index at click time.
        holder.itemView.setOnClickListener(view -> {
            ActivityUtil.openUrlActivity(context, data.get(position).getUrl(), "临床研究信息");
        });

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_new_medicine_list_topic_tv)
        TextView itemNewMedicineListTopicTv;
        @BindView(R.id.item_new_medicine_list_drug_tv)
        TextView itemNewMedicineListDrugTv;
        @BindView(R.id.item_new_medicine_phrase_tv)
        TextView itemNewMedicinePhraseTv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
