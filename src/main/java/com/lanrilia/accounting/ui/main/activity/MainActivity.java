/*
 * Builds the app's main screen: one frame whose content is switched among five fragments by a
 * bottom bar of five tabs. Each tab handler sets the status bar, swaps the fragment, and recolors
 * every tab icon and label. On creation it opens the home tab, asks for storage and phone-state
 * permissions, shows a one-time consent dialog with links to the two agreement pages, and, when
 * the manifest carries a channel value, sends an install report and an update query through the
 * presenter. The update reply opens a download dialog when the server's version code is higher
 * than the installed one. Fragments are hidden rather than removed, so each keeps its state, and
 * mCurrentFragment records which one is visible.
 */
package com.lanrilia.accounting.ui.main.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Environment;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.azhon.appupdate.manager.DownloadManager;
import com.bumptech.glide.request.RequestOptions;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanrilia.accounting.R;
import com.lanrilia.accounting.bean.BaseDataListBean;
import com.lanrilia.accounting.bean.BaseWordListBean;
import com.lanrilia.accounting.global.AppConstant;
import com.lanrilia.accounting.global.MyApplication;
import com.lanrilia.accounting.ui.main.contract.HomeContract;
import com.lanrilia.accounting.ui.main.fragment.CenterFragment;
import com.lanrilia.accounting.ui.main.fragment.HomeFragment;
import com.lanrilia.accounting.ui.main.fragment.MineFragment;
import com.lanrilia.accounting.ui.main.fragment.PkFragment;
import com.lanrilia.accounting.ui.main.fragment.WebListFragment;
import com.lanrilia.accounting.ui.main.model.HomeModel;
import com.lanrilia.accounting.ui.main.presenter.HomePresenter;
import com.lanrilia.accounting.ui.mine.activity.PrivateFileWebActivity;
import com.lanrilia.accounting.ui.mine.activity.UserFileWebActivity;
import com.lanrilia.accounting.utils.AppUtils;
import com.lanrilia.accounting.utils.DeviceIdUtil;
import com.lanrilia.accounting.utils.MyUtils;
import com.lanrilia.accounting.utils.PreferenceUtils;
import com.lanrilia.accounting.utils.ScreenUtils;
import com.lanrilia.accounting.utils.StatusBarUtil;
import com.lanrilia.accounting.widget.DialogUtil;
import com.lanrilia.accounting.widget.dialog.CustomDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements HomeContract.View, whose callbacks below receive the presenter's replies to the two
 * requests made in initView.
 */
public class MainActivity extends BaseActivity<HomePresenter, HomeModel> implements HomeContract.View {


    /**
     * Container that every tab fragment is added into; the handlers pass its id, R.id.fl_root, to
     * changeFunctionFragment.
     */
    @BindView(R.id.fl_root)
    FrameLayout flRoot;
    @BindView(R.id.tv_main_menu_one)
    TextView tvHome;
    @BindView(R.id.tv_main_menu_data)
    TextView tvData;
    @BindView(R.id.tv_main_menu_market)
    TextView tvMarket;
    @BindView(R.id.tv_main_menu_three)
    TextView tvMine;
    @BindView(R.id.tv_main_menu_pk)
    TextView tvPk;
    @BindView(R.id.iv_main_menu_one)
    ImageView ivHome;
    @BindView(R.id.iv_main_menu_data)
    ImageView ivData;
    @BindView(R.id.iv_main_menu_market)
    ImageView ivMarket;
    @BindView(R.id.iv_main_menu_three)
    ImageView ivMine;
    @BindView(R.id.iv_main_menu_pk)
    ImageView ivPk;


    @BindView(R.id.rl_main_menu_one)
    RelativeLayout rlOne;
    @BindView(R.id.rl_main_menu_data)
    RelativeLayout rlData;
    @BindView(R.id.rl_main_menu_market)
    RelativeLayout rlMarket;
    @BindView(R.id.rl_main_menu_three)
    RelativeLayout rlThree;
    @BindView(R.id.rl_main_menu_pk)
    RelativeLayout rlPk;

