/*
 * Loads the seven members-only document sections from the model, one method per section, and
 * passes each BaseWordListBean to the view callback with the matching ordinal name. Every method
 * uses the same steps: subscribe to the model's observable, add the subscription to mRxManage and
 * show a loading message in onStart. On success it hands the result to the view and stops loading;
 * on failure it shows the error message. Sections load independently, so a screen can request any
 * subset in any order.
 */
package com.lanrilia.accounting.ui.main.presenter;

import com.jaydenxiao.common.baserx.RxSubscriber;
import com.lanrilia.accounting.R;
import com.lanrilia.accounting.bean.BaseWordListBean;
import com.lanrilia.accounting.ui.main.contract.VipWordContract;

import java.util.Map;

/**
 * 会员资料的七个分区，每个结果交给 VipWordContract.View 的同名 return 方法。
 */
public class VipWordPresenter extends VipWordContract.Presenter {

    //第一分区
    @Override
    public void getVipOneList(Map<String, Object> map) {
        // The map is forwarded unchanged to the model; the presenter adds no keys.
        mRxManage.add(mModel.getVipOneList(map).subscribe(new RxSubscriber<BaseWordListBean>(mContext, false) {
            @Override
            public void onStart() {
                // Calling super.onStart() first keeps the base RxSubscriber's start behaviour
                // ahead of the loading message.
                super.onStart();
                mView.showLoading(mContext.getString(R.string.loading));
            }

            @Override
            protected void _onNext(BaseWordListBean m) {
                // Handing over the result before stopLoading lets the view fill its list while the
                // loading message is still visible.
                mView.returnVipOneList(m);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                // On failure only the tip is shown; returnVipOneList is not called, so the view
                // gets no bean for this section.
                mView.showErrorTip(message);
            }
        }));
    }

    //第二分区
    @Override
    public void getVipTwoList(Map<String, Object> map) {
        mRxManage.add(mModel.getVipTwoList(map).subscribe(new RxSubscriber<BaseWordListBean>(mContext, false) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading(mContext.getString(R.string.loading));
            }

            @Override
            protected void _onNext(BaseWordListBean m) {
                mView.returnVipTwoList(m);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    //第三分区
    @Override
    public void getVipThreeList(Map<String, Object> map) {
        mRxManage.add(mModel.getVipThreeList(map).subscribe(new RxSubscriber<BaseWordListBean>(mContext, false) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading(mContext.getString(R.string.loading));
            }

            @Override
            protected void _onNext(BaseWordListBean m) {
                // If several sections load at once, each onStart shows loading, and the first
                // success stops it while the others are still running.
                mView.returnVipThreeList(m);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    //第四分区
    @Override
    public void getVipFourList(Map<String, Object> map) {
        mRxManage.add(mModel.getVipFourList(map).subscribe(new RxSubscriber<BaseWordListBean>(mContext, false) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading(mContext.getString(R.string.loading));
            }

            @Override
            protected void _onNext(BaseWordListBean m) {
                // returnVipFourList and its siblings receive the whole response bean, so any
                // status check happens in the view.
                mView.returnVipFourList(m);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    //第五分区
    @Override
    public void getVipFiveList(Map<String, Object> map) {
        mRxManage.add(mModel.getVipFiveList(map).subscribe(new RxSubscriber<BaseWordListBean>(mContext, false) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading(mContext.getString(R.string.loading));
            }

            @Override
            protected void _onNext(BaseWordListBean m) {
                mView.returnVipFiveList(m);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    //第六分区
    @Override
    public void getVipSixList(Map<String, Object> map) {
        mRxManage.add(mModel.getVipSixList(map).subscribe(new RxSubscriber<BaseWordListBean>(mContext, false) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading(mContext.getString(R.string.loading));
            }

            @Override
            protected void _onNext(BaseWordListBean m) {
                mView.returnVipSixList(m);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    //第七分区
    @Override
    public void getVipSevenList(Map<String, Object> map) {
        mRxManage.add(mModel.getVipSevenList(map).subscribe(new RxSubscriber<BaseWordListBean>(mContext, false) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading(mContext.getString(R.string.loading));
            }

            @Override
            protected void _onNext(BaseWordListBean m) {
                mView.returnVipSevenList(m);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }
}
