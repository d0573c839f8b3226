/*
 * Lets the user pick a profile photo from the camera or the gallery, preview it, and upload it as
 * the new avatar. onCreate prepares a camera output file and immediately shows a source-choice
 * dialog; a result comes back through onActivityResult into showImage, which previews the picture
 * and stores its PNG bytes in mImgData. Pressing the OK menu item runs a two-step network chain:
 * postImg uploads the bytes and gets a URL back, then postUrl sends that URL with the cached
 * token. When the token is verified, the chat user cache is refreshed and the activity finishes.
 * The progress dialog shown on OK is dismissed on every branch of both callbacks.
 */
package com.fenmefen.tumourhelper.main.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.DialogInterface;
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
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.gson.Gson;
import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.LoginMessageBean;
import com.fenmefen.tumourhelper.bean.PostImgResultBean;
import com.fenmefen.tumourhelper.bean.SuccessBean;
import com.fenmefen.tumourhelper.constant.Constant;
import com.fenmefen.tumourhelper.eventbus.CommonEvent;
import com.fenmefen.tumourhelper.interfaces.IPostImgRetrofit;
import com.fenmefen.tumourhelper.interfaces.IPostRetrofit;
import com.fenmefen.tumourhelper.main.base.BaseActivity;
import com.fenmefen.tumourhelper.utils.ACache;
import com.fenmefen.tumourhelper.utils.RetrofitUtil;
import com.fenmefen.tumourhelper.utils.ToastUtil;
import com.fenmefen.tumourhelper.utils.UriUtil;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserPhotoActivity extends BaseActivity {
    /**
     * Activity request codes: PHOTO for the camera capture, IMAGE for the gallery pick; both are
     * matched in onActivityResult.
     */
    private static final int PHOTO = 1;
    private static final int IMAGE = 2;
    /**
     * Key-value cache read for the token ("user") and the display name ("user_name"), and written
     * with the uploaded avatar URL.
     */
    private ACache mCache;
    /**
     * Camera output file created in onCreate; it stays null if creating it threw an IOException.
     */
    private File file;
    private Toolbar mToolbar;
    private PhotoView mPv;
    /**
     * PNG bytes of the last decoded image; null or empty means nothing can be uploaded yet.
     */
    private byte[] mImgData;
    private ProgressDialog mProgressDlg;
    /**
     * URL returned by the file upload, reused by postUrl and for the chat user info.
     */
    private String mImgUrl;
    private String imagePath;
    private String photoPath;
    private Uri uri;

    @Override
    protected int getContentView() {
        return R.layout.activity_user_photo;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The steps are ordered: the views must be found before the toolbar listener is attached,
        // and the camera file must exist before the dialog can lead to startCamera.
        super.onCreate(savedInstanceState);
        init();
        initView();
        setToolbar();
        initProgress();
        setCameraPath();
        showCameraDialog();
    }

    private void init() {
        mCache = ACache.get(this);
    }

    private void initView() {
        mToolbar = findViewById(R.id.main_toolBar);
        mPv = findViewById(R.id.user_image);
    }

    private void initProgress() {
        mProgressDlg = new ProgressDialog(this);
        mProgressDlg.setMessage("正在上传中");
        mProgressDlg.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDlg.setCancelable(false);
    }

    private void openAlbum() {
        // ACTION_PICK on the external images collection returns a content Uri in the result
        // intent.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, IMAGE);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_user_ok, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Toolbar menu clicks are handled by onMenuItemClick, not here.
        return super.onOptionsItemSelected(item);
    }

    private Toolbar.OnMenuItemClickListener onMenuItemClick = new Toolbar.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem item) {
            // Every item is reported as handled, but only action_ok starts an upload.
            if (item.getItemId() == R.id.action_ok) {
                if (mImgData == null || mImgData.length == 0) {
                    ToastUtil.showToast(UserPhotoActivity.this, "请选择图片");
                } else {
                    postImg();
                    // This dialog cannot be cancelled; it is dismissed in the upload callbacks
                    // once the request chain ends.
                    mProgressDlg.show();
                }
            }
            return true;
        }
    };

    private void setToolbar() {
        mToolbar.setOnMenuItemClickListener(onMenuItemClick);
        // The up arrow is enabled only when a support action bar has been set.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or capture is ignored, so any earlier image and its mImgData stay in
        // place.
        if (resultCode == RESULT_OK) {
            if (requestCode == PHOTO) {
                // Because EXTRA_OUTPUT was passed, the camera writes to the prepared file; the
                // result intent is not read on this branch.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                    showImage(photoPath);
                } else {
                    showImage(file.getAbsolutePath());
                }
            } else if (requestCode == IMAGE) {
                Uri uri = data.getData();
                // Up to API 23 the real file path is read from the DATA column; on newer versions
                // UriUtil.formatUri turns the Uri into a path.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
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
                    imagePath = UriUtil.formatUri(UserPhotoActivity.this, uri);
                    showImage(imagePath);
                }
            }
        }
    }

    public void setCameraPath() {
        //拍照地址
        try {
            // Creating the file also sets photoPath as a side effect.
            file = createOriImageFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void postImg() {
        // The body is sent as image/png with a fixed "test.png" name, matching the PNG encoding
        // done in showImage.
        RequestBody body = RequestBody.create(MediaType.parse("image/png"), mImgData);

        IPostImgRetrofit service = RetrofitUtil.createRetrofit(Constant.FILES_URL).create(IPostImgRetrofit.class);
        Call<PostImgResultBean> call = service.postImg("test.png", body);
        call.enqueue(new Callback<PostImgResultBean>() {
            @Override
            public void onResponse(Call<PostImgResultBean> call, Response<PostImgResultBean> response) {
                if (RetrofitUtil.bodyIsNotNull(response)) {
                    // The URL is cached under "user_avatar" before the second request, so it is
                    // stored even if the profile update fails afterwards.
                    mImgUrl = response.body().getUrl();
                    mCache.put("user_avatar", mImgUrl);
                    postUrl();
                } else {
                    // The dialog cannot be cancelled, so each failure path must dismiss it.
                    mProgressDlg.dismiss();
                }
            }

            @Override
            public void onFailure(Call<PostImgResultBean> call, Throwable t) {
                Log.v("hz", "失败" + t);
                mProgressDlg.dismiss();
            }
        });
    }

    private void postUrl() {
        LoginMessageBean bean = new LoginMessageBean();
        // The cache entry "user" is sent as the token, and the field name setAvater is kept as the
        // bean defines it.
        bean.setToken(mCache.getAsString("user"));
        bean.setAvater(mImgUrl);
        String json = new Gson().toJson(bean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        IPostRetrofit service = RetrofitUtil.createRetrofit(Constant.BASE_URL_7).create(IPostRetrofit.class);
        Call<SuccessBean> call = service.postToken("updateAvatar", body);
        call.enqueue(new Callback<SuccessBean>() {
            @Override
            public void onResponse(Call<SuccessBean> call, Response<SuccessBean> response) {
                if (response.body() != null) {
                    Log.v("hz", "请求成功" + response.body().getSuccess());
                }
                if (RetrofitUtil.bodyIsNotNull(response)) {
                    // verifyToken decides from the success flag whether the session is still
                    // valid; the UI is updated only when it returns true.
                    if (RetrofitUtil.verifyToken(UserPhotoActivity.this, response.body().getSuccess())) {
                        Log.v("hz", "图片上传成功");
                        // The user id comes from the response, the name from the cache, and the
                        // avatar from the URL just uploaded, so the chat UI shows the new picture.
                        UserInfo info = new UserInfo(response.body().getId(), mCache.getAsString("user_name"), Uri.parse(mImgUrl));
                        RongIM.getInstance().refreshUserInfoCache(info);
                        // An empty CommonEvent is posted so that other screens can refresh; the
                        // activity then closes itself.
                        EventBus.getDefault().post(CommonEvent.Companion.message(""));
                        UserPhotoActivity.this.finish();
                    }
                }
                // Dismissed on every response, including when verification fails or the body is
                // null.
                mProgressDlg.dismiss();
            }

            @Override
            public void onFailure(Call<SuccessBean> call, Throwable t) {
                Log.v("hz", "失败" + t);
                mProgressDlg.dismiss();
            }
        });
    }

    private void showImage(String imagePath) {
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(imagePath);
            BitmapFactory.Options options = new BitmapFactory.Options();
            //不加载到内存,只是解析图片边缘
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(fis, null, options);
            //判断压缩比例
            if (options.outWidth > 2000 || options.outHeight > 2000) {
                options.inSampleSize = 4;
            } else if (options.outWidth > 1500 || options.outHeight > 1500) {
                options.inSampleSize = 2;
            }
            // The preview is loaded by Glide from the path on its own and is not built from the
            // bitmap decoded below.
            Glide.with(UserPhotoActivity.this).load(imagePath).into(mPv);
            //加载到内存,加载图片
            options.inJustDecodeBounds = false;
            // The decode is done again from the path, because the first pass has already consumed
            // the stream.
            Bitmap bitmap = BitmapFactory.decodeFile(imagePath, options);
            if (bitmap == null) {
                // A file that cannot be decoded clears mImgData, so the OK button then asks for a
                // picture instead of uploading stale bytes.
                mImgData = null;
                return;
            }
            //获取比特数组，上传
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // PNG is lossless, so the quality argument has no effect; the size follows only from
            // the sample factor.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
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

    private void showCameraDialog() {
        // Item index 0 is the camera and 1 is the gallery; each runs directly when the permission
        // is held, otherwise it asks first.
        String[] items = {"拍摄", "从相册选择"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        if (ContextCompat.checkSelfPermission(UserPhotoActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                            // Permission request code 1 means camera and 2 means storage;
                            // onRequestPermissionsResult uses these codes to resume the chosen
                            // action.
                            ActivityCompat.requestPermissions(UserPhotoActivity.this, new String[]{Manifest.permission.CAMERA}, 1);
                        } else {
                            startCamera();
                        }
                        break;
                    case 1:
                        if (ContextCompat.checkSelfPermission(UserPhotoActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(UserPhotoActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 2);
                        } else {
                            openAlbum();
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        builder.show();
    }

    private void startCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Up to API 23 a plain file Uri is passed. Newer versions need a content Uri from
        // FileProvider, whose authority string must match the provider declared for the app.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            uri = Uri.fromFile(file);
        } else {
            uri = FileProvider.getUriForFile(this, "com.fenmefen.tumourhelper.FileProvider", file);
            Log.v("hz", String.valueOf(uri));
        }
        // This grants the camera app access to the output Uri.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityForResult(intent, PHOTO);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1:
                if (grantResults.length != 0) {
                    // Only the first result is checked: a denied camera shows a toast, while a
                    // denied storage request is silently ignored.
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        startCamera();
                    } else {
                        Toast.makeText(UserPhotoActivity.this, "请在应用管理中打开“相机”访问权限！", Toast.LENGTH_LONG).show();
                    }
                }
                break;
            case 2:
                if (grantResults.length != 0) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        openAlbum();
                    }
                }
                break;
            default:
                break;
        }
    }

    private File createOriImageFile() throws IOException {
        // The name is "xk_" plus a second-resolution timestamp. createTempFile appends random
        // characters before ".jpg", so two captures in the same second still get distinct files.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "xk_" + timeStamp;
        // The app-specific Pictures/xk directory is created on demand.
        File storageDir = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/xk");
        if (!storageDir.exists()) {
            storageDir.mkdirs();
        }
        File imageFile = File.createTempFile(imageFileName, ".jpg", storageDir);
        photoPath = imageFile.getAbsolutePath();
        return imageFile;
    }
}
