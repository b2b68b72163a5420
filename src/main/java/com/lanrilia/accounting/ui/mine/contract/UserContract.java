/*
 * Defines the user and membership contract as three matching sets of twelve operations. The Model
 * returns an Observable for each request, the Presenter exposes the same names as abstract void
 * methods, and the View receives each result through a return-prefixed callback. Every request
 * takes its parameters as a Map<String, Object>. Most responses are BaseDataListBean, but the
 * verification code uses BaseDataStringBean and the meal list and VIP permission calls use
 * BaseWordListBean. A change to one response type must therefore be made in Model, View and the
 * implementing classes together.
 */
package com.lanrilia.accounting.ui.mine.contract;

import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.lanrilia.accounting.bean.BaseDataListBean;
import com.lanrilia.accounting.bean.BaseDataStringBean;
import com.lanrilia.accounting.bean.BaseWordListBean;

import java.util.Map;

import rx.Observable;

/**
 * MVP 接口契约文件  -- 用户相关
 */
public interface UserContract {

    /**
     * Each method hands back an Observable instead of a value; UserPresenter subscribes to it and
     * forwards what it emits to the View.
     */
    interface Model extends BaseModel {

        //注册
        Observable<BaseDataListBean> getRegisterInfo(Map<String, Object> map);

        //登录--登录注册二合一
        Observable<BaseDataListBean> getLoginInfo(Map<String, Object> map);

        //获取验证码
        Observable<BaseDataStringBean> getRegisterVerifyInfo(Map<String, Object> map);

        //修改密码
        Observable<BaseDataListBean> getChangePasswordInfo(Map<String, Object> map);

        //获取用户相关信息
        Observable<BaseDataListBean> getUserInformationInfo(Map<String, Object> map);

        //获取会员支付状态
        Observable<BaseDataListBean> getPayStatusInfo(Map<String, Object> map);

        //获取用户会员相关信息
        Observable<BaseDataListBean> getLoginOffMemberInfo(Map<String, Object> map);

        //获取问题信息
        Observable<BaseDataListBean> getQuestionInfo(Map<String, Object> map);

        //获取会员套餐列表
        Observable<BaseWordListBean> getPayMealsInfo(Map<String, Object> map);

        //获取会员权限
        Observable<BaseWordListBean> getVipJurisdictionInfo(Map<String, Object> map);

        //获取支付宝字符串
        Observable<BaseDataListBean> getPayForAliInfo(Map<String, Object> map);

        //获取微信字符串
        Observable<BaseDataListBean> getPayForWxInfo(Map<String, Object> map);

    }

    /**
     * Each callback is named after its Model method with get replaced by return. It takes the same
     * bean type that the Model method's Observable emits, and UserPresenter calls it from the
     * subscriber's success path.
     */
    interface View extends BaseView {

        //注册
        void returnRegisterInfo(BaseDataListBean dataListInfo);

        //登录--登录注册二合一
        void returnLoginInfo(BaseDataListBean dataListInfo);

        //获取验证码
        void returnRegisterVerifyInfo(BaseDataStringBean dataListInfo);

        //修改密码
        void returnChangePasswordInfo(BaseDataListBean dataListInfo);

        //获取用户相关信息
        void returnUserInformationInfo(BaseDataListBean dataListInfo);

        //获取会员支付状态
        void returnPayStatusInfo(BaseDataListBean dataListInfo);

        //获取用户会员相关信息
        void returnLoginOffMemberInfo(BaseDataListBean dataListInfo);

        //获取问题信息
        void returnQuestionInfo(BaseDataListBean dataListInfo);

        //获取会员套餐列表
        void returnPayMealsInfo(BaseWordListBean baseWordListBean);

        //获取会员权限
        void returnVipJurisdictionInfo(BaseWordListBean baseWordListBean);

        //获取支付宝字符串
        void returnPayForAliInfo(BaseDataListBean dataListInfo);

        //获取微信字符串
        void returnPayForWxInfo(BaseDataListBean dataListInfo);

    }

    /**
     * The methods return nothing because results reach the caller later through the View
     * callbacks. Each implementation must route its result to the View callback with the matching
     * name.
     */
    abstract class Presenter extends BasePresenter<View, Model> {

        //注册
        public abstract void getRegisterInfo(Map<String, Object> map);

        //登录--登录注册二合一
        public abstract void getLoginInfo(Map<String, Object> map);

        //获取验证码
        public abstract void getRegisterVerifyInfo(Map<String, Object> map);

        //修改密码
        public abstract void getChangePasswordInfo(Map<String, Object> map);

        //获取用户相关信息
        public abstract void getUserInformationInfo(Map<String, Object> map);

        //获取支付状态
        public abstract void getPayStatusInfo(Map<String, Object> map);

        //获取用户会员相关信息
        public abstract void getLoginOffMemberInfo(Map<String, Object> map);

        //获取问题信息
        public abstract void getQuestionInfo(Map<String, Object> map);

        //获取会员套餐列表
        public abstract void getPayMealsInfo(Map<String, Object> map);

        //获取会员权限
        public abstract void getVipJurisdictionInfo(Map<String, Object> map);

        //获取支付宝字符串
        public abstract void getPayForAliInfo(Map<String, Object> map);

        //获取微信字符串
        public abstract void getPayForWxInfo(Map<String, Object> map);
    }
}
