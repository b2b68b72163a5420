/*
 * Shows a detail screen whose title comes from the launching intent's "title" extra, falling back
 * to a fixed text; the back control closes it.
 */
package com.lanrilia.accounting.ui.main.activity;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaydenxiao.common.base.BaseActivity;
import com.lanrilia.accounting.R;
import com.lanrilia.accounting.utils.StatusBarUtil;

public class TextDetailsActivity extends BaseActivity {


    @OnClick(R.id.iv_activity_login_back)
    public void clickBack() {
        finish();
    }

    @BindView(R.id.tv_activity_web_details_tile)
    TextView tvTitle;


    @Override
    public int getLayoutId() {
        return R.layout.activity_text_details;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        // The "url" extra is read here but not used further in this class.
        String title = getIntent().getStringExtra("title");
        String url = getIntent().getStringExtra("url");

        // A missing "title" extra makes the fixed default title appear instead.
        if (title != null) {
            tvTitle.setText(title);
        } else {
            tvTitle.setText("作文拼题   ");
        }

    }

}
