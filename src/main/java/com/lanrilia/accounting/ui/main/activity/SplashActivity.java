/*
 * Shows a full-screen launch screen with the app's name and, while it is visible, asks the
 * presenter for remote switches and the user's membership before moving on to MainActivity.
 * initView sends two requests: a pay-status request, sent only when the manifest meta-data holds a
 * channel value, and a user-information request carrying the stored token. The presenter answers
 * through returnPayStatusInfo, returnUserInformationInfo or showErrorTip. These write the ad, pay
 * and VIP flags as static fields on MyApplication. The pay-status answer and the error path are
 * the ones that start MainActivity and finish this screen, after 1500 ms when ads are off or on
 * error, and at once otherwise.
 */
package com.lanrilia.accounting.ui.main.activity;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanrilia.accounting.R;
import com.lanrilia.accounting.bean.BaseDataListBean;
import com.lanrilia.accounting.global.AppConstant;
import com.lanrilia.accounting.global.MyApplication;
import com.lanrilia.accounting.ui.main.contract.SplashContract;
import com.lanrilia.accounting.ui.main.model.SplashModel;
import com.lanrilia.accounting.ui.main.presenter.SplashPresenter;
import com.lanrilia.accounting.utils.AppUtils;
import com.lanrilia.accounting.utils.StatusBarUtil;

import java.util.HashMap;
import java.util.Map;

public class SplashActivity extends BaseActivity<SplashPresenter, SplashModel> implements SplashContract.View {

    private static final String TAG = "SplashActivity";

    /**
     * Milliseconds; in this class it is used only as the starting value of startTime.
     */
    private static final int AD_TIME_OUT = 3000;

    @BindView(R.id.rl_activity_splash_advert)
    RelativeLayout rlAdvert;
    @BindView(R.id.iv_activity_splash_advert)
    ImageView ivAdvert;
    @BindView(R.id.tv_activity_splash_next)
    TextView tvNext;
    @BindView(R.id.tv_activity_splash_app_name)
    TextView tvName;
    @BindView(R.id.tv_activity_splash_app_center_name)
    TextView tvCenterName;

    private int versionCode;
    private String versionUrl;
    private DownloadManager manager;
    private boolean mForceGoMain;
    private String versionStringContent;
    private String versionStringName;
    private int httpVersionCode = 0;
    private String must_update_version;
    private String audit_status = "pass";

    private String strMap;

    @Override
    public int getLayoutId() {
        // Besides returning the layout, this switches the window to full screen and clears its
        // background drawable.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setBackgroundDrawable(null);
        return R.layout.activity_splash;
    }

    @Override
    public void initPresenter() {
        // Hands this view and the model to the presenter; the requests made in initView go through
        // mPresenter.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        // The footer and centre labels use the package label from getAppName, which returns null
        // when the lookup fails.
        tvName.setText("Copyright © 2021 " + getAppName(this));
        tvCenterName.setText(getAppName(this));
        //获取开屏广告容器
        mSplashContainer = findViewById(R.id.splash_container);

        // Any exception here, including a bundle without meta-data, is only printed, and then no
        // pay-status request is sent.
        try {
            ApplicationInfo appInfo = this.getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            if (appInfo != null) {
                // The channel comes from manifest meta-data under the UMENG_CHANNEL key; a null
                // value skips the request entirely.
                String channel = appInfo.metaData.getString("UMENG_CHANNEL");
                if (channel != null) {
                    // Request body: the fixed app code, the channel abbreviation and the installed
                    // version code.
                    Map<String, Object> map = new HashMap<>();
                    map.put("appCode", AppConstant.APP_CODE);
                    map.put("channelAbbreviation", channel);
                    map.put("appVersionCode", AppUtils.getAppVersionCode());
                    mPresenter.getPayStatusInfo(map);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        /*
         * 获取用户信息
         * */
        strMap = "";
        // The user-information request is sent whatever happened above, keyed by the token kept in
        // MyApplication.access_token.
        Map<String, Object> map = new HashMap<>();
        map.put("app_sso_token", MyApplication.access_token);
        mPresenter.getUserInformationInfo(map);

    }

    private FrameLayout mSplashContainer;
    private final Handler handler = new Handler();
    private boolean mIsExpress = false; //是否请求模板广告
    private String mCodeId = "887432436";
    private long startTime = AD_TIME_OUT;

    /**
     * 获取传递的开屏相关信息
     */
    private void getExtraInfo() {
        Intent intent = getIntent();
        if (null == intent) {
            return;
        }
        String codeId = intent.getStringExtra("splash_rit");
        if (!TextUtils.isEmpty(codeId)) {
            mCodeId = codeId;
        }
        mIsExpress = intent.getBooleanExtra("is_express", false);
    }

    @Override
    public void returnPayStatusInfo(BaseDataListBean bean) {
        // advertisingSwitch "0" turns ads off and waits 1500 ms before starting MainActivity and
        // finishing; any other value turns ads on and moves on at once.
        if (bean.getData().getAdvertisingSwitch().equals("0")) {
            MyApplication.isOpenAd = false;
            handler.postDelayed(new Runnable() {
                public void run() {
                    jumpPage();
                    finish();
                }
            }, 1500);
        } else {
            MyApplication.isOpenAd = true;
            jumpPage();
            finish();
        }
        // paySwitch "0" gives openVip 0, and any other value gives 1.
        if (bean.getData().getPaySwitch().equals("0")) {
            MyApplication.openVip = 0;
        } else {
            MyApplication.openVip = 1;
        }
    }

    @Override
    public void returnUserInformationInfo(BaseDataListBean bean) {
        // Only a "200" code updates isVip: memberFlag 1 gives 1 and anything else gives 0; other
        // codes leave the previous value in place.
        if (bean.getCode().equals("200")) {
            if (bean.getData().getMemberFlag() == 1) {
                MyApplication.isVip = 1;
            } else {
                MyApplication.isVip = 0;
            }
        }
    }

    @Override
    public void returnSplashAdvertData(BaseDataListBean bean) {

    }

    @Override
    public void returnCommonData(BaseDataListBean bean) {

    }

    //获取app名称
    public static synchronized String getAppName(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            int labelRes = packageInfo.applicationInfo.labelRes;
            return context.getResources().getString(labelRes);
        } catch (Exception e) {
        }
        return null;
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {
        // The message is ignored; a failed request still reaches MainActivity after 1500 ms, so
        // the splash never stays on screen.
        handler.postDelayed(new Runnable() {
            public void run() {
                jumpPage();
                finish();
            }
        }, 1500);

    }

    /**
     * Only starts MainActivity; each caller calls finish itself.
     */
    private void jumpPage() {
        startActivity(new Intent(this, MainActivity.class));
    }

    @Override
    protected void onDestroy() {
        // A pending move to MainActivity is dropped once the user has left the splash.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void goToMainActivity() {
        // Starts MainActivity, empties the container found in initView, then closes this screen.
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        mSplashContainer.removeAllViews();
        finish();
    }

    private void showToast(String str) {
        ToastUitl.showShort(str);
    }
}
