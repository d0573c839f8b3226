/*
 * Shows standard prescription regimens in a ListView with name, remark, price, overall response, a
 * favorite button and numbered literature tags. In selection mode, rows are disabled and show a
 * checkbox instead of the favorite button and tags. Checked states are kept per position, and each
 * change is reported to the IInternetDataListener. Favorite taps go to the ICallBackListener set
 * through setCallBackListener, which finds the row through the position stored in the button's
 * tag.
 */
package com.fenmefen.tumourhelper.main.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.PrescriptionBean;
import com.fenmefen.tumourhelper.bean.SelectDataBean;
import com.fenmefen.tumourhelper.interfaces.ICallBackListener;
import com.fenmefen.tumourhelper.interfaces.IInternetDataListener;
import com.fenmefen.tumourhelper.main.viewHolder.PrescriptionListHolder;
import com.fenmefen.tumourhelper.utils.ActivityUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

/**
 * 处方
 */

public class PrescriptionDetailAdapter extends BaseAdapter {
    private Context mContext;
    // 所有数据列表
    private List<PrescriptionBean.PrescriptionListBean.ListBean> mDataList;
    private LayoutInflater mInflater;
    /**
     * Fixed at construction; it switches between selection rows with checkboxes and normal rows
     * with favorite and literature.
     */
    private boolean isSelectedMode;
    private IInternetDataListener dataListener;
    private ICallBackListener listener;
    /**
     * Check state per position, kept outside the rows because getView builds a new row view on
     * every call.
     */
    private SparseBooleanArray checkedStates = new SparseBooleanArray();
    public PrescriptionDetailAdapter(Context context, List<PrescriptionBean.PrescriptionListBean.ListBean> dataList,IInternetDataListener dataListener,boolean isSelectedMode) {
        mContext = context;
        mDataList = dataList;
        mInflater = LayoutInflater.from(context);
        this.dataListener = dataListener;
        this.isSelectedMode = isSelectedMode;
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * In selection mode, rows cannot be clicked as list items, so only the checkbox responds.
     */
    @Override
    public boolean isEnabled(int position) {
        if (isSelectedMode){
            return false;
        }
        else {
            return true;
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated on every call and convertView is ignored. Each row therefore
        // starts from the layout's default visibility, and the optional views below are only ever
        // made visible.
        convertView=mInflater.inflate(R.layout.item_prescription, parent, false);
        PrescriptionListHolder holder = new PrescriptionListHolder(convertView);

        // Remark, overall response and literature are read without null checks, so the data must
        // supply non-null values for them.
        if (!mDataList.get(position).getRemark().equals("")){
            holder.remark.setVisibility(View.VISIBLE);
            holder.remark.setText("备注："+mDataList.get(position).getRemark());
        }
        // A price of 0 counts as no price, and the price view stays as the layout leaves it.
        if (mDataList.get(position).getPrice()!=0){
            // 设置价格字体颜色
            SpannableStringBuilder priceStyle = new SpannableStringBuilder("价格：");
            priceStyle.append(String.valueOf(mDataList.get(position).getPrice()));
            // The label is three characters long, so a span starting at index 2 colors its last
            // character and the whole number, e.g. price 120 gives a six-character text with
            // characters 2 to 5 colored.
            priceStyle.setSpan(new ForegroundColorSpan(Color.parseColor("#ff5b05")),2,priceStyle.length(),Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            holder.price.setVisibility(View.VISIBLE);
            holder.price.setText(priceStyle);
        }
        if (!mDataList.get(position).getOverallResponse().equals("")){
            holder.overallResponseTv.setVisibility(View.VISIBLE);
            holder.overallResponseTv.setText(mDataList.get(position).getOverallResponse());
        }
        holder.tv.setText(mDataList.get(position).getName());

        // The position is stored under a tag key so the callback listener can tell which row's
        // favorite button was tapped from the view alone.
        holder.favoriteSwitch.setTag(R.id.tag_prescription_normal,position);

        if (isSelectedMode){
            holder.literatureTfl.setVisibility(View.GONE);
            holder.favoriteSwitch.setVisibility(View.GONE);
        }else {
            // A favorite value of 1 selects one icon and any other value selects the other; the
            // button is visible in both cases.
            if (mDataList.get(position).getFavorite()==1){
                holder.favoriteSwitch.setVisibility(View.VISIBLE);
                holder.favoriteSwitch.setImageResource(R.drawable.xk_add_favorite);
            }else {
                holder.favoriteSwitch.setVisibility(View.VISIBLE);
                holder.favoriteSwitch.setImageResource(R.drawable.xk_delete_favorite);
            }
        }


        if (mDataList.get(position).getPrice()!=0){
            // 设置价格字体颜色
            SpannableStringBuilder priceStyle = new SpannableStringBuilder("价格：");
            priceStyle.append(String.valueOf(mDataList.get(position).getPrice()));
            priceStyle.setSpan(new ForegroundColorSpan(Color.parseColor("#ff5b05")),2,priceStyle.length(),Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            holder.price.setVisibility(View.VISIBLE);
            holder.price.setText(priceStyle);
        }
        if (!mDataList.get(position).getOverallResponse().equals("")){
            holder.overallResponseTv.setVisibility(View.VISIBLE);
            holder.overallResponseTv.setText(mDataList.get(position).getOverallResponse());
        }


        // The tapped view goes to the listener from setCallBackListener, which must be set before
        // any favorite button is tapped.
        holder.favoriteSwitch.setOnClickListener((v)->{
            listener.onCallBack(v);
        });

        if (!mDataList.get(position).getLiterature().isEmpty()&&!isSelectedMode){
            holder.literatureTfl.setVisibility(View.VISIBLE);
            List<String> literature = mDataList.get(position).getLiterature();
            // Tags are labeled by order and not by content, e.g. the third link shows a label
            // ending in 3.
            holder.literatureTfl.setAdapter(new TagAdapter<String>(literature) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    View itemView = mInflater.inflate(R.layout.item_literature, parent, false);
                    LiteratureHolder holder = new LiteratureHolder(itemView);
                    holder.tv.setText("文献" + (position + 1));
                    return itemView;
                }
            });
            // A tap opens the link at the tapped tag's index in this row's literature list.
            holder.literatureTfl.setOnTagClickListener((view, pos, layout) -> {
                ActivityUtil.openUrlActivity(mContext,literature.get(pos),"");
                return false;
            });
        }

        if (isSelectedMode){
            holder.cb.setVisibility(View.VISIBLE);
        }else {
            holder.cb.setVisibility(View.GONE);
        }

        // The saved state is restored before the listener is attached, so restoring it does not
        // report a change.
        holder.cb.setChecked(checkedStates.get(position));
        //设置 CheckBox 监听器
        holder.cb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The new state is stored, then reported as a SelectDataBean with position, state and
            // a fixed label, under code 4.
            checkedStates.put(position, isChecked);
            dataListener.onDataSuccess(new SelectDataBean(position,isChecked,"标准方案"), 4);
        });

        return convertView;
    }

    public void setCallBackListener(ICallBackListener listener){
        this.listener = listener;
    }

    /**
     * Holds the single text view of one literature tag.
     */
    class LiteratureHolder{
        private TextView tv;
        public LiteratureHolder(View itemView) { //文献
            tv = itemView.findViewById(R.id.literature_tv);
        }
    }

}
