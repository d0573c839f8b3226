/*
 * Builds and shows dialog fragments for sharing. Each static method creates a new fragment, packs
 * its inputs into an arguments Bundle under fixed string keys, and calls show on the given
 * FragmentManager with a tag. The receiving fragment must read the same key names back. share and
 * shareResearchFragment both use the tag "share", while shareGeneFragment uses "gene".
 */
package com.fenmefen.tumourhelper.utils;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.fenmefen.tumourhelper.bean.GeneEventBean;
import com.fenmefen.tumourhelper.bean.PatientBean;
import com.fenmefen.tumourhelper.main.fragment.GeneSendFragment;
import com.fenmefen.tumourhelper.main.fragment.RecommendFragment;
import com.fenmefen.tumourhelper.main.fragment.ShareFragment;

public class ShareFragmentUtil {
    public static void share(FragmentManager fragmentManager, String shareTitle, String shareUrl, String shareMessage, String number){
        ShareFragment fragment = new ShareFragment();
        Bundle bundle = new Bundle();
        bundle.putString("share_title", shareTitle);
        bundle.putString("share_url", shareUrl);
        bundle.putString("share_message", shareMessage);
        bundle.putString("number", number);
        fragment.setArguments(bundle);
        fragment.show(fragmentManager, "share");
    }

    public static void shareGeneFragment(FragmentManager fragmentManager, GeneEventBean bean){
        GeneSendFragment fragment = new GeneSendFragment();
        Bundle bundle = new Bundle();
        // putSerializable requires GeneEventBean to implement Serializable, and the fragment reads
        // the bean back under the "gene_data" key.
        bundle.putSerializable("gene_data", bean);
        fragment.setArguments(bundle);
        fragment.show(fragmentManager, "gene");
    }

    public static void shareResearchFragment(FragmentManager fragmentManager, PatientBean patientBean, String shareContent, String url){
        RecommendFragment fragment = new RecommendFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("patient", patientBean);
        bundle.putString("shareContent", shareContent);
        bundle.putString("share_url", url);
        fragment.setArguments(bundle);
        fragment.show(fragmentManager, "share");
    }
}
