/*
 * Implements UserContract.Model as a thin layer over the network service. Each method asks
 * Api.getDefault for a service object and calls the service method of the same name with
 * Api.getCacheControl() and the caller's map. It then passes the response through a map step that
 * returns it as received, and applies RxSchedulers.io_main() last. No method subscribes or keeps
 * state: the Observable goes back to UserPresenter, which subscribes to it. Every method passes 1
 * to getDefault except getPayStatusInfo, which passes 3.
 */
package com.lanrilia.accounting.ui.mine.model;

import com.jaydenxiao.common.baserx.RxSchedulers;
import com.lanrilia.accounting.api.Api;
import com.lanrilia.accounting.bean.BaseDataListBean;
import com.lanrilia.accounting.bean.BaseDataStringBean;
import com.lanrilia.accounting.bean.BaseWordListBean;
import com.lanrilia.accounting.ui.mine.contract.UserContract;

import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

/**
 * 视图的具体实现业务
 */
public class UserModel implements UserContract.Model {

    //注册
    @Override
    public Observable<BaseDataListBean> getRegisterInfo(Map<String, Object> map) {
        // The map is forwarded as given. This method neither checks nor adds keys, so the caller
        // must put in every parameter the request needs.
        return Api.getDefault(1)
                .getRegisterInfo(Api.getCacheControl(), map)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    // The Func1 maps each BaseDataListBean to the same object, so the stream emits
                    // exactly the service's response without looking at its contents.
                    @Override
                    public BaseDataListBean call(BaseDataListBean httpResult) {
                        return httpResult;
                    }
                })
                .compose(RxSchedulers.<BaseDataListBean>io_main());
    }

    //登录--登录注册二合一
    @Override
    public Observable<BaseDataListBean> getLoginInfo(Map<String, Object> map) {
        // Same chain as getRegisterInfo; only the service method differs, and the emitted type is
        // still BaseDataListBean.
        return Api.getDefault(1)
                .getLoginInfo(Api.getCacheControl(), map)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean httpResult) {
                        return httpResult;
                    }
                })
                .compose(RxSchedulers.<BaseDataListBean>io_main());
    }

    //获取验证码
    @Override
    public Observable<BaseDataStringBean> getRegisterVerifyInfo(Map<String, Object> map) {
        // This chain is typed on BaseDataStringBean, so the Func1 and the RxSchedulers transformer
        // both carry that type argument. Changing the response type means changing all three
        // places.
        return Api.getDefault(1)
                .getRegisterVerifyInfo(Api.getCacheControl(), map)
                .map(new Func1<BaseDataStringBean, BaseDataStringBean>() {
                    @Override
                    public BaseDataStringBean call(BaseDataStringBean httpResult) {
                        return httpResult;
                    }
                })
                .compose(RxSchedulers.<BaseDataStringBean>io_main());
    }

    //修改密码
    @Override
    public Observable<BaseDataListBean> getChangePasswordInfo(Map<String, Object> map) {
        // The response is handed on uninspected, so reading what it says is left to the View's
        // returnChangePasswordInfo.
        return Api.getDefault(1)
                .getChangePasswordInfo(Api.getCacheControl(), map)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean httpResult) {
                        return httpResult;
                    }
                })
                .compose(RxSchedulers.<BaseDataListBean>io_main());
    }

    //获取用户相关信息
    @Override
    public Observable<BaseDataListBean> getUserInformationInfo(Map<String, Object> map) {
        // The emitted bean reaches the presenter's getUserInformationInfo subscriber unchanged,
        // since the map step returns its input.
        return Api.getDefault(1)
                .getUserInformationInfo(Api.getCacheControl(), map)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean httpResult) {
                        return httpResult;
                    }
                })
                .compose(RxSchedulers.<BaseDataListBean>io_main());
    }

    //获取支付状态
    @Override
    public Observable<BaseDataListBean> getPayStatusInfo(Map<String, Object> map) {
        // Unlike every other method here, this one asks Api.getDefault for 3 rather than 1, so it
        // uses whatever service Api returns for that argument. Keep this argument if the call is
        // moved or copied.
        return Api.getDefault(3)
                .getPayStatusInfo(Api.getCacheControl(), map)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean httpResult) {
                        return httpResult;
                    }
                })
                .compose(RxSchedulers.<BaseDataListBean>io_main());
    }

    //获取用户会员相关信息
    @Override
    public Observable<BaseDataListBean> getLoginOffMemberInfo(Map<String, Object> map) {
        // Uses the same pass-through chain on BaseDataListBean as the account calls above.
        return Api.getDefault(1)
                .getLoginOffMemberInfo(Api.getCacheControl(), map)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean httpResult) {
                        return httpResult;
                    }
                })
                .compose(RxSchedulers.<BaseDataListBean>io_main());
    }

    //获取问题信息
    @Override
    public Observable<BaseDataListBean> getQuestionInfo(Map<String, Object> map) {
        // Same getDefault(1) chain; the caller's map is the only input that varies the request.
        return Api.getDefault(1)
                .getQuestionInfo(Api.getCacheControl(), map)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean httpResult) {
                        return httpResult;
                    }
                })
                .compose(RxSchedulers.<BaseDataListBean>io_main());
    }

    //获取会员套餐列表
    @Override
    public Observable<BaseWordListBean> getPayMealsInfo(Map<String, Object> map) {
        // Typed on BaseWordListBean, as is getVipJurisdictionInfo below. The Func1 and io_main
        // type arguments must match the service method's return type or the chain will not
        // compile.
        return Api.getDefault(1)
                .getPayMealsInfo(Api.getCacheControl(), map)
                .map(new Func1<BaseWordListBean, BaseWordListBean>() {
                    @Override
                    public BaseWordListBean call(BaseWordListBean httpResult) {
                        return httpResult;
                    }
                })
                .compose(RxSchedulers.<BaseWordListBean>io_main());
    }

    //获取会员权限
    @Override
    public Observable<BaseWordListBean> getVipJurisdictionInfo(Map<String, Object> map) {
        // Same BaseWordListBean chain as getPayMealsInfo, with only the service method changed.
        return Api.getDefault(1)
                .getVipJurisdictionInfo(Api.getCacheControl(), map)
                .map(new Func1<BaseWordListBean, BaseWordListBean>() {
                    @Override
                    public BaseWordListBean call(BaseWordListBean httpResult) {
                        return httpResult;
                    }
                })
                .compose(RxSchedulers.<BaseWordListBean>io_main());
    }

    //获取支付宝字符串
    @Override
    public Observable<BaseDataListBean> getPayForAliInfo(Map<String, Object> map) {
        // Nothing is extracted from the bean here; the View receives the whole BaseDataListBean
        // and reads it there.
        return Api.getDefault(1)
                .getPayForAliInfo(Api.getCacheControl(), map)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean httpResult) {
                        return httpResult;
                    }
                })
                .compose(RxSchedulers.<BaseDataListBean>io_main());
    }

    //获取微信字符串
    @Override
    public Observable<BaseDataListBean> getPayForWxInfo(Map<String, Object> map) {
        // Built like getPayForAliInfo: getDefault(1), then the pass-through map and io_main on
        // BaseDataListBean.
        return Api.getDefault(1)
                .getPayForWxInfo(Api.getCacheControl(), map)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean httpResult) {
                        return httpResult;
                    }
                })
                .compose(RxSchedulers.<BaseDataListBean>io_main());
    }

}
