/*
 * Displays a PDF from the URL in the "pdf_url" extra by loading a web-based PDF viewer page in a
 * WebView and passing the document address to it. setData must run before initView, because the
 * URL is read when the page is loaded.
 */
package com.fenmefen.tumourhelper.main.activity;

import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.main.base.BaseActivity;

public class PdfActivity extends BaseActivity {

    private WebView mWebView;
    /**
     * Base address of the viewer page; the encoded document address is appended as the value of
     * its file query parameter.
     */
    private String pdfHtml = "https://mozilla.github.io/pdf.js/web/viewer.html?file=";

    private String fileUrl;

    @Override
    protected int getContentView() {
        return R.layout.activity_pdf;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setData();
        initView();
    }

    private void setData(){
        fileUrl = getIntent().getStringExtra("pdf_url");
    }

    private void initView(){
        mWebView = findViewById(R.id.web);

        WebSettings webSettings = mWebView.getSettings();
        // Cached content is used whenever present, even if stale, and the network is used only
        // otherwise.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        //设置适应屏幕
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportZoom(true);
        webSettings.setLoadWithOverviewMode(true);
        // 设置可以访问文件
        webSettings.setAllowFileAccess(true);
        // File access stays on for the WebView itself, while scripts loaded from file URLs are
        // kept from reading other files or content from any origin.
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        //如果访问的页面中要与Javascript交互，则webview必须设置支持Javascript
        webSettings.setJavaScriptEnabled(true);
        //设置适应屏幕，自适应行高
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        //设置自适应屏幕
        webSettings.setLoadWithOverviewMode(true);
        // Uri.encode escapes characters such as / ? & so the whole document address fits in one
        // query value; e.g. a&b becomes a%26b.
        mWebView.loadUrl(pdfHtml + Uri.encode(fileUrl));
    }

}
