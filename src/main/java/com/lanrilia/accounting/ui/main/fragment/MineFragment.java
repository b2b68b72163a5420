/*
 * Shows the user's own page: login state, a membership row and rows that open history, favourites,
 * settings, help, contact and two web pages. onStart makes sure MyApplication.access_token holds
 * any saved token and then calls refresh. With no token, refresh shows the logged-out labels. With
 * a token, refresh asks the presenter for the user's info and, if the manifest has a channel
 * entry, for the pay status. The replies come back through returnUserInformationInfo and
 * returnPayStatusInfo, which set isVip, payStatus, MyApplication.isVip and MyApplication.openVip
 * and fill the labels. Logging out from the avatar or the name clears the token both in memory and
 * in preferences.
 */
package com.lanrilia.accounting.ui.main.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaydenxiao.common.base.BaseFragment;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanrilia.accounting.R;
import com.lanrilia.accounting.bean.BaseDataListBean;
import com.lanrilia.accounting.bean.BaseDataStringBean;
import com.lanrilia.accounting.bean.BaseWordListBean;
import com.lanrilia.accounting.global.AppConstant;
import com.lanrilia.accounting.global.MyApplication;
import com.lanrilia.accounting.ui.mine.activity.CollectMineActivity;
import com.lanrilia.accounting.ui.mine.activity.ContactActivity;
import com.lanrilia.accounting.ui.mine.activity.HistoryMineActivity;
import com.lanrilia.accounting.ui.mine.activity.LoginActivity;
import com.lanrilia.accounting.ui.mine.activity.MyVipInfoActivity;
import com.lanrilia.accounting.ui.mine.activity.PrivateFileWebActivity;
import com.lanrilia.accounting.ui.mine.activity.QuestionActivity;
import com.lanrilia.accounting.ui.mine.activity.RechargeVipActivity;
import com.lanrilia.accounting.ui.mine.activity.SystemSettingActivity;
import com.lanrilia.accounting.ui.mine.activity.UserFileWebActivity;
import com.lanrilia.accounting.ui.mine.contract.UserContract;
import com.lanrilia.accounting.ui.mine.model.UserModel;
import com.lanrilia.accounting.ui.mine.presenter.UserPresenter;
import com.lanrilia.accounting.utils.AppUtils;
import com.lanrilia.accounting.utils.DataCleanManager;
import com.lanrilia.accounting.utils.PreferenceUtils;
import com.lanrilia.accounting.widget.DialogUtil;
import com.lanrilia.accounting.widget.ImageViewPlus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

/**
 * Acts as the view for UserPresenter. All UserContract.View callbacks are implemented, but only
 * returnUserInformationInfo and returnPayStatusInfo act on their data.
 */
public class MineFragment extends BaseFragment<UserPresenter, UserModel> implements UserContract.View {
    public static final String TAG = MineFragment.class.getSimpleName();
    @BindView(R.id.ll_mine_recommend)
    LinearLayout llRecommend;
    @BindView(R.id.tv_fragment_mine_username)
    TextView tvUsername;
    @BindView(R.id.tv_fragment_mine_desc)
    TextView tvUserDesc;
    @BindView(R.id.iv_plus_fragment_mine_head_logo)
    ImageViewPlus ivHeadLogo;
    @BindView(R.id.tv_fragment_mine_version)
    TextView tvVersion;
    @BindView(R.id.ll_mine_private_vip)
    LinearLayout llVip;
    /**
     * Membership flag read by showVip. It starts at 0 and is set to 1 or 0 only by a "200"
     * user-info reply.
     */
    private int isVip;
    private String strMap;
    /**
     * Holds the advertisingSwitch from the last pay status reply. It starts as "0". Only the value
     * "1" lets returnUserInformationInfo show the expiry date.
     */
    private String payStatus = "0";

