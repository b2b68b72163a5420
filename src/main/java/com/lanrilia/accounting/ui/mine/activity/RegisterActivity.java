/*
 * Registers an account from a phone number and a password typed twice. It requires the agreement
 * box to be checked and the two trimmed passwords to match, then sends the request through
 * UserPresenter and closes the screen when the server answers with code "200". ButterKnife fills
 * the fields and routes the clicks. The presenter answers through the UserContract.View methods:
 * this screen acts on returnRegisterInfo, returnRegisterVerifyInfo and showErrorTip and leaves the
 * rest empty. initPresenter must link the presenter to this view and the model before any request
 * is made.
 */
package com.lanrilia.accounting.ui.mine.activity;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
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
import com.lanrilia.accounting.utils.DeviceIdUtil;
import com.lanrilia.accounting.utils.StatusBarUtil;

import java.util.HashMap;

/**
 * 注册
 */
public class RegisterActivity extends BaseActivity<UserPresenter, UserModel> implements UserContract.View {

    /**
     * Starts empty and is replaced only when a verify response carries non-null data.
     */
    private String verifyCode = "";

    private String strMap;


    @BindView(R.id.tv_activity_register_user_web)
    TextView tvUserWeb;
    @BindView(R.id.tv_activity_register_private_web)
    TextView tvPrivateWeb;
    @BindView(R.id.et_activity_register_phone)
    TextView tvPhone;
    @BindView(R.id.et_activity_register_password)
    TextView tvPassword;
    @BindView(R.id.et_activity_register_repassword)
    TextView tvRePassword;
    @BindView(R.id.cb_activity_login)
    CheckBox cbLogin;

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public void initPresenter() {
        // Hands this view and the model to the presenter, so that register results come back
        // through returnRegisterInfo and failures through showErrorTip.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        // Sets the status bar colour and mode for this screen's white background.
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
    }

    @OnClick(R.id.iv_activity_register_back)
    public void back() {
        finish();
    }

    @OnClick(R.id.tv_activity_register_user_web)
    public void clickUserWeb() {
        startActivity(new Intent(this, UserFileWebActivity.class));
    }

    @OnClick(R.id.tv_activity_register_private_web)
    public void clickPrivateWeb() {
        startActivity(new Intent(this, PrivateFileWebActivity.class));
    }

    @OnClick(R.id.btn_activity_register_confirm)
    public void clickRegister() {
        // The agreement box gates the request: while it is unchecked, a toast is shown and nothing
        // is sent.
        if (!cbLogin.isChecked()) {
            ToastUitl.showShort("请勾选同意相关隐私政策和用户协议");
            return;
        }
        // Both passwords are trimmed before they are compared, as before they are sent.
        if (tvPassword.getText().toString().trim().equals(tvRePassword.getText().toString().trim())) {
            try {
                // The channel is read from the manifest meta-data key "UMENG_CHANNEL". If the key
                // is absent, channelId is null and no request is sent. If the package lookup fails
                // or the application has no meta-data bundle, the exception goes to the catch
                // below.
                ApplicationInfo appInfo = getPackageManager()
                        .getApplicationInfo(getPackageName(),
                                PackageManager.GET_META_DATA);
                if (appInfo != null) {
                    String channelId = appInfo.metaData.getString("UMENG_CHANNEL");
                    if (channelId != null) {
                        strMap = "";
                        // The map keys are the field names the server reads. The phone number is
                        // trimmed and the device code comes from DeviceIdUtil.
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("appCode", AppConstant.APP_CODE);
                        map.put("deviceUniqueCode", DeviceIdUtil.getDeviceId(this));
                        map.put("phonenumber", tvPhone.getText().toString().trim());
                        map.put("channelAbbreviation", channelId);
                        // isEncrypt "1" tells the server that password and repassword hold values
                        // passed through MyApplication.encodePassword, not plain text.
                        map.put("isEncrypt", "1");
                        map.put("password", MyApplication.encodePassword(tvPassword.getText().toString()
                                .trim()));
                        map.put("repassword", MyApplication.encodePassword(tvRePassword.getText()
                                .toString().trim()));
                        mPresenter.getRegisterInfo(map);

                    }
                }
            } catch (Exception e) {
                // The fallback sends the same fields as the branch above but with a fixed channel
                // name, so a registration still goes out when the channel cannot be read.
                strMap = "";
                HashMap<String, Object> map = new HashMap<>();
                map.put("appCode", AppConstant.APP_CODE);
                map.put("deviceUniqueCode", DeviceIdUtil.getDeviceId(this));
                map.put("phonenumber", tvPhone.getText().toString().trim());
                map.put("channelAbbreviation", "huawei");
                map.put("isEncrypt", "1");
                map.put("password", MyApplication.encodePassword(tvPassword.getText().toString()
                        .trim()));
                map.put("repassword", MyApplication.encodePassword(tvRePassword.getText()
                        .toString().trim()));
                mPresenter.getRegisterInfo(map);
            }
        } else {
            // With mismatched passwords nothing is sent, and the inputs stay as typed for
            // correction.
            ToastUitl.showShort("两次的密码不同");
        }
    }

    /**
     * showLoading and stopLoading do nothing, so no progress indicator appears while the request
     * runs.
     */
    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {
        ToastUitl.showShort(msg);
    }

    @Override
    public void returnRegisterInfo(BaseDataListBean bean) {
        // The code is compared as a string. On "200" the server message is shown and the screen
        // closes; for any other code only the message is shown, so the user can edit and retry.
        if (bean.getCode().equals("200")) {
            ToastUitl.showShort(bean.getMsg());
            finish();
        } else
            ToastUitl.showShort(bean.getMsg());
    }

    @Override
    public void returnLoginInfo(BaseDataListBean bean) {

    }

    @Override
    public void returnRegisterVerifyInfo(BaseDataStringBean bean) {
        if (bean.getData() != null) {
            verifyCode = bean.getData();
        }
    }

    @Override
    public void returnLoginOffMemberInfo(BaseDataListBean bean) {

    }

    @Override
    public void returnUserInformationInfo(BaseDataListBean bean) {

    }

    @Override
    public void returnChangePasswordInfo(BaseDataListBean bean) {

    }

    @Override
    public void returnPayMealsInfo(BaseWordListBean bean) {

    }

    @Override
    public void returnPayForWxInfo(BaseDataListBean bean) {

    }

    @Override
    public void returnPayForAliInfo(BaseDataListBean bean) {

    }

    @Override
    public void returnVipJurisdictionInfo(BaseWordListBean bean) {

    }

    @Override
    public void returnQuestionInfo(BaseDataListBean bean) {

    }

    @Override
    public void returnPayStatusInfo(BaseDataListBean bean) {

    }
}
