/*
 * Renders each regimen entry as a row: number, title, a version label on the first row only, an
 * optional remark, a favorite icon, a literature grid and a trial list with duplicates removed.
 * Tapping the favorite icon reports the position with code 4 for the host to handle. Tapping the
 * row opens PresViewerActivity with the entry's id only if the cached doctor verification passes,
 * and otherwise shows an error dialog. The context taken in onCreateViewHolder is what binding
 * uses for Glide, the nested adapters and startActivity. updateList swaps in a whole new list and
 * rebinds every row.
 */
package com.fenmefen.tumourhelper.main.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.Prescription2Bean;
import com.fenmefen.tumourhelper.bean.TrialAck;
import com.fenmefen.tumourhelper.interfaces.IInternetDataListener;
import com.fenmefen.tumourhelper.main.activity.PresViewerActivity;
import com.fenmefen.tumourhelper.utils.ACache;
import com.fenmefen.tumourhelper.utils.AlertDialogUtils;
import com.fenmefen.tumourhelper.utils.UserVerifyUtil;
import com.fenmefen.tumourhelper.widget.ScrollListView;

import java.util.ArrayList;
import java.util.List;

public class PrescriptionStandardAdapter extends RecyclerView.Adapter<PrescriptionStandardAdapter.ViewHolder> {
    private List<Prescription2Bean.PrescriptionListBean.StageListBean.Tag1ListBean.Tag2ListBean.ListBean> data;
    private Context context;
    private IInternetDataListener dataListener;
    /**
     * The cache is fetched once; the verification value inside it is read again on each row tap,
     * so a status change applies to the next tap.
     */
    private ACache mCache = ACache.get();

    private String patientId;

    public PrescriptionStandardAdapter(List<Prescription2Bean.PrescriptionListBean.StageListBean.Tag1ListBean.Tag2ListBean.ListBean> data, IInternetDataListener dataListener,String patientId) {
        this.data = data;
        this.dataListener = dataListener;
        this.patientId = patientId;
    }

    public void updateList(List<Prescription2Bean.PrescriptionListBean.StageListBean.Tag1ListBean.Tag2ListBean.ListBean> data){
        this.data = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Kept for onBindViewHolder and the click handlers, which run only after a holder has been
        // created.
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_prescription_standard,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        String nameTitle = data.get(position).getNameTitle();
        holder.itemStandardNameTv.setText(nameTitle);
        holder.itemStandardNumTv.setText(data.get(position).getNameNum());
        // Only the first row shows the version, taken from that entry; other rows set GONE so a
        // recycled first-row holder doesn't keep the label.
        if (position == 0){
            holder.getItemStandardVersionTv.setVisibility(View.VISIBLE);
            holder.getItemStandardVersionTv.setText("NCCN "+data.get(position).getPrescriptionVersion());
        }else{
            holder.getItemStandardVersionTv.setVisibility(View.GONE);
        }
        // getRemark must not be null, since equals is called on it. An empty remark hides the
        // label.
        if (!data.get(position).getRemark().equals("")){
            holder.itemStandardRemarkTv.setVisibility(View.VISIBLE);
            holder.itemStandardRemarkTv.setText("备注："+data.get(position).getRemark());
        }else{
            holder.itemStandardRemarkTv.setVisibility(View.GONE);
        }
        //收藏功能
        if (data.get(position).getFavorite() == 1){
            // A favorite value of exactly 1 shows the filled icon; any other value shows the
            // outline.
            Glide.with(context).load(R.drawable.plan_collect_click).into(holder.itemStandardSaveIv);
        }else{
            Glide.with(context).load(R.drawable.plan_collect).into(holder.itemStandardSaveIv);
        }

        //点击收藏后接口回调
        holder.itemStandardSaveIv.setOnClickListener(view -> {
            // Only the position is sent; the host has to look up the entry itself.
            dataListener.onDataSuccess(position,4);
        });

        if (data.get(position).getLiteratures() != null) {
            // Five columns, so for example seven literatures fill one row of five and a second row
            // of two.
            GridLayoutManager layoutManager = new GridLayoutManager(context,5);
            holder.itemStandardLiteratureRv.setLayoutManager(layoutManager);
            PrescriptionLiteratureAdapter adapter = new PrescriptionLiteratureAdapter(data.get(position).getLiteratures());
            holder.itemStandardLiteratureRv.setAdapter(adapter);
        }

        holder.itemView.setOnClickListener(view -> {
            //用户通过认证才可查看
            if (UserVerifyUtil.isVerifyByResult(mCache.getAsString("doctor_verify"))){
                Intent intent = new Intent(context, PresViewerActivity.class);
                // Only the entry id is passed; the viewer activity receives nothing else from this
                // row.
                intent.putExtra("presId",data.get(position).getId());
                context.startActivity(intent);
            }else {
                //未认证时弹出提示
                AlertDialogUtils.getInstance().showDialog(context,"错误","请先进行医生认证",null);
            }

        });

        List<Prescription2Bean.Ct> trialList = data.get(position).getCtList();
        if (trialList != null && trialList.size() > 0) {
            //按id去重
            ArrayList<Prescription2Bean.Ct> ctList = new ArrayList<>();
            // Ids already seen; the first bean for each id is kept in its original order, so ids
            // A, B, A, C yield beans A, B, C with the first A.
            List<String> ctId = new ArrayList<>();
            for (Prescription2Bean.Ct bean : trialList) {
                if (!ctId.contains(bean.getId())) {
                    ctId.add(bean.getId());
                    ctList.add(bean);
                }
            }
            String mainCancer = data.get(position).getCancer();
            String cancerSon = data.get(position).getCancerSon();
            String cancer;
            // A non-empty sub-cancer is preferred; a null or empty one falls back to the main
            // cancer.
            if (cancerSon != null && !cancerSon.isEmpty()) {
                cancer = cancerSon;
            } else {
                cancer = mainCancer;
            }
            CtAdapterForPres adapter = new CtAdapterForPres(context, ctList, cancer, 1);
            holder.trialLv.setAdapter(adapter);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_standard_name_tv)TextView itemStandardNameTv;
        @BindView(R.id.item_standard_num_tv)TextView itemStandardNumTv;
        @BindView(R.id.item_standard_save_iv)ImageView itemStandardSaveIv;
        @BindView(R.id.item_standard_literature_rv)RecyclerView itemStandardLiteratureRv;
        @BindView(R.id.item_standard_remark_tv)TextView itemStandardRemarkTv;
        @BindView(R.id.item_standard_version_tv)TextView getItemStandardVersionTv;
        @BindView(R.id.item_trials_lv) ScrollListView trialLv;
      public ViewHolder(View view){
            super(view);
            ButterKnife.bind(this,view);
        }
    }

    class GetTrialTask extends AsyncTask<Void,Void,TrialAck>{

        @Override
        protected TrialAck doInBackground(Void... voids) {
            return null;
        }

        @Override
        protected void onPostExecute(TrialAck trialAck) {
            super.onPostExecute(trialAck);
        }
    }
}
