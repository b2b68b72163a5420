/*
 * MVP contract for splash-time requests: advert, user information, payment status and common
 * settings, each delivered by the Model as an Observable of BaseDataListBean.
 */
package com.lanrilia.accounting.ui.main.contract;

import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.lanrilia.accounting.bean.BaseDataListBean;

import java.util.Map;

import rx.Observable;

public interface SplashContract {

    interface Model extends BaseModel {

        Observable<BaseDataListBean> getSplashAdvertInfo(Map<String, Object> params);
        Observable<BaseDataListBean> getUserInformationInfo(Map<String, Object> params);
        Observable<BaseDataListBean> getPayStatusInfo(Map<String, Object> params);
        Observable<BaseDataListBean> getSettingCommonInfo(Map<String, Object> params);
    }

    interface View extends BaseView {


        /**
         * Four callbacks, matching the Model's four requests by count, all taking
         * BaseDataListBean; they are declared in a different order from the Model methods.
         */
        void returnSplashAdvertData(BaseDataListBean body);
        void returnCommonData(BaseDataListBean resBody);
        void returnPayStatusInfo(BaseDataListBean body);

        void returnUserInformationInfo(BaseDataListBean body);

    }

    abstract static class Presenter extends BasePresenter<View, Model> {

        /**
         * Abstract entry points with the same names and parameter maps as the Model methods;
         * BasePresenter ties this presenter to the View and Model types above.
         */
        public abstract void getSplashAdvertInfo(Map<String, Object> params);
        public abstract void getUserInformationInfo(Map<String, Object> params);
        public abstract void getPayStatusInfo(Map<String, Object> params);
        public abstract void getSettingCommonInfo(Map<String, Object> params);

    }
}
