/*
 * Feeds a ListView of patients, showing avatar, name and cancer in each row, plus a VIP mark for
 * VIP entries. When sorting is on, a category header appears above the first row of each run of
 * equal cancer categories. getView inflates a fresh row on every call and ignores convertView.
 * Each row therefore starts from the layout's default visibility, which is why the VIP icon is
 * only ever switched on. The header logic compares each row with the one above it, so grouping is
 * correct only if mDataList already keeps rows of one category next to each other.
 */
package com.fenmefen.tumourhelper.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.PatientBean;
import com.squareup.picasso.Picasso;

import java.util.List;

public class PatientListAdapter extends BaseAdapter {

    private Context mContext;//上下文
    private List<PatientBean> mDataList;

    //判断是否进行了category分类，默认为不分类
    private boolean mSort = false;

    public PatientListAdapter(Context mContext, List<PatientBean> mDataList, boolean sort) {
        this.mContext = mContext;
        this.mDataList = mDataList;
        this.mSort = sort;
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
        // The item id is just the position, so ids are not stable across changes to the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row view is inflated every time, so no state from an earlier row carries over.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_patient_select_list, parent, false);

        ImageView patient_user_iv = view.findViewById(R.id.patient_user_iv);    //头像
        TextView name_tv = view.findViewById(R.id.patient_name_tv);  //姓名
        TextView cancer_tv = view.findViewById(R.id.patient_cancer_tv);  //癌种
        TextView mlistCategoryTv = view.findViewById(R.id.patient_list_category_tv);    //癌症种类
        FrameLayout mlistCategoryLayout = view.findViewById(R.id.patient_list_category_rel);

        ImageView vip_iv = view.findViewById(R.id.patient_vip_iv);  //vip标志
        ImageView addImageView = view.findViewById(R.id.patient_add);   //添加按钮

        cancer_tv.setText(mDataList.get(position).getCancer());
        name_tv.setText(mDataList.get(position).getName());
        // getAvatar must be non-null. An empty string skips loading and leaves the image at its
        // layout default.
        if (!mDataList.get(position).getAvatar().equals("")) {
            Picasso.with(mContext)
                    .load(mDataList.get(position).getAvatar())
                    .into(patient_user_iv);
        }
        // Only a vip value of exactly 1 shows the icon. Any other value leaves the layout's
        // default visibility.
        if (mDataList.get(position).getVip()==1){
            vip_iv.setVisibility(View.VISIBLE);
        }
        addImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // Example with categories [A, A, B]: row 0 shows header A, row 1 hides its header because
        // it matches A, and row 2 shows header B. An unsorted list such as [A, B, A] would repeat
        // header A.
        if (mSort) {
            if (position == 0) {
                //第一个数据肯定是要显示隐藏的ＵＩ的
                mlistCategoryTv.setVisibility(View.VISIBLE);
                mlistCategoryTv.setText(mDataList.get(position).getCancerCategory());
            } else {
                // 判断是不是同一组的
                if (mDataList.get(position).getCancerCategory().equals(mDataList.get(position - 1).getCancerCategory())) {
                    mlistCategoryTv.setVisibility(View.GONE);
                } else {
                    mlistCategoryTv.setVisibility(View.VISIBLE);
                    mlistCategoryTv.setText(mDataList.get(position).getCancerCategory());
                }
            }
        } else {
            // Without sorting, no row ever shows a category header.
            mlistCategoryTv.setVisibility(View.GONE);
        }
        return view;
    }
}
