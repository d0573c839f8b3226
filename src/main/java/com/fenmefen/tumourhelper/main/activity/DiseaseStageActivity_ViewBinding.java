/*
 * ButterKnife binding for DiseaseStageActivity. The constructor looks up the two RecyclerViews in
 * the decor view, or in a given root, and assigns them to the activity's fields; a missing or
 * wrongly typed view makes it fail. unbind clears the fields and the target, and a second call
 * throws.
 */
package com.fenmefen.tumourhelper.main.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmefen.tumourhelper.R;

public class DiseaseStageActivity_ViewBinding implements Unbinder {
  private DiseaseStageActivity target;

  public DiseaseStageActivity_ViewBinding(DiseaseStageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DiseaseStageActivity_ViewBinding(DiseaseStageActivity target, View source) {
    this.target = target;

    target.diseaseListRv = Utils.findRequiredViewAsType(source, R.id.disease_list_rv, "field 'diseaseListRv'", RecyclerView.class);
    target.diseaseSonListRv = Utils.findRequiredViewAsType(source, R.id.disease_son_list_rv, "field 'diseaseSonListRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DiseaseStageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.diseaseListRv = null;
    target.diseaseSonListRv = null;
  }
}
