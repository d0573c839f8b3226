/*
 * Shows one row per prescription entry, labeled with its stage text. Tapping a row hands that
 * entry's stage list to the IInternetDataListener with tag 3, and the host shows the sub-items.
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

public class PatientPrescriptionStageAdapter extends RecyclerView.Adapter<PatientPrescriptionStageAdapter.ViewHolder> {

    private List<Prescription2Bean.PrescriptionListBean> stageData;
    /**
     * Tag passed with each click so a listener shared with other adapters can tell this callback
     * apart in onDataSuccess.
     */
    private final int UPDATE_TAG1 = 3;
    private IInternetDataListener iInternetDataListener;

    /**
     * The list is held by reference, and rows read from it at bind and click time.
     */
    public PatientPrescriptionStageAdapter(List<Prescription2Bean.PrescriptionListBean> dataList,
                                           IInternetDataListener iInternetDataListener) {
        this.stageData = dataList;
        this.iInternetDataListener = iInternetDataListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cancer_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        viewHolder.itemCancerListName.setText(stageData.get(position).getStage());
        viewHolder.itemView.setOnClickListener(view -> {
            // The stage list is fetched when clicked, not when bound, so changes to the entry's
            // list before the click are seen.
            List<Prescription2Bean.PrescriptionListBean.StageListBean> stageListBeans = stageData.get(position).getStageList();
            iInternetDataListener.onDataSuccess(stageListBeans, UPDATE_TAG1);
        });
    }

    @Override
    public int getItemCount() {
        return stageData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_cancer_list_name)
        TextView itemCancerListName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
