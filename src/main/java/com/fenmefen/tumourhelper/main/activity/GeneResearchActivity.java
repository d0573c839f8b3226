/*
 * Shows one gene research event: its introduction, a tinted progress bar, a count and list of
 * ranked sponsors, and a join button that opens GeneEventActivity. The data comes through
 * GeneEventModel, which calls back into onDataSuccess because this activity is its listener.
 * setView runs only from that callback, once mData is set. Until then mData is null and the join
 * button does nothing.
 */
package com.fenmefen.tumourhelper.main.activity;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.GeneEventBean;
import com.fenmefen.tumourhelper.interfaces.IInternetDataListener;
import com.fenmefen.tumourhelper.main.adapter.GeneSponsorAdapter;
import com.fenmefen.tumourhelper.main.base.BaseActivity;
import com.fenmefen.tumourhelper.model.GeneEventModel;

/**
 * @description: 详情
 **/
public class GeneResearchActivity extends BaseActivity implements IInternetDataListener {


    @BindView(R.id.gene_research_progress_pb)
    ProgressBar geneResearchProgressPb;
    @BindView(R.id.gene_research_count_tv)
    TextView geneResearchCountTv;
    @BindView(R.id.gene_research_list_rv)
    RecyclerView geneResearchListRv;
    @BindView(R.id.gene_research_join_btn)
    Button geneResearchJoinBtn;
    @BindView(R.id.gene_research_intro_tv)
    TextView geneResearchIntroTv;

    private GeneEventModel mModel;
    /**
     * Null until the model delivers a result with request code 1.
     */
    private GeneEventBean mData;

    @Override
    protected int getContentView() {
        return R.layout.activity_gene_research;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        init();
        setData();
    }

    private void init() {
        mModel = new GeneEventModel(this);
        // The listener is registered before setData starts any request, so the reply has a
        // listener to reach.
        mModel.setInternetDataListener(this);
    }

    private void setData() {
        String geneId = getIntent().getStringExtra("gene_id");
        String geneUrl = getIntent().getStringExtra("gene_url");
        // A non-empty id wins. The URL is tried only when the id is null or empty, and if both are
        // missing no request is made and the screen stays empty.
        if (geneId != null && !geneId.equals("")) {
            mModel.getGeneEventDataById(geneId);
        } else if (geneUrl != null && !geneUrl.equals("")) {
            mModel.getGeneEventDataByUrl(geneUrl);
        }
    }

    private void setView() {

        geneResearchIntroTv.setText(mData.getIntroduction());
        // Below API 21 the indeterminate drawable is wrapped with DrawableCompat to apply the
        // tint, then unwrapped and set back. From API 21 on, a SRC_IN colour filter recolours it
        // directly. Both paths use the xk_base colour.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            Drawable drawable = DrawableCompat.wrap(geneResearchProgressPb.getIndeterminateDrawable());
            DrawableCompat.setTint(drawable, getResources().getColor(R.color.xk_base));
            geneResearchProgressPb.setIndeterminateDrawable(DrawableCompat.unwrap(drawable));
        } else {
            geneResearchProgressPb.getIndeterminateDrawable()
                    .setColorFilter(getResources().getColor(R.color.xk_base), PorterDuff.Mode.SRC_IN);
        }
        // The count is the size of the rank list, so three ranked sponsors put 3 inside the
        // parentheses.
        geneResearchCountTv.setText("署名权排名（" + mData.getRank().size() + "人）");
        geneResearchListRv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        geneResearchListRv.setAdapter(new GeneSponsorAdapter(this, mData.getRank()));
    }

    @OnClick(R.id.gene_research_join_btn)
    public void onClick() {
        // Ignores taps that come before the data has loaded.
        if (mData == null) {
            return;
        }
        Intent intent = new Intent(this, GeneEventActivity.class);
        intent.putExtra("gene_id", mData.getId());
        startActivity(intent);
    }

    @Override
    public void onDataSuccess(Object object, int requestCode) {
        // Only request code 1 is handled, and other codes are ignored.
        if (requestCode == 1) {
            mData = (GeneEventBean) object;
            setView();
        }
    }
}
