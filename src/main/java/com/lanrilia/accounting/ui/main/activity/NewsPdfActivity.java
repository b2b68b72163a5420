/*
 * Shows a PDF bundled in the app's assets: initView reads the asset named by the pdf_url extra
 * fully into memory and hands the bytes to the page view, and sets the header text from the title
 * extra. A read failure shows a short toast instead of content.
 */
package com.lanrilia.accounting.ui.main.activity;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanrilia.accounting.R;
import com.lanrilia.accounting.utils.StatusBarUtil;
import com.standin.pdf.PdfPagesView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 显示 assets 中由 pdf_url 指定的 PDF，标题取 title。
 */
public class NewsPdfActivity extends BaseActivity {

    @BindView(R.id.tv_activity_news_pdf_title)
    TextView tvTitle;
    @BindView(R.id.pdf_activity_news_pdf)
    PdfPagesView pdfView;

    /**
     * Bound to the back icon through the generated binding class; it only closes the screen.
     */
    @OnClick(R.id.iv_activity_login_back)
    public void clickBack() {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_news_pdf;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        String title = getIntent().getStringExtra("title");
        String pdfUrl = getIntent().getStringExtra("pdf_url");
        if (title != null) {
            tvTitle.setText(title);
        }
        // Without pdf_url no file is read and setPdf is never called.
        if (pdfUrl != null) {
            try {
                InputStream in = getAssets().open(pdfUrl);
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                // Copies in 4096-byte chunks until read returns -1; for example, a 10,000-byte
                // asset arrives as 4096 + 4096 + 1808 bytes when each read fills the buffer.
                byte[] buffer = new byte[4096];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                }
                in.close();
                pdfView.setPdf(out.toByteArray());
            } catch (IOException e) {
                ToastUitl.showShort("文件打开失败");
            }
        }
    }
}
