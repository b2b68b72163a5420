/*
 * Settings screen that shows the app version and lets a user log out or cancel their account.
 * Logging out happens only on the device: a confirmation dialog clears the in-memory access token
 * and the stored "token" preference, then closes the screen. Account cancellation sends the token,
 * the app code and the saved phone number through the presenter. The result comes back in
 * returnLoginOffMemberInfo, which clears the same two token stores only when the code is "200".
 * Most other callbacks from the shared user contract do nothing here.
 */
package com.lanrilia.accounting.ui.mine.activity;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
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
import com.lanrilia.accounting.utils.AppUtils;
import com.lanrilia.accounting.utils.PreferenceUtils;
import com.lanrilia.accounting.utils.StatusBarUtil;
import com.lanrilia.accounting.widget.DialogUtil;

import java.util.HashMap;

public class SystemSettingActivity extends BaseActivity<UserPresenter, UserModel> implements UserContract.View{

    @BindView(R.id.tv_activity_set_delete_user)
    TextView tvDelete;
    @BindView(R.id.btn_activity_set_out_login)
    Button btnOutLogin;
    @BindView(R.id.tv_fragment_mine_version)
    TextView tvVersion;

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
    public void returnRegisterVerifyInfo(BaseDataStringBean data) {

    }

    @Override
    public void returnRegisterInfo(BaseDataListBean data) {

    }

    @Override
    public void returnLoginInfo(BaseDataListBean data) {

    }

    @Override
    public void returnQuestionInfo(BaseDataListBean data) {

    }

    @Override
    public void initPresenter() {
        // Hands this activity and the model to the presenter, and the cancellation request in
        // outOffLogin goes through that presenter.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        tvVersion.setText(AppUtils.getAppVersionName());
        // An empty token means no session, so the logout button is removed from the layout
        // entirely (GONE, not just invisible). The cancel-account entry stays visible and checks
        // the token itself when tapped.
        if (MyApplication.access_token.equals("")){
            btnOutLogin.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void returnChangePasswordInfo(BaseDataListBean data) {

    }

    @Override
    public void returnUserInformationInfo(BaseDataListBean data) {

    }

    @Override
    public void returnVipJurisdictionInfo(BaseWordListBean data) {

    }

    @Override
    public void returnPayMealsInfo(BaseWordListBean data) {

    }

    @Override
    public void returnPayStatusInfo(BaseDataListBean data) {

    }

    @Override
    public void returnPayForAliInfo(BaseDataListBean data) {

    }

    @Override
    public void returnPayForWxInfo(BaseDataListBean data) {

    }

    @Override
    public void returnLoginOffMemberInfo(BaseDataListBean data) {
        // The code is compared as a string, so only exactly "200" counts as success. On success
        // both the static token and the persisted "token" preference are blanked so neither copy
        // keeps the session, then the server message is shown and the screen closes.
        if (data.getCode().equals("200")){
            MyApplication.access_token = "";
            PreferenceUtils.putString(MyApplication.context, "token", "");
            ToastUitl.showShort(data.getMsg());
            finish();
        }else {
            // Any other code shows the server message with a failure suffix appended, and the
            // screen stays open.
            ToastUitl.showShort(data.getMsg()+"注销失败");
        }
    }


    @OnClick(R.id.iv_activity_login_back)
    public void back(){
        finish();
    }

    @OnClick(R.id.btn_activity_set_out_login)
    public void enterLogin(){
        // The cancel and confirm views are looked up inside the dialog's own layout, so both ids
        // must exist there for the listeners below to attach. The account-cancellation dialog uses
        // the same two ids.
        final Dialog dialogOutLogin = DialogUtil.showMineChangeOutLogin(this);
        dialogOutLogin.show();
        TextView view = dialogOutLogin.findViewById(R.id.tv_dialog_mine_change_out_login_cancel);
        TextView confirmView = dialogOutLogin.findViewById(R.id.tv_dialog_mine_change_out_login_confirm);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogOutLogin != null){
                    dialogOutLogin.cancel();
                }
            }
        });
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogOutLogin != null){
                    dialogOutLogin.cancel();
                }
                // Logout clears the same two token stores as a successful cancellation but sends
                // no server request, so it completes locally every time the confirm view is
                // tapped.
                MyApplication.access_token = "";
                PreferenceUtils.putString(MyApplication.context, "token", "");
                ToastUitl.showShort("退出成功");
                finish();
            }
        });
    }

    @OnClick(R.id.tv_activity_set_delete_user)
    public void outOffLogin(){
        // Without a token there is nothing to send, so the user is told to log in instead of being
        // shown the confirmation dialog.
        if (MyApplication.access_token.equals("")){
            ToastUitl.showShort("获取不到用户信息，请先登录");
        }else {
            final Dialog dialogOutLogin = DialogUtil.showMineChangeOutLoginOffAllUser(this);
            dialogOutLogin.show();
            TextView view = dialogOutLogin.findViewById(R.id.tv_dialog_mine_change_out_login_cancel);
            TextView confirmView = dialogOutLogin.findViewById(R.id.tv_dialog_mine_change_out_login_confirm);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dialogOutLogin != null){
                        dialogOutLogin.cancel();
                    }
                }
            });
            confirmView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dialogOutLogin != null){
                        dialogOutLogin.cancel();
                    }
                    // The request carries the current token under "app_sso_token", the app code,
                    // and the phone number saved under the "username" preference, which falls back
                    // to an empty string if none was stored. The dialog closes at once, and the
                    // outcome arrives later in returnLoginOffMemberInfo.
                    HashMap<String, Object> map  = new HashMap<>();
                    map.put("app_sso_token", MyApplication.access_token);
                    map.put("appCode", AppConstant.APP_CODE);
                    map.put("phonenumber", PreferenceUtils.getString(MyApplication.context,"username", ""));
                    mPresenter.getLoginOffMemberInfo(map);
                }
            });
        }
    }
}
