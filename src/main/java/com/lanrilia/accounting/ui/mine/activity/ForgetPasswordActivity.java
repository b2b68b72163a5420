/*
 * Resets a user's password by phone verification. Tapping the code button sends the phone number
 * through UserPresenter. A "200" reply starts a 60-second countdown that disables the button.
 * Confirm sends phone, new password and code. A "200" reply clears the stored access token in
 * memory and in preferences and closes the screen. The remaining UserContract callbacks are empty.
 */
package com.lanrilia.accounting.ui.mine.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanrilia.accounting.R;
import com.lanrilia.accounting.bean.BaseDataListBean;
import com.lanrilia.accounting.bean.BaseDataStringBean;
import com.lanrilia.accounting.bean.BaseWordListBean;
import com.lanrilia.accounting.global.MyApplication;
import com.lanrilia.accounting.ui.mine.contract.UserContract;
import com.lanrilia.accounting.ui.mine.model.UserModel;
import com.lanrilia.accounting.ui.mine.presenter.UserPresenter;
import com.lanrilia.accounting.utils.PreferenceUtils;
import com.lanrilia.accounting.utils.StatusBarUtil;

import java.util.HashMap;

public class ForgetPasswordActivity extends BaseActivity<UserPresenter, UserModel> implements UserContract.View {

    @BindView(R.id.et_activity_forget_phone)
    EditText etPhone;
    @BindView(R.id.et_activity_forget_verify_code)
    EditText etVerifyCode;
    @BindView(R.id.et_activity_forget_password)
    EditText etPassword;
    @BindView(R.id.btn_activity_forget_get_verify_code)
    TextView btnGetVerifyCode;

    private String strMap;

    //关闭
    @OnClick(R.id.iv_activity_forget_back)
    public void back() {
        finish();
    }

    //用户协议
    @OnClick(R.id.tv_activity_forget_user_web)
    public void clickUserWeb() {
        Intent intent = new Intent(this, UserFileWebActivity.class);
        startActivity(intent);
    }

    //隐私协议
    @OnClick(R.id.tv_activity_forget_private_web)
    public void clickPrivateWeb() {
        Intent intent = new Intent(this, PrivateFileWebActivity.class);
        startActivity(intent);
    }

    //确认修改
    @OnClick(R.id.btn_activity_forget_confirm)
    public void clickConfirm() {
        // The check runs on untrimmed text, so a field holding only spaces passes it and is then
        // sent as an empty trimmed value.
        if (!etPhone.getText().toString().equals("") &&
                !etPassword.getText().toString().equals("") &&
                !etVerifyCode.getText().toString().equals("")) {
            strMap = "";
            HashMap<String, Object> map = new HashMap<>();
            map.put("phone", etPhone.getText().toString().trim());
            map.put("password", etPassword.getText().toString().trim());
            // The screen has one password field, so rePassword always equals password.
            map.put("rePassword", etPassword.getText().toString().trim());
            // The code is sent untrimmed, unlike phone and password.
            map.put("code", etVerifyCode.getText().toString());
            mPresenter.getChangePasswordInfo(map);
        } else {
            ToastUitl.showShort("必须输入选项不可以为空");
        }
    }

    //获取验证码
    @OnClick(R.id.btn_activity_forget_get_verify_code)
    public void clickGetVerifyCode() {
        // No empty check is made here, so an empty phone number is still sent.
        HashMap<String, Object> map = new HashMap<>();
        map.put("phone", etPhone.getText().toString().trim());
        mPresenter.getRegisterVerifyInfo(map);
    }

    /**
     * Runs for 60000 ms in total and ticks every 1000 ms. The label shows whole seconds left by
     * integer division: at 59500 ms left it shows 59.
     */
    private CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // The button stays unclickable for the whole countdown, which stops repeated code
            // requests.
            btnGetVerifyCode.setClickable(false);
            btnGetVerifyCode.setTextColor(getResources().getColor(R.color.tv_desc_color_a1a1a1));
            btnGetVerifyCode.setText("重新获取" + millisUntilFinished / 1000 + "秒");
        }

        @Override
        public void onFinish() {
            // After the countdown the button is clickable again, turns back to blue and reads
            // "重新获取" with no seconds.
            btnGetVerifyCode.setClickable(true);
            btnGetVerifyCode.setTextColor(getResources().getColor(R.color.indicator_blue));
            btnGetVerifyCode.setText("重新获取");
        }
    };

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
    }


    @Override
    public void returnVipJurisdictionInfo(BaseWordListBean bean) {

    }

    @Override
    public void returnRegisterVerifyInfo(BaseDataStringBean bean) {
        // The code is compared as the string "200". The countdown starts only on success, so a
        // failed request leaves the button clickable.
        if (bean.getCode().equals("200")) {
            timer.start();
            ToastUitl.showShort("验证码已发送");
        } else {
            ToastUitl.showShort("获取失败");
        }
    }

    @Override
    public void returnRegisterInfo(BaseDataListBean bean) {

    }

    @Override
    public void returnLoginInfo(BaseDataListBean bean) {

    }

    @Override
    public void returnUserInformationInfo(BaseDataListBean bean) {
    }

    @Override
    public void returnChangePasswordInfo(BaseDataListBean bean) {
        if (bean.getCode().equals("200")) {
            ToastUitl.showShort("修改密码成功 请重新登陆");
            //退出登陆
            MyApplication.access_token = "";
            PreferenceUtils.putString(MyApplication.context, "token", "");
            finish();
        } else {
            ToastUitl.showShort("修改失败");
        }
    }

    @Override
    public void returnQuestionInfo(BaseDataListBean bean) {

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
    public void returnLoginOffMemberInfo(BaseDataListBean bean) {

    }

    @Override
    public void returnPayStatusInfo(BaseDataListBean bean) {

    }


    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    protected void onDestroy() {
        // The timer is cancelled before super.onDestroy, so onTick and onFinish cannot touch the
        // button after the screen is destroyed.
        timer.cancel();
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_forget_password;
    }
}
