/*
 * Builds the Observables for four startup requests: common settings, splash advert, pay status and
 * user information. Three run on the API service from Api.getDefault(1), while getPayStatusInfo
 * uses Api.getDefault(3), the index HomeModel also uses. Each passes Api.getCacheControl() and the
 * caller's map, returns the response unchanged and applies RxSchedulers.io_main().
 */
package com.lanrilia.accounting.ui.main.model;

import com.jaydenxiao.common.baserx.RxSchedulers;
import com.lanrilia.accounting.api.Api;
import com.lanrilia.accounting.bean.BaseDataListBean;
import com.lanrilia.accounting.ui.main.contract.SplashContract;

import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

public class SplashModel implements SplashContract.Model {

    @Override
    public Observable<BaseDataListBean> getSettingCommonInfo(Map<String, Object> param) {
        // The method is named for settings but calls the getCommonUpdateInfo endpoint.
        return Api.getDefault(1)
                .getCommonUpdateInfo(Api.getCacheControl(),param)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean result) {
                        // Pass-through: the settings response is emitted exactly as received.
                        return result;
                    }
                })
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseDataListBean> getSplashAdvertInfo(Map<String, Object> param) {
        // The splash advert request, on index 1 like the settings request.
        return Api.getDefault(1)
                .getSplashAdvert(Api.getCacheControl(),param)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean result) {
                        return result;
                    }
                })
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseDataListBean> getPayStatusInfo(Map<String, Object> param){
        // Index 3, unlike the other three methods here; changing it moves the request to whatever
        // Api.getDefault returns for another index.
        return Api.getDefault(3)
                .getPayStatusInfo(Api.getCacheControl(),param)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean result) {
                        return result;
                    }
                })
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseDataListBean> getUserInformationInfo(Map<String, Object> param){
        // Back on index 1 for the user information request.
        return Api.getDefault(1)
                .getUserInformationInfo(Api.getCacheControl(),param)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean result) {
                        return result;
                    }
                })
                .compose(RxSchedulers.io_main());
    }
}
