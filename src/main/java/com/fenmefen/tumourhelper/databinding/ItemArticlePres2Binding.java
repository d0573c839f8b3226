/*
 * Gives typed access to the nine views of the item_article_pres2 layout, whose root must be a
 * RelativeLayout. Both inflate overloads build the view tree from that layout and pass it to bind,
 * which can also wrap a tree inflated elsewhere. bind looks up each child by id in a fixed order
 * and builds the holder only when all nine are found, so a caller never receives a partly filled
 * binding. The first id that cannot be found ends the lookup with a NullPointerException naming
 * that resource.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemArticlePres2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvCancer;

  @NonNull
  public final TextView tvPresName;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTagAuthorPres;

  @NonNull
  public final TextView tvTagPres;

  private ItemArticlePres2Binding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbCheck,
      @NonNull LinearLayout infoContainer, @NonNull RoundedImageView ivAvatar,
      @NonNull TextView tvAuthor, @NonNull TextView tvCancer, @NonNull TextView tvPresName,
      @NonNull TextView tvTag, @NonNull TextView tvTagAuthorPres, @NonNull TextView tvTagPres) {
    this.rootView = rootView;
    this.cbCheck = cbCheck;
    this.infoContainer = infoContainer;
    this.ivAvatar = ivAvatar;
    this.tvAuthor = tvAuthor;
    this.tvCancer = tvCancer;
    this.tvPresName = tvPresName;
    this.tvTag = tvTag;
    this.tvTagAuthorPres = tvTagAuthorPres;
    this.tvTagPres = tvTagPres;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout parameters are not generated from any container,
   * and the view stays detached until the caller adds getRoot somewhere.
   */
  @NonNull
  public static ItemArticlePres2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater only so the root's layout parameters suit that container.
   * Attaching is done by addView afterwards, which requires a non-null parent whenever
   * attachToParent is true.
   */
  @NonNull
  public static ItemArticlePres2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_article_pres2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants, so the views may sit at any depth. The
   * cast when building the holder still requires rootView itself to be a RelativeLayout.
   */
  @NonNull
  public static ItemArticlePres2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in declaration order, so if cbCheck and tvTag were both absent the exception
      // would name cbCheck.
      id = R.id.cbCheck;
      CheckBox cbCheck = rootView.findViewById(id);
      if (cbCheck == null) {
        break missingId;
      }

      id = R.id.infoContainer;
      LinearLayout infoContainer = rootView.findViewById(id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      RoundedImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvAuthor;
      TextView tvAuthor = rootView.findViewById(id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tvCancer;
      TextView tvCancer = rootView.findViewById(id);
      if (tvCancer == null) {
        break missingId;
      }

      id = R.id.tvPresName;
      TextView tvPresName = rootView.findViewById(id);
      if (tvPresName == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tvTagAuthorPres;
      TextView tvTagAuthorPres = rootView.findViewById(id);
      if (tvTagAuthorPres == null) {
        break missingId;
      }

      id = R.id.tvTagPres;
      TextView tvTagPres = rootView.findViewById(id);
      if (tvTagPres == null) {
        break missingId;
      }

      return new ItemArticlePres2Binding((RelativeLayout) rootView, cbCheck, infoContainer,
          ivAvatar, tvAuthor, tvCancer, tvPresName, tvTag, tvTagAuthorPres, tvTagPres);
    }
    // id still holds the value assigned before the failed lookup, and getResourceName turns it
    // into the package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
