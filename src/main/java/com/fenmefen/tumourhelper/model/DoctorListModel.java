/*
 * Fetches the user's doctor contacts, one doctor's profile and pending doctor friend requests from
 * the server, and reads the phone's own contacts. Each request sends the string cached under
 * "user" as the token in a JSON body, and a response is handed to the registered
 * IInternetDataListener only when RetrofitUtil.bodyIsNotNull and verifyToken both pass. Each
 * response carries a code telling which request it answers. The doctor list is tagged with initial
 * letters and sorted before delivery, then mirrored into a local greenDAO table that only gains
 * rows whose doctor id is not stored yet.
 */
package com.fenmefen.tumourhelper.model;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.util.Log;

import com.google.gson.Gson;
import com.fenmefen.greendao.DaoMaster;
import com.fenmefen.greendao.DaoSession;
import com.fenmefen.greendao.DoctorDataDao;
import com.fenmefen.tumourhelper.bean.AddressBookBean;
import com.fenmefen.tumourhelper.bean.FriendRequestBean;
import com.fenmefen.tumourhelper.bean.LocalAddressBean;
import com.fenmefen.tumourhelper.bean.PersonSearchBean;
import com.fenmefen.tumourhelper.bean.TokenBean;
import com.fenmefen.tumourhelper.constant.Constant;
import com.fenmefen.tumourhelper.entity.DoctorData;
import com.fenmefen.tumourhelper.interfaces.IInternetDataListener;
import com.fenmefen.tumourhelper.interfaces.IPostRetrofit;
import com.fenmefen.tumourhelper.utils.ACache;
import com.fenmefen.tumourhelper.utils.ChineseToEnglishUtil;
import com.fenmefen.tumourhelper.utils.CompareSort;
import com.fenmefen.tumourhelper.utils.RetrofitUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DoctorListModel {
    /**
     * Holds the last list received from the server, already lettered and sorted; each successful
     * list response replaces it.
     */
    private List<AddressBookBean.ListBean> mDataList;

    private IInternetDataListener mListener;
    /**
     * These codes are passed to onDataSuccess so one listener can tell list, detail and new-friend
     * results apart.
     */
    private final int DOCTOR_LIST = 1;
    private final int DOCTOR_DETAIL = 2;
    private final int DOCTOR_NEW = 3;

    private Context mContext;
    private ContentResolver cr;
    private ACache mCache;

    private DaoMaster.DevOpenHelper mHelper;//创建数据库的辅助类
    private SQLiteDatabase db;              //SQLite的调用类
    private DaoMaster mDaoMaster;           //数据库的管理类
    private DaoSession mDaoSession;         //session的管理类

    /**
     * The database is opened before getDoctorList, because that request's callback queries and
     * inserts through mDaoSession. The list request starts at once, so setInternetDataListener
     * must be called before its response arrives.
     */
    public DoctorListModel(Context context) {
        mContext = context;
        mCache = ACache.get(context);
        initDatabase();
        getDoctorList();
    }

    /**
     * 初始化数据库
     */
    private void initDatabase() {
        // greenDAO's DevOpenHelper drops and recreates its tables when the schema version changes,
        // so stored doctor rows do not survive an upgrade.
        mHelper = new DaoMaster.DevOpenHelper(mContext, "doctor_data.db", null);        //一般用DevOpenHelper,也可以使用自定义继承于DevOpenHelper的类，在里面重写更新方法
        db = mHelper.getWritableDatabase();     //获取可写超数据库
        mDaoMaster = new DaoMaster(db);         //创建数据库管理器
        mDaoSession = mDaoMaster.newSession();  //获取DaoSession，使用session可以实现增删改查
    }

    /**
     * 获取通讯录的信息
     */
    public void getDoctorList() {
        // The cached "user" string serves as the token, and the category value is sent with it in
        // the same JSON object.
        TokenBean mTokenBean = new TokenBean(mCache.getAsString("user"));
        mTokenBean.setCategory("医生");
        Gson gson = new Gson();
        String postData = gson.toJson(mTokenBean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), postData);

        RetrofitUtil.createRetrofit(Constant.BASE_URL).create(IPostRetrofit.class)
                .getAddressBook("getFriendList", body)
                .enqueue(new Callback<AddressBookBean>() {
                    @Override
                    public void onResponse(Call<AddressBookBean> call, Response<AddressBookBean> response) {
                        // If the body is missing or the token check fails, nothing is delivered
                        // and nothing is stored. The listener hears nothing in that case.
                        if (RetrofitUtil.bodyIsNotNull(response)) {
                            if (RetrofitUtil.verifyToken(mContext, response.body().getSuccess())) {
                                mDataList = response.body().getList();
                                mDataList = sort(mDataList);
                                // The listener receives the sorted list before the local database
                                // sync below runs.
                                mListener.onDataSuccess(mDataList, DOCTOR_LIST);

                                // When the table is empty, every item is inserted. Otherwise only
                                // ids not yet stored are added; for example, stored ids A and B
                                // with a server list of A and C insert only C. Existing rows are
                                // never updated.
                                if (queryAllData()) {            //判断数据库中是否存在数据，为空时，添加所有数据
                                    addDoctorData(mDataList);
                                } else {                        //存在的时候
                                    for (int i = 0; i < mDataList.size(); i++) {
                                        if (querySingleData(mDataList.get(i))) {          //判断列表中每个元素是否存在
                                            addSingleData(mDataList.get(i));              //若不存在，向数据库添加元素
                                        }
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<AddressBookBean> call, Throwable t) {
                        // Network errors are only logged; the listener gets no call.
                        Log.v("hz", "失败" + t);
                    }
                });
    }

    /**
     * 数据库更新数据，获取医生的详细信息
     */
    public void postDetail(String id) {
        // The friendId field selects whose profile getUserInfo returns. The whole PersonSearchBean
        // goes to the listener with code DOCTOR_DETAIL (2), and the local table is not touched.
        TokenBean mTokenBean = new TokenBean(mCache.getAsString("user"));
        mTokenBean.setFriendId(id);
        Gson gson = new Gson();
        String postData = gson.toJson(mTokenBean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), postData);

        RetrofitUtil.createRetrofit(Constant.BASE_URL).create(IPostRetrofit.class)
                .getFriendMessage("getUserInfo", body)
                .enqueue(new Callback<PersonSearchBean>() {
                    @Override
                    public void onResponse(Call<PersonSearchBean> call, Response<PersonSearchBean> response) {
                        Log.v("hz", "访问网络成功");
                        if (RetrofitUtil.bodyIsNotNull(response)) {
                            if (RetrofitUtil.verifyToken(mContext, response.body().getSuccess())) {
                                mListener.onDataSuccess(response.body(), DOCTOR_DETAIL);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<PersonSearchBean> call, Throwable t) {
                        Log.v("hz", "失败" + t);
                    }
                });
    }

    /**
     * 获取新的朋友
     */
    public void getNewDoctor() {
        // This uses the same token and category body as getDoctorList but calls getFriendRequest.
        // The whole FriendRequestBean is passed on with DOCTOR_NEW (3).
        TokenBean mTokenBean = new TokenBean(mCache.getAsString("user"));
        mTokenBean.setCategory("医生");
        Gson gson = new Gson();
        String postData = gson.toJson(mTokenBean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), postData);

        RetrofitUtil.createRetrofit(Constant.BASE_URL).create(IPostRetrofit.class)
                .getNewFriendList("getFriendRequest", body)
                .enqueue(new Callback<FriendRequestBean>() {
                    @Override
                    public void onResponse(Call<FriendRequestBean> call, Response<FriendRequestBean> response) {
                        if (RetrofitUtil.bodyIsNotNull(response)) {
                            if (RetrofitUtil.verifyToken(mContext, response.body().getSuccess())) {
                                mListener.onDataSuccess(response.body(), DOCTOR_NEW);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<FriendRequestBean> call, Throwable t) {
                        Log.v("hz", "失败" + t);
                    }
                });
    }

    /**
     * 获取本地通讯录
     */
    public List<LocalAddressBean> getBaseAddress() {
        // This runs synchronously, issuing one query for the raw contacts and one more per contact
        // for its data rows. Reading the contacts provider needs the READ_CONTACTS permission.
        cr = mContext.getContentResolver();

        List<LocalAddressBean> list = new ArrayList<>();

        //获取通讯录信息要拿到ContentResolver对像,然后查询联系人的数据库
        Uri uri = Uri.parse("content://com.android.contacts/raw_contacts");
        Cursor contactCursor = cr.query(uri, null, null, null, null);

        //遍历这个联系人的数据库,得到数据库的表里面的每一条记录.
        while (contactCursor.moveToNext()) {
            //先拿到联系人表的主键id
            int contactId = contactCursor.getInt(contactCursor.getColumnIndex("_id"));

            //通过联系人的id去data表中查询与之相关联的记录
            Uri dateUri = Uri.parse("content://com.android.contacts/raw_contacts/" + contactId + "/data");

            //对data表进行query()方法,获取该数据库里面的所有信息
            Cursor dataCursor = cr.query(dateUri, null, null, null, null);

            // Name and phone stay empty strings when a contact has no matching data row. With
            // several phone rows the last one read wins, so a contact with two numbers keeps the
            // second.
            String contactName = "";
            String phone = "";
            //遍历这个data表
            while (dataCursor.moveToNext()) {
                //找到对应哥字段的值
                String mimeType = dataCursor.getString(dataCursor.getColumnIndex("mimetype"));
                if (mimeType.equals("vnd.android.cursor.item/phone_v2")) {
                    phone = dataCursor.getString(dataCursor.getColumnIndex("data1"));
                } else if (mimeType.equals("vnd.android.cursor.item/name")) {//姓名
                    contactName = dataCursor.getString(dataCursor.getColumnIndex("data1"));
                }
            }
            // Each data cursor is closed inside the loop so cursors do not accumulate across
            // contacts.
            dataCursor.close();

            LocalAddressBean bean = new LocalAddressBean();
            bean.setName(contactName);
            bean.setNum(phone);
            list.add(bean);

            Log.v("address","姓名："+contactName+"  联系方式："+phone);

        }
        contactCursor.close();
        return list;
    }

    /**
     * 按字母进行分类
     */
    private List<AddressBookBean.ListBean> sort(List<AddressBookBean.ListBean> list) {
        for (int i = 0; i < list.size(); i++) {
            AddressBookBean.ListBean item = list.get(i);
            // The first character of the name's first spelling is upper-cased into a section
            // letter. For example, "z..." becomes "Z", while a spelling starting with "1" fails
            // the [A-Z] test and gets "#".
            String firstSpell = ChineseToEnglishUtil.getFirstSpell(list.get(i).getName());
            String sub = firstSpell.substring(0, 1).toUpperCase();   //字符串大写
            if (sub.matches("[A-Z]")) {
                item.setLetter(sub);
            } else {
                item.setLetter("#");
            }
            list.set(i,item);
        }
        //调用Collections.sort()排序方法
        Collections.sort(list, new CompareSort());
        return list;
    }

    /**
     * 向数据库插入数据
     */
    private void addDoctorData(List<AddressBookBean.ListBean> list) {
        // Adds one row per item. The null key lets greenDAO assign the row id, and no duplicate
        // check is needed because this runs only when the table is empty.
        DoctorDataDao doctorDataDao = mDaoSession.getDoctorDataDao();
        for (int i = 0; i < list.size(); i++) {
            doctorDataDao.insert(new DoctorData(null, list.get(i).getAvatar(), list.get(i).getId(), list.get(i).getName()));
        }
    }

    /**
     * 判断数据中是否存在数据
     */
    private boolean queryAllData() {
        // Loads every row just to test for emptiness. Returns true when the table has no rows,
        // which is the case that triggers a full insert.
        List<DoctorData> doctorData = mDaoSession.getDoctorDataDao().queryBuilder().list();      //获取列表数据
        if (doctorData.isEmpty()) {     //是否有元素
            Log.v("hz", "不存在数据");
            return true;
        } else {
            Log.v("hz", "存在数据");
            return false;
        }
    }

    /**
     * 判断数据中是否存在单条数据
     */
    private boolean querySingleData(AddressBookBean.ListBean item) {
        String id = item.getId();
        // unique() yields null when no row has this DoctorId, so true here means the doctor is not
        // stored yet.
        DoctorData doctorData = mDaoSession.getDoctorDataDao().queryBuilder()
                .where(DoctorDataDao.Properties.DoctorId.eq(id))
                .build()
                .unique();
        if (doctorData == null) {
            Log.v("hz", "不存在单条数据");
            return true;
        } else {
            Log.v("hz", "存在单条数据");
            return false;
        }
    }

    /**
     * 实现单元数据的插入
     */
    private void addSingleData(AddressBookBean.ListBean item) {
        DoctorDataDao doctorDataDao = mDaoSession.getDoctorDataDao();
        // Stores the avatar, server id and name of a single doctor, letting greenDAO assign the
        // row key.
        doctorDataDao.insert(new DoctorData(null, item.getAvatar(), item.getId(), item.getName()));
    }

    /**
     * The listener receives every successful result from this model, so it must be set before any
     * response arrives.
     */
    public void setInternetDataListener(IInternetDataListener listener) {
        mListener = listener;
    }

}
