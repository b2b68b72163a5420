/*
 * Declares the backend's POST endpoints for Retrofit: each path is resolved against the base url
 * set in Api.getDefault, the caller's map is serialized to JSON by Gson, and the reply is parsed
 * into one of three envelope beans that share code and msg fields. Because Api uses
 * RxJavaCallAdapterFactory.create(), no request is sent when a method is called; the HTTP call
 * runs when the returned Observable is subscribed, on the subscribing thread. An empty map still
 * sends a JSON object body.
 */
package com.lanrilia.accounting.api;

import com.lanrilia.accounting.bean.BaseDataListBean;
import com.lanrilia.accounting.bean.BaseDataStringBean;
import com.lanrilia.accounting.bean.BaseWordListBean;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import rx.Observable;

/**
 * The backend's requests; each sends the caller's map as the JSON body.
 */
public interface ApiService {

    /**
     * The path has no leading slash, so Retrofit appends it to the base url's own path instead of
     * replacing it; every endpoint below relies on the same rule.
     */
    @POST("getOfficeHomeList")
    Observable<BaseWordListBean> getOfficeHomeList(@Header("Cache-Control") String cacheControl, @Body Map<String, Object> map);

    @POST("getImageList")
    Observable<BaseWordListBean> getImageList(@Header("Cache-Control") String cacheControl, @Body Map<String, Object> map);

    @POST("getPhotoTextList")
    Observable<BaseWordListBean> getPhotoTextList(@Header("Cache-Control") String cacheControl, @Body Map<String, Object> map);

    @POST("putApplicationInfo")
    Observable<BaseWordListBean> putApplicationInfo(@Header("Cache-Control") String cacheControl, @Body Map<String, Object> map);

    /**
     * These replies parse data as one DataBean object, so Gson fails the Observable with an error
     * if such a reply carries a JSON array in data.
     */
    @POST("getAppUpdateInfo")
    Observable<BaseDataListBean> getAppUpdateInfo(@Header("Cache-Control") String cacheControl, @Body Map<String, Object> map);

    @POST("getCommonUpdateInfo")
    Observable<BaseDataListBean> getCommonUpdateInfo(@Header("Cache-Control") String cacheControl, @Body Map<String, Object> map);

    @POST("getSplashAdvert")
    Observable<BaseDataListBean> getSplashAdvert(@Header("Cache-Control") String cacheControl, @Body Map<String, Object> map);

    @POST("getPayStatusInfo")
    Observable<BaseDataListBean> getPayStatusInfo(@Header("Cache-Control") String cacheControl, @Body Map<String, Object> map);

    @POST("getUserInformationInfo")
    Observable<BaseDataListBean> getUserInformationInfo(@Header("Cache-Control") String cacheControl, @Body Map<String, Object> map);

    @POST("getRegisterInfo")
    Observable<BaseDataListBean> getRegisterInfo(@Header("Cache-Control") String cacheControl, @Body Map<String, Object> map);

    @POST("getLoginInfo")
    Observable<BaseDataListBean> getLoginInfo(@Header("Cache-Control") String cacheControl, @Body Map<String, Object> map);

    /**
     * The only endpoint whose data is parsed as a plain string, via BaseDataStringBean.
     */
    @POST("getRegisterVerifyInfo")
    Observable<BaseDataStringBean> getRegisterVerifyInfo(@Header("Cache-Control") String cacheControl, @Body Map<String, Object> map);

    @POST("getChangePasswordInfo")
    Observable<BaseDataListBean> getChangePasswordInfo(@Header("Cache-Control") String cacheControl, @Body Map<String, Object> map);

    @POST("getLoginOffMemberInfo")
    Observable<BaseDataListBean> getLoginOffMemberInfo(@Header("Cache-Control") String cacheControl, @Body Map<String, Object> map);

    @POST("getQuestionInfo")
    Observable<BaseDataListBean> getQuestionInfo(@Header("Cache-Control") String cacheControl, @Body Map<String, Object> map);

    /**
     * Parsed as a list of OfficeDataBean, the same item type as the material lists above, with the
     * meal fields filled instead of the material ones.
     */
    @POST("getPayMealsInfo")
    Observable<BaseWordListBean> getPayMealsInfo(@Header("Cache-Control") String cacheControl, @Body Map<String, Object> map);

    @POST("getVipJurisdictionInfo")
    Observable<BaseWordListBean> getVipJurisdictionInfo(@Header("Cache-Control") String cacheControl, @Body Map<String, Object> map);

    @POST("getPayForAliInfo")
    Observable<BaseDataListBean> getPayForAliInfo(@Header("Cache-Control") String cacheControl, @Body Map<String, Object> map);

    @POST("getPayForWxInfo")
    Observable<BaseDataListBean> getPayForWxInfo(@Header("Cache-Control") String cacheControl, @Body Map<String, Object> map);
}
