/*
 * Shows a picker of cancer categories, their sub-items and the user's favourites, all fed by one
 * CancerListModel that answers through onDataSuccess with an int code. Start-up is chained: init
 * asks only for the doctor-verification result, and its VERIFY_DOCTOR reply calls setData, which
 * requests favourites and loads categories from ACache or the model. Each callback stores its data
 * in a field and queues a handler message, and the handler rebuilds the matching RecyclerView
 * adapter from that field. Favourite toggles from the adapters come back through the same callback
 * and are passed on to the model.
 */
package com.fenmefen.tumourhelper.main.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.CancerBean;
import com.fenmefen.tumourhelper.bean.CertificationResultBean;
import com.fenmefen.tumourhelper.bean.ChangeFavoriteBean;
import com.fenmefen.tumourhelper.bean.FavoriteBean;
import com.fenmefen.tumourhelper.common.JUtils;
import com.fenmefen.tumourhelper.eventbus.CancerFavoriteEvent;
import com.fenmefen.tumourhelper.interfaces.IInternetDataListener;
import com.fenmefen.tumourhelper.main.adapter.CancerAdapter;
import com.fenmefen.tumourhelper.main.adapter.CancerSonAdapter;
import com.fenmefen.tumourhelper.main.adapter.FavoriteAdapter;
import com.fenmefen.tumourhelper.main.base.BaseActivity;
import com.fenmefen.tumourhelper.model.CancerListModel;
import com.fenmefen.tumourhelper.utils.ACache;
import com.fenmefen.tumourhelper.utils.ActivityTaskManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CancerListActivity extends BaseActivity implements IInternetDataListener {

    @BindView(R.id.cancer_list_rv) RecyclerView cancerListRv; // 癌症种类列表
    @BindView(R.id.cancer_son_list_rv) RecyclerView cancerSonListRv; // 子类
    @BindView(R.id.favorite_list_rv) RecyclerView favoriteListRv; // 收藏列表
    private CancerListModel mModel;
    private List<CancerBean.CancerListBean> mCancerList; // 癌症种类列表
    private List<CancerBean.CancerListBean.SonListBean> mCancerSonList; // 子选列表
    private List<FavoriteBean.FavoriteListBean> mFavoriteList; // 收藏列表
    private ACache mCache;
    private String mVerifyDoctor;

    /**
     * One-shot flag: stays true until row 0 of the category list has actually taken focus, so
     * later adapter rebuilds leave the user's focus where it is.
     */
    private boolean setFocus = true;

    /**
     * onDataSuccess switches on these values as its code, and the handler reuses GET_CANCER,
     * UPDATE_FAVORITE_LIST and UPDATE_SONLIST as message.what, so changing a value affects both
     * paths.
     */
    private final int GET_CANCER = 0X1;
    private final int UPDATE_FAVORITE = 0X2;
    private final int UPDATE_FAVORITE_LIST = 0X3;
    private final int UPDATE_SONLIST = 0X4;
    private final int UPDATE_FAVORITE_SUCCESS = 0X5;
    private final int VERIFY_DOCTOR = 0X6;

    /**
     * Shown at the end of init and dismissed by the first onDataSuccess call, whatever its code.
     */
    private ProgressDialog mProgressDialog;

    @Override
    protected int getContentView() {
        return R.layout.activity_cancer_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        init();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Favourites may have changed on another screen, so they are fetched again on return;
        // mModel is already set because onCreate ran init first.
        mModel.getFavoriteData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaving this screen also asks ActivityTaskManager to close all activities except the one
        // named "MainActivity".
        ActivityTaskManager.getInstance().closeAllActivityExceptOne("MainActivity");
    }

    private void init() {
        mCache = ACache.get(this);
        mModel = new CancerListModel(this);
        mModel.setInternetDataListener(this);
        // No list is loaded here; setData runs only when the VERIFY_DOCTOR reply arrives, so all
        // three lists stay empty until then.
        mModel.getVerifyDoctorResult();

        mProgressDialog = JUtils.initProgressDialog(this);
        mProgressDialog.show();
    }

    /**
     * Builds a new CancerAdapter over mCancerList on every call; it also gets the sub-item and
     * favourite views and this activity as its data listener.
     */
    private void setCancerAdapter() {
        CancerAdapter cancerAdapter =
                new CancerAdapter(mCancerList, cancerSonListRv, favoriteListRv);
        cancerAdapter.setDataSuccess(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false);
        cancerListRv.setLayoutManager(linearLayoutManager);
        cancerListRv.setAdapter(cancerAdapter);
        if (setFocus && mCancerList != null && !mCancerList.isEmpty()) {
            // Deferred with post so a layout pass can first create a view for row 0; before layout
            // findViewByPosition returns null, setFocus then stays true, and the next rebuild
            // tries again.
            cancerListRv.post(() -> runOnUiThread(() -> {
                View view = linearLayoutManager.findViewByPosition(0);
                if (view != null && setFocus) {
                    view.requestFocus();
                    setFocus = !setFocus;
                }
            }));
        }
    }

    /**
     * Replaces the sub-item adapter with one over whatever mCancerSonList holds when the
     * UPDATE_SONLIST message runs.
     */
    private void setCancerSonAdapter() {
        CancerSonAdapter cancerSonAdapter = new CancerSonAdapter(this, mCancerSonList);
        cancerSonAdapter.setDataSuccess(this);
        cancerSonListRv.setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false));
        cancerSonListRv.setAdapter(cancerSonAdapter);
    }

    /**
     * All three fields start as empty lists so each is non-null before any callback replaces it.
     */
    private void setData() {
        mCancerList = new ArrayList<>();
        mCancerSonList = new ArrayList<>();
        mFavoriteList = new ArrayList<>();

        mModel.getFavoriteData();
        setCancerData();
    }

    private void setFavoriteAdapter() {
        // Starts hidden on the first build; a rebuild keeps what CancerAdapter chose, and a fresh
        // adapter replaces the old one each time.
        if (favoriteListRv.getAdapter() == null) favoriteListRv.setVisibility(View.GONE);
        FavoriteAdapter favoriteAdapter = new FavoriteAdapter(this, mFavoriteList);
        favoriteAdapter.setDataSuccess(this);
        favoriteListRv.setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false));
        favoriteListRv.setAdapter(favoriteAdapter);
    }

    private void setCancerData() {
        // Cached categories under "cancer_list_data" are shown at once with no model request; a
        // missing entry, or one whose list is null, falls back to postCancerData(false).
        if (mCache.getAsObject("cancer_list_data") != null) {
            CancerBean cancerBean = (CancerBean) mCache.getAsObject("cancer_list_data");
            if (cancerBean.getCancerList() != null) {
                mCancerList = cancerBean.getCancerList();
                setCancerAdapter();
            } else {
                mModel.postCancerData(false);
            }
        } else {
            mModel.postCancerData(false);
        }
    }

    /**
     * Created with the activity on the main thread, so messages run there in the order they were
     * sent. Returning false lets Handler.handleMessage run too, which does nothing by default.
     */
    private Handler handler = new Handler(message -> {
        switch (message.what) {
            case GET_CANCER:
                setCancerAdapter();
                break;
            case UPDATE_FAVORITE_LIST:
                setFavoriteAdapter();
                break;
            case UPDATE_SONLIST:
                setCancerSonAdapter();
                break;
            default:
                break;
        }
        return false;
    });

    @Override
    public void onDataSuccess(Object data, int code) {
        // Any first reply closes the dialog; init issues only the verification request.
        if (mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        switch (code) {
            case GET_CANCER:
                // The first category's sub-list is shown by default, or an empty one when there
                // are no categories. The message is queued, so both fields are set before the
                // handler runs.
                mCancerList = (List<CancerBean.CancerListBean>) data;
                handler.sendEmptyMessage(GET_CANCER);
                // 子列表默认第一个子项
                mCancerSonList = mCancerList.isEmpty()
                        ? new ArrayList<>() : mCancerList.get(0).getSonList();
                handler.sendEmptyMessage(UPDATE_SONLIST);
                break;
            case UPDATE_FAVORITE: // 点击收藏
                // Only forwarded; nothing is redrawn here, and the lists refresh when
                // UPDATE_FAVORITE_SUCCESS arrives.
                ChangeFavoriteBean changeFavoriteBean = (ChangeFavoriteBean) data;
                mModel.postFavorite(changeFavoriteBean);
                break;
            case UPDATE_FAVORITE_LIST:
                // Unchecked cast: the data sent with each code must be the type its case expects.
                mFavoriteList = (List<FavoriteBean.FavoriteListBean>) data;
                handler.sendEmptyMessage(UPDATE_FAVORITE_LIST);
                break;
            case UPDATE_SONLIST:
                mCancerSonList = (List<CancerBean.CancerListBean.SonListBean>) data;
                handler.sendEmptyMessage(UPDATE_SONLIST);
                break;
            case UPDATE_FAVORITE_SUCCESS:
                // 更改了收藏所以更新各类癌症的收藏情况
                mModel.getFavoriteData();
                // Only favourites are fetched again here; the category list is left as it is.
                EventBus.getDefault().post(new CancerFavoriteEvent());
                break;
            case VERIFY_DOCTOR:
                CertificationResultBean resultBean = (CertificationResultBean) data;
                // A null result still goes on to setData and leaves mVerifyDoctor null, so the
                // lists load either way.
                if (resultBean != null) mVerifyDoctor = resultBean.getVerify().getResult();
                setData();
                break;
            default:
                break;
        }
    }

}
