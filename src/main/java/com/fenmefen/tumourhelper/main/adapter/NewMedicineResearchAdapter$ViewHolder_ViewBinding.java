/*
 * Connects the nested RecyclerView of a NewMedicineResearchAdapter.ViewHolder to its view in the
 * row layout. On unbind it releases that reference, so the holder no longer points at the view.
 */
package com.fenmefen.tumourhelper.main.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmefen.tumourhelper.R;

public class NewMedicineResearchAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NewMedicineResearchAdapter.ViewHolder target;

  public NewMedicineResearchAdapter$ViewHolder_ViewBinding(NewMedicineResearchAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.itemNewMedicineListRv = Utils.findRequiredViewAsType(source, R.id.item_new_medicine_list_rv, "field 'itemNewMedicineListRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NewMedicineResearchAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemNewMedicineListRv = null;
  }
}
