/*
 * Lists cancer types as checkboxes and records each box's state in a parallel Boolean list indexed
 * by position. The caller reads that list back through getSelectList or the static field. The
 * selects list must be at least as long as the data list, because every row reads and writes its
 * own index.
 */
package com.fenmefen.tumourhelper.main.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.CancerSelectBean;

import java.util.List;

public class UserCancerChangeAdapter extends BaseAdapter {
    private Context mContext;
    private List<CancerSelectBean.ListBean> mDataList;
    private LayoutInflater mInflater;
    /**
     * Static, so each new adapter replaces the list seen through every instance and through the
     * class.
     */
    public static List<Boolean> mSelectList;

    public UserCancerChangeAdapter(Context context,
                                   List<CancerSelectBean.ListBean> data, List<Boolean> selects) {
        mContext = context;
        mDataList = data;
        mInflater = LayoutInflater.from(mContext);
        mSelectList = selects;
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public Object getItem(int i) {
        return mDataList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        // A new row is inflated on every call and the recycled view is ignored, so no listener
        // from another position is still attached to this checkbox.
        View itemView = mInflater.inflate(R.layout.item_cancer_select, null);
        CheckBox cb = itemView.findViewById(R.id.item_cancer_cb);
        cb.setText(mDataList.get(i).getName());
        // This state is applied before the listener exists, so it is not written to mSelectList.
        // The later call that reads mSelectList then replaces it on screen.
        if (mDataList.get(i).getSelected() == 1) {
            Log.v("hz", "1");
            cb.setChecked(true);
        } else {
            cb.setChecked(false);
        }

        //添加选中/未选中事件
        cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The final index captured here keeps each checkbox writing to its own slot.
                mSelectList.set(i, isChecked);
            }
        });
        //按选中列表恢复勾选状态
        cb.setChecked(mSelectList.get(i));
        return itemView;
    }


    public List<Boolean> getSelectList() {
        return mSelectList;
    }

}
