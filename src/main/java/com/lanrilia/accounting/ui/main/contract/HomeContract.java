/*
 * MVP contract for the app-update and application-info requests. The Model returns rx Observables
 * carrying the response beans, and the View receives those same bean types through its return
 * callbacks. The Presenter is typed on both through BasePresenter and declares the request
 * methods, each taking a parameter map.
 */
package com.lanrilia.accounting.ui.main.contract;

import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.lanrilia.accounting.bean.BaseDataListBean;
import com.lanrilia.accounting.bean.BaseWordListBean;

import java.util.Map;

import rx.Observable;

public interface HomeContract {

    interface Model extends BaseModel {

        Observable<BaseDataListBean> getAppUpdateInfo(Map<String, Object> params);
        Observable<BaseWordListBean> putApplicationInfo(Map<String, Object> params);
    }

    interface View extends BaseView {


        void returnAppUpdateInfo(BaseDataListBean downAppBean);
        void returnApplicationInfo(BaseWordListBean resBody);


    }

    abstract static class Presenter extends BasePresenter<View, Model> {
        public abstract void getAppUpdateInfo(Map<String, Object> params);
        public abstract void putApplicationInfo(Map<String, Object> params);


    }
}
