/*
 * Builds the Observables for two home-screen requests on the API service returned by
 * Api.getDefault(3), passing Api.getCacheControl() and the caller's parameter map unchanged.
 */
package com.lanrilia.accounting.ui.main.model;

import com.jaydenxiao.common.baserx.RxSchedulers;
import com.lanrilia.accounting.api.Api;
import com.lanrilia.accounting.bean.BaseDataListBean;
import com.lanrilia.accounting.bean.BaseWordListBean;
import com.lanrilia.accounting.ui.main.contract.HomeContract;

import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

public class HomeModel implements HomeContract.Model {

    @Override
    public Observable<BaseWordListBean> putApplicationInfo(Map<String,Object> param) {
        // The response goes through an identity map and then RxSchedulers.io_main(), in that
        // order.
        return Api.getDefault(3)
                .putApplicationInfo(Api.getCacheControl(),param)
                .map(new Func1<BaseWordListBean, BaseWordListBean>() {
                    @Override
                    public BaseWordListBean call(BaseWordListBean result) {
                        // Identity mapping: the response is emitted as received, with no field
                        // checked or changed here.
                        return result;
                    }
                })
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseDataListBean> getAppUpdateInfo(Map<String,Object> param){
        // Uses the same index 3 as putApplicationInfo and returns the update response unchanged.
        return Api.getDefault(3)
                .getAppUpdateInfo(Api.getCacheControl(),param)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean result) {
                        // Passes the update data through as received; callers must check its
                        // contents themselves.
                        return result;
                    }
                })
                .compose(RxSchedulers.io_main());
    }
}
