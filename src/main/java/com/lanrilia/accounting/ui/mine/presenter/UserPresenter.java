/*
 * Connects each View request to the Model method of the same name. Each method subscribes to the
 * returned Observable with an RxSubscriber built from mContext and false, and adds the resulting
 * Subscription to mRxManage. The subscriber shows a loading message when it starts, gives a
 * successful response to the View's matching return callback and then stops loading, and passes a
 * failure message to showErrorTip. mModel, mView, mContext and mRxManage are not declared here and
 * come from BasePresenter, so they must be set before any request method runs.
 */
package com.lanrilia.accounting.ui.mine.presenter;

import com.jaydenxiao.common.baserx.RxSubscriber;
import com.lanrilia.accounting.R;
import com.lanrilia.accounting.bean.BaseDataListBean;
import com.lanrilia.accounting.bean.BaseDataStringBean;
import com.lanrilia.accounting.bean.BaseWordListBean;
import com.lanrilia.accounting.ui.mine.contract.UserContract;

import java.util.Map;

/**
 * 要想完全讲View和Model完全分开，可以再加一层Presenter，这样就可以完全把Model和View完全隔离开，
 * Presenter也很简单，只需要将源数据显示在View上，用户对View的操作，让Model做出相应的操作
 */
public class UserPresenter extends UserContract.Presenter {

    /**
     * Only calls BasePresenter.onStart and adds no setup of its own.
     */
    @Override
    public void onStart() {
        super.onStart();
    }

