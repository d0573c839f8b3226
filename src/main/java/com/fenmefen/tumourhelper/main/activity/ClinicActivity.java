package com.fenmefen.tumourhelper.main.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.ClinicItemBean;
import com.fenmefen.tumourhelper.main.base.BaseActivity;

/**
 * A clinical trial's detail: the trial page at the "clinic_data" item's URL, shown in a WebView
 * with a loading bar. Without that extra there is no page to show.
 */
public class ClinicActivity extends BaseActivity {

    private WebView mWebView;
    private ProgressBar mProgressBar;
    private ClinicItemBean mData;

    @Override
    protected int getContentView() {
        return R.layout.activity_clinic;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        setData();
        setWebConfig();
        openWebView();
    }

    private void initView() {
        mWebView = findViewById(R.id.clinic_wbv);
        mProgressBar = findViewById(R.id.clinic_progress_bar);
        // The up arrow closes the screen (BaseActivity).
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    private void setData() {
        mData = (ClinicItemBean) getIntent().getSerializableExtra("clinic_data");
    }

    private void setWebConfig() {
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
    }

    private void openWebView() {
        // Links inside the trial page open in this same view.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (newProgress < 100) {
                    mProgressBar.setVisibility(View.VISIBLE);
                    mProgressBar.setProgress(newProgress);
                } else {
                    mProgressBar.setVisibility(View.GONE);
                }
                super.onProgressChanged(view, newProgress);
            }
        });
        if (mData != null && mData.getUrl() != null && !mData.getUrl().equals("")) {
            mWebView.loadUrl(mData.getUrl());
        } else {
            mProgressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        // Back steps through the pages visited inside the trial page first.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        mWebView.destroy();
        super.onDestroy();
    }
}
