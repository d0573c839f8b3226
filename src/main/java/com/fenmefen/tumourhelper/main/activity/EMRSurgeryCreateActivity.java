/*
 * Collects one surgery record for a patient and uploads it: a date, a surgery category, optional
 * free text for the operation, and a pathology image. onCreate sets up the model, EventBus, views
 * and click handlers. It also reads the patient id from the launching intent, builds the date
 * picker and creates a temp file for camera captures. The image row offers the camera (after
 * permission requests) or the album, and onActivityResult passes the file path to showImage, which
 * fills mImgData with a downsampled PNG. The category arrives from EMRSurgeryCategoryActivity
 * through onSurgeryEvent. Posting uploads the image with postImg, whose success callback sends the
 * record as JSON through postData.
 */
package com.fenmefen.tumourhelper.main.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.google.gson.Gson;
import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.EMRSurgeryAddBean;
import com.fenmefen.tumourhelper.bean.PostImgResultBean;
import com.fenmefen.tumourhelper.bean.SuccessBean;
import com.fenmefen.tumourhelper.constant.Constant;
import com.fenmefen.tumourhelper.eventbus.SurgeryEvent;
import com.fenmefen.tumourhelper.interfaces.IInternetDataListener;
import com.fenmefen.tumourhelper.interfaces.IPostImgRetrofit;
import com.fenmefen.tumourhelper.interfaces.IPostRetrofit;
import com.fenmefen.tumourhelper.main.base.BaseActivity;
import com.fenmefen.tumourhelper.model.EMRSurgeryCreateModel;
import com.fenmefen.tumourhelper.network.LeanFileApi;
import com.fenmefen.tumourhelper.network.provider.LeanProvider;
import com.fenmefen.tumourhelper.utils.ACache;
import com.fenmefen.tumourhelper.utils.ActivityUtil;
import com.fenmefen.tumourhelper.utils.RetrofitUtil;
import com.fenmefen.tumourhelper.utils.ToastUtil;
import com.fenmefen.tumourhelper.utils.UriUtil;
import com.fenmefen.tumourhelper.widget.CustomDatePicker;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class EMRSurgeryCreateActivity extends BaseActivity implements View.OnClickListener, IInternetDataListener {
    private RelativeLayout mTimeRel, mSurgeryRel;
    private RelativeLayout mImageRel;
    private TextView mTimeTv;
    private TextView mSurgeryTv;
    private ImageView mSurgeryIv;
    private Button mPostBtn;
    /**
     * Camera capture target, created once in onCreate by setCameraPath. It stays null if creation
     * throws, and every camera launch on this screen writes to this same file.
     */
    private File file;
    private ProgressBar mProgressBar;
    /**
     * Request code for camera results in onActivityResult. The value 1 is also used as a
     * permission request code, but permission results arrive in onRequestPermissionsResult, so the
     * two never mix.
     */
    private static final int PHOTO = 1;
    /**
     * Request code for album picks, checked in onActivityResult.
     */
    private static final int IMAGE = 2;
    private EMRSurgeryCreateModel model;
    private ACache mCache;
    private CustomDatePicker mDatePicker;
    /**
     * Absolute path of file, set inside createOriImageFile and read for camera results on SDK 23
     * and below.
     */
    private String photoPath;
    private String imagePath;
    private Uri uri;
    private String mImgUrl;
    /**
     * PNG bytes that showImage builds from the last decoded image. Null until an image decodes,
     * and the post button refuses to upload while it is null.
     */
    private byte[] mImgData;
    /**
     * Filled in across the screen: patient in setData, time from the picker, operation from
     * onSurgeryEvent or postData, and the image URL and token just before upload. Gson serializes
     * it as the request body.
     */
    private EMRSurgeryAddBean mPostBean;
    private EditText mOtherEdt;
    private RelativeLayout mOtherRel;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Order matters. init creates mPostBean before setData and the date callback use it, and
        // initView fills the view fields before setClick attaches listeners to them.
        init();
        initView();
        setClick();
        setData();
        initDatePicker();

        setCameraPath();

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_emr_surgery_create;
    }

    private void init(){
        mCache = ACache.get(this);
        model = new EMRSurgeryCreateModel(this,this);
        mPostBean = new EMRSurgeryAddBean();

        // EventBus throws when the same subscriber registers twice, so registration only happens
        // if this instance is not already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    private void initView(){
        mTimeRel = findViewById(R.id.surgery_time_rel);
        mSurgeryRel = findViewById(R.id.surgery_category_rel);
        mImageRel = findViewById(R.id.surgery_image_rel);
        mTimeTv = findViewById(R.id.surgery_time_tv);
        mSurgeryTv = findViewById(R.id.surgery_category_tv);
        mSurgeryIv = findViewById(R.id.surgery_image_iv);
        mPostBtn = findViewById(R.id.surgery_post_btn);
        mOtherRel = findViewById(R.id.surgery_other_rel);
        mOtherEdt = findViewById(R.id.surgery_other_edt);
        mProgressBar = findViewById(R.id.surgery_post_bar);
    }

    private void setClick(){
        mTimeRel.setOnClickListener(this);
        mSurgeryRel.setOnClickListener(this);
        mImageRel.setOnClickListener(this);
        mPostBtn.setOnClickListener(this);
    }

    private void setData(){
        // Stored as given: if the extra is missing, the bean's patient is null.
        String patientId = getIntent().getStringExtra("patient_id");
        mPostBean.setPatient(patientId);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.surgery_time_rel:
                // The picker opens on today's date, given in the yyyy-MM-dd form that matches the
                // date part the picker hands back.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                mDatePicker.show(sdf.format(new Date()));
                break;

            case R.id.surgery_category_rel:
                // Nothing is returned from this launch; the chosen category comes back as a
                // SurgeryEvent to onSurgeryEvent.
                ActivityUtil.startActivity(this,EMRSurgeryCategoryActivity.class,false);
                break;

            case R.id.surgery_image_rel:
                showCameraDialog();
                break;

            case R.id.surgery_post_btn:
                // Both labels start empty, so posting is blocked until a category and a date have
                // been chosen. The "other" text field is not checked here.
                if (mSurgeryTv.getText().toString().equals("") || mTimeTv.getText().toString().equals("")){
                    ToastUtil.showToast(this,"请填写完整数据");
                }else {
                    if (mImgData != null){
                        postImg();
                        // The button is hidden and the spinner shown for the upload; the failure
                        // callbacks in postImg and postData bring the button back.
                        mPostBtn.setVisibility(View.GONE);
                        mProgressBar.setVisibility(View.VISIBLE);

                        // The same bytes also go to the model, which reports back through
                        // onDataSuccess.
                        model.postImg(mImgData);
                    }else {
                        ToastUtil.showToast("请上传病理图");
                    }
                }
            default:
                break;
        }
    }

    private void initDatePicker() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        String now = sdf.format(new Date());

        mDatePicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(String time) {
                // The picker returns "yyyy-MM-dd HH:mm". Splitting on the space keeps only the
                // part before it, so both the label and the bean get a "yyyy-MM-dd" string with
                // the clock time dropped.
                mTimeTv.setText(time.split(" ")[0]);
                mPostBean.setTime(time.split(" ")[0]);
            }
        }, "1900-01-01 00:00", "2100-01-01 00:00");
        // Time columns are hidden so only a day is chosen; the HH:mm part of the returned string
        // is then discarded by the split in the callback.
        mDatePicker.showSpecificTime(false);
        mDatePicker.setIsLoop(true);
    }

    public void setCameraPath() {

        try {
            // On IOException the trace is only printed and file stays null.
            file = this.createOriImageFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void startCamera(){
        //使用intent调用系统提供的相机功能
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT <= 23) {
            uri = Uri.fromFile(file);
        } else {
            //7.0及以上的访问方式
            uri = FileProvider.getUriForFile(this, "com.fenmefen.tumourhelper.FileProvider", file);
            Log.v("hz", String.valueOf(uri));
        }
        // Lets the receiving camera app open the Uri passed in the intent.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        //指定图片输出地址
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // The photo is written to file rather than returned in the intent, so onActivityResult
        // reads it back from disk.
        startActivityForResult(intent, PHOTO); //启动照相
    }

    private void showCameraDialog(){
        // Item index 0 is the camera and 1 is the album, matching which in the switch below.
        String[] choices = {"拍摄","从相册选择"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);//创建对话框构建器
        builder.setItems(choices,(dialog, which) ->{
            switch (which) {
                case 0:
                    // Camera permission is requested with code 1 and storage with code 2, the
                    // latter only once camera is granted (here or on a code-1 grant). The camera
                    // starts right away only when both are already granted; otherwise it starts
                    // from onRequestPermissionsResult.
                    if (ContextCompat.checkSelfPermission(EMRSurgeryCreateActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(EMRSurgeryCreateActivity.this, new String[]{Manifest.permission.CAMERA}, 1);
                    } else if (ContextCompat.checkSelfPermission(EMRSurgeryCreateActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(EMRSurgeryCreateActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE}, 2);
                    } else {
                        startCamera();
                    }
                    break;
                case 1:
                    openAlbum();
                    break;
            }
        });
        builder.show();
    }


    private void openAlbum(){
        // The chosen image's content Uri comes back in data.getData() under request code IMAGE.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent,IMAGE);
    }

    /**
     * Decodes the image at a local file path, shows it in place of the image row and stores it as
     * PNG bytes in mImgData. With inSampleSize 4 each side is divided by four, so a 4000×3000
     * photo decodes to 1000×750, a sixteenth of the pixels. If the file is missing or does not
     * decode, the method returns with the view and mImgData unchanged.
     */
    private void showImage(String uriStr) {
        FileInputStream fis = null;
        try {

            fis = new FileInputStream(uriStr);
            BitmapFactory.Options option = new BitmapFactory.Options();
            //为false表示加载图片到内存中，为true表示不加载图片到内存中，当我们仅仅想获取图片的宽高或者其他信息，就可以将第一个参数设置为true
            option.inJustDecodeBounds = false;
            option.inSampleSize = 4;
            Bitmap bitmap = BitmapFactory.decodeStream(fis, null, option);
            if (bitmap == null) {
                return;
            }
            mSurgeryIv.setImageBitmap(bitmap);
            mSurgeryIv.setVisibility(View.VISIBLE);
            // Hiding the row removes its tap target, and the image view has no click listener
            // here.
            mImageRel.setVisibility(View.GONE);

            ByteArrayOutputStream baos = new ByteArrayOutputStream() ;
            // PNG is lossless and ignores the quality argument. The bytes uploaded later are this
            // downsampled re-encode, sent as image/png in postImg, not the original file.
            bitmap.compress(Bitmap.CompressFormat.PNG,100,baos);
            mImgData = baos.toByteArray();

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An interrupted request delivers empty arrays; nothing happens then, and the camera
        // choice can be tapped again.
        if (grantResults.length == 0) {
            return;
        }
        // Only the first result is checked. A code-1 (camera) denial closes the screen; a grant
        // goes on to storage (code 2) or, with storage already granted, starts the camera. A
        // code-2 result looks at WRITE_EXTERNAL_STORAGE: a grant starts the camera and a denial
        // closes the screen.
        if (requestCode == 1) {
            if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "请在应用管理中打开“相机”访问权限！", Toast.LENGTH_LONG).show();
                finish();
            } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE}, 2);
            } else {
                startCamera();
            }
        }
        // Code 2 can come from the dialog or from the code-1 branch above. The two ifs never both
        // run for one callback, since requestCode holds a single value.
        if (requestCode == 2) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startCamera();
            } else {
                Toast.makeText(this, "请在应用管理中打开“读写”访问权限！", Toast.LENGTH_LONG).show();
                finish();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled captures and picks change nothing.
        if (resultCode == RESULT_OK) {
            if (requestCode == PHOTO) {
                //因为上面保存到file中，所以在此直接用file的方法，但Android 7.0以下和以上的方法不同
                if (Build.VERSION.SDK_INT <= 23) {
                    // photoPath and file point at the same capture, so both branches decode the
                    // same image.
                    showImage(photoPath);
                } else {
                    showImage(file.getAbsolutePath());
                }
            } else if (requestCode == IMAGE) {
                // This local shadows the uri field, which keeps the camera Uri.
                Uri uri = data.getData();
                if (Build.VERSION.SDK_INT <= 23) {
                    //获取图片路径
                    String[] filePathColumn = {MediaStore.Images.Media.DATA};
                    // On SDK 23 and below the DATA column gives the file path directly; a null
                    // cursor leaves the image unchanged.
                    Cursor cursor = getContentResolver().query(uri, filePathColumn, null, null, null);
                    if (cursor != null) {
                        cursor.moveToFirst();
                        int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                        imagePath = cursor.getString(columnIndex);
                        showImage(imagePath);
                        cursor.close();
                    }
                } else {
                    // Newer versions resolve the content Uri to a path through UriUtil.formatUri
                    // before decoding.
                    imagePath = UriUtil.formatUri(this, uri);
                    showImage(imagePath);
                }
            }
        }
    }

    /**
     * Uploads mImgData through LeanFileApi, then uses flatMap to post mPostBean as JSON through
     * LeanProvider's uploadEMRSurgery, with the returned URL and the cached token filled in.
     * Results are observed on the main thread so onNext can touch views. The spinner is hidden
     * only when the record reply reports success 1.
     */
    public void uploadImage(){
        LeanFileApi.INSTANCE.postImage(mImgData).flatMap(leanfilesBean -> {
            if (leanfilesBean.getSuccess() == 1){
                mPostBean.setPathologyImage(leanfilesBean.getUrl());
                mPostBean.setToken(mCache.getAsString("user"));

                Gson gson = new Gson();
                String json = gson.toJson(mPostBean);
                RequestBody requestBody = RequestBody.create(MediaType
                        .parse("application/json; charset=utf-8"),json);

                return LeanProvider.INSTANCE.getService()
                        .uploadEMRSurgery(requestBody);

            }else {

                // A file upload that does not report success maps to an empty Observable, which
                // completes without onNext, so no toast is shown.
                return Observable.empty();
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SuccessBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SuccessBean successBean) {
                        if (successBean.getSuccess() == 1){
                            ToastUtil.showToast("上传成功");
                            mProgressBar.setVisibility(View.GONE);
                        }else {
                            ToastUtil.showToast("上传失败");
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.i("EMRS","上传失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Uploads mImgData as image/png under the name "test.png" to Constant.FILES_URL. A non-null
     * body stores the returned URL on mPostBean and chains into postData; a network failure shows
     * a toast and restores the post button. Retrofit delivers these callbacks on the main thread
     * on Android, so they can change views directly.
     */
    public void postImg(){
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"),mImgData);
        Retrofit retrofit = RetrofitUtil.createRetrofit(Constant.FILES_URL);
        IPostImgRetrofit iPostImgRetrofit = retrofit.create(IPostImgRetrofit.class);
        iPostImgRetrofit.postImg("test.png",requestBody).enqueue(new Callback<PostImgResultBean>() {
            @Override
            public void onResponse(Call<PostImgResultBean> call, Response<PostImgResultBean> response) {
                if (RetrofitUtil.bodyIsNotNull(response)) {
                    mImgUrl = response.body().getUrl();
                    mPostBean.setPathologyImage(mImgUrl);
                    mProgressBar.setVisibility(View.GONE);
                    // The record is posted only from here, after the URL from the image upload has
                    // been put on the bean.
                    postData(mPostBean);
                    ToastUtil.showToast("上传图片成功");
                }
            }

            @Override
            public void onFailure(Call<PostImgResultBean> call, Throwable t) {
                Log.v("hz", "失败" + t);
                ToastUtil.showToast("上传失败");
                mProgressBar.setVisibility(View.GONE);
                mPostBtn.setVisibility(View.VISIBLE);

            }
        });

    }

    /**
     * Completes the bean and posts it as JSON to the "operation" endpoint on Constant.BASE_URL. A
     * non-null body closes the screen; a failure shows a toast and brings back the post button.
     */
    private void postData(EMRSurgeryAddBean bean){
        // Non-empty "other" text overrides any category set by onSurgeryEvent. When "其他" was
        // chosen, this is the only place the operation reaches the bean, since onSurgeryEvent does
        // not set it in that case.
        if (!mOtherEdt.getText().toString().equals("")){
            bean.setOperation(mOtherEdt.getText().toString());
        }

        // The token is read from ACache under key "user" at send time.
        bean.setToken(mCache.getAsString("user"));
        Gson gson = new Gson();
        String json = gson.toJson(bean);
        Log.v("hz",json);
        Retrofit retrofit = RetrofitUtil.createRetrofit(Constant.BASE_URL);
        IPostRetrofit iPostRetrofit = retrofit.create(IPostRetrofit.class);
        iPostRetrofit.postToken("operation",RequestBody.create(MediaType
                .parse("application/json; charset=utf-8"),json)).enqueue(new Callback<SuccessBean>() {
            @Override
            public void onResponse(Call<SuccessBean> call, Response<SuccessBean> response) {
                if (RetrofitUtil.bodyIsNotNull(response)){
                    ToastUtil.showToast("上传");
                    mProgressBar.setVisibility(View.GONE);
                    finish();
                }
            }

            @Override
            public void onFailure(Call<SuccessBean> call, Throwable t) {
                Log.v("hz", "失败" + t);
                ToastUtil.showToast("上传失败");
                mProgressBar.setVisibility(View.GONE);
                mPostBtn.setVisibility(View.VISIBLE);

            }
        });

    }

    /**
     * Receives the category chosen on EMRSurgeryCategoryActivity and always shows it in the label.
     * "其他" reveals the free-text row instead of setting the operation; any other value goes
     * straight onto the bean.
     */
    @Subscribe
    public void onSurgeryEvent(SurgeryEvent event) {
        mSurgeryTv.setText(event.operation);

        if (event.operation.equals("其他")){
            mOtherRel.setVisibility(View.VISIBLE);
        }else {
            mPostBean.setOperation(event.operation);
        }

    }

    @Override
    protected void onDestroy() {
        // Pairs with the register call in init. Without it, EventBus would keep a reference to the
        // destroyed activity and go on delivering events to it.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    /**
     * 创建用于保存拍照后照片的文件
     */
    private File createOriImageFile() throws IOException {

        // The name is "xk_" plus a timestamp to the second. createTempFile appends generated
        // characters and ".jpg", so two files made within the same second still get different
        // names.
        String timeStamp = "xk_" + new SimpleDateFormat("yyyyMMdd_HHmmss")
                .format(new Date());
        // Lives in an "xk" subfolder of the app-specific external Pictures directory, created on
        // first use.
        File dir = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath() +
                "/xk");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File image = File.createTempFile(timeStamp, ".jpg", dir);
        // Side effect: sets photoPath, which onActivityResult reads on older versions.
        photoPath = image.getAbsolutePath();
        return image;
    }

    @Override
    public void onDataSuccess(Object data, int requestId) {
        switch (requestId){
            case 1:
                String token = mCache.getAsString("user");
                String url = (String)data;
                break;

        }
    }
}
