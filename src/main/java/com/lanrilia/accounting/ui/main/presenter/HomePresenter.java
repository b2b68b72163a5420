/*
 * Sends home-screen requests through the model and reports the results to the view. Each method
 * subscribes to the model's observable, registers the subscription with mRxManage and shows a
 * loading message when it starts. On success it passes the result to the view and stops loading;
 * on failure it shows the error text.
 */
package com.lanrilia.accounting.ui.main.presenter;

import com.jaydenxiao.common.baserx.RxSubscriber;
import com.lanrilia.accounting.R;
import com.lanrilia.accounting.bean.BaseDataListBean;
import com.lanrilia.accounting.bean.BaseWordListBean;
import com.lanrilia.accounting.ui.main.contract.HomeContract;

import java.util.Map;

/**
 * 主页：版本更新与应用信息报送，结果交给 HomeContract.View。
 */
public class HomePresenter extends HomeContract.Presenter {

    //版本更新
    @Override
    public void getAppUpdateInfo(Map<String, Object> map) {
        // The two requests run independently; nothing here orders them or cancels one for the
        // other.
        mRxManage.add(mModel.getAppUpdateInfo(map).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading(mContext.getString(R.string.loading));
            }

            @Override
            protected void _onNext(BaseDataListBean m) {
                // The result goes to the view before stopLoading, so the view handles the data
                // while the loading message is still up.
                mView.returnAppUpdateInfo(m);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    //报送应用信息
    @Override
    public void putApplicationInfo(Map<String, Object> map) {
        mRxManage.add(mModel.putApplicationInfo(map).subscribe(new RxSubscriber<BaseWordListBean>(mContext, false) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading(mContext.getString(R.string.loading));
            }

            @Override
            protected void _onNext(BaseWordListBean m) {
                mView.returnApplicationInfo(m);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }
}
