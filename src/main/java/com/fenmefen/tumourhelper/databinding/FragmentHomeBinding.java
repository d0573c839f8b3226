/*
 * Inflates or wraps the fragment_home layout, rooted in a ScrollView, and exposes each required
 * descendant view as a typed public final field. Both inflate overloads delegate to bind, which
 * searches the root for each id in a fixed order. bind calls the private constructor only when
 * every lookup returned a view. The first absent id stops the search and raises
 * NullPointerException carrying that id's resource name, so a binding never exists with a null
 * field.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import at.grabner.circleprogress.CircleProgressView;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.widget.ScrollExpandableListView;
import com.fenmefen.tumourhelper.widget.ScrollGridView;
import com.fenmefen.tumourhelper.widget.ScrollListView;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * View binding for the {@code fragment_home} layout.
 */
public final class FragmentHomeBinding implements ViewBinding {
	/**
	 * Returned by getRoot; it is the view handed to bind, cast to ScrollView, so the layout root
	 * must stay a ScrollView or bind throws ClassCastException.
	 */
	@NonNull
	private final ScrollView rootView;

	/**
	 * Field names follow the ids: snake-case ids such as home_banner_iv become homeBannerIv, while
	 * ids already in camel case, such as adContainer and btnMoreClinicalTrial, keep their
	 * spelling.
	 */
	@NonNull
	public final RelativeLayout adContainer;

	/**
	 * Bound as a TextView, so the layout view at this id must be a TextView or a subclass; a
	 * Button qualifies because Button extends TextView.
	 */
	@NonNull
	public final TextView btnMoreClinicalTrial;

	@NonNull
	public final ImageView homeBannerIv;

	@NonNull
	public final TextView homeBannerTitleTv;

	/**
	 * TagFlowLayout comes from the com.zhy flowlayout library; the view at home_favorite_tag_tl
	 * must be that class or a subclass.
	 */
	@NonNull
	public final TagFlowLayout homeFavoriteTagTl;

	@NonNull
	public final ImageView homeFollowUpIv;

	@NonNull
	public final RelativeLayout homeFollowUpRl;

	@NonNull
	public final TextView homeFollowUpTv1;

	@NonNull
	public final TextView homeFollowUpTv2;

	@NonNull
	public final ImageView homeGeneIv;

	@NonNull
	public final TextView homeGeneTv1;

	@NonNull
	public final TextView homeGeneTv2;

	@NonNull
	public final RelativeLayout homeGentRl;

	@NonNull
	public final TextView homeMoreFavorite;

	@NonNull
	public final TextView homeNotificationContentTv;

	@NonNull
	public final ImageView homeNotificationIv;

	/**
	 * Typed as plain View, the one field with no narrower class, so any kind of view may sit at
	 * home_notification_line without a cast failure.
	 */
	@NonNull
	public final View homeNotificationLine;

	@NonNull
	public final RelativeLayout homeNotificationRl;

	@NonNull
	public final TextView homeNotificationTimeTv;

	@NonNull
	public final TextView homeNotificationTv;

	@NonNull
	public final RelativeLayout homePrescriptionAll;

	/**
	 * ScrollExpandableListView, like ScrollListView and ScrollGridView below, comes from the app's
	 * widget package rather than the Android framework.
	 */
	@NonNull
	public final ScrollExpandableListView homePrescriptionList;

	@NonNull
	public final RelativeLayout homePrescriptionListSaveRl;

	@NonNull
	public final TextView homeStatisticsCaseTv;

	/**
	 * CircleProgressView comes from the at.grabner.circleprogress library.
	 */
	@NonNull
	public final CircleProgressView homeStatisticsCv;

	@NonNull
	public final LinearLayout homeStatisticsIncomeTitleLl;

	@NonNull
	public final RelativeLayout homeStatisticsIncomeTitleRl;

	@NonNull
	public final RelativeLayout homeStatisticsRl;

	@NonNull
	public final TextView homeStatisticsTv;

	@NonNull
	public final ImageView homeTag;

