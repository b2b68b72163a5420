/*
 * Opens the page named by the url intent extra inside an in-app WebView and offers a download
 * button. initView reads the title, url and down_path extras. clickDown builds a file name from
 * the title plus the last four characters of url, checks that the path stays inside the external
 * Download folder, and then downFile fetches down_path there through DownloadUtil. On success the
 * file is announced to the media scanner and offered to other apps through a FileProvider uri and
 * the system share sheet. Both outcomes post their UI work back to the main thread.
 */
package com.lanrilia.accounting.ui.main.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanrilia.accounting.R;
import com.lanrilia.accounting.utils.StatusBarUtil;
import com.lanrilia.accounting.utils.down.DownloadUtil;

import gdut.bsx.share2.Share2;

import java.io.File;
import java.io.IOException;

public class WebDetailsActivity extends BaseActivity {
    @BindView(R.id.tv_activity_web_details_tile)
    TextView tvTitle;
    @BindView(R.id.web_activity_web_details)
    WebView webView;
    @BindView(R.id.iv_activity_pdf_down)
    ImageView ivDown;
    private String title, url;
    private String down_path,type;

    @OnClick(R.id.iv_activity_login_back)
    public void clickBack() {
        finish();
    }

    @OnClick(R.id.iv_activity_pdf_down)
    public void clickDown() {
        // The last four characters of url serve as the extension: title "Plan" with a url ending
        // in ".pdf" gives "Plan.pdf". Without such a url nothing is downloaded.
        if (url == null || url.length() < 4) {
            Toast.makeText(WebDetailsActivity.this, "下载失败", Toast.LENGTH_SHORT).show();
            return;
        }
        String fileName = title + url.substring(url.length() - 4, url.length());
        String saveFilePath = String.valueOf(Environment.getExternalStorageDirectory()) + "/Download/" + fileName;
        File downloadDir = new File(String.valueOf(Environment.getExternalStorageDirectory()) + "/Download/");
        // Canonical paths resolve ".." segments and links, so a title such as "../x" that resolves
        // outside Download is rejected with a failure toast before any download starts.
        if (!isInsideDir(downloadDir, new File(saveFilePath))) {
            Toast.makeText(WebDetailsActivity.this, "下载失败", Toast.LENGTH_SHORT).show();
            return;
        }
        ToastUitl.showShort("正在下载，请勿重复点击");
        downFile(down_path, saveFilePath, fileName);
    }

    /**
     * Returns true only when the file's canonical path starts with the dir's canonical path plus a
     * separator. The trailing separator keeps a sibling folder like Download2 from matching, and
     * any IOException counts as outside.
     */
    private static boolean isInsideDir(File dir, File file) {
        try {
            String base = dir.getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_details;
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
        down_path = getIntent().getStringExtra("down_path");
        ivDown.setVisibility(View.VISIBLE);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);// 使用当前WebView处理跳转
                return true;//true表示此事件在此处被处理，不需要再广播
            }
        });//不设置则会选择默认的浏览器打开
        //使WEB网页支持JS
        webView.getSettings().setJavaScriptEnabled(true);
        if (title != null) {
            tvTitle.setText(title);
        }
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    /**
     * The url parameter here carries the down_path value, not the page url field.
     */
    private void downFile(String url, final String saveFilePath,final String fileName) {
        DownloadUtil.get().download(this, url, saveFilePath,fileName, new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess() {
                // Listener callbacks may arrive off the main thread, so the toast and the share
                // sheet are posted with runOnUiThread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        File file = new File(saveFilePath);
                        // Asks the media scanner to index the saved file so it becomes visible to
                        // gallery and file apps.
                        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                        intent.setData(Uri.fromFile(file));
                        WebDetailsActivity.this.sendBroadcast(intent);
                        Toast.makeText(WebDetailsActivity.this, "下载成功" + saveFilePath, Toast.LENGTH_SHORT).show();

                        if (saveFilePath != null && !saveFilePath.equals("")) {
                            Uri fileUri = FileProvider.getUriForFile(WebDetailsActivity.this, //与manifest中android:authorities的值相同
                                    WebDetailsActivity.this.getPackageName() + ".fileprovider", file);
                            Share2.Builder builder = new Share2.Builder(WebDetailsActivity.this);
                            builder.setContentType("*/*").setShareFileUri(fileUri)
                                    .build()
                                    .shareBySystem();
                        }else{
                            ToastUitl.showShort("没有导出任何文件或者导出失败");
                        }
                    }
                });
            }

            @Override
            public void onDownloading(int progress) {

            }

            @Override
            public void onDownloadFailed() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(WebDetailsActivity.this, "下载失败", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }
}
