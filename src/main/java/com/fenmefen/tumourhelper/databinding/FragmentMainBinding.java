/*
 * Wraps the fragment_main layout, keeping only its root FrameLayout, since bind looks up no child
 * ids.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

/**
 * View binding for the {@code fragment_main} layout.
 */
public final class FragmentMainBinding implements ViewBinding {
	@NonNull
	private final FrameLayout rootView;

	private FragmentMainBinding(@NonNull FrameLayout rootView) {
		this.rootView = rootView;
	}

	@Override
	@NonNull
	public FrameLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.fragment_main, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static FragmentMainBinding bind(@NonNull View rootView) {
		// Casting null succeeds, so without this check a null root would yield a binding whose
		// getRoot returns null; here it fails at once with message rootView.
		if (rootView == null) {
			throw new NullPointerException("rootView");
		}

		// Throws ClassCastException if the root is not a FrameLayout.
		return new FragmentMainBinding((FrameLayout) rootView);
	}
}