	@NonNull
	public final ImageView homeTagPrescription;

	@NonNull
	public final ImageView homeTagTools;

	@NonNull
	public final RelativeLayout homeTotalMoneyRl;

	@NonNull
	public final TextView homeTotalMoneyTitleTv;

	@NonNull
	public final TextView homeTotalMoneyTv;

	@NonNull
	public final ScrollListView homeTrialLv;

	@NonNull
	public final ImageView xkHomeCloseEyeIv;

	@NonNull
	public final ImageView xkHomeOpenEyeIv;

	@NonNull
	public final ScrollGridView xkHomeToolsGv;

	/**
	 * Private and only called from bind after all lookups succeed; parameters run in the same
	 * order as the fields, which is the order bind's constructor call must follow.
	 */
	private FragmentHomeBinding(@NonNull ScrollView rootView, @NonNull RelativeLayout adContainer,
			@NonNull TextView btnMoreClinicalTrial, @NonNull ImageView homeBannerIv,
			@NonNull TextView homeBannerTitleTv, @NonNull TagFlowLayout homeFavoriteTagTl,
			@NonNull ImageView homeFollowUpIv, @NonNull RelativeLayout homeFollowUpRl,
			@NonNull TextView homeFollowUpTv1, @NonNull TextView homeFollowUpTv2,
			@NonNull ImageView homeGeneIv, @NonNull TextView homeGeneTv1,
			@NonNull TextView homeGeneTv2, @NonNull RelativeLayout homeGentRl,
			@NonNull TextView homeMoreFavorite, @NonNull TextView homeNotificationContentTv,
			@NonNull ImageView homeNotificationIv, @NonNull View homeNotificationLine,
			@NonNull RelativeLayout homeNotificationRl, @NonNull TextView homeNotificationTimeTv,
			@NonNull TextView homeNotificationTv, @NonNull RelativeLayout homePrescriptionAll,
			@NonNull ScrollExpandableListView homePrescriptionList,
			@NonNull RelativeLayout homePrescriptionListSaveRl,
			@NonNull TextView homeStatisticsCaseTv, @NonNull CircleProgressView homeStatisticsCv,
			@NonNull LinearLayout homeStatisticsIncomeTitleLl,
			@NonNull RelativeLayout homeStatisticsIncomeTitleRl,
			@NonNull RelativeLayout homeStatisticsRl, @NonNull TextView homeStatisticsTv,
			@NonNull ImageView homeTag, @NonNull ImageView homeTagPrescription,
			@NonNull ImageView homeTagTools, @NonNull RelativeLayout homeTotalMoneyRl,
			@NonNull TextView homeTotalMoneyTitleTv, @NonNull TextView homeTotalMoneyTv,
			@NonNull ScrollListView homeTrialLv, @NonNull ImageView xkHomeCloseEyeIv,
			@NonNull ImageView xkHomeOpenEyeIv, @NonNull ScrollGridView xkHomeToolsGv) {
		// Plain assignments with no checks; the non-null guarantee rests entirely on bind.
		this.rootView = rootView;
		this.adContainer = adContainer;
		this.btnMoreClinicalTrial = btnMoreClinicalTrial;
		this.homeBannerIv = homeBannerIv;
		this.homeBannerTitleTv = homeBannerTitleTv;
		this.homeFavoriteTagTl = homeFavoriteTagTl;
		this.homeFollowUpIv = homeFollowUpIv;
		this.homeFollowUpRl = homeFollowUpRl;
		this.homeFollowUpTv1 = homeFollowUpTv1;
		this.homeFollowUpTv2 = homeFollowUpTv2;
		this.homeGeneIv = homeGeneIv;
		this.homeGeneTv1 = homeGeneTv1;
		this.homeGeneTv2 = homeGeneTv2;
		this.homeGentRl = homeGentRl;
		this.homeMoreFavorite = homeMoreFavorite;
		this.homeNotificationContentTv = homeNotificationContentTv;
		this.homeNotificationIv = homeNotificationIv;
		this.homeNotificationLine = homeNotificationLine;
		this.homeNotificationRl = homeNotificationRl;
		this.homeNotificationTimeTv = homeNotificationTimeTv;
		this.homeNotificationTv = homeNotificationTv;
		this.homePrescriptionAll = homePrescriptionAll;
		this.homePrescriptionList = homePrescriptionList;
		this.homePrescriptionListSaveRl = homePrescriptionListSaveRl;
		this.homeStatisticsCaseTv = homeStatisticsCaseTv;
		this.homeStatisticsCv = homeStatisticsCv;
		this.homeStatisticsIncomeTitleLl = homeStatisticsIncomeTitleLl;
		this.homeStatisticsIncomeTitleRl = homeStatisticsIncomeTitleRl;
		this.homeStatisticsRl = homeStatisticsRl;
		this.homeStatisticsTv = homeStatisticsTv;
		this.homeTag = homeTag;
		this.homeTagPrescription = homeTagPrescription;
		this.homeTagTools = homeTagTools;
		this.homeTotalMoneyRl = homeTotalMoneyRl;
		this.homeTotalMoneyTitleTv = homeTotalMoneyTitleTv;
		this.homeTotalMoneyTv = homeTotalMoneyTv;
		this.homeTrialLv = homeTrialLv;
		this.xkHomeCloseEyeIv = xkHomeCloseEyeIv;
		this.xkHomeOpenEyeIv = xkHomeOpenEyeIv;
		this.xkHomeToolsGv = xkHomeToolsGv;
	}

