/*
 * Shows the user's doctor list and a red dot for pending new-doctor requests, using a
 * DoctorListModel whose results come back through onDataSuccess tagged with a response type.
 * Within this class, getDoctorList is called only from onRestart and from onEvent, while onCreate
 * asks only for new-doctor requests. The activity registers with EventBus in onCreate and
 * unregisters in onDestroy. Tapping a row asks the model for that doctor's detail, and the
 * DOCTOR_DETAIL reply opens DoctorCenterActivity. The search row, the toolbar menu and the
 * new-requests row open other screens only when the cached verification string passes
 * UserVerifyUtil.
 */
package com.fenmefen.tumourhelper.main.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.ContactsContract;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.AddressBookBean;
import com.fenmefen.tumourhelper.bean.FriendRequestBean;
import com.fenmefen.tumourhelper.bean.PersonSearchBean;
import com.fenmefen.tumourhelper.common.JUtils;
import com.fenmefen.tumourhelper.eventbus.CommonEvent;
import com.fenmefen.tumourhelper.interfaces.IInternetDataListener;
import com.fenmefen.tumourhelper.main.adapter.AddressBookAdapter;
import com.fenmefen.tumourhelper.main.base.BaseActivity;
import com.fenmefen.tumourhelper.model.DoctorListModel;
import com.fenmefen.tumourhelper.utils.ACache;
import com.fenmefen.tumourhelper.utils.ToastUtil;
import com.fenmefen.tumourhelper.utils.UserVerifyUtil;
import com.fenmefen.tumourhelper.widget.ScrollListView;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 医生列表页面
 */
public class DoctorListActivity extends BaseActivity implements View.OnClickListener, IInternetDataListener {

