/*
 * Inflates or wraps the fragment_guide layout and holds typed references to its root FrameLayout
 * and to a Button, an ImageView and a LinearLayout inside it. Both inflate overloads end in bind,
 * the only caller of the private constructor, so a returned binding has every field set. A layout
 * lacking any of the three ids fails with NullPointerException instead.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

/**
 * View binding for the {@code fragment_guide} layout.
 */
public final class FragmentGuideBinding implements ViewBinding {
	@NonNull
	private final FrameLayout rootView;

	@NonNull
	public final Button btnStart;

	@NonNull
	public final ImageView guideImage;

	@NonNull
	public final LinearLayout privacyRel;

	private FragmentGuideBinding(@NonNull FrameLayout rootView, @NonNull Button btnStart,
			@NonNull ImageView guideImage, @NonNull LinearLayout privacyRel) {
		this.rootView = rootView;
		this.btnStart = btnStart;
		this.guideImage = guideImage;
		this.privacyRel = privacyRel;
	}

	@Override
	@NonNull
	public FrameLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// parent only supplies layout params here; attaching is done below when asked, and
		// attachToParent true with a null parent throws NullPointerException at addView.
		View root = inflater.inflate(R.layout.fragment_guide, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static FragmentGuideBinding bind(@NonNull View rootView) {
		// Each required view is looked up in turn; the first missing one is reported by its resource name.
		int id;
		// id is set before each lookup, so a break leaves the failing id in it; without guideImage
		// the message names guideImage and privacyRel is never searched.
		missingId: {
			id = R.id.btnStart;
			Button btnStart = rootView.findViewById(id);
			if (btnStart == null) {
				break missingId;
			}

			id = R.id.guideImage;
			ImageView guideImage = rootView.findViewById(id);
			if (guideImage == null) {
				break missingId;
			}

			id = R.id.privacyRel;
			LinearLayout privacyRel = rootView.findViewById(id);
			if (privacyRel == null) {
				break missingId;
			}

			// Throws ClassCastException if the layout root is not a FrameLayout.
			return new FragmentGuideBinding((FrameLayout) rootView, btnStart, guideImage,
					privacyRel);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
