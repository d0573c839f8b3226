/*
 * Shows older prescription items in a RecyclerView. Each row shows the version prefixed with "NCCN
 * ", the title with any label before the first colon removed, a number, an optional remark, a
 * favorite icon and a five-column grid of literature. Save-icon taps report the row position with
 * code 11 to the listener. Row taps open PrescriptionView2Activity with the item id and an empty
 * patient id. The context is supplied by the constructor, not by the parent view.
 */
package com.fenmefen.tumourhelper.main.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.fenmefen.tumourhelper.bean.Prescription2Bean.PrescriptionListBean.StageListBean.Tag1ListBean.Tag2ListBean.ListBean;
import com.fenmefen.tumourhelper.interfaces.IInternetDataListener;
import com.fenmefen.tumourhelper.main.activity.PrescriptionView2Activity;

import java.util.List;

public class PrescriptionOldAdapter3 extends RecyclerView.Adapter<PrescriptionOldAdapter3.ViewHolder> {
    /**
     * Used for inflating rows, loading icons with Glide, building nested layout managers and
     * starting the detail activity.
     */
    private Context mContext;
    private List<ListBean> mDataList;
    private IInternetDataListener dataListener;

    public PrescriptionOldAdapter3(Context context, List<ListBean> dataList, IInternetDataListener dataListener) {
        mContext = context;
        mDataList = dataList;
        this.dataListener = dataListener;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the constructor context; passing parent with false attaches layout params
        // without adding the view.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_old_pres, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final ListBean data = mDataList.get(position);

        // Only an exception thrown by getPrescriptionVersion is caught here, and it blanks the
        // text; a null value does not throw and shows as "NCCN null".
        try {
            holder.tvVersion.setText("NCCN " + data.getPrescriptionVersion());
        } catch (Exception e) {
            holder.tvVersion.setText("");
        }

        // getNameTitle must not be null, since contains would throw. The ASCII colon is checked
        // before the full-width "：", and limit 2 keeps later colons: "A:B:C" becomes "B:C", "X：Y"
        // becomes "Y", and "A:" becomes "".
        String nameTitle = data.getNameTitle();
        if (nameTitle.contains(":")) {
            nameTitle = nameTitle.split(":", 2)[1];
        } else if (nameTitle.contains("：")) {
            nameTitle = nameTitle.split("：", 2)[1];
        }
        holder.tvName.setText(nameTitle);

        holder.tvIndex.setText(data.getNameNum());

        // A null or empty remark clears the text but leaves the view visible, which also resets a
        // recycled row.
        if (data.getRemark() == null||data.getRemark().equals("")){
            holder.tvRemark.setText("");
        }else {
            holder.tvRemark.setText("备注:"+data.getRemark());
        }
        // Only the value 1 shows the filled icon; any other value shows the outline one. Loading
        // on every bind replaces the icon a recycled row had.
        if (data.getFavorite() == 1) {
            Glide.with(mContext).load(R.drawable.plan_collect_click).into(holder.ivSave);
        } else {
            Glide.with(mContext).load(R.drawable.plan_collect).into(holder.ivSave);
        }
        // A new grid manager and literature adapter are made per bind; with no literature the
        // adapter is cleared so a recycled row does not keep the previous item's entries.
        if (data.getLiteratures()!=null){
            GridLayoutManager manager = new GridLayoutManager(mContext,5);
            holder.rvLiterature.setLayoutManager(manager);
            holder.rvLiterature.setAdapter(new PrescriptionLiteratureAdapter(data.getLiteratures()));
        } else {
            holder.rvLiterature.setAdapter(null);
        }

        holder.ivSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is captured at bind time and sent with code 11 for the owner to act on.
                dataListener.onDataSuccess(position,11);
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, PrescriptionView2Activity.class);
                intent.putExtra("cancer_id",data.getId());
                // The patient id extra is always the empty string in this list.
                intent.putExtra("patient_id","");
                mContext.startActivity(intent);
            }
        });
    }


    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    @Override
    public long getItemId(int i) {
        // Ids equal positions, so they change whenever items are inserted or removed before a row.
        return i;
    }


    /**
     * Field names must match the generated binding class, which assigns and clears them directly.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_standard_save_iv)
        ImageView ivSave;
        @BindView(R.id.item_standard_literature_rv)
        RecyclerView rvLiterature;
        @BindView(R.id.item_standard_num_tv)
        TextView tvIndex;
        @BindView(R.id.item_standard_remark_tv)
        TextView tvRemark;
        @BindView(R.id.item_standard_name_tv)
        TextView tvName;
        @BindView(R.id.item_standard_version_tv)
        TextView tvVersion;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
