/*
 * Attaches the four views of a GeneSponsorAdapter sponsor row to its holder: the constructor finds
 * the index, avatar, name and count views by id and fails on a missing id or wrong type. unbind
 * nulls them and drops the holder reference, so a second call throws IllegalStateException.
 */
package com.fenmefen.tumourhelper.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmefen.tumourhelper.R;

public class GeneSponsorAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GeneSponsorAdapter.ViewHolder target;

  public GeneSponsorAdapter$ViewHolder_ViewBinding(GeneSponsorAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.itemSponsorIndexTv = Utils.findRequiredViewAsType(source, R.id.item_sponsor_index_tv, "field 'itemSponsorIndexTv'", TextView.class);
    target.itemSponsorAvatarIv = Utils.findRequiredViewAsType(source, R.id.item_sponsor_avatar_iv, "field 'itemSponsorAvatarIv'", ImageView.class);
    target.itemSponsorNameTv = Utils.findRequiredViewAsType(source, R.id.item_sponsor_name_tv, "field 'itemSponsorNameTv'", TextView.class);
    target.itemSponsorCountTv = Utils.findRequiredViewAsType(source, R.id.item_sponsor_count_tv, "field 'itemSponsorCountTv'", TextView.class);
  }

  @Override
  public void unbind() {
    GeneSponsorAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With the reference cleared, the null check above turns any repeated unbind into an error.
    this.target = null;

    target.itemSponsorIndexTv = null;
    target.itemSponsorAvatarIv = null;
    target.itemSponsorNameTv = null;
    target.itemSponsorCountTv = null;
  }
}