    //注册
    @Override
    public void getRegisterInfo(Map<String, Object> map) {
        // Subscribing starts the chain the Model built. The Subscription that subscribe returns is
        // kept in mRxManage, so each request made on this presenter adds one entry there.
        mRxManage.add(mModel.getRegisterInfo(map).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            // RxJava calls onStart once when the subscription begins, before any item arrives, so
            // the loading message is up before the response can be delivered.
            @Override
            public void onStart() {
                super.onStart();
                // The text is read from the R.string.loading resource through mContext, so
                // mContext must be non-null at this point.
                mView.showLoading(mContext.getString(R.string.loading));
            }

            // The View gets the bean before stopLoading runs, so the return callback executes
            // while the loading state is still shown.
            @Override
            protected void _onNext(BaseDataListBean m) {
                mView.returnRegisterInfo(m);
                mView.stopLoading();
            }

            // Receives only a String, so the View's error tip shows text rather than the exception
            // object.
            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            // Only calls super, so failure handling stays as RxSubscriber defines it; dropping the
            // super call would skip that handling.
            @Override
            public void onError(Throwable e) {

                super.onError(e);

            }
        }));
    }

    //登录--登录注册二合一
    @Override
    public void getLoginInfo(Map<String, Object> map) {
        // Calling this twice before the first response arrives makes two subscriptions, both kept
        // in mRxManage, and returnLoginInfo then runs once per response.
        mRxManage.add(mModel.getLoginInfo(map).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading(mContext.getString(R.string.loading));
            }

            @Override
            protected void _onNext(BaseDataListBean m) {
                mView.returnLoginInfo(m);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            public void onError(Throwable e) {

                super.onError(e);

            }
        }));
    }

    //获取验证码
    @Override
    public void getRegisterVerifyInfo(Map<String, Object> map) {
        // Typed on BaseDataStringBean to match the Model's Observable; the subscriber's type
        // argument and the _onNext parameter must change together with it.
        mRxManage.add(mModel.getRegisterVerifyInfo(map).subscribe(new RxSubscriber<BaseDataStringBean>(mContext, false) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading(mContext.getString(R.string.loading));
            }

            @Override
            protected void _onNext(BaseDataStringBean m) {
                mView.returnRegisterVerifyInfo(m);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            public void onError(Throwable e) {

                super.onError(e);

            }
        }));
    }

    //修改密码
    @Override
    public void getChangePasswordInfo(Map<String, Object> map) {
        // The map goes to the Model untouched; this presenter adds nothing to it.
        mRxManage.add(mModel.getChangePasswordInfo(map).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading(mContext.getString(R.string.loading));
            }

            @Override
            protected void _onNext(BaseDataListBean m) {
                mView.returnChangePasswordInfo(m);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            public void onError(Throwable e) {

                super.onError(e);

            }
        }));
    }

    //获取用户相关信息
    @Override
    public void getUserInformationInfo(Map<String, Object> map) {
        // Uses the same start, success and error steps as the methods above; only the Model call
        // and View callback differ.
        mRxManage.add(mModel.getUserInformationInfo(map).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading(mContext.getString(R.string.loading));
            }

            @Override
            protected void _onNext(BaseDataListBean m) {
                mView.returnUserInformationInfo(m);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            public void onError(Throwable e) {

                super.onError(e);

            }
        }));
    }

    //获取支付状态
    @Override
    public void getPayStatusInfo(Map<String, Object> map) {
        // In UserModel this is the one request built on Api.getDefault(3); the subscriber here
        // handles it like the others.
        mRxManage.add(mModel.getPayStatusInfo(map).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading(mContext.getString(R.string.loading));
            }

            @Override
            protected void _onNext(BaseDataListBean m) {
                mView.returnPayStatusInfo(m);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            public void onError(Throwable e) {

                super.onError(e);

            }
        }));
    }

    //获取用户会员相关信息
    @Override
    public void getLoginOffMemberInfo(Map<String, Object> map) {
        // The BaseDataListBean reaches returnLoginOffMemberInfo before the loading state is
        // stopped.
        mRxManage.add(mModel.getLoginOffMemberInfo(map).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading(mContext.getString(R.string.loading));
            }

            @Override
            protected void _onNext(BaseDataListBean m) {
                mView.returnLoginOffMemberInfo(m);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            public void onError(Throwable e) {

                super.onError(e);

            }
        }));
    }

    //获取问题信息
    @Override
    public void getQuestionInfo(Map<String, Object> map) {
        // Same subscriber shape; each response leads to one returnQuestionInfo call followed by
        // stopLoading.
        mRxManage.add(mModel.getQuestionInfo(map).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading(mContext.getString(R.string.loading));
            }

            @Override
            protected void _onNext(BaseDataListBean m) {
                mView.returnQuestionInfo(m);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            public void onError(Throwable e) {

                super.onError(e);

            }
        }));
    }

    //获取会员套餐列表
    @Override
    public void getPayMealsInfo(Map<String, Object> map) {
        // Typed on BaseWordListBean, as getVipJurisdictionInfo is, so its _onNext takes that bean
        // type.
        mRxManage.add(mModel.getPayMealsInfo(map).subscribe(new RxSubscriber<BaseWordListBean>(mContext, false) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading(mContext.getString(R.string.loading));
            }

            @Override
            protected void _onNext(BaseWordListBean m) {
                mView.returnPayMealsInfo(m);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            public void onError(Throwable e) {

                super.onError(e);

            }
        }));
    }

    //获取会员权限
    @Override
    public void getVipJurisdictionInfo(Map<String, Object> map) {
        // Same BaseWordListBean subscriber as getPayMealsInfo, delivering to
        // returnVipJurisdictionInfo.
        mRxManage.add(mModel.getVipJurisdictionInfo(map).subscribe(new RxSubscriber<BaseWordListBean>(mContext, false) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading(mContext.getString(R.string.loading));
            }

            @Override
            protected void _onNext(BaseWordListBean m) {
                mView.returnVipJurisdictionInfo(m);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            public void onError(Throwable e) {

                super.onError(e);

            }
        }));
    }

    //获取支付宝字符串
    @Override
    public void getPayForAliInfo(Map<String, Object> map) {
        // The whole bean is passed to the View; whatever it carries is read there, not here.
        mRxManage.add(mModel.getPayForAliInfo(map).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading(mContext.getString(R.string.loading));
            }

            @Override
            protected void _onNext(BaseDataListBean m) {
                mView.returnPayForAliInfo(m);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            public void onError(Throwable e) {

                super.onError(e);

            }
        }));
    }

    //获取微信字符串
    @Override
    public void getPayForWxInfo(Map<String, Object> map) {
        // Handled the same way as getPayForAliInfo; this is the last of the twelve request
        // methods.
        mRxManage.add(mModel.getPayForWxInfo(map).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading(mContext.getString(R.string.loading));
            }

            @Override
            protected void _onNext(BaseDataListBean m) {
                mView.returnPayForWxInfo(m);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            public void onError(Throwable e) {

                super.onError(e);

            }
        }));
    }


}
