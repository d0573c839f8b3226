/*
 * Fills a list with one row per standard prescription option, showing its number, title, optional
 * remark, favourite icon, a five-column literature grid and a list of trials with duplicate ids
 * removed. A tap on the favourite icon is reported back through the listener as the row position
 * with the code 4, so the receiver decides what happens. A tap on the row opens the prescription
 * view when the cached doctor verification passes, and shows an error dialog otherwise. Callers
 * set the public bundle, which is forwarded unchanged as an extra. updateList swaps the whole list
 * and redraws every row.
 */
package com.fenmefen.tumourhelper.main.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.Prescription2Bean;
import com.fenmefen.tumourhelper.bean.TrialAck;
import com.fenmefen.tumourhelper.interfaces.IInternetDataListener;
import com.fenmefen.tumourhelper.main.activity.PatientPrescriptionViewActivity;
import com.fenmefen.tumourhelper.utils.ACache;
import com.fenmefen.tumourhelper.utils.AlertDialogUtils;
import com.fenmefen.tumourhelper.utils.UserVerifyUtil;
import com.fenmefen.tumourhelper.widget.ScrollListView;

import java.util.ArrayList;
import java.util.List;

public class PatientPrescriptionStandardAdapter extends RecyclerView.Adapter<PatientPrescriptionStandardAdapter.ViewHolder>
{

    /**
     * Read on each row tap for the "doctor_verify" entry.
     */
    private ACache mCache = ACache.get();

    /**
     * Rows to show, indexed by adapter position.
     */
    private List<Prescription2Bean.PrescriptionListBean.StageListBean.Tag1ListBean.Tag2ListBean.ListBean> data;
    /**
     * Taken from the parent in onCreateViewHolder, so it is null until the first holder is
     * created; binding, Glide loads and taps all depend on it.
     */
    private Context context;
    private IInternetDataListener dataListener;
    public Bundle bundle;
    private String patientId;

    public PatientPrescriptionStandardAdapter(List<Prescription2Bean.PrescriptionListBean.StageListBean.Tag1ListBean.Tag2ListBean.ListBean> data, IInternetDataListener dataListener, String patientId)
    {
        this.data = data;
        this.dataListener = dataListener;
        this.patientId = patientId;
    }

    public void updateList(List<Prescription2Bean.PrescriptionListBean.StageListBean.Tag1ListBean.Tag2ListBean.ListBean> data)
    {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public PatientPrescriptionStandardAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_patient_prescription_standard, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final PatientPrescriptionStandardAdapter.ViewHolder holder, final int position)
    {
        String nameTitle = data.get(position).getNameTitle();
        holder.itemStandardNameTv.setText(nameTitle);
        holder.itemStandardNumTv.setText(data.get(position).getNameNum());

        // Only position 0 shows the version line, prefixed with "NCCN ", so it reads as one header
        // for the whole list. Other rows hide it, which also resets a recycled holder that once
        // sat at position 0.
        if(position == 0)
        {
            holder.getItemStandardVersionTv.setVisibility(View.VISIBLE);
            holder.getItemStandardVersionTv.setText("NCCN " + data.get(position).getPrescriptionVersion());
        }
        else
        {
            holder.getItemStandardVersionTv.setVisibility(View.GONE);
        }
        // A remark is shown only when it is non-empty; an empty remark hides the line.
        if (!data.get(position).getRemark().equals(""))
        {
            holder.itemStandardRemarkTv.setVisibility(View.VISIBLE);
            holder.itemStandardRemarkTv.setText("备注：" + data.get(position).getRemark());
        }
        else
        {
            holder.itemStandardRemarkTv.setVisibility(View.GONE);
        }
        // A favourite value of 1 shows the filled icon; any other value shows the outline icon.
        if (data.get(position).getFavorite() == 1)
        {
            Glide.with(context).load(R.drawable.plan_collect_click).into(holder.itemStandardSaveIv);
        }
        else
        {
            Glide.with(context).load(R.drawable.plan_collect).into(holder.itemStandardSaveIv);
        }
        // The position is captured at bind time. The adapter does not change the icon itself, so
        // the receiver must update the data and rebind for the icon to change.
        holder.itemStandardSaveIv.setOnClickListener(v ->
        {
            dataListener.onDataSuccess(position, 4);
        });
        if(data.get(position).getLiteratures() != null)
        {
            // Five literature items fit in each grid row, so seven items take two rows.
            GridLayoutManager manager = new GridLayoutManager(context, 5);
            holder.itemStandardLiteratureRv.setLayoutManager(manager);
            PrescriptionLiteratureAdapter adapter = new PrescriptionLiteratureAdapter(data.get(position).getLiteratures());
            holder.itemStandardLiteratureRv.setAdapter(adapter);
        }
        holder.itemView.setOnClickListener(v ->
        {
            // The cached verification result is checked at tap time, not at bind time, so a doctor
            // verified after binding can open rows without a refresh.
            if (UserVerifyUtil.isVerifyByResult(mCache.getAsString("doctor_verify")))
            {
                Intent intent = new Intent(context, PatientPrescriptionViewActivity.class);
                intent.putExtra("bundle", bundle);
                // The row's id travels as "cancer_id", together with the patient id given to the
                // constructor.
                intent.putExtra("cancer_id", data.get(position).getId());
                intent.putExtra("patient_id", patientId);
                context.startActivity(intent);
            }
            else
            {
                AlertDialogUtils.getInstance().showDialog(context, "错误", "请先进行医生认证", null);
            }
        });

        List<Prescription2Bean.Ct> ctList = data.get(position).getCtList();
        if (ctList != null && ctList.size() > 0) {
            // keep only the first trial for each id
            List<Prescription2Bean.Ct> uniqueCtList = new ArrayList<>();
            List<String> idList = new ArrayList<>();
            for (Prescription2Bean.Ct item : ctList) {
                String id = item.getId();
                if (!idList.contains(id)) {
                    idList.add(id);
                    uniqueCtList.add(item);
                }
            }
            String cancer = data.get(position).getCancer();
            String cancerSon = data.get(position).getCancerSon();
            // The sub-cancer name is preferred; the cancer name is used when it is null or empty.
            if (cancerSon == null || cancerSon.isEmpty()){
                cancerSon = cancer;
            }
            CtAdapterForPres ctListAdapter = new CtAdapterForPres(context, uniqueCtList, cancerSon, 1);
            holder.trialLv.setAdapter(ctListAdapter);
        }

    }

    @Override
    public int getItemCount()
    {
        // Row count comes straight from the current list.
        return data.size();
    }

    class GetTrialTask extends AsyncTask<Void, Void, TrialAck>{

        @Override
        protected TrialAck doInBackground(Void... voids) {
            return null;
        }

        @Override
        protected void onPostExecute(TrialAck trialAck) {
            super.onPostExecute(trialAck);

        }
    }

    class ViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.item_standard_num_tv)
        TextView itemStandardNumTv;
        @BindView(R.id.item_standard_save_iv)
        ImageView itemStandardSaveIv;
        @BindView(R.id.item_standard_name_tv)
        TextView itemStandardNameTv;
        @BindView(R.id.item_standard_remark_tv)
        TextView itemStandardRemarkTv;
        @BindView(R.id.item_standard_literature_rv)
        RecyclerView itemStandardLiteratureRv;
        @BindView(R.id.item_standard_version_tv)
        TextView getItemStandardVersionTv;
        @BindView(R.id.item_trials_lv)
        ScrollListView trialLv;

        public ViewHolder(View itemView)
        {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