    @Override
    public void stopLoading() {

    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initView() {
        //计算缓存大小
        try {
            // The returned size is not kept, and any exception is swallowed so initView carries
            // on.
            DataCleanManager.getTotalCacheSize(getActivity());
        } catch (Exception e) {
        }
    }

    @Override
    public void initPresenter() {
        // mPresenter and mModel come from BaseFragment. The presenter calls in refresh depend on
        // this link to this view.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @OnClick(R.id.ll_mine_private_history)
    public void enterHistory() {
        startActivity(new Intent(getActivity(), HistoryMineActivity.class));
    }

    @OnClick(R.id.ll_mine_private_collect)
    public void enterCollect() {
        startActivity(new Intent(getActivity(), CollectMineActivity.class));
    }

    @OnClick(R.id.ll_mine_private_vip)
    public void showVip() {
        // The branch is chosen by token, isVip and MyApplication.getOpenVip(). With a token and
        // isVip 1, the membership info opens. With no token, login opens. With a token but no vip
        // feature, the membership info opens. Otherwise a non-member goes to recharge. Example:
        // token set, isVip 0, getOpenVip() true, so RechargeVipActivity opens.
        if (!MyApplication.access_token.equals("") && isVip == 1) {
            //会员
            startActivity(new Intent(getActivity(), MyVipInfoActivity.class));
        } else if (MyApplication.access_token.equals("")) {
            //登录
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            startActivity(intent);
        } else if (!MyApplication.getOpenVip()) {
            //无会员功能时
            Intent intent = new Intent(getActivity(), MyVipInfoActivity.class);
            startActivity(intent);
        } else {
            if (isVip == 0) {
                //非会员
                startActivity(new Intent(getActivity(), RechargeVipActivity.class));
            }
        }
    }

    @OnClick(R.id.ll_fragment_mine_system)
    public void showSystem() {
        startActivity(new Intent(getActivity(), SystemSettingActivity.class));
    }

    @OnClick(R.id.ll_mine_recommend)
    public void showQuestion() {
        startActivity(new Intent(getActivity(), QuestionActivity.class));
    }

    @OnClick(R.id.ll_mine_contact_qrcode)
    public void showContact() {
        startActivity(new Intent(getActivity(), ContactActivity.class));
    }

    @OnClick(R.id.ll_mine_private_web)
    public void enterPrivateWeb() {
        startActivity(new Intent(getActivity(), PrivateFileWebActivity.class));
    }

    @OnClick(R.id.ll_mine_user_web)
    public void enterUserWeb() {
        startActivity(new Intent(getActivity(), UserFileWebActivity.class));
    }

    @OnClick(R.id.iv_plus_fragment_mine_head_logo)
    public void enterLogin() {
        // The name label's text is the login-state marker. The exact logged-out text set by
        // refresh and by logout opens login, and any other text is treated as a logged-in user and
        // offers logout. Changing that literal in one place means changing it everywhere it is
        // compared or set.
        if (tvUsername.getText().toString().equals("立即登录")) {
            startActivity(LoginActivity.class);
            MyApplication.access_token = "";
        } else {
            // The dialog is shown before its buttons are looked up from its own content view.
            final Dialog dialogOutLogin = DialogUtil.showMineChangeOutLogin(getActivity());
            dialogOutLogin.show();
            //控制View
            TextView tvCancel = dialogOutLogin.findViewById(R.id.tv_dialog_mine_change_out_login_cancel);
            TextView tvConfirm = dialogOutLogin.findViewById(R.id.tv_dialog_mine_change_out_login_confirm);
            // Cancel only closes the dialog and leaves the token and labels as they are.
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (dialogOutLogin != null) {
                        dialogOutLogin.cancel();
                    }
                }
            });
            tvConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (dialogOutLogin != null) {
                        dialogOutLogin.cancel();
                    }
                    // The token is cleared in memory and in the "token" preference. Without the
                    // preference reset, the next onStart would restore the old token and call
                    // refresh as logged in.
                    MyApplication.access_token = "";
                    tvUsername.setText("立即登录");
                    tvUserDesc.setText("-");
                    PreferenceUtils.putString(MyApplication.context, "token", "");
                    ToastUitl.showShort("退出成功");
                }
            });
        }
    }

    @OnClick(R.id.tv_fragment_mine_username)
    public void enterLoginFromName() {
        // Same login or logout flow as enterLogin, reached by tapping the name label instead of
        // the avatar.
        if (tvUsername.getText().toString().equals("立即登录")) {
            startActivity(LoginActivity.class);
            MyApplication.access_token = "";
        } else {
            final Dialog dialogOutLogin = DialogUtil.showMineChangeOutLogin(getActivity());
            dialogOutLogin.show();
            //控制View
            TextView tvCancel = dialogOutLogin.findViewById(R.id.tv_dialog_mine_change_out_login_cancel);
            TextView tvConfirm = dialogOutLogin.findViewById(R.id.tv_dialog_mine_change_out_login_confirm);
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (dialogOutLogin != null) {
                        dialogOutLogin.cancel();
                    }
                }
            });
            tvConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (dialogOutLogin != null) {
                        dialogOutLogin.cancel();
                    }
                    MyApplication.access_token = "";
                    tvUsername.setText("立即登录");
                    tvUserDesc.setText("-");
                    PreferenceUtils.putString(MyApplication.context, "token", "");
                    ToastUitl.showShort("退出成功");
                }
            });
        }
    }

    /**
     * Without a token, it resets the labels and blanks the saved token. With one, it sends
     * app_sso_token to getUserInformationInfo. If the channel meta-data is present, it also sends
     * appCode, the channel and the version code to getPayStatusInfo. Neither request waits for the
     * other, so their replies can arrive in either order.
     */
    private void refresh() {
        if (MyApplication.access_token.equals("")) {
            tvUsername.setText("立即登录");
            tvUserDesc.setText("-");
            PreferenceUtils.putString(MyApplication.context, "token", "");
        } else {
            strMap = "";
            HashMap<String, Object> map = new HashMap<>();
            map.put("app_sso_token", MyApplication.access_token);
            mPresenter.getUserInformationInfo(map);

            strMap = "";
            try {
                // A missing package, a null metaData or a null activity all throw inside this try.
                // The catch swallows them, so only the pay-status request is skipped.
                ApplicationInfo appInfo = getActivity().getPackageManager().getApplicationInfo(getActivity().getPackageName(), PackageManager.GET_META_DATA);
                if (appInfo == null)
                    return;
                String channel = appInfo.metaData.getString("UMENG_CHANNEL");
                // Without the channel entry, payStatus, llVip visibility and MyApplication.openVip
                // keep their previous values.
                if (channel != null) {
                    HashMap<String, Object> payMap = new HashMap<>();
                    payMap.put("appCode", AppConstant.APP_CODE);
                    payMap.put("channelAbbreviation", channel);
                    payMap.put("appVersionCode", AppUtils.getAppVersionCode());
                    mPresenter.getPayStatusInfo(payMap);
                }
            } catch (Exception e) {

            }
        }
    }

    /**
     * Writes the bitmap as a PNG into the public DCIM directory and returns the path, or "" for a
     * null bitmap or a failed write. isFullpath gives a timestamped name, e.g.
     * qrcode20240101120000.png, and triggers a media scan. Otherwise it overwrites the fixed
     * qrcode.png.
     */
    public String savePic(Bitmap bitmap, boolean isFullpath) {
        if (bitmap == null) {
            return "";
        }
        Date date = new Date();
        // Locale.US keeps the 14-digit stamp in ASCII digits whatever the device locale is.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);
        String time = format.format(date);
        String filename = String.format("qrcode%s.png", time);
        String file_name = isFullpath ? filename : "qrcode.png";
        String file_path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath();
        File file = new File(file_path);
        if (!file.isDirectory()) {
            try {
                // mkdir creates only the last path segment and its result is ignored; a failed
                // write below then returns "".
                file.mkdir();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Concatenating the File uses its path string, giving the absolute DCIM path followed by
        // the file name.
        String fname = file + "/" + file_name;

        try {
            // An IOException from opening, flushing or closing the stream makes savePic return ""
            // instead of a path.
            FileOutputStream fos = new FileOutputStream(fname);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
        } catch (IOException e) {
            return "";
        }
        // Only timestamped files are announced to the media scanner. The fixed qrcode.png is
        // written without a broadcast.
        if (isFullpath) {
            Uri uri = Uri.fromFile(new File(fname));
            getActivity().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
        }
        return fname;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs each time the fragment starts. A token already in memory is used as is. Otherwise
        // the stored "token" preference is copied into memory first. With neither, refresh takes
        // its logged-out branch.
        if (!MyApplication.access_token.equals("")) {
            refresh();
        } else {
            if (!PreferenceUtils.getString(MyApplication.context, "token", "").equals("")) {
                MyApplication.access_token = PreferenceUtils.getString(MyApplication.context, "token", "");
                refresh();
            } else {
                refresh();
                MyApplication.access_token = "";
                tvUsername.setText("立即登录");
                tvUserDesc.setText("-");
            }
        }
    }

    @Override
    public void returnRegisterVerifyInfo(BaseDataStringBean baseDataStringBean) {

    }

    @Override
    public void returnLoginInfo(BaseDataListBean baseDataListBean) {
    }

    @Override
    public void returnRegisterInfo(BaseDataListBean baseDataListBean) {

    }

    @Override
    public void returnChangePasswordInfo(BaseDataListBean baseDataListBean) {

    }

    @Override
    public void returnUserInformationInfo(BaseDataListBean baseDataListBean) {
        // Code "500" clears the token, and refresh then clears the stored preference and shows
        // the logged-out labels. Codes other than "200" and "500" leave isVip unchanged.
        if (baseDataListBean.getCode().equals("500")) {
            MyApplication.access_token = "";
            refresh();
        } else if (baseDataListBean.getCode().equals("200")) {
            // A memberFlag of 1 gives 1, and any other flag gives 0. The fragment flag and the
            // MyApplication flag are set together, so they agree after each "200" reply.
            if (baseDataListBean.getData().getMemberFlag() == 1) {
                MyApplication.isVip = 1;
                isVip = 1;
            } else {
                MyApplication.isVip = 0;
                isVip = 0;
            }
        }
        try {
            // If getData() or one of its getters throws, the catch keeps whatever text the labels
            // already had, such as the logged-out labels refresh just set.
            if (baseDataListBean.getData().getPhonenumber() != null) {
                tvUsername.setText(baseDataListBean.getData().getPhonenumber());
                // The expiry date needs both a non-null expiry and payStatus "1" at the moment
                // this reply arrives. Example: phone and expiry present but payStatus still "0",
                // so the name shows the phone and the description keeps its old text.
                if ((baseDataListBean.getData().getVipExpirationTime() != null) && payStatus.equals("1")) {
                    tvUsername.setText(baseDataListBean.getData().getPhonenumber());
                    tvUserDesc.setText("会员到期时间：" + baseDataListBean.getData().getVipExpirationTime());
                }
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void returnQuestionInfo(BaseDataListBean baseDataListBean) {

    }

    @Override
    public void returnVipJurisdictionInfo(BaseWordListBean baseWordListBean) {

    }

    @Override
    public void returnPayMealsInfo(BaseWordListBean baseWordListBean) {

    }

    @Override
    public void returnPayForWxInfo(BaseDataListBean baseDataListBean) {

    }

    @Override
    public void returnPayForAliInfo(BaseDataListBean baseDataListBean) {

    }

    @Override
    public void returnPayStatusInfo(BaseDataListBean baseDataListBean) {
        // A paySwitch of "0" hides the membership row and sets openVip to 0. Any other value shows
        // the row and sets openVip to 1. In both cases payStatus takes advertisingSwitch. Example:
        // paySwitch "1", advertisingSwitch "1", so the row is visible and the expiry text becomes
        // possible.
        if (baseDataListBean.getData().getPaySwitch().equals("0")) {
            //隐藏充值
            payStatus = baseDataListBean.getData().getAdvertisingSwitch();
            MyApplication.openVip = 0;
            llVip.setVisibility(View.GONE);
        } else {
            payStatus = baseDataListBean.getData().getAdvertisingSwitch();
            llVip.setVisibility(View.VISIBLE);
            MyApplication.openVip = 1;
        }
    }

    @Override
    public void returnLoginOffMemberInfo(BaseDataListBean baseDataListBean) {

    }
}
