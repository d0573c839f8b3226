/*
 * Lists stages by their name, one label per row. Tapping a row passes that stage's nested stage
 * list to the listener with code 3, so the host can show the next level. The row's label field is
 * injected by ButterKnife through the generated binding class.
 */
package com.fenmefen.tumourhelper.main.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.Prescription2Bean;
import com.fenmefen.tumourhelper.interfaces.IInternetDataListener;

import java.util.List;

public class PrescriptionStageAdapter extends RecyclerView.Adapter<PrescriptionStageAdapter.ViewHolder> {
    private List<Prescription2Bean.PrescriptionListBean> stageData;
    /**
     * Code passed with each callback so the listener can tell that the payload is a stage list;
     * the other adapters here use 2 and 4 on the same interface.
     */
    private final int UPDATE_TAG1 = 3;
    private IInternetDataListener iInternetDataListener;

    public PrescriptionStageAdapter(List<Prescription2Bean.PrescriptionListBean> stageData, IInternetDataListener iInternetDataListener) {
        this.stageData = stageData;
        this.iInternetDataListener = iInternetDataListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cancer_list,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.itemCancerListName.setText(stageData.get(position).getStage());
        holder.itemView.setOnClickListener(view -> {
            // The list is read when the tap happens, so it comes from whatever entry stageData
            // holds at that index at that moment.
            List<Prescription2Bean.PrescriptionListBean.StageListBean> stageList = stageData.get(position).getStageList();
            iInternetDataListener.onDataSuccess(stageList,UPDATE_TAG1);
        });
    }

    @Override
    public int getItemCount() {
        return stageData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_cancer_list_name)TextView itemCancerListName;

        public ViewHolder(View view){
            super(view);
            // Fills itemCancerListName by id; the field can't be private for the generated binding
            // to assign it.
            ButterKnife.bind(this,view);
        }
    }
}
