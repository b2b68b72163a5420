/*
 * A feedback form where the user types a problem description and a contact email. Confirm sends
 * both, together with the app code and the current session token, through the presenter's
 * getQuestionInfo. returnQuestionInfo shows the server's message and closes the screen only on
 * success. All other contract callbacks are left empty.
 */
package com.lanrilia.accounting.ui.mine.activity;

import android.widget.EditText;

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
import com.lanrilia.accounting.utils.StatusBarUtil;

import java.util.HashMap;

public class QuestionActivity extends BaseActivity<UserPresenter, UserModel> implements UserContract.View {

    @BindView(R.id.et_activity_mine_question_desc)
    EditText etDesc;
    @BindView(R.id.et_activity_mine_question_contacts)
    EditText etContacts;

    @OnClick({R.id.iv_back})
    public void back() {
        finish();
    }

    @OnClick(R.id.btn_activity_login_confirm)
    public void clickConfirm() {
        // The only check is that the trimmed contact text contains an '@'. For example, "a@b"
        // passes, while "ab.com" shows a toast saying the email address is not well formed and
        // sends nothing. The description is not checked, so it may be sent empty.
        if (etContacts.getText().toString().trim().contains("@")){
            HashMap<String, Object> map = new HashMap<>();
            map.put("appCode", AppConstant.APP_CODE);
            // The token is read from MyApplication at click time, so a token emptied elsewhere is
            // sent as it is.
            map.put("app_sso_token", MyApplication.access_token);
            map.put("problemDescription", etDesc.getText().toString().trim());
            map.put("contactEmail", etContacts.getText().toString().trim());
            mPresenter.getQuestionInfo(map);
        } else {
            ToastUitl.showLong("邮箱地址不规范");
        }
    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void returnRegisterInfo(BaseDataListBean baseData) {

    }

    @Override
    public void returnLoginInfo(BaseDataListBean baseData) {

    }

    @Override
    public void returnUserInformationInfo(BaseDataListBean baseData) {

    }

    @Override
    public void returnLoginOffMemberInfo(BaseDataListBean baseData) {

    }

    @Override
    public void returnPayMealsInfo(BaseWordListBean baseData) {

    }

    @Override
    public void returnVipJurisdictionInfo(BaseWordListBean baseData) {

    }

    @Override
    public void returnChangePasswordInfo(BaseDataListBean baseData) {

    }

    @Override
    public void returnQuestionInfo(BaseDataListBean baseData) {
        // The server message is shown either way. Only code "200" closes the screen; on any other
        // code the user stays on the form with the input kept, ready to retry.
        if (baseData.getCode().equals("200")) {
            ToastUitl.showShort(baseData.getMsg());
            finish();
        } else {
            ToastUitl.showShort(baseData.getMsg());
        }
    }

    @Override
    public void returnRegisterVerifyInfo(BaseDataStringBean baseData) {

    }

    @Override
    public void returnPayForWxInfo(BaseDataListBean baseData) {

    }

    @Override
    public void returnPayForAliInfo(BaseDataListBean baseData) {

    }

    @Override
    public void returnPayStatusInfo(BaseDataListBean baseData) {

    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void initPresenter() {
        // Links the presenter to this view and to the model, so that the submit result reaches
        // returnQuestionInfo.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_question;
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
    }
}
