/*
 * Looks up the topic, drug and phase text views of a NewMedicineResearchListAdapter.ViewHolder in
 * the row view by id, and fails if one is missing or has another type. Unbind nulls all three
 * fields.
 */
package com.fenmefen.tumourhelper.main.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmefen.tumourhelper.R;

public class NewMedicineResearchListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NewMedicineResearchListAdapter.ViewHolder target;

  public NewMedicineResearchListAdapter$ViewHolder_ViewBinding(
      NewMedicineResearchListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.itemNewMedicineListTopicTv = Utils.findRequiredViewAsType(source, R.id.item_new_medicine_list_topic_tv, "field 'itemNewMedicineListTopicTv'", TextView.class);
    target.itemNewMedicineListDrugTv = Utils.findRequiredViewAsType(source, R.id.item_new_medicine_list_drug_tv, "field 'itemNewMedicineListDrugTv'", TextView.class);
    target.itemNewMedicinePhraseTv = Utils.findRequiredViewAsType(source, R.id.item_new_medicine_phrase_tv, "field 'itemNewMedicinePhraseTv'", TextView.class);
  }

  @Override
  public void unbind() {
    NewMedicineResearchListAdapter.ViewHolder target = this.target;
    // The target field doubles as an unbound marker. Null means the bindings were already cleared,
    // so a repeat call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemNewMedicineListTopicTv = null;
    target.itemNewMedicineListDrugTv = null;
    target.itemNewMedicinePhraseTv = null;
  }
}
