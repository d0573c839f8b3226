package com.fenmefen.tumourhelper.interfaces;

import com.fenmefen.tumourhelper.bean.AccessAddBean;
import com.fenmefen.tumourhelper.bean.AccessBean;
import com.fenmefen.tumourhelper.bean.AccessListBean;
import com.fenmefen.tumourhelper.bean.CancerSelectBean;
import com.fenmefen.tumourhelper.bean.DiseaseBean;
import com.fenmefen.tumourhelper.bean.DiseaseEventBean;
import com.fenmefen.tumourhelper.bean.DrugBean;
import com.fenmefen.tumourhelper.bean.PrescriptionEventBean;
import com.fenmefen.tumourhelper.bean.SideEffectDetailBean;
import com.fenmefen.tumourhelper.bean.SideEffectListBean;
import com.fenmefen.tumourhelper.bean.WHOBean;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * GETs from the app's API, without a body. The caller passes the path relative to the base URL,
 * either an endpoint name ("getDrugList") or a name, a slash and an id ("getFollowUp/" + id); it
 * is sent as given (encoded), so the slash stays a path separator. The comment above each method
 * names the paths its callers use.
 */
public interface IGetRetrofit {

    // getFollowUpItemList
    @GET("{path}")
    Call<AccessAddBean> getAccessAddList(@Path(value = "path", encoded = true) String path);

    // getFollowUp/<follow-up id>
    @GET("{path}")
    Call<AccessBean> getAccessDetail(@Path(value = "path", encoded = true) String path);

    // getFollowUpList/<cancer>
    @GET("{path}")
    Call<AccessListBean> getAccessList(@Path(value = "path", encoded = true) String path);

    // getDiseaseList
    @GET("{path}")
    Call<CancerSelectBean> getCancerSelectList(@Path(value = "path", encoded = true) String path);

    // getSideEffect/<side-effect code>
    @GET("{path}")
    Call<DiseaseEventBean> getDiseaseEvent(@Path(value = "path", encoded = true) String path);

    // getSideEffectList
    @GET("{path}")
    Call<DiseaseBean> getDiseaseList(@Path(value = "path", encoded = true) String path);

    // getSideEffect/whoSideEffectSystem
    @GET("{path}")
    Call<WHOBean> getDiseaseWHOList(@Path(value = "path", encoded = true) String path);

    // getDrugList
    @GET("{path}")
    Call<DrugBean> getDrugList(@Path(value = "path", encoded = true) String path);

    // getPrescription/<cancer>
    @GET("{path}")
    Call<PrescriptionEventBean> getPrescription(@Path(value = "path", encoded = true) String path);

    // getSideEffectProcessing/<side-effect id>
    @GET("{path}")
    Call<SideEffectDetailBean> getSideEffectDetail(@Path(value = "path", encoded = true) String path);

    // getSideEffectProcessList/<cancer>
    @GET("{path}")
    Call<SideEffectListBean> getSideEffectList(@Path(value = "path", encoded = true) String path);
}
