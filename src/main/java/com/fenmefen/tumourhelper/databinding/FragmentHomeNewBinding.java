/*
 * Inflates or wraps the fragment_home_new layout, rooted in a ConstraintLayout, and holds typed
 * references to a loading ProgressBar, a NestedScrollView, a LinearLayout and two RecyclerViews.
 * Both inflate overloads feed bind, the only caller of the private constructor, so each returned
 * binding has every field set. A missing id ends in a NullPointerException naming it.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

/**
 * View binding for the {@code fragment_home_new} layout.
 */
public final class FragmentHomeNewBinding implements ViewBinding {
	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final ProgressBar loadingProgressBar;

	@NonNull
	public final NestedScrollView nestedView;

	@NonNull
	public final LinearLayout recommendContainer;

	@NonNull
	public final RecyclerView rvArticles;

	@NonNull
	public final RecyclerView rvRecommendations;

	private FragmentHomeNewBinding(@NonNull ConstraintLayout rootView,
			@NonNull ProgressBar loadingProgressBar, @NonNull NestedScrollView nestedView,
			@NonNull LinearLayout recommendContainer, @NonNull RecyclerView rvArticles,
			@NonNull RecyclerView rvRecommendations) {
		this.rootView = rootView;
		this.loadingProgressBar = loadingProgressBar;
		this.nestedView = nestedView;
		this.recommendContainer = recommendContainer;
		this.rvArticles = rvArticles;
		this.rvRecommendations = rvRecommendations;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// parent supplies layout params only; attaching happens below, and attachToParent true
		// with a null parent throws NullPointerException at addView.
		View root = inflater.inflate(R.layout.fragment_home_new, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static FragmentHomeNewBinding bind(@NonNull View rootView) {
		// Each required view is looked up in turn; the first missing one is reported by its resource name.
		int id;
		// id always holds the id of the lookup in progress, so on a break it names the first
		// missing view; with recommend_container absent, rv_articles and rv_recommendations are
		// never searched.
		missingId: {
			id = R.id.loadingProgressBar;
			ProgressBar loadingProgressBar = rootView.findViewById(id);
			if (loadingProgressBar == null) {
				break missingId;
			}

			id = R.id.nestedView;
			NestedScrollView nestedView = rootView.findViewById(id);
			if (nestedView == null) {
				break missingId;
			}

			id = R.id.recommend_container;
			LinearLayout recommendContainer = rootView.findViewById(id);
			if (recommendContainer == null) {
				break missingId;
			}

			// rvArticles and rvRecommendations share a type, so only their ids keep them apart;
			// swapping the two in the constructor call would still compile.
			id = R.id.rv_articles;
			RecyclerView rvArticles = rootView.findViewById(id);
			if (rvArticles == null) {
				break missingId;
			}

			id = R.id.rv_recommendations;
			RecyclerView rvRecommendations = rootView.findViewById(id);
			if (rvRecommendations == null) {
				break missingId;
			}

			// The cast fails with ClassCastException if the layout root is not a ConstraintLayout.
			return new FragmentHomeNewBinding((ConstraintLayout) rootView, loadingProgressBar,
					nestedView, recommendContainer, rvArticles, rvRecommendations);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
