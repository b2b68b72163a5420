/*
 * MVP contract for five list requests that all yield BaseWordListBean. The Model turns a parameter
 * map into an Observable, and the View has one return callback per list. The Presenter, bound to
 * both through BasePresenter, declares the matching entry points.
 */
package com.lanrilia.accounting.ui.main.contract;

import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.lanrilia.accounting.bean.BaseWordListBean;

import java.util.Map;

import rx.Observable;

public interface OfficeContract {

    interface Model extends BaseModel {

        /**
         * Each method takes a free-form String-to-Object map of request parameters; this interface
         * fixes no keys.
         */
        Observable<BaseWordListBean> getOfficeList(Map<String, Object> params);
        Observable<BaseWordListBean> getImageList(Map<String, Object> params);
        Observable<BaseWordListBean> getPhotoTextList(Map<String, Object> params);
        Observable<BaseWordListBean> getOfficeCenterList(Map<String, Object> params);
        Observable<BaseWordListBean> getOfficeBottomList(Map<String, Object> params);
    }

    interface View extends BaseView {

        /**
         * An implementing view must provide all five callbacks even when it uses none, as
         * CenterFragment does with empty bodies.
         */
        void returnOfficeList(BaseWordListBean resBody);
        void returnImageList(BaseWordListBean resBody);
        void returnPhotoTextList(BaseWordListBean resBody);
        void returnOfficeCenterList(BaseWordListBean resBody);
        void returnOfficeBottomList(BaseWordListBean resBody);
    }

    abstract static class Presenter extends BasePresenter<View, Model> {

        public abstract void getOfficeList(Map<String, Object> params);
        public abstract void getImageList(Map<String, Object> params);
        public abstract void getPhotoTextList(Map<String, Object> params);
        public abstract void getOfficeCenterList(Map<String, Object> params);
        public abstract void getOfficeBottomList(Map<String, Object> params);
    }

}
