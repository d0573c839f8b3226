/*
 * Shows a zoomable image loaded from the URL in the launching intent's "img_url" extra, captioned
 * with its optional "title" extra, and closes when the close button is tapped.
 */
package com.fenmefen.tumourhelper.main.activity;

import android.os.Bundle;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.github.chrisbanes.photoview.PhotoView;
import com.fenmefen.tumourhelper.R;
import com.squareup.picasso.Picasso;

public class InternetImageActivity extends AppCompatActivity {
    private PhotoView mPhotoView;
    private TextView title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so this call has to stay ahead
        // of it.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_image);
        initView();
        setView();
        ImageView imageView = findViewById(R.id.btnCloseImage);
        imageView.setOnClickListener(v -> finish());
    }

    private void initView() {
        mPhotoView = findViewById(R.id.img_photo);
    }

    private void setView() {
        title = findViewById(R.id.title);
        String titleText = getIntent().getStringExtra("title");
        // Without a "title" extra the caption keeps the text the layout gives it.
        if (titleText != null) {
            title.setText(titleText);
        }
        // Picasso loads asynchronously, so onCreate returns before the image appears in the
        // PhotoView.
        Picasso.with(this).load(getIntent().getStringExtra("img_url")).into(mPhotoView);
    }
}
