/*
 * Shows a zoomable image decoded from the local file path passed in the "img_url" extra. onCreate
 * sets the shared image layout, binds the PhotoView and then decodes the file into it. Decoding
 * halves each dimension to reduce memory use, and the close button finishes the activity.
 */
package com.fenmefen.tumourhelper.main.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Window;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.github.chrisbanes.photoview.PhotoView;
import com.fenmefen.tumourhelper.R;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * load image form local source
 */
public class LocalImageActivity extends AppCompatActivity {
    private PhotoView mPhotoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so this line has to stay first.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_image);
        initView();
        setData();
        findViewById(R.id.btnCloseImage).setOnClickListener(v -> finish());
    }

    private void initView() {
        mPhotoView = findViewById(R.id.img_photo);
    }

    private void setData() {
        // The path is passed straight to FileInputStream, so it must be a plain filesystem path,
        // not a content URI.
        String path = getIntent().getStringExtra("img_url");
        showImage(path);
    }

    private void showImage(String path) {
        FileInputStream fis = null;

        try {
            try {
                fis = new FileInputStream(path);
                BitmapFactory.Options options = new BitmapFactory.Options();

                // A full decode is needed here, not just the bounds, because the bitmap is shown
                // directly.
                options.inJustDecodeBounds = false;
                // A sample size of 2 keeps every second pixel on each axis. A 4000x3000 file
                // decodes to 2000x1500, which is a quarter of the pixel memory.
                options.inSampleSize = 2;

                Bitmap bitmap = BitmapFactory.decodeStream(fis, null, options);

                mPhotoView.setImageBitmap(bitmap);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                Toast.makeText(this, "图片不存在", Toast.LENGTH_SHORT).show();
            }
        } finally {
            // The stream is closed whether decoding succeeded or not. A missing file leaves fis
            // null, prints the trace and shows a short notice.
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        }
    }
}
