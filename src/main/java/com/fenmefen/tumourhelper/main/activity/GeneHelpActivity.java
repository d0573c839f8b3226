package com.fenmefen.tumourhelper.main.activity;

import android.os.Bundle;
import android.widget.Button;

import butterknife.ButterKnife;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.main.base.BaseActivity;

/**
 * Help page on how a gene test proceeds; its content comes from the layout. The confirm button,
 * bound by GeneHelpActivity_ViewBinding, closes it.
 */
public class GeneHelpActivity extends BaseActivity {

    Button geneHelpConfirmBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_gene_help;
    }

    public void onClick() {
        finish();
    }
}
