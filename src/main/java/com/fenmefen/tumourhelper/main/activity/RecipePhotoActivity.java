/*
 * Lets the doctor capture or choose one prescription photo, shows it, turns it into downsampled
 * PNG bytes and uploads them, then returns the server's URL as the "image" extra and finishes.
 * onCreate prepares the camera's target file and shows the source chooser right away. A choice
 * either asks for a permission first or starts the camera or the gallery. Permission results and
 * activity results are both routed by the same two request codes, PHOTO and IMAGE.
 * onActivityResult resolves a file path, showImage fills mImgData, and postImg runs only when that
 * array is non-empty.
 */
package com.fenmefen.tumourhelper.main.activity;

import android.Manifest;
import android.app.AlertDialog;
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.constant.Constant;
import com.fenmefen.tumourhelper.bean.PostImgResultBean;
import com.fenmefen.tumourhelper.interfaces.IPostImgRetrofit;
import com.fenmefen.tumourhelper.main.base.BaseActivity;
import com.fenmefen.tumourhelper.utils.RetrofitUtil;
import com.fenmefen.tumourhelper.utils.ToastUtil;
import com.fenmefen.tumourhelper.utils.UriUtil;
import com.github.chrisbanes.photoview.PhotoView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The photo of the paper prescription for a new recipe: the doctor takes it or picks it from the
 * album, it is shown, shrunk and uploaded, and the uploaded file's URL goes back to the caller as
 * the "image" result.
 */
public class RecipePhotoActivity extends BaseActivity {
    /**
     * Serves as both the camera permission request code and the camera activity request code, so
     * onRequestPermissionsResult and onActivityResult both branch on it.
     */
    private static final int PHOTO = 1;
    /**
     * Has the same double role for the gallery: the storage permission request and the pick
     * activity.
     */
    private static final int IMAGE = 2;
    private TextView mTitleTv;
    private PhotoView mPv;
    /**
     * The camera writes into this file through EXTRA_OUTPUT; it stays null if createOriImageFile
     * threw.
     */
    private File file;
    /**
     * Absolute path of file, set inside createOriImageFile; a camera result carries no path, so
     * onActivityResult reads it from here.
     */
    private String photoPath;
    /**
     * PNG bytes of the decoded photo, used as the upload payload; set to null when the file cannot
     * be opened, so no upload starts.
     */
    private byte[] mImgData;
    /**
     * Shown just before postImg and dismissed in both callbacks; it is not cancelable, so the user
     * cannot dismiss the spinner while the request runs.
     */
    private ProgressDialog mProgressDlg;

    @Override
    protected int getContentView() {
        return R.layout.activity_recipe_photo;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initProgress();
        // The file must exist before the chooser appears, because choosing the camera passes it
        // straight to the capture intent.
        setCameraPath();
        showCameraDialog();
    }

