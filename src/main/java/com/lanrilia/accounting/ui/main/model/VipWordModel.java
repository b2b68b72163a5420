/*
 * Builds the Observables for seven VIP lists, and all seven send the same request. Each calls
 * getOfficeHomeList on the API service from Api.getDefault(1) with Api.getCacheControl() and the
 * caller's map, maps the response to itself and applies RxSchedulers.io_main(). Nothing in these
 * methods tells the lists apart, so the list that comes back depends only on the parameters each
 * caller puts in param. OfficeModel uses the same endpoint for its office lists.
 */
package com.lanrilia.accounting.ui.main.model;

import com.jaydenxiao.common.baserx.RxSchedulers;
import com.lanrilia.accounting.api.Api;
import com.lanrilia.accounting.bean.BaseWordListBean;
import com.lanrilia.accounting.ui.main.contract.VipWordContract;

import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

public class VipWordModel implements VipWordContract.Model {

    @Override
    public Observable<BaseWordListBean> getVipOneList(Map<String, Object> param) {
        // Same endpoint and index as OfficeModel.getOfficeList, so an identical map fetches
        // identical data through either model.
        return Api.getDefault(1)
                .getOfficeHomeList(Api.getCacheControl(),param)
                .map(new Func1<BaseWordListBean, BaseWordListBean>() {
                    @Override
                    public BaseWordListBean call(BaseWordListBean result) {
                        // Returned as received; this model does no filtering by list number.
                        return result;
                    }
                })
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseWordListBean> getVipTwoList(Map<String, Object> param) {
        // Same request as getVipOneList; only param distinguishes the second list.
        return Api.getDefault(1)
                .getOfficeHomeList(Api.getCacheControl(),param)
                .map(new Func1<BaseWordListBean, BaseWordListBean>() {
                    @Override
                    public BaseWordListBean call(BaseWordListBean result) {
                        return result;
                    }
                })
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseWordListBean> getVipThreeList(Map<String, Object> param) {
        // Third identical request; its content is chosen by param.
        return Api.getDefault(1)
                .getOfficeHomeList(Api.getCacheControl(),param)
                .map(new Func1<BaseWordListBean, BaseWordListBean>() {
                    @Override
                    public BaseWordListBean call(BaseWordListBean result) {
                        return result;
                    }
                })
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseWordListBean> getVipFourList(Map<String, Object> param) {
        // Fourth identical request; its content is chosen by param.
        return Api.getDefault(1)
                .getOfficeHomeList(Api.getCacheControl(),param)
                .map(new Func1<BaseWordListBean, BaseWordListBean>() {
                    @Override
                    public BaseWordListBean call(BaseWordListBean result) {
                        return result;
                    }
                })
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseWordListBean> getVipFiveList(Map<String, Object> param) {
        // Fifth identical request; its content is chosen by param.
        return Api.getDefault(1)
                .getOfficeHomeList(Api.getCacheControl(),param)
                .map(new Func1<BaseWordListBean, BaseWordListBean>() {
                    @Override
                    public BaseWordListBean call(BaseWordListBean result) {
                        return result;
                    }
                })
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseWordListBean> getVipSixList(Map<String, Object> param) {
        // Sixth identical request; its content is chosen by param.
        return Api.getDefault(1)
                .getOfficeHomeList(Api.getCacheControl(),param)
                .map(new Func1<BaseWordListBean, BaseWordListBean>() {
                    @Override
                    public BaseWordListBean call(BaseWordListBean result) {
                        return result;
                    }
                })
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseWordListBean> getVipSevenList(Map<String, Object> param) {
        // Last of the seven identical requests; its result too is set only by param.
        return Api.getDefault(1)
                .getOfficeHomeList(Api.getCacheControl(),param)
                .map(new Func1<BaseWordListBean, BaseWordListBean>() {
                    @Override
                    public BaseWordListBean call(BaseWordListBean result) {
                        return result;
                    }
                })
                .compose(RxSchedulers.io_main());
    }
}
