/*
 * Logs a user in by phone number and password through UserPresenter and stores the result.
 * clickLogin requires the agreement checkbox, builds the request map and calls getLoginInfo.
 * returnLoginInfo saves the username and token and then requests user information with the token;
 * returnUserInformationInfo sets MyApplication.isVip and closes the screen. Other clicks open the
 * privacy-policy, user-agreement and registration screens; the remaining UserContract.View
 * callbacks are empty.
 */
package com.lanrilia.accounting.ui.mine.activity;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanrilia.accounting.R;
import com.lanrilia.accounting.bean.BaseDataListBean;
import com.lanrilia.accounting.bean.BaseDataStringBean;
import com.lanrilia.accounting.bean.BaseWordListBean;
import com.lanrilia.accounting.global.AppConstant;
import com.lanrilia.accounting.global.MyApplication;
import com.lanrilia.accounting.ui.mine.contract.UserContract;
import com.lanrilia.accounting.ui.mine.model.UserModel;
import com.lanrilia.accounting.ui.mine.presenter.UserPresenter;
import com.lanrilia.accounting.utils.PreferenceUtils;
import com.lanrilia.accounting.utils.StatusBarUtil;

import java.util.HashMap;

public class LoginActivity extends BaseActivity<UserPresenter, UserModel> implements UserContract.View {

    @BindView(R.id.tv_activity_login_user_web)
    TextView tvUserWeb;
    @BindView(R.id.tv_activity_login_private_web)
    TextView tvPrivateWeb;
    @BindView(R.id.et_activity_login_phone)
    TextView tvPhone;
    @BindView(R.id.et_activity_login_password)
    TextView tvPassword;
    @BindView(R.id.cb_activity_login)
    CheckBox cbLogin;

    private String strMap;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {
        //设置状态栏颜色
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @OnClick(R.id.btn_activity_login_confirm)
    public void clickLogin() {

        // No request is sent until the box is checked; otherwise only a toast appears.
        if (!cbLogin.isChecked()) {
            ToastUitl.showShort("请勾选同意相关隐私政策和用户协议");
            return;
        }

        strMap = "";
        HashMap<String, Object> map = new HashMap<>();
        map.put("appCode", AppConstant.APP_CODE);
        // Phone and password are trimmed but not checked for emptiness before sending.
        map.put("phonenumber", tvPhone.getText().toString().trim());
        // "1" marks the password below as encoded by MyApplication.encodePassword rather than sent
        // as typed.
        map.put("isEncrypt", "1");
        map.put("password", MyApplication.encodePassword(tvPassword.getText().toString().trim()));
        mPresenter.getLoginInfo(map);
    }

    @OnClick(R.id.tv_activity_login_private_web)
    public void clickPrivateWeb() {
        startActivity(new Intent(this, PrivateFileWebActivity.class));
    }

    @OnClick(R.id.tv_activity_login_user_web)
    public void clickUserWeb() {
        startActivity(new Intent(this, UserFileWebActivity.class));
    }

    @OnClick(R.id.btn_activity_login_reg_confirm)
    public void clickEnterReg() {
        startActivity(new Intent(this, RegisterActivity.class));
    }

    @OnClick(R.id.iv_activity_login_back)
    public void back() {
        finish();
    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void returnLoginInfo(BaseDataListBean bean) {
        // Only code "200" counts as success; any other code shows the server's msg, and a null
        // code would throw here.
        if (bean.getCode().equals("200")) {
            // Username and token are saved independently, and each is skipped when null.
            if (bean.getData().getUserName() != null) {
                PreferenceUtils.putString(MyApplication.context, "username", bean.getData().getUserName());
            }
            if (bean.getData().getApp_sso_token() != null) {
                PreferenceUtils.putString(MyApplication.context, "token", bean.getData().getApp_sso_token());
                // The token is also kept in MyApplication.access_token and sent as app_sso_token
                // in the follow-up request; with no token, no user-info request is made and the
                // screen stays open.
                MyApplication.access_token = bean.getData().getApp_sso_token();
                HashMap<String, Object> map = new HashMap<>();
                map.put("app_sso_token", MyApplication.access_token);
                mPresenter.getUserInformationInfo(map);
            }
        } else {
            ToastUitl.showShort(bean.getMsg());
        }
    }

    @Override
    public void returnLoginOffMemberInfo(BaseDataListBean bean) {

    }

    @Override
    public void returnUserInformationInfo(BaseDataListBean bean) {
        if (bean.getCode().equals("200")) {
            // A memberFlag of 1 sets isVip to 1, and any other value sets it to 0; the screen
            // closes only on a "200" reply, and any other reply leaves it open silently.
            if (bean.getData().getMemberFlag() == 1) {
                MyApplication.isVip = 1;
            } else {
                MyApplication.isVip = 0;
            }
            finish();
        }
    }

    @Override
    public void returnChangePasswordInfo(BaseDataListBean bean) {

    }

    @Override
    public void returnPayForAliInfo(BaseDataListBean bean) {

    }

    @Override
    public void returnRegisterVerifyInfo(BaseDataStringBean bean) {

    }

    @Override
    public void returnQuestionInfo(BaseDataListBean bean) {

    }

    @Override
    public void returnPayMealsInfo(BaseWordListBean bean) {

    }

    @Override
    public void returnRegisterInfo(BaseDataListBean bean) {

    }

    @Override
    public void returnPayForWxInfo(BaseDataListBean bean) {

    }

    @Override
    public void returnPayStatusInfo(BaseDataListBean bean) {

    }

    @Override
    public void returnVipJurisdictionInfo(BaseWordListBean bean) {
    }
}
