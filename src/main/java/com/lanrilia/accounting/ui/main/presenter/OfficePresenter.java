/*
 * Loads the office screen's five lists (main, image, photo-text, centre and bottom) from the model
 * and hands each to a matching view callback. Every method follows one pattern: subscribe to the
 * model's observable, register the subscription with mRxManage and show a loading message in
 * onStart. In _onNext it delivers the BaseWordListBean and then stops loading; in _onError it
 * shows the error text.
 */
package com.lanrilia.accounting.ui.main.presenter;

import com.jaydenxiao.common.baserx.RxSubscriber;
import com.lanrilia.accounting.R;
import com.lanrilia.accounting.bean.BaseWordListBean;
import com.lanrilia.accounting.ui.main.contract.OfficeContract;

import java.util.Map;

/**
 * 资料列表：每个请求的结果交给 OfficeContract.View 的同名 return 方法。
 */
public class OfficePresenter extends OfficeContract.Presenter {

    //列表
    @Override
    public void getOfficeList(Map<String, Object> map) {
        // The caller's map goes to the model as it is; this presenter adds no parameters.
        mRxManage.add(mModel.getOfficeList(map).subscribe(new RxSubscriber<BaseWordListBean>(mContext, false) {
            @Override
            public void onStart() {
                // super.onStart() runs first, so the base subscriber's own start handling happens
                // before the loading message.
                super.onStart();
                mView.showLoading(mContext.getString(R.string.loading));
            }

            @Override
            protected void _onNext(BaseWordListBean m) {
                // Calls are independent: if several lists load at once, each shows loading, and
                // the first to finish calls stopLoading while the rest are still pending.
                mView.returnOfficeList(m);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    //图片列表
    @Override
    public void getImageList(Map<String, Object> map) {
        mRxManage.add(mModel.getImageList(map).subscribe(new RxSubscriber<BaseWordListBean>(mContext, false) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading(mContext.getString(R.string.loading));
            }

            @Override
            protected void _onNext(BaseWordListBean m) {
                mView.returnImageList(m);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                // _onError only shows the message; the view's list callback is not called, so the
                // view receives no bean for this request.
                mView.showErrorTip(message);
            }
        }));
    }

    //图文列表
    @Override
    public void getPhotoTextList(Map<String, Object> map) {
        mRxManage.add(mModel.getPhotoTextList(map).subscribe(new RxSubscriber<BaseWordListBean>(mContext, false) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading(mContext.getString(R.string.loading));
            }

            @Override
            protected void _onNext(BaseWordListBean m) {
                mView.returnPhotoTextList(m);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    //中间列表
    @Override
    public void getOfficeCenterList(Map<String, Object> map) {
        mRxManage.add(mModel.getOfficeCenterList(map).subscribe(new RxSubscriber<BaseWordListBean>(mContext, false) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading(mContext.getString(R.string.loading));
            }

            @Override
            protected void _onNext(BaseWordListBean m) {
                mView.returnOfficeCenterList(m);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    //底部列表
    @Override
    public void getOfficeBottomList(Map<String, Object> map) {
        // getOfficeBottomList differs from getOfficeList only in the model call and the view
        // callback it targets.
        mRxManage.add(mModel.getOfficeBottomList(map).subscribe(new RxSubscriber<BaseWordListBean>(mContext, false) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading(mContext.getString(R.string.loading));
            }

            @Override
            protected void _onNext(BaseWordListBean m) {
                mView.returnOfficeBottomList(m);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }
}