    private ScrollListView mAddressLv;
    private RelativeLayout mNewFriendRel;
    private RelativeLayout mSearchRel, mOpenContact;
    /**
     * These values are compared with the responseType passed to onDataSuccess, so they must match
     * the codes DoctorListModel reports for the list, detail and new-request calls.
     */
    private final int DOCTOR_LIST = 1, DOCTOR_DETAIL = 2, DOCTOR_NEW = 3;
    private DoctorListModel model;
    /**
     * Stays null until the first DOCTOR_LIST reply; setAdapter treats null the same as an empty
     * list and shows the no-data layout.
     */
    private List<AddressBookBean.ListBean> mDataList;
    private Toolbar mToolbar;
    /**
     * Holds the latest DOCTOR_NEW reply and is passed unchanged to DoctorNewActivity, so it is
     * null if that row is tapped before the first reply arrives.
     */
    private FriendRequestBean mNewData;
    private Toolbar.OnMenuItemClickListener onMenuItemClick;
    private ImageView mRedPointIv;
    private LinearLayout llNoData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init must run first because initView reads mCache, and because setClick's listeners and
        // the getNewDoctor call below need the model.
        init();
        initView();
        JUtils.setTranslucentStatusBar(this, R.color.white);
        setClick();
        model.getNewDoctor();
        // From here on, any CommonEvent posted on the default bus triggers onEvent.
        EventBus.getDefault().register(this);
    }

    private String mVerify;
    private ACache mCache;

    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back to this screen reloads both the list and the new-request state, so changes
        // made on other screens show up.
        model.getDoctorList();
        model.getNewDoctor();
    }

    private void init() {
        mCache = ACache.get(this);
        model = new DoctorListModel(this);
        model.setInternetDataListener(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_docter_list;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_doctor_search, menu);
        return true;
    }


    private void initView() {
        mRedPointIv = findViewById(R.id.doctor_red_point);
        mSearchRel = findViewById(R.id.doctor_friend_search_rel);
        mNewFriendRel = findViewById(R.id.doctor_friend_new_rel);
        mOpenContact = findViewById(R.id.doctor_contact_rel);
        mAddressLv = findViewById(R.id.address_book_lv);
        mToolbar = findViewById(R.id.main_toolBar);
        // The verification string is read once at creation, so a later change to the "user_verify"
        // cache entry is not seen until the activity is recreated.
        mVerify = mCache.getAsString("user_verify");
        llNoData = findViewById(R.id.ll_no_data);
    }

    /**
     * Created during construction on the main thread, so it handles messages on the main looper;
     * only DOCTOR_LIST is handled, and it rebuilds the adapter.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case DOCTOR_LIST:
                    setAdapter();
                    break;
            }
        }
    };

    private void setAdapter() {
        // A new adapter is built on every call rather than refreshing an existing one, so the list
        // always reflects the current mDataList reference.
        AddressBookAdapter adapter = new AddressBookAdapter(this, mDataList);
        mAddressLv.setAdapter(adapter);
        if (mDataList == null || mDataList.isEmpty()) {
            llNoData.setVisibility(View.VISIBLE);
        } else {
            llNoData.setVisibility(View.GONE);
        }
    }

    private void setClick() {
        mNewFriendRel.setOnClickListener(this);
        mOpenContact.setOnClickListener(this);
        mSearchRel.setOnClickListener(this);
        // onMenuItemClick is assigned in the instance initializer, which runs during construction
        // before onCreate, so it is already set here.
        mToolbar.setOnMenuItemClickListener(onMenuItemClick);
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mAddressLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes mDataList directly, which relies on the adapter showing
                // rows in mDataList order with no header rows.
                String doctorId = mDataList.get(position).getId();
                // The reply arrives in onDataSuccess as DOCTOR_DETAIL and opens the doctor's page
                // from there.
                model.postDetail(doctorId);
            }
        });
    }

    {
        // Instance initializer, run during construction before any lifecycle method.
        onMenuItemClick = new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.doctor_search:
                        if (UserVerifyUtil.isVerifyByResult(mVerify)) {
                            Intent doctorIntent = new Intent(DoctorListActivity.this, DoctorAddActivity.class);
                            // The cast requires the runtime list to be Serializable, or a
                            // ClassCastException is thrown when the menu item is tapped.
                            doctorIntent.putExtra("doctor_list", (Serializable) mDataList);
                            startActivity(doctorIntent);
                        } else {
                            ToastUtil.showToast(DoctorListActivity.this, "您的认证未通过，暂时无法使用此功能");
                        }
                        break;
                }
                return true;
            }
        };
    }

    /**
     * Asks for READ_CONTACTS with request code 1, which onRequestPermissionsResult matches; if the
     * permission is already held, the model loads the address book at once.
     */
    private void initPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CONTACTS}, 1);
        } else {
            //读取通讯录联系人
            model.getBaseAddress();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            // The toast appears only on denial; an empty grantResults array, which Android
            // delivers when the request is interrupted, shows nothing.
            if (grantResults.length != 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "请在应用管理中打开“读取通讯录”权限！", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.doctor_contact_rel:
                //联系人
                Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                // Opens the system contact picker with request code 0; onActivityResult only
                // forwards to super.
                startActivityForResult(intent, 0);
                break;
            case R.id.doctor_friend_new_rel:
                if (UserVerifyUtil.isVerifyByResult(mVerify)) {
                    Intent newDoctor = new Intent(this, DoctorNewActivity.class);
                    // Passes whatever the last DOCTOR_NEW reply held, which is null before the
                    // first one.
                    newDoctor.putExtra("new_doctor", mNewData);
                    startActivity(newDoctor);
                } else {
                    ToastUtil.showToast(DoctorListActivity.this, "您的认证未通过，暂时无法使用此功能");
                }
                break;
            case R.id.doctor_friend_search_rel:
                if (UserVerifyUtil.isVerifyByResult(mVerify)) {
                    Intent searchIntent = new Intent(this, DoctorAddActivity.class);
                    searchIntent.putExtra("doctor_list", (Serializable) mDataList);
                    startActivity(searchIntent);
                } else {
                    ToastUtil.showToast(DoctorListActivity.this, "您的认证未通过，暂时无法使用此功能");
                }
                break;
        }
    }

    @Override
    public void onDataSuccess(Object data, int responseType) {
        switch (responseType) {
            case DOCTOR_LIST:
                // Unchecked cast: the model must deliver a List of AddressBookBean.ListBean for
                // this response type.
                mDataList = (List<AddressBookBean.ListBean>) data;
                setAdapter();
                break;
            case DOCTOR_DETAIL:
                PersonSearchBean searchCenterBean = (PersonSearchBean) data;
                Intent intent = new Intent(this, DoctorCenterActivity.class);
                intent.putExtra("person_data", searchCenterBean);
                DoctorListActivity.this.startActivity(intent);
                break;
            case DOCTOR_NEW:
                mNewData = (FriendRequestBean) data;
                // The red dot shows when at least one request is pending; getList() is read
                // without a null check, so the model must supply a non-null list.
                if (!mNewData.getList().isEmpty()) {
                    mRedPointIv.setVisibility(View.VISIBLE);
                } else {
                    mRedPointIv.setVisibility(View.GONE);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Any CommonEvent, whatever its content, refreshes both the new-request state and the list,
     * and it is delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CommonEvent event) {
        model.getNewDoctor();
        model.getDoctorList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the instance that onCreate registered.
        EventBus.getDefault().unregister(this);
    }
}
