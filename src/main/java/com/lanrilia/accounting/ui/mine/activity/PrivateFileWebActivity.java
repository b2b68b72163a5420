/*
 * Shows the privacy policy page bundled as an asset in a WebView, with a back icon that closes the
 * screen.
 */
package com.lanrilia.accounting.ui.mine.activity;

import android.webkit.WebView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaydenxiao.common.base.BaseActivity;
import com.lanrilia.accounting.R;
import com.lanrilia.accounting.utils.StatusBarUtil;

/**
 * 隐私政策页面
 */
public class PrivateFileWebActivity extends BaseActivity {

    @BindView(R.id.webview_activity_mine_private)
    WebView wbPrivate;

    @OnClick(R.id.iv_activity_login_back)
    public void back() {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_private_file_web;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        wbPrivate.loadUrl("file:///android_asset/privacy.html");
    }
}