    private void initView() {
        mTitleTv = findViewById(R.id.main_toolBar_title);
        mPv = findViewById(R.id.user_image);
        mTitleTv.setText("上传处方");
        // The up arrow closes the screen (BaseActivity).
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    private void initProgress() {
        mProgressDlg = new ProgressDialog(this);
        mProgressDlg.setMessage("正在上传中");
        mProgressDlg.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDlg.setCancelable(false);
    }

    private void setCameraPath() {
        // An IOException is only logged, leaving file and photoPath unset.
        try {
            file = createOriImageFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void showCameraDialog() {
        String[] items = {"拍摄", "从相册选择"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // which is the index in items: 0 takes a photo and 1 opens the album. When the permission
        // is missing, the request is made and the action waits for onRequestPermissionsResult.
        builder.setItems(items, (dialog, which) -> {
            switch (which) {
                case 0:
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, PHOTO);
                    } else {
                        startCamera();
                    }
                    break;
                case 1:
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        // Asks for both storage permissions, but the result is judged later from
                        // the first grant entry alone.
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, IMAGE);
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

    private void startCamera() {
        Uri uri;
        if (Build.VERSION.SDK_INT <= 23) {
            uri = Uri.fromFile(file);
        } else {
            uri = FileProvider.getUriForFile(this, "com.fenmefen.tumourhelper.FileProvider", file);
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Lets the camera app access the content Uri handed to it.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityForResult(intent, PHOTO);
    }

    private void openAlbum() {
        // ACTION_PICK on the external images table returns the content Uri of the chosen image in
        // the result data.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, IMAGE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An interrupted request delivers empty arrays, so nothing is started.
        if (grantResults.length == 0) {
            return;
        }
        // A denied camera permission shows a toast pointing to the app settings; a denied storage
        // permission does nothing.
        if (requestCode == PHOTO) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startCamera();
            } else {
                Toast.makeText(this, "请在应用管理中打开“相机”访问权限！", Toast.LENGTH_LONG).show();
            }
        } else if (requestCode == IMAGE && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            openAlbum();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled camera or picker leaves the screen as it was, with no upload.
        if (resultCode != RESULT_OK) {
            return;
        }
        String imagePath = null;
        if (requestCode == PHOTO) {
            imagePath = photoPath;
        } else if (requestCode == IMAGE && data != null) {
            Uri uri = data.getData();
            if (Build.VERSION.SDK_INT <= 23) {
                String[] filePathColumn = {MediaStore.Images.Media.DATA};
                Cursor cursor = getContentResolver().query(uri, filePathColumn, null, null, null);
                if (cursor != null) {
                    // Only the first row is read; on these versions the DATA column holds the file
                    // path.
                    cursor.moveToFirst();
                    imagePath = cursor.getString(cursor.getColumnIndex(filePathColumn[0]));
                    cursor.close();
                }
            } else {
                // From API 24 the path is resolved from the content Uri through UriUtil.
                imagePath = UriUtil.formatUri(this, uri);
            }
        }
        if (imagePath != null) {
            showImage(imagePath);
            // Uploads only if showImage produced bytes.
            if (mImgData != null && mImgData.length > 0) {
                mProgressDlg.show();
                postImg();
            }
        }
    }

    /**
     * Shows the photo and keeps a downsampled PNG of it for the upload.
     */
    private void showImage(String imagePath) {
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(imagePath);
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first pass reads only the dimensions and allocates no pixels.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(fis, null, options);
            // The larger side picks the sample size. A 4000×3000 photo gets 4 and decodes to
            // 1000×750, an 1800×1200 one gets 2 and decodes to 900×600, and 1500×1500 or smaller
            // stays full size.
            if (options.outWidth > 2000 || options.outHeight > 2000) {
                options.inSampleSize = 4;
            } else if (options.outWidth > 1500 || options.outHeight > 1500) {
                options.inSampleSize = 2;
            }
            // The preview loads the original file through Glide; only the uploaded copy is
            // downsampled.
            Glide.with(this).load(imagePath).into(mPv);
            options.inJustDecodeBounds = false;
            // The second pass decodes the file again by path rather than reusing the stream the
            // bounds pass already read.
            Bitmap bitmap = BitmapFactory.decodeFile(imagePath, options);
            if (bitmap != null) {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // PNG is lossless, so the quality argument has no effect and the byte size depends
                // only on the sampled pixels.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
                mImgData = baos.toByteArray();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // Clearing the bytes keeps onActivityResult from uploading.
            mImgData = null;
            ToastUtil.showToast(this, "图片读取失败，请重试");
        } finally {
            // Closes the stream this method opened; decodeFile opens and handles its own.
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Uploads the photo to the file store; its URL is the result.
     */
    private void postImg() {
        // Sends the bytes as a raw body typed image/png, under the fixed name "recipe.png".
        RequestBody body = RequestBody.create(MediaType.parse("image/png"), mImgData);
        IPostImgRetrofit service = RetrofitUtil.createRetrofit(Constant.FILES_URL).create(IPostImgRetrofit.class);
        // enqueue runs the request off the main thread, and Retrofit on Android delivers these
        // callbacks on the main thread, so the dialog and toasts can be touched directly.
        service.postImg("recipe.png", body).enqueue(new Callback<PostImgResultBean>() {
            @Override
            public void onResponse(Call<PostImgResultBean> call, Response<PostImgResultBean> response) {
                mProgressDlg.dismiss();
                // Success needs both a body and a non-null URL; anything else keeps the screen
                // open and shows a failure toast.
                if (RetrofitUtil.bodyIsNotNull(response) && response.body().getUrl() != null) {
                    Intent intent = new Intent();
                    // The caller reads the uploaded file's address from "image".
                    intent.putExtra("image", response.body().getUrl());
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    ToastUtil.showToast(RecipePhotoActivity.this, "上传失败，请重试");
                }
            }

            @Override
            public void onFailure(Call<PostImgResultBean> call, Throwable t) {
                mProgressDlg.dismiss();
                // Network or parse failures are only logged and toasted.
                Log.v("hz", "失败" + t);
                ToastUtil.showToast(RecipePhotoActivity.this, "上传失败，请重试");
            }
        });
    }

    private File createOriImageFile() throws IOException {
        // The stamp has second resolution; createTempFile adds a unique part to the name, so two
        // files made in the same second still differ.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "xk_" + timeStamp;
        // Uses the app-specific external Pictures directory, with an "xk" subfolder created on
        // first use.
        File storageDir = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/xk");
        if (!storageDir.exists()) {
            storageDir.mkdirs();
        }
        File imageFile = File.createTempFile(imageFileName, ".jpg", storageDir);
        // Records the path as a side effect; onActivityResult depends on it for camera results.
        photoPath = imageFile.getAbsolutePath();
        return imageFile;
    }
}
