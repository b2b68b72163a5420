/*
 * Issues the splash screen's four requests (advert, user information, payment switch and common
 * settings) through the model and hands each BaseDataListBean to a view callback. Each method
 * subscribes to the model's observable, keeps the subscription in mRxManage and shows a loading
 * message on start. On success it passes the result to the view before stopping loading; on
 * failure it shows the error text.
 */
package com.lanrilia.accounting.ui.main.presenter;

import com.jaydenxiao.common.baserx.RxSubscriber;
import com.lanrilia.accounting.R;
import com.lanrilia.accounting.bean.BaseDataListBean;
import com.lanrilia.accounting.ui.main.contract.SplashContract;

import java.util.Map;

/**
 * 启动页：广告、通用设置、支付开关与用户信息，设置结果交给 returnCommonData。
 */
public class SplashPresenter extends SplashContract.Presenter {

    //开屏广告
    @Override
    public void getSplashAdvertInfo(Map<String, Object> map) {
        // The four calls are independent; any ordering between them, such as waiting for one
        // result before issuing the next, is up to the caller.
        mRxManage.add(mModel.getSplashAdvertInfo(map).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading(mContext.getString(R.string.loading));
            }

            @Override
            protected void _onNext(BaseDataListBean m) {
                mView.returnSplashAdvertData(m);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    //用户信息
    @Override
    public void getUserInformationInfo(Map<String, Object> map) {
        mRxManage.add(mModel.getUserInformationInfo(map).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading(mContext.getString(R.string.loading));
            }

            @Override
            protected void _onNext(BaseDataListBean m) {
                // The bean is passed on as received; checking its code and data is left to
                // returnUserInformationInfo.
                mView.returnUserInformationInfo(m);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    //支付开关
    @Override
    public void getPayStatusInfo(Map<String, Object> map) {
        mRxManage.add(mModel.getPayStatusInfo(map).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading(mContext.getString(R.string.loading));
            }

            @Override
            protected void _onNext(BaseDataListBean m) {
                // With several requests in flight, the first success calls stopLoading even though
                // the others are still running.
                mView.returnPayStatusInfo(m);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    //通用设置
    @Override
    public void getSettingCommonInfo(Map<String, Object> map) {
        mRxManage.add(mModel.getSettingCommonInfo(map).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading(mContext.getString(R.string.loading));
            }

            @Override
            protected void _onNext(BaseDataListBean m) {
                // The settings result goes to returnCommonData, whose name does not follow the
                // getX/returnX pairing of the other three methods.
                mView.returnCommonData(m);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                // An error leaves the view callback uncalled, so the view receives no bean for
                // this request.
                mView.showErrorTip(message);
            }
        }));
    }
}