	/**
	 * Declared to return ScrollView, narrowing ViewBinding's View return type, so callers can use
	 * scroll methods on the root without a cast.
	 */
	@Override
	@NonNull
	public ScrollView getRoot() {
		// The same instance that was passed to bind, not a fresh lookup.
		return rootView;
	}

	@NonNull
	public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
		// Inflates with no parent and no attachment; without a parent the inflater has nothing to
		// build root layout params from.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// parent is passed only so the inflater can create layout params for the root; attaching
		// is left to the explicit addView below, and attachToParent true with a null parent throws
		// NullPointerException there.
		View root = inflater.inflate(R.layout.fragment_home, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		// bind runs after the root may already have been attached, so a missing id throws after
		// addView and leaves the view inside parent.
		return bind(root);
	}

	@NonNull
	public static FragmentHomeBinding bind(@NonNull View rootView) {
		// Each required view is looked up in turn; the first missing one is reported by its resource name.
		int id;
		// The labeled block gives a single exit for every failed lookup: id is assigned before
		// each search, so a break leaves it holding the id that came back null. For example, if
		// home_gene_iv is absent the checks stop there, home_gene_tv1 and later ids are never
		// searched, and the message names home_gene_iv.
		missingId: {
			// findViewById searches rootView itself and its descendants and returns the first
			// match, so a second view with the same id is not bound.
			id = R.id.adContainer;
			RelativeLayout adContainer = rootView.findViewById(id);
			if (adContainer == null) {
				break missingId;
			}

			id = R.id.btnMoreClinicalTrial;
			TextView btnMoreClinicalTrial = rootView.findViewById(id);
			if (btnMoreClinicalTrial == null) {
				break missingId;
			}

			id = R.id.home_banner_iv;
			ImageView homeBannerIv = rootView.findViewById(id);
			if (homeBannerIv == null) {
				break missingId;
			}

			id = R.id.home_banner_title_tv;
			TextView homeBannerTitleTv = rootView.findViewById(id);
			if (homeBannerTitleTv == null) {
				break missingId;
			}

			id = R.id.home_favorite_tag_tl;
			TagFlowLayout homeFavoriteTagTl = rootView.findViewById(id);
			if (homeFavoriteTagTl == null) {
				break missingId;
			}

			id = R.id.home_follow_up_iv;
			ImageView homeFollowUpIv = rootView.findViewById(id);
			if (homeFollowUpIv == null) {
				break missingId;
			}

			id = R.id.home_follow_up_rl;
			RelativeLayout homeFollowUpRl = rootView.findViewById(id);
			if (homeFollowUpRl == null) {
				break missingId;
			}

			id = R.id.home_follow_up_tv1;
			TextView homeFollowUpTv1 = rootView.findViewById(id);
			if (homeFollowUpTv1 == null) {
				break missingId;
			}

			id = R.id.home_follow_up_tv2;
			TextView homeFollowUpTv2 = rootView.findViewById(id);
			if (homeFollowUpTv2 == null) {
				break missingId;
			}

			id = R.id.home_gene_iv;
			ImageView homeGeneIv = rootView.findViewById(id);
			if (homeGeneIv == null) {
				break missingId;
			}

			id = R.id.home_gene_tv1;
			TextView homeGeneTv1 = rootView.findViewById(id);
			if (homeGeneTv1 == null) {
				break missingId;
			}

			id = R.id.home_gene_tv2;
			TextView homeGeneTv2 = rootView.findViewById(id);
			if (homeGeneTv2 == null) {
				break missingId;
			}

			id = R.id.home_gent_rl;
			RelativeLayout homeGentRl = rootView.findViewById(id);
			if (homeGentRl == null) {
				break missingId;
			}

			id = R.id.home_more_favorite;
			TextView homeMoreFavorite = rootView.findViewById(id);
			if (homeMoreFavorite == null) {
				break missingId;
			}

			id = R.id.home_notification_content_tv;
			TextView homeNotificationContentTv = rootView.findViewById(id);
			if (homeNotificationContentTv == null) {
				break missingId;
			}

			id = R.id.home_notification_iv;
			ImageView homeNotificationIv = rootView.findViewById(id);
			if (homeNotificationIv == null) {
				break missingId;
			}

			id = R.id.home_notification_line;
			View homeNotificationLine = rootView.findViewById(id);
			if (homeNotificationLine == null) {
				break missingId;
			}

			id = R.id.home_notification_rl;
			RelativeLayout homeNotificationRl = rootView.findViewById(id);
			if (homeNotificationRl == null) {
				break missingId;
			}

			id = R.id.home_notification_time_tv;
			TextView homeNotificationTimeTv = rootView.findViewById(id);
			if (homeNotificationTimeTv == null) {
				break missingId;
			}

			id = R.id.home_notification_tv;
			TextView homeNotificationTv = rootView.findViewById(id);
			if (homeNotificationTv == null) {
				break missingId;
			}

			id = R.id.home_prescription_all;
			RelativeLayout homePrescriptionAll = rootView.findViewById(id);
			if (homePrescriptionAll == null) {
				break missingId;
			}

			id = R.id.home_prescription_list;
			// Assigning findViewById's result to a typed local inserts a cast, so a view of
			// another class at this id throws ClassCastException here, not the missing-view
			// NullPointerException.
			ScrollExpandableListView homePrescriptionList = rootView.findViewById(id);
			if (homePrescriptionList == null) {
				break missingId;
			}

			id = R.id.home_prescription_list_save_rl;
			RelativeLayout homePrescriptionListSaveRl = rootView.findViewById(id);
			if (homePrescriptionListSaveRl == null) {
				break missingId;
			}

			id = R.id.home_statistics_case_tv;
			TextView homeStatisticsCaseTv = rootView.findViewById(id);
			if (homeStatisticsCaseTv == null) {
				break missingId;
			}

			id = R.id.home_statistics_cv;
			CircleProgressView homeStatisticsCv = rootView.findViewById(id);
			if (homeStatisticsCv == null) {
				break missingId;
			}

			id = R.id.home_statistics_income_title_ll;
			// home_statistics_income_title_ll and home_statistics_income_title_rl are distinct ids
			// bound as LinearLayout and RelativeLayout; changing either view's class in the layout
			// breaks bind by cast.
			LinearLayout homeStatisticsIncomeTitleLl = rootView.findViewById(id);
			if (homeStatisticsIncomeTitleLl == null) {
				break missingId;
			}

			id = R.id.home_statistics_income_title_rl;
			RelativeLayout homeStatisticsIncomeTitleRl = rootView.findViewById(id);
			if (homeStatisticsIncomeTitleRl == null) {
				break missingId;
			}

			id = R.id.home_statistics_rl;
			RelativeLayout homeStatisticsRl = rootView.findViewById(id);
			if (homeStatisticsRl == null) {
				break missingId;
			}

			id = R.id.home_statistics_tv;
			TextView homeStatisticsTv = rootView.findViewById(id);
			if (homeStatisticsTv == null) {
				break missingId;
			}

			id = R.id.home_tag;
			ImageView homeTag = rootView.findViewById(id);
			if (homeTag == null) {
				break missingId;
			}

			id = R.id.home_tag_prescription;
			ImageView homeTagPrescription = rootView.findViewById(id);
			if (homeTagPrescription == null) {
				break missingId;
			}

			id = R.id.home_tag_tools;
			ImageView homeTagTools = rootView.findViewById(id);
			if (homeTagTools == null) {
				break missingId;
			}

			id = R.id.home_total_money_rl;
			RelativeLayout homeTotalMoneyRl = rootView.findViewById(id);
			if (homeTotalMoneyRl == null) {
				break missingId;
			}

			id = R.id.home_total_money_title_tv;
			TextView homeTotalMoneyTitleTv = rootView.findViewById(id);
			if (homeTotalMoneyTitleTv == null) {
				break missingId;
			}

			id = R.id.home_total_money_tv;
			TextView homeTotalMoneyTv = rootView.findViewById(id);
			if (homeTotalMoneyTv == null) {
				break missingId;
			}

			id = R.id.home_trial_lv;
			ScrollListView homeTrialLv = rootView.findViewById(id);
			if (homeTrialLv == null) {
				break missingId;
			}

			// Both eye ImageViews are required whatever their visibility, since findViewById also
			// finds views that are invisible or gone.
			id = R.id.xk_home_close_eye_iv;
			ImageView xkHomeCloseEyeIv = rootView.findViewById(id);
			if (xkHomeCloseEyeIv == null) {
				break missingId;
			}

			id = R.id.xk_home_open_eye_iv;
			ImageView xkHomeOpenEyeIv = rootView.findViewById(id);
			if (xkHomeOpenEyeIv == null) {
				break missingId;
			}

			id = R.id.xk_home_tools_gv;
			ScrollGridView xkHomeToolsGv = rootView.findViewById(id);
			if (xkHomeToolsGv == null) {
				break missingId;
			}

			// Reached only when every lookup returned a view. Several neighbouring arguments share
			// a type, so only position keeps them apart: swapping homeFollowUpTv1 and
			// homeFollowUpTv2 here would compile and bind each field to the other's view.
			return new FragmentHomeBinding((ScrollView) rootView, adContainer, btnMoreClinicalTrial,
					homeBannerIv, homeBannerTitleTv, homeFavoriteTagTl, homeFollowUpIv, homeFollowUpRl,
					homeFollowUpTv1, homeFollowUpTv2, homeGeneIv, homeGeneTv1, homeGeneTv2, homeGentRl,
					homeMoreFavorite, homeNotificationContentTv, homeNotificationIv, homeNotificationLine,
					homeNotificationRl, homeNotificationTimeTv, homeNotificationTv, homePrescriptionAll,
					homePrescriptionList, homePrescriptionListSaveRl, homeStatisticsCaseTv, homeStatisticsCv,
					homeStatisticsIncomeTitleLl, homeStatisticsIncomeTitleRl, homeStatisticsRl,
					homeStatisticsTv, homeTag, homeTagPrescription, homeTagTools, homeTotalMoneyRl,
					homeTotalMoneyTitleTv, homeTotalMoneyTv, homeTrialLv, xkHomeCloseEyeIv, xkHomeOpenEyeIv,
					xkHomeToolsGv);
		}
		// id still holds the failing id; getResourceName turns it into a package:type/entry
		// string, so the message reads like Missing required view with ID:
		// <package>:id/home_gene_iv, raised as a NullPointerException even though nothing was
		// dereferenced.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
