/*
 * Binds the row views of the older prescription list to their holder, and releases them again. The
 * constructor looks up six required children by id, including a nested literature RecyclerView,
 * and casts each to its type. unbind() nulls them all. The binder holds the holder only until
 * unbind, so a second call throws.
 */
package com.fenmefen.tumourhelper.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmefen.tumourhelper.R;

public class PrescriptionOldAdapter3$ViewHolder_ViewBinding implements Unbinder {
  private PrescriptionOldAdapter3.ViewHolder target;

  public PrescriptionOldAdapter3$ViewHolder_ViewBinding(PrescriptionOldAdapter3.ViewHolder target,
      View source) {
    this.target = target;

    // The same layout ids as the versioned list are bound here under shorter field names; a
    // missing id or wrong view class throws.
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.item_standard_version_tv, "field 'tvVersion'", TextView.class);
    target.tvIndex = Utils.findRequiredViewAsType(source, R.id.item_standard_num_tv, "field 'tvIndex'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.item_standard_name_tv, "field 'tvName'", TextView.class);
    target.ivSave = Utils.findRequiredViewAsType(source, R.id.item_standard_save_iv, "field 'ivSave'", ImageView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.item_standard_remark_tv, "field 'tvRemark'", TextView.class);
    target.rvLiterature = Utils.findRequiredViewAsType(source, R.id.item_standard_literature_rv, "field 'rvLiterature'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PrescriptionOldAdapter3.ViewHolder target = this.target;
    // Single-use guard: the holder reference is cleared before the fields, so a repeat call fails
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVersion = null;
    target.tvIndex = null;
    target.tvName = null;
    target.ivSave = null;
    target.tvRemark = null;
    target.rvLiterature = null;
  }
}
