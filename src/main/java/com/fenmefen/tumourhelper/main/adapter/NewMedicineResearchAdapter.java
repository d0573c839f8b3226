/*
 * Lists groups of new-medicine research entries, where each row holds its own vertical
 * RecyclerView. Binding a row hands that group's inner list to a fresh
 * NewMedicineResearchListAdapter. The outer adapter only manages groups, and the inner one draws
 * the entries.
 */
package com.fenmefen.tumourhelper.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.NewMedicineResearchBean;

import java.util.List;

public class NewMedicineResearchAdapter extends RecyclerView.Adapter<NewMedicineResearchAdapter.ViewHolder> {

    private List<NewMedicineResearchBean.ListBeanX> data;
    private Context context;

    public NewMedicineResearchAdapter(List<NewMedicineResearchBean.ListBeanX> data){
        this.data=data;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context is taken from the parent at creation, so it is set before any bind needs it
        // for the layout manager.
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_new_medicine_research, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A new layout manager and a new inner adapter are set on every bind. This replaces
        // whatever a recycled holder showed before.
        holder.itemNewMedicineListRv.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false));
        holder.itemNewMedicineListRv.setAdapter(new NewMedicineResearchListAdapter(data.get(position).getList()));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.item_new_medicine_list_rv)
        RecyclerView itemNewMedicineListRv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
