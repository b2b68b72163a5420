/*
 * MVP contract for seven numbered VIP list requests, all returning BaseWordListBean. The Model
 * exposes each one as an Observable, and the View has one return callback per number. The
 * Presenter declares one request method per number, taking the same parameter map.
 */
package com.lanrilia.accounting.ui.main.contract;

import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.lanrilia.accounting.bean.BaseWordListBean;

import java.util.Map;

import rx.Observable;

public interface VipWordContract {

    interface Model extends BaseModel {

        /**
         * The seven methods differ only in name; nothing here tells the lists apart beyond their
         * number.
         */
        Observable<BaseWordListBean> getVipOneList(Map<String, Object> params);
        Observable<BaseWordListBean> getVipTwoList(Map<String, Object> params);
        Observable<BaseWordListBean> getVipThreeList(Map<String, Object> params);
        Observable<BaseWordListBean> getVipFourList(Map<String, Object> params);
        Observable<BaseWordListBean> getVipFiveList(Map<String, Object> params);
        Observable<BaseWordListBean> getVipSixList(Map<String, Object> params);
        Observable<BaseWordListBean> getVipSevenList(Map<String, Object> params);
    }

    interface View extends BaseView {

        /**
         * Every callback receives the same bean type, so a view that handles several lists can
         * tell them apart only by which method is called.
         */
        void returnVipOneList(BaseWordListBean resBody);
        void returnVipTwoList(BaseWordListBean resBody);
        void returnVipThreeList(BaseWordListBean resBody);
        void returnVipFourList(BaseWordListBean resBody);
        void returnVipFiveList(BaseWordListBean resBody);
        void returnVipSixList(BaseWordListBean resBody);
        void returnVipSevenList(BaseWordListBean resBody);
    }

    /**
     * BasePresenter<View, Model> types the presenter's view and model to this contract's two
     * interfaces.
     */
    abstract static class Presenter extends BasePresenter<View, Model> {

        public abstract void getVipOneList(Map<String, Object> params);
        public abstract void getVipTwoList(Map<String, Object> params);
        public abstract void getVipThreeList(Map<String, Object> params);
        public abstract void getVipFourList(Map<String, Object> params);
        public abstract void getVipFiveList(Map<String, Object> params);
        public abstract void getVipSixList(Map<String, Object> params);
        public abstract void getVipSevenList(Map<String, Object> params);
    }
}
