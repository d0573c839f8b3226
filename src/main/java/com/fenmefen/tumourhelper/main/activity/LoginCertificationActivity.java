/*
 * Lets the user supply a certification photo, from the camera or the gallery, and submits it with
 * their profile data. A chosen photo is size-checked, previewed with Glide and re-encoded as PNG
 * into mImgData, the buffer the submit button tests. Submitting first uploads those bytes to the
 * file server. The returned URL and the cached token are then set on the "change_data" bean, which
 * is posted as JSON, and acceptance opens VerifyResultActivity. The capture file is created in
 * onCreate, before any camera intent can run, and permission results resume whichever action asked
 * for them.
 */
package com.fenmefen.tumourhelper.main.activity;

import android.Manifest;
import android.app.ProgressDialog;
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.baidu.mobstat.StatService;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.LoginMessageBean;
import com.fenmefen.tumourhelper.bean.PostImgResultBean;
import com.fenmefen.tumourhelper.bean.SuccessBean;
import com.fenmefen.tumourhelper.constant.Constant;
import com.fenmefen.tumourhelper.interfaces.IPostImgRetrofit;
import com.fenmefen.tumourhelper.interfaces.IPostRetrofit;
import com.fenmefen.tumourhelper.main.base.BaseActivity;
import com.fenmefen.tumourhelper.utils.ACache;
import com.fenmefen.tumourhelper.utils.ActivityTaskManager;
import com.fenmefen.tumourhelper.utils.RetrofitUtil;
import com.fenmefen.tumourhelper.utils.ToastUtil;
import com.fenmefen.tumourhelper.utils.UriUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class LoginCertificationActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Output target handed to the camera app, built from file in startCamera.
     */
    private Uri uri;
    private ProgressDialog mProgressDlg;
    private ImageView mPhotoIv;
    private RelativeLayout mCameraRel;                      // 打开相机提示布局
    private Button mPassBtn;
    /**
     * JPEG the camera writes into. setCameraPath creates it once per onCreate, so repeated
     * captures reuse the same file.
     */
    private File file;
    /**
     * PNG bytes of the current photo. An empty array means there is no usable image and submission
     * is refused.
     */
    private byte[] mImgData;
    /**
     * PHOTO and IMAGE serve as both activity request codes and permission request codes, so each
     * result callback can tell camera from gallery.
     */
    private static final int PHOTO = 1;
    private static final int IMAGE = 2;
    /**
     * 1代表拍照，2代表相册
     */
    private int imageMode = 1;
    /**
     * Path of file, read when decoding a capture on API 23 and below.
     */
    private String photoPath;
    private String imagePath;
    private ACache mCache;
    /**
     * URL returned by the image upload; postUrl writes it into the profile bean.
     */
    private String mImgUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityTaskManager.getInstance().putActivity("LoginCertificationActivity", this);
        init();
        initView();
        initProgress();
        setClick();
        // Creating the capture file up front gives startCamera a target before the user can reach
        // it.
        setCameraPath();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_login_certification;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page timing for StatService; onPause ends the same page name.
        StatService.onPageStart(this, "上传审核照片页");
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatService.onPageEnd(this, "上传审核照片页");
    }

    private void initProgress() {
        mProgressDlg = new ProgressDialog(this);
        mProgressDlg.setMessage("正在上传中");
        mProgressDlg.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // The dialog can't be cancelled, so it stays until an upload callback dismisses it.
        mProgressDlg.setCancelable(false);
    }

    private void init() {
        mCache = ACache.get(this);
        ActivityTaskManager.getInstance().putActivity("LoginCertificationActivity", this);
        // Starting with an empty buffer lets onClick's length check reject submission before any
        // photo is chosen.
        mImgData = new byte[0];
    }

    private void initView() {
        mPassBtn = findViewById(R.id.login_message_btn);
        mCameraRel = findViewById(R.id.login_open_camera_btn);
        mPhotoIv = findViewById(R.id.login_message_photo_iv);
        // When an existing image URL comes in, it is previewed in place of the camera prompt.
        // mImgData stays empty, so a new photo is still required before submitting.
        LoginMessageBean changeBean = (LoginMessageBean) getIntent().getSerializableExtra("change_data");
        if (changeBean != null) {
            String img = changeBean.getImage();
            if (img != null && !img.equals("")) {
                mPhotoIv.setVisibility(View.VISIBLE);
                mCameraRel.setVisibility(View.GONE);
                Glide.with(this).load(img).into(mPhotoIv);
            }
        }
    }

    private void setClick() {
        mPassBtn.setOnClickListener(this);
        mPhotoIv.setOnClickListener(this);
        mCameraRel.setOnClickListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.v("hz",resultCode+"");
        // A cancelled capture or pick leaves the current preview and buffer unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == PHOTO) {
                // On API 23 and below the capture is read through photoPath, above it through
                // file; both name the file made by createOriImageFile.
                if (Build.VERSION.SDK_INT <= 23) {
                    showImage(photoPath);
                } else {
                    showImage(file.getAbsolutePath());
                }
                imageMode = 1;
            } else if (requestCode == IMAGE) {
                Uri uri = data.getData();
                if (Build.VERSION.SDK_INT <= 23) {
                    // On API 23 and below the gallery URI is turned into a file path by querying
                    // its DATA column.
                    String[] filePathColumn = {MediaStore.Images.Media.DATA};
                    Cursor cursor = getContentResolver().query(uri, filePathColumn, null, null, null);
                    if (cursor != null) {
                        cursor.moveToFirst();
                        int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                        imagePath = cursor.getString(columnIndex);
                        showImage(imagePath);
                        cursor.close();
                    }
                } else {
                    // Above API 23, UriUtil converts the content URI into a path for showImage.
                    imagePath = UriUtil.formatUri(this, uri);
                    showImage(imagePath);
                }
                imageMode = 2;
            }
        }
    }

    public void setCameraPath() {
        try {
            // If the file can't be created, file is left unchanged.
            file = createOriImageFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void showImage(String path) {
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(path);
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first pass reads only the dimensions and allocates no pixel memory.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(fis, null, options);
            // Small images trigger a warning but are still used at full size. For example, 300x800
            // gives a warning, 1800x1200 gets sample size 2 and becomes 900x600, and 2400x1600
            // gets 4 and becomes 600x400.
            if (options.outWidth < 350 || options.outHeight < 350) {
                ToastUtil.showToast("图片清晰度过小，可能会影响审核结果");
            } else if (options.outWidth > 2000 || options.outHeight > 2000) {
                options.inSampleSize = 4;
            } else if (options.outWidth > 1500 || options.outHeight > 1500) {
                options.inSampleSize = 2;
            }

            mPhotoIv.setVisibility(View.VISIBLE);
            mCameraRel.setVisibility(View.GONE);
            // Glide previews directly from the path and skips both caches, so a new capture
            // written to the same file is not shown stale.
            Glide.with(this).load(path).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(mPhotoIv);

            // The second pass decodes pixels with the chosen sample size. decodeFile reopens the
            // path, so fis is used only for the bounds pass.
            options.inJustDecodeBounds = false;
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // PNG is lossless and ignores the quality value; these bytes become the upload body.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
            mImgData = baos.toByteArray();
        } catch (Exception e) {
            // Any failure clears the buffer, so the submit button refuses to send.
            mImgData = new byte[0];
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
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.login_open_camera_btn:
            case R.id.login_message_photo_iv:
                showCameraDialog();
                break;
            case R.id.login_message_btn:
                if (mImgData.length == 0) {
                    ToastUtil.showToast(this, "请上传图片");
                } else {
                    postImg();
                    // Retrofit's enqueue returns at once and its callbacks later dismiss this
                    // dialog on the main thread.
                    mProgressDlg.show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 打开相册
     */
    private void openAlbum() {
        // Picks from the external image collection; the result comes back to onActivityResult
        // under IMAGE.
        Intent intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, IMAGE);
    }

    private void showCameraDialog() {
        String[] choices = new String[]{"拍摄", "从相册选择"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Item 0 takes a photo and item 1 opens the gallery. Each first checks its permission and,
        // if it is missing, requests it with the matching code so onRequestPermissionsResult can
        // carry on.
        builder.setItems(choices, (dialog, which) -> {
            switch (which) {
                case 0:
                    if (ContextCompat.checkSelfPermission(LoginCertificationActivity.this,
                            Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(LoginCertificationActivity.this,
                                new String[]{Manifest.permission.CAMERA}, PHOTO);
                    } else {
                        startCamera();
                    }
                    break;
                case 1:
                    if (ContextCompat.checkSelfPermission(LoginCertificationActivity.this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(LoginCertificationActivity.this,
                                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                        Manifest.permission.READ_EXTERNAL_STORAGE}, IMAGE);
                    } else {
                        openAlbum();
                    }
                    break;
                default:
                    break;
            }

        });
        builder.show();
    }

    public void postImg() {
        // This guard also covers direct callers, since onClick has already checked the length.
        if (mImgData == null || mImgData.length == 0) {
            ToastUtil.showToast(this, "请上传相关执业证书");
            return;
        }
        // Raw PNG bytes go out under a fixed file name. Only the returned URL, not the bytes,
        // reaches the profile post.
        RequestBody imgBody = RequestBody.create(MediaType.parse("image/png"), mImgData);
        Retrofit retrofit = RetrofitUtil.createRetrofit(Constant.FILES_URL);
        IPostImgRetrofit iPostImgRetrofit = retrofit.create(IPostImgRetrofit.class);
        Call<PostImgResultBean> postImg = iPostImgRetrofit.postImg("test.png", imgBody);
        postImg.enqueue(new Callback<PostImgResultBean>() {
            @Override
            public void onResponse(@NonNull Call<PostImgResultBean> call, @NonNull Response<PostImgResultBean> response) {
                // On success postUrl takes over and dismisses the dialog itself; otherwise it is
                // dismissed here.
                if (RetrofitUtil.bodyIsNotNull(response)) {
                    mImgUrl = response.body().getUrl();
                    postUrl();
                } else {
                    mProgressDlg.dismiss();
                    ToastUtil.showToast(LoginCertificationActivity.this, "上传失败");
                }
            }

            @Override
            public void onFailure(@NonNull Call<PostImgResultBean> call, @NonNull Throwable t) {
                Log.v("hz", "失败" + t);
                mProgressDlg.dismiss();
                ToastUtil.showToast(LoginCertificationActivity.this, "上传失败");
            }
        });
    }

    private void postUrl() {
        // The bean is read again from the intent. Without "change_data" there is nothing to attach
        // the URL to, so the flow ends as a failure.
        LoginMessageBean changeBean = (LoginMessageBean) getIntent().getSerializableExtra("change_data");
        if (changeBean == null) {
            mProgressDlg.dismiss();
            ToastUtil.showToast(LoginCertificationActivity.this, "上传失败");
            return;
        }
        // The token comes from the ACache entry stored under "user".
        changeBean.setToken(mCache.getAsString("user"));
        changeBean.setImage(mImgUrl);
        String json = new Gson().toJson(changeBean);
        // the body carries the user token, so it is not logged
        Log.i("hz", "post certification data");
        Retrofit retrofit = RetrofitUtil.createRetrofit(Constant.BASE_URL);
        IPostRetrofit postRetrofit = retrofit.create(IPostRetrofit.class);
        // The bean goes to the "doctorInfo" endpoint as a UTF-8 JSON body.
        Call<SuccessBean> change = postRetrofit.postToken("doctorInfo", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json));
        change.enqueue(new Callback<SuccessBean>() {
            @Override
            public void onResponse(@NonNull Call<SuccessBean> call, @NonNull Response<SuccessBean> response) {
                Log.v("hz", "请求成功" + (response.body() != null ? response.body().getSuccess() : null));
                mProgressDlg.dismiss();
                // The result screen opens only when the body is non-null and
                // RetrofitUtil.verifyToken accepts its success value.
                if (!RetrofitUtil.bodyIsNotNull(response) ||
                        !RetrofitUtil.verifyToken(LoginCertificationActivity.this, response.body().getSuccess())) {
                    return;
                }
                Intent intent = new Intent(LoginCertificationActivity.this, VerifyResultActivity.class);
                startActivity(intent);
            }

            @Override
            public void onFailure(@NonNull Call<SuccessBean> call, @NonNull Throwable t) {
                Log.v("hz", "失败" + t);
                mProgressDlg.dismiss();
                ToastUtil.showToast(LoginCertificationActivity.this, "上传失败");
            }
        });
    }

    /**
     * 拍照
     */
    private void startCamera() {
        Intent intentToTakePhoto = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // API 23 and below take a plain file URI. Newer versions need a FileProvider content URI
        // under this authority, and the read grant below lets the camera app use it.
        if (Build.VERSION.SDK_INT <= 23) {
            uri = Uri.fromFile(file);
        } else {
            uri = FileProvider.getUriForFile(this, "com.fenmefen.tumourhelper.FileProvider", file);
            Log.v("hz", String.valueOf(uri));
        }
        intentToTakePhoto.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intentToTakePhoto.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityForResult(intentToTakePhoto, PHOTO);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PHOTO) {
            // An empty result array means the request was interrupted, so nothing happens.
            if (grantResults.length != 0) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startCamera();
                } else {
                    Toast.makeText(this, "请在应用管理中打开“相机”访问权限！", Toast.LENGTH_LONG).show();
                }
            }
        }
        // Only the first result, for write storage, is checked here, and unlike the camera branch
        // a denial shows no message.
        if (requestCode == IMAGE) {
            if (grantResults.length != 0) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openAlbum();
                }
            }
        }
    }

    private File createOriImageFile() throws IOException {
        // createTempFile adds random characters after this time-based prefix, so two captures in
        // the same second still get distinct names.
        String timeStamp = "xk_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        // The file goes into an xk folder under the app's external pictures directory.
        File dir = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/xk");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File image = File.createTempFile(timeStamp, ".jpg", dir);
        // photoPath is set as a side effect and is read back for captures on API 23 and below.
        photoPath = image.getAbsolutePath();
        return image;
    }
}
