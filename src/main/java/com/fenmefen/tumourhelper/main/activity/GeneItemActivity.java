/*
 * Shows the gene names passed in the "gene_list" extra in a grid through GeneGridAdapter. onCreate
 * finds the grid, reads the extra and then sets the adapter, in that order.
 */
package com.fenmefen.tumourhelper.main.activity;

import android.os.Bundle;
import android.widget.GridView;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.main.adapter.GeneGridAdapter;
import com.fenmefen.tumourhelper.main.base.BaseActivity;

import java.util.List;

public class GeneItemActivity extends BaseActivity {

    private GridView mGv;

    private List<String> mGenelist;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        setData();
        setAdapter();
    }

    private void initView() {
        mGv = findViewById(R.id.gene_gv);
    }

    private void setData() {
        // Expects an ArrayList of strings, which GeneEventActivity supplies from the item's genes.
        // Without the extra, the list is null.
        mGenelist = getIntent().getStringArrayListExtra("gene_list");

    }

    private void setAdapter() {
        mGv.setAdapter(new GeneGridAdapter(this, mGenelist));
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_gene_item;
    }
}
