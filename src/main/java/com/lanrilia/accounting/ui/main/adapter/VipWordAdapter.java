/*
 * Shows a list of sections, where each outer item is itself a list of OfficeDataBean. Each row
 * gets a title picked by its adapter position and a nested vertical RecyclerView driven by a new
 * VipWordItemAdapter. Clicking a nested item checks the token and the membership flags on
 * MyApplication, then opens the detail page, the login page or the recharge page. The click
 * listener captures this row's list and the activity, so each nested list opens entries from its
 * own section.
 */
package com.lanrilia.accounting.ui.main.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrilia.accounting.R;
import com.lanrilia.accounting.bean.OfficeDataBean;
import com.lanrilia.accounting.global.MyApplication;
import com.lanrilia.accounting.ui.main.activity.WebDetailsActivity;
import com.lanrilia.accounting.ui.mine.activity.LoginActivity;
import com.lanrilia.accounting.ui.mine.activity.RechargeVipActivity;

import java.util.HashMap;
import java.util.List;

public class VipWordAdapter extends BaseQuickAdapter<List<OfficeDataBean>, BaseViewHolder> {

    /**
     * Shared image request settings: a placeholder, an error icon and centerCrop.
     */
    RequestOptions options = new RequestOptions()
    .skipMemoryCache(false)
    .dontAnimate()
    .placeholder(R.color.alpha_color)
    .error(R.drawable.icon_default_more)
    .dontAnimate()
    .centerCrop();

    private Activity activity;
    public VipWordAdapter(int layoutResId, List<List<OfficeDataBean>> data, Activity activity) {
        super(R.layout.item_vip_word, data);
        this.activity = activity;
    }


    @Override
    protected void convert(BaseViewHolder helper, List<OfficeDataBean> item) {
        int position = this.getPosition(helper);
        setItemValues(helper, item, position);
    }

    private void setItemValues(BaseViewHolder holder, List<OfficeDataBean> dataBean, int position) {
        TextView tv_title = holder.getView(R.id.tv_item_video_college_title);
        RecyclerView recyclerView = holder.getView(R.id.rv_item_vip_word);
        // A new layout manager and a new nested adapter are made on every bind, replacing whatever
        // a recycled row's RecyclerView held before.
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
//设置为垂直布局，这也是默认的
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        VipWordItemAdapter adapter = new VipWordItemAdapter(R.layout.item_word_vertical, dataBean, activity);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // access_token must be non-null, since equals is called on it. A non-empty token
                // with VIP opens the details page. Otherwise: an empty token goes to login; a
                // token with getOpenVip() false still opens details; a token with getOpenVip()
                // true and no VIP goes to recharge.
                if(!MyApplication.access_token.equals("") && MyApplication.getVip()){
                    // The extras carry the preview URL as url, the name as title and the content
                    // value as down_path.
                    Intent intent = new Intent(activity, WebDetailsActivity.class);
                    intent.putExtra("url", dataBean.get(position).getMaterialPreview());
                    intent.putExtra("title", dataBean.get(position).getMaterialName());
                    intent.putExtra("down_path", dataBean.get(position).getMaterialContent());
                    activity.startActivity(intent);
                }else{
                    if(MyApplication.access_token.equals("")){
                        Intent intent = new Intent(activity, LoginActivity.class);
                        activity.startActivity(intent);
                    }else if(!MyApplication.getOpenVip()){
                        Intent intent = new Intent(activity, WebDetailsActivity.class);
                        intent.putExtra("url", dataBean.get(position).getMaterialPreview());
                        intent.putExtra("title", dataBean.get(position).getMaterialName());
                        intent.putExtra("down_path", dataBean.get(position).getMaterialContent());
                        activity.startActivity(intent);
                    }else if(!MyApplication.getVip()){
                        //充值VIP页面
                        Intent intent = new Intent(activity, RechargeVipActivity.class);
                        activity.startActivity(intent);
                    }
                }

            }
        });


        // Titles are fixed by row position 0 through 6, so the outer list must be supplied in this
        // section order; a row at position 7 or later gets no title set here.
        if(position == 0){
            tv_title.setText("词汇与结构");
        }else if(position == 1){
            tv_title.setText("交际用语");
        }else if(position == 2){
            tv_title.setText("完形填空");
        }else if(position == 3){
            tv_title.setText("写作");
        }else if(position == 4){
            tv_title.setText("阅读理解");
        }else if(position == 5){
            tv_title.setText("大学英语B400核心词汇");
        }else if(position == 6){
            tv_title.setText("词汇与结构：基本语法总结");
        }
    }

    protected int getPosition(RecyclerView.ViewHolder helper){
        return helper.getAdapterPosition();
    }

    /**
     * 获取网络视频第一帧图片
     */
    public Bitmap getNetVideoBitmap(String url) {
        Bitmap b = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        // The empty header map makes setDataSource treat the url as a network source. Any
        // exception leaves b null, so callers must handle a null bitmap.
        try {
            //根据url获取缩略图
            retriever.setDataSource(url, new HashMap());
            //获得第一帧图片
            b = retriever.getFrameAtTime();
        } catch (Exception e) {
        } finally {
            // Release sits in finally so native resources are freed on every path; errors from
            // release are ignored.
            try {
                retriever.release();
            } catch (Exception e) {
            }
        }
        return b;
    }

    /**
     * 获取视频第一帧图片
     */
    private Bitmap createVideoThumbnail(String filePath, int width, int height) {
        Bitmap bitmap = null;
        // MediaMetadataRetriever 是android中定义好的一个类，提供了一种统一
        // 的接口，用于从输入的媒体文件中取得帧和元数据；
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        // On API 14 and later, the header-map overload is used for the file path as well. Only
        // RuntimeException is caught, which leaves bitmap null for unreadable files.
        try {
            // 根据文件路径获取缩略图
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH)
                retriever.setDataSource(filePath, new HashMap());
            else
                retriever.setDataSource(filePath);
            // 获得第一帧图片
            bitmap = retriever.getFrameAtTime();
        } catch (RuntimeException ex) {

        } finally {
            // Frees the retriever whether or not a frame was read.
            try {
                retriever.release();
            } catch (Exception ex) {

            }
        }
        return bitmap;
    }
}