    /**
     * Fragment now shown in fl_root, or null before the first switch; it is the one hidden when
     * another tab is chosen.
     */
    private Fragment mCurrentFragment;

    /**
     * Kept as fields so the click listeners can cancel them and onDestroy can release them.
     */
    private Dialog dialogPrivate;
    private Dialog dialogNoPrivate;


    RequestOptions options = new RequestOptions().
            skipMemoryCache(false).
            dontAnimate().
            placeholder(R.color.alpha_color).
            fitCenter();

    private long lastClickTime;
    private static final double DOUBLE_TIME = 500;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initPresenter() {
        // Gives the presenter this view and the model; initView calls mPresenter for the report
        // and update requests, so those calls rely on this binding.
        mPresenter.setVM(this, mModel);
    }


    @Override
    public void initView() {

        // Starts on the home tab, using the same white status-bar mode that the home, pk and
        // market tabs use.
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);


        changeFunctionFragment(HomeFragment.TAG, R.id.fl_root);
        selectHomeIcon();

        // One request for both: a second request while the first is pending would be dropped.
        List<String> permissions = new ArrayList<>();
        // Permissions already granted are left out, so when both are granted no request is made at
        // all.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.READ_PHONE_STATE);
        }
        if (!permissions.isEmpty()) {
            // Request code 1 tags this request in the permission result callback.
            ActivityCompat.requestPermissions((Activity) mContext, permissions.toArray(new String[0]), 1);
        }


        // Any exception while building the consent dialog is caught and ignored, so the report and
        // update steps below still run.
        try {
            //判断如果是第一次进入该页面,提示用户协议

            if (!PreferenceUtils.getBoolean(MyApplication.context, "frist_enter_main_private_agree", false)) {
                dialogPrivate = DialogUtil.showFirstPrivateTip(this);
                dialogPrivate.show();
                TextView tv_dialog_main_first_tip_desc = dialogPrivate.findViewById(R.id.tv_dialog_main_first_tip_desc);
                TextView tv_dialog_main_first_like_tip_cancel = dialogPrivate.findViewById(R.id.tv_dialog_main_first_like_tip_cancel);
                TextView tv_dialog_main_first_like_tip_confirm = dialogPrivate.findViewById(R.id.tv_dialog_main_first_like_tip_confirm);

                // On API 24 and later the fromHtml overload that takes a flag is used; older
                // versions use the one-argument form. In both, "\n" is plain whitespace and only
                // <br> starts a new line.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    tv_dialog_main_first_tip_desc.setText(Html.fromHtml("我们非常重视您的个人信息和隐私保护。请务必审慎阅读<font color='#cc2929'>《用户协议》</font>的各项条款。\n" +
                            "我们需要向您收集相应的个人信息，包括但不限于设备信息、操作日志等。<br>\n" +
                            "如您同意并接受<font color='#cc2929'>《隐私政策》</font>的全部条款，请点击“同意并继续”开始接受我们的服务。如您有任何疑问，可通过人用户中心与我们联系。", Html.FROM_HTML_MODE_LEGACY));
                } else {
                    tv_dialog_main_first_tip_desc.setText(Html.fromHtml("我们非常重视您的个人信息和隐私保护。请务必审慎阅读<font color='#cc2929'>《用户协议》</font>的各项条款。\n" +
                            "我们需要向您收集相应的个人信息，包括但不限于设备信息、操作日志等。<br>\n" +
                            "如您同意并接受<font color='#cc2929'>《隐私政策》</font>的全部条款，请点击“同意并继续”开始接受我们的服务。如您有任何疑问，可通过人用户中心与我们联系。"));
                }


                // Offsets are searched in the rendered plain text, after the HTML tags are gone.
                // Each title, brackets included, is six characters long, hence the +6 span ends;
                // for example, a title found at index 20 gets a span covering 20 to 26.
                int indexUser = tv_dialog_main_first_tip_desc.getText().toString().indexOf("《用户协议》", 0);
                int indexPrivate = tv_dialog_main_first_tip_desc.getText().toString().indexOf("《隐私政策》", 0);
                SpannableString spannable = new SpannableString(tv_dialog_main_first_tip_desc.getText().toString());
                spannable.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        startActivity(new Intent(MainActivity.this, UserFileWebActivity.class));
                    }
                }, indexUser, indexUser + 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                spannable.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        startActivity(new Intent(MainActivity.this, PrivateFileWebActivity.class));
                    }
                }, indexPrivate, indexPrivate + 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                tv_dialog_main_first_tip_desc.setText(spannable);
                // LinkMovementMethod makes the TextView pass taps to the ClickableSpans; without
                // it, tapping the titles would open nothing.
                tv_dialog_main_first_tip_desc.setMovementMethod(LinkMovementMethod.getInstance());


                // Declining does not close the app yet; it swaps to a second dialog that offers a
                // last chance to agree.
                tv_dialog_main_first_like_tip_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (dialogPrivate != null) {
                            dialogPrivate.cancel();
                        }
                        showRejectDialog();
                    }
                });

                // Agreeing stores the flag, so later creations skip the consent dialog.
                tv_dialog_main_first_like_tip_confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PreferenceUtils.putBoolean(MyApplication.context, "frist_enter_main_private_agree", true);
                        if (dialogPrivate != null) {
                            dialogPrivate.cancel();
                        }
                    }
                });
            }


        } catch (Exception ex) {

        }


        // Reads the channel from the app's manifest meta-data. An absent value skips both
        // requests, and any exception, such as a missing meta-data bundle, is swallowed.
        try {
            //报送
            ApplicationInfo info = this.getPackageManager()
                    .getApplicationInfo(this.getPackageName(),
                            PackageManager.GET_META_DATA);
            if (info == null) {
                // This return leaves initView, but since this is the last step nothing else is
                // skipped.
                return;
            }
            String channel = info.metaData.getString("UMENG_CHANNEL");
            if (channel != null) {

                // Install report fields are the app code, the channel, a fixed advertising
                // abbreviation, the version code and name, and the device id.
                Map<String, Object> params = new HashMap<>();
                params.put("appCode", AppConstant.APP_CODE);
                params.put("channelAbbreviation", channel);
                params.put("advertisingAbbreviation", "chuanshanjia");
                params.put("appVersionCode", AppUtils.getAppVersionCode());
                params.put("versionName", AppUtils.getAppVersionName());
                params.put("deviceUniqueCode", DeviceIdUtil.getDeviceId(this));
                // The phone number is added only when a non-empty username is stored; an empty
                // string means none is stored.
                if (!PreferenceUtils.getString(MyApplication.context, "username", "").equals("")) {
                    params.put("phonenumber", PreferenceUtils.getString(MyApplication.context, "username", ""));
                }


                mPresenter.putApplicationInfo(params);

                //版本更新
                Map<String, Object> updateParams = new HashMap<>();
                updateParams.put("appCode", AppConstant.APP_CODE);
                updateParams.put("channelAbbreviation", channel);
                mPresenter.getAppUpdateInfo(updateParams);
            }

        } catch (Exception e) {

        }


    }


    /**
     * Second step after declining consent. "Confirm" stores the same agreement flag as the first
     * dialog and closes; "cancel" finishes this activity.
     */
    private void showRejectDialog() {
        dialogNoPrivate = DialogUtil.showFirstPrivateNoAgreeTip(this);
        dialogNoPrivate.show();
        TextView tv_dialog_main_first_like_reject_tip_cancel = dialogNoPrivate.findViewById(R.id.tv_dialog_main_first_like_reject_tip_cancel);
        TextView tv_dialog_main_first_like_reject_tip_confirm = dialogNoPrivate.findViewById(R.id.tv_dialog_main_first_like_reject_tip_confirm);

        // Finishing leaves the flag unset, so the consent dialog appears again the next time this
        // activity is created.
        tv_dialog_main_first_like_reject_tip_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //暂不使用
                finish();
            }
        });

        tv_dialog_main_first_like_reject_tip_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PreferenceUtils.putBoolean(MyApplication.context, "frist_enter_main_private_agree", true);
                if (dialogNoPrivate != null) {
                    dialogNoPrivate.cancel();
                }
            }
        });

    }

    /**
     * The reply to the install report is ignored.
     */
    @Override
    public void returnApplicationInfo(BaseWordListBean bean) {

    }

    @Override
    public void returnAppUpdateInfo(BaseDataListBean bean) {
        // Only a "200" code is handled, so any other code shows no dialog. A null name,
        // description or URL leaves that field's previous value in place.
        if(bean.getCode().equals("200")){
            if (bean.getData().getAppDescription() != null) {
                versionStringContent = bean.getData().getAppDescription();
            }
            if (bean.getData().getAppVersionName() != null) {
                versionStringName = bean.getData().getAppVersionName();
            }
            if (bean.getData().getAppDownloadUrl() != null) {
                versionUrl = bean.getData().getAppDownloadUrl();
            }
            // Compares the server's version code with the installed one from
            // MyUtils.getPackageCode. For example, server 12 against installed 11 opens the
            // dialog, while 11 or lower does nothing.
            versionCode = bean.getData().getAppVersionCode();
            int newVersionCode = MyUtils.getPackageCode(this);
            if (versionCode > newVersionCode) {// 需要更新app

                // Width is two thirds of the screen using integer math, so 1080 px gives 1080 / 3
                // * 2 = 720. Height is the full screen height, and touches outside the dialog do
                // not close it.
                dialogUpdate = new CustomDialog.Builder(this)
                        .style(R.style.dialog_custom)
                        .widthpx(ScreenUtils.getScreenWidth(this) / 3 * 2)
                        .cancelTouchout(false)
                        .view(R.layout.dialog_mine_update)
                        .heightpx(ScreenUtils.getScreenHeight(this))
                        .addViewOnclick(R.id.btn_dialog_activity_mine_version_cancel, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {//取消
                                dismissDialogAll();
                            }
                        })
                        .addViewOnclick(R.id.btn_dialog_activity_mine_version_confirm, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {//确定
                                // Downloads versionUrl as appupdate.apk into the "voice" folder of
                                // external storage. Any exception shows a failure toast instead,
                                // and the dialog closes in both cases.
                                try {
                                    manager = DownloadManager.getInstance(MainActivity.this);
                                    manager.setApkName("appupdate.apk")
                                            .setApkUrl(versionUrl)
                                            .setDownloadPath(Environment.getExternalStorageDirectory() + "/voice")
                                            .setSmallIcon(R.drawable.icon_logo)
                                            .download();
                                } catch (Exception ex) {

                                    ToastUitl.showShort("下载失败");
                                }
                                dismissDialogAll();
                            }
                        })
                        .build();
                dialogUpdate.show();

                // Filled in after show(), with fixed prefixes before the version name and the
                // change notes.
                TextView tv_dialog_activity_mine_version_name = dialogUpdate.findViewById(R.id.tv_dialog_activity_mine_version_name);
                TextView tv_dialog_activity_mine_version_desc = dialogUpdate.findViewById(R.id.tv_dialog_activity_mine_version_desc);

                tv_dialog_activity_mine_version_name.setText("版本号：" + versionStringName);
                tv_dialog_activity_mine_version_desc.setText("更新内容：" + versionStringContent);

            }
        }
    }

    /**
     * Presenter errors and loading states are not shown on this screen.
     */
    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }


    private MediaPlayer mediaPlayer;

    /**
     * Cancels any open dialog before super.onDestroy so that no dialog window outlives the
     * activity; the consent dialog fields are also cleared.
     */
    @Override
    protected void onDestroy() {

        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
        }

        if (dialogPrivate != null) {
            dialogPrivate.cancel();
            dialogPrivate = null;
        }

        if (dialogNoPrivate != null) {
            dialogNoPrivate.cancel();
            dialogNoPrivate = null;
        }
        dismissDialogAll();

        super.onDestroy();


    }

    /**
     * Values from the latest update reply, kept so the confirm listener can read versionUrl after
     * the dialog is built.
     */
    private DownloadManager manager;
    private int versionCode;
    private String versionUrl;
    private String versionStringName;
    private String versionStringContent;

    /**
     * The update dialog; dismissDialogAll closes it from either button and from onDestroy.
     */
    private CustomDialog dialogUpdate;


    private void dismissDialogAll() {
        if (dialogUpdate != null) {
            dialogUpdate.dismiss();
        }
    }

    private void dismissDialog() {
        if (customDialogNotification != null) {
            customDialogNotification.dismiss();
            customDialogNotification = null;
        }

    }

    private CustomDialog customDialogNotification;

    /**
     * Home tab shows HomeFragment with the white status-bar mode.
     */
    @OnClick(R.id.rl_main_menu_one)
    public void changeHomeIcon() {

        StatusBarUtil.setStatusBarMode(this, true, R.color.white);

        changeFunctionFragment(HomeFragment.TAG, R.id.fl_root);
        selectHomeIcon();
    }

    /**
     * The pk tab shows CenterFragment, not PkFragment; clickCenter also routes here.
     */
    @OnClick(R.id.rl_main_menu_pk)
    public void changePKIcon() {

        StatusBarUtil.setStatusBarMode(this, true, R.color.white);

        changeFunctionFragment(CenterFragment.TAG, R.id.fl_root);
        selectPkIcon();
    }

    /**
     * Each select method gives one of the five tabs its "press" icon and main_color label, and
     * gives the other four "normal" icons and tv_title_color labels.
     */
    private void selectPkIcon() {
        ivHome.setImageResource(R.drawable.icon_main_home_normal);
        ivData.setImageResource(R.drawable.icon_main_information_normal);
        ivMine.setImageResource(R.drawable.icon_main_mine_normal);
        ivMarket.setImageResource(R.drawable.icon_main_market_normal);


        tvMarket.setTextColor(getResources().getColor(R.color.tv_title_color));
        tvHome.setTextColor(getResources().getColor(R.color.tv_title_color));
        tvData.setTextColor(getResources().getColor(R.color.tv_title_color));
        tvMine.setTextColor(getResources().getColor(R.color.tv_title_color));

        ivPk.setImageResource(R.drawable.icon_main_pk_press);
        tvPk.setTextColor(getResources().getColor(R.color.main_color));
    }

    private void selectHomeIcon() {
        ivHome.setImageResource(R.drawable.icon_main_home_press);
        ivData.setImageResource(R.drawable.icon_main_information_normal);
        ivMine.setImageResource(R.drawable.icon_main_mine_normal);
        ivMarket.setImageResource(R.drawable.icon_main_market_normal);


        tvMarket.setTextColor(getResources().getColor(R.color.tv_title_color));
        tvHome.setTextColor(getResources().getColor(R.color.main_color));
        tvData.setTextColor(getResources().getColor(R.color.tv_title_color));
        tvMine.setTextColor(getResources().getColor(R.color.tv_title_color));

        ivPk.setImageResource(R.drawable.icon_main_pk_normal);
        tvPk.setTextColor(getResources().getColor(R.color.tv_title_color));
    }

    /**
     * The data tab shows PkFragment with a translucent status bar, as the mine tab does.
     */
    @OnClick(R.id.rl_main_menu_data)
    public void changeDataIcon() {

        StatusBarUtil.setTranslucentStatus(this);

        changeFunctionFragment(PkFragment.TAG, R.id.fl_root);
        selectDataIcon();
    }

    private void selectDataIcon() {
        ivHome.setImageResource(R.drawable.icon_main_home_normal);
        ivData.setImageResource(R.drawable.icon_main_information_press);
        ivMine.setImageResource(R.drawable.icon_main_mine_normal);
        ivMarket.setImageResource(R.drawable.icon_main_market_normal);


        tvMarket.setTextColor(getResources().getColor(R.color.tv_title_color));
        tvHome.setTextColor(getResources().getColor(R.color.tv_title_color));
        tvData.setTextColor(getResources().getColor(R.color.main_color));
        tvMine.setTextColor(getResources().getColor(R.color.tv_title_color));

        ivPk.setImageResource(R.drawable.icon_main_pk_normal);
        tvPk.setTextColor(getResources().getColor(R.color.tv_title_color));
    }

    /**
     * The market tab shows WebListFragment with the white status-bar mode.
     */
    @OnClick(R.id.rl_main_menu_market)
    public void changeMarketIcon() {

        StatusBarUtil.setStatusBarMode(this, true, R.color.white);

        changeFunctionFragment(WebListFragment.TAG, R.id.fl_root);
        selectMarketIcon();
    }

    private void selectMarketIcon() {
        ivHome.setImageResource(R.drawable.icon_main_home_normal);
        ivMarket.setImageResource(R.drawable.icon_main_market_press);
        ivData.setImageResource(R.drawable.icon_main_information_normal);
        ivMine.setImageResource(R.drawable.icon_main_mine_normal);

        tvHome.setTextColor(getResources().getColor(R.color.tv_title_color));
        tvMarket.setTextColor(getResources().getColor(R.color.main_color));
        tvData.setTextColor(getResources().getColor(R.color.tv_title_color));
        tvMine.setTextColor(getResources().getColor(R.color.tv_title_color));

        ivPk.setImageResource(R.drawable.icon_main_pk_normal);
        tvPk.setTextColor(getResources().getColor(R.color.tv_title_color));
    }

    private void selectAlarmIcon() {
        ivHome.setImageResource(R.drawable.icon_main_home_normal);
        ivMarket.setImageResource(R.drawable.icon_main_market_normal);

        tvMarket.setTextColor(getResources().getColor(R.color.tv_title_color));

        ivData.setImageResource(R.drawable.icon_main_information_normal);
        ivMine.setImageResource(R.drawable.icon_main_mine_normal);

        tvHome.setTextColor(getResources().getColor(R.color.tv_title_color));
        tvMarket.setTextColor(getResources().getColor(R.color.tv_title_color));
        tvData.setTextColor(getResources().getColor(R.color.tv_title_color));
        tvMine.setTextColor(getResources().getColor(R.color.tv_title_color));
    }

    /**
     * The mine tab shows MineFragment with a translucent status bar.
     */
    @OnClick(R.id.rl_main_menu_three)
    public void changeMineIcon() {

        StatusBarUtil.setTranslucentStatus(this);

        changeFunctionFragment(MineFragment.TAG, R.id.fl_root);
        selectMineIcon();
    }

    private void selectMineIcon() {
        ivHome.setImageResource(R.drawable.icon_main_home_normal);
        ivData.setImageResource(R.drawable.icon_main_information_normal);
        ivMine.setImageResource(R.drawable.icon_main_mine_press);
        ivMarket.setImageResource(R.drawable.icon_main_market_normal);

        tvMarket.setTextColor(getResources().getColor(R.color.tv_title_color));
        tvHome.setTextColor(getResources().getColor(R.color.tv_title_color));
        tvData.setTextColor(getResources().getColor(R.color.tv_title_color));
        tvMine.setTextColor(getResources().getColor(R.color.main_color));

        ivPk.setImageResource(R.drawable.icon_main_pk_normal);
        tvPk.setTextColor(getResources().getColor(R.color.tv_title_color));
    }

    /**
     * Shows the fragment for tag in contentFrameId and hides the previous one, adding a new
     * instance only the first time a tag is used. Going home → mine → home therefore adds
     * HomeFragment, then adds MineFragment and hides home, then hides mine and shows the existing
     * HomeFragment.
     */
    public void changeFunctionFragment(String tag, int contentFrameId) {
        // No transaction is started once the activity is finishing.
        if (isFinishing()) {
            return;
        }
        // A fragment manager lookup by tag finds an instance added by an earlier switch, so each
        // tab reuses its first instance.
        Fragment currentFragment = getSupportFragmentManager().findFragmentByTag(tag);
        if (currentFragment == null) {
            Fragment dataFragment = getFragmentByTag(tag);

            if (dataFragment == null) {
                throw new NullPointerException("you should create a new Fragment by Tag " +
                        tag);
            }

            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.add(contentFrameId, dataFragment, tag);
            if (mCurrentFragment != null) {
                ft.hide(mCurrentFragment);
            }
            // commitAllowingStateLoss lets the switch run even after state is saved, at the cost
            // that this change may be absent if the activity is restored. mCurrentFragment is
            // updated at once even though the commit runs later.
            ft.commitAllowingStateLoss();
            mCurrentFragment = dataFragment;
        } else {
            // Choosing the tab that is already visible does nothing.
            if (mCurrentFragment == currentFragment) {
                return;
            }
            if (!currentFragment.isAdded()) {
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                if (mCurrentFragment != null) {
                    ft.hide(mCurrentFragment);
                }
                ft.add(contentFrameId, currentFragment, tag);
                ft.commitAllowingStateLoss();
                mCurrentFragment = currentFragment;
            } else {
                // Within this one transaction, the target ends up shown and the previous fragment
                // hidden.
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                if (mCurrentFragment != null) {
                    ft.hide(mCurrentFragment);
                }
                ft.hide(currentFragment);
                ft.show(currentFragment).commitAllowingStateLoss();
                mCurrentFragment = currentFragment;
            }
        }
    }

    /**
     * Maps each of the five tags to a new fragment; any other tag gets a MineFragment, so the
     * caller always receives a non-null instance.
     */
    private Fragment getFragmentByTag(String tag) {

        if (HomeFragment.TAG.equals(tag)) {
            return new HomeFragment();
        }
        if (WebListFragment.TAG.equals(tag)) {
            return new WebListFragment();
        }
        if (PkFragment.TAG.equals(tag)) {
            return new PkFragment();
        }
        if (MineFragment.TAG.equals(tag)) {
            return new MineFragment();
        }
        if (CenterFragment.TAG.equals(tag)) {
            return new CenterFragment();
        }
        return new MineFragment();
    }


    private void refresh() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back sends the whole task to the background instead of finishing, so this activity and
        // its fragments survive and initView does not run again on return.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            moveTaskToBack(true);// 表示按返回键时的操作
            return true;// 已处理
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }




    public interface OnClickActivityHomeListener {
        void refreshHome();
    }


    private OnClickActivityHomeListener mOnClickActivityHomeListener;

    public interface OnClickActivityAlarmListener {
        void refreshAlarm();
    }


    private OnClickActivityAlarmListener mOnClickActivityAlarmListener;

    public interface OnClickActivityDataListener {
        void refreshData();
    }


    private OnClickActivityDataListener mOnClickActivityDataListener;

    public interface OnClickActivityMarketListener {
        void refreshMarket();
    }


    private OnClickActivityMarketListener mOnClickActivityMarketListener;


    /**
     * Public entry point that performs the same switch as tapping the pk tab.
     */
    public void clickCenter() {
        changePKIcon();
    }

}
