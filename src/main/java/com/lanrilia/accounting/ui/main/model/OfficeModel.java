/*
 * Builds the Observables behind the office screens, each on the API service from
 * Api.getDefault(1), passing Api.getCacheControl() and the caller's map. Three methods call the
 * same getOfficeHomeList endpoint, so the list each returns differs only by the parameters the
 * caller puts in the map. getImageList and getPhotoTextList use their own endpoints. Every method
 * maps the response to itself and applies RxSchedulers.io_main().
 */
package com.lanrilia.accounting.ui.main.model;

import com.jaydenxiao.common.baserx.RxSchedulers;
import com.lanrilia.accounting.api.Api;
import com.lanrilia.accounting.bean.BaseWordListBean;
import com.lanrilia.accounting.ui.main.contract.OfficeContract;

import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

public class OfficeModel implements OfficeContract.Model {

    @Override
    public Observable<BaseWordListBean> getOfficeList(Map<String, Object> param) {
        // Same endpoint as getOfficeCenterList and getOfficeBottomList; only param tells these
        // requests apart.
        return Api.getDefault(1)
                .getOfficeHomeList(Api.getCacheControl(),param)
                .map(new Func1<BaseWordListBean, BaseWordListBean>() {
                    @Override
                    public BaseWordListBean call(BaseWordListBean result) {
                        // Returned unchanged, so a null data list reaches the view, which
                        // WebListFragment.returnOfficeList checks for.
                        return result;
                    }
                })
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseWordListBean> getOfficeCenterList(Map<String, Object> param) {
        // The same request as getOfficeList; any difference in results comes from param alone.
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
    public Observable<BaseWordListBean> getOfficeBottomList(Map<String, Object> param) {
        // Again the getOfficeHomeList request on index 1, selected only by param.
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
    public Observable<BaseWordListBean> getImageList(Map<String, Object> param) {
        // A separate image-list endpoint on the same index 1.
        return Api.getDefault(1)
                .getImageList(Api.getCacheControl(),param)
                .map(new Func1<BaseWordListBean, BaseWordListBean>() {
                    @Override
                    public BaseWordListBean call(BaseWordListBean result) {
                        return result;
                    }
                })
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseWordListBean> getPhotoTextList(Map<String, Object> param) {
        // A separate endpoint for the photo-text list, also on index 1.
        return Api.getDefault(1)
                .getPhotoTextList(Api.getCacheControl(),param)
                .map(new Func1<BaseWordListBean, BaseWordListBean>() {
                    @Override
                    public BaseWordListBean call(BaseWordListBean result) {
                        return result;
                    }
                })
                .compose(RxSchedulers.io_main());
    }
}
