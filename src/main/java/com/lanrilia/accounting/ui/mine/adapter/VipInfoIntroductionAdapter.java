/*
 * RecyclerView adapter that fills each row of the VIP introduction list with an OfficeDataBean's
 * content text. BaseQuickAdapter calls convert for each row. The row's adapter position is read
 * and passed along, but the text depends only on the item. Two helpers pull a single frame from a
 * video URL with MediaMetadataRetriever and return null if retrieval fails.
 */
package com.lanrilia.accounting.ui.mine.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrilia.accounting.R;
import com.lanrilia.accounting.bean.OfficeDataBean;

import java.util.HashMap;
import java.util.List;

public class VipInfoIntroductionAdapter extends BaseQuickAdapter<OfficeDataBean, BaseViewHolder> {
    /**
     * Glide request options with a colour placeholder while loading, a fallback drawable on error,
     * and animation turned off.
     */
    RequestOptions options = new RequestOptions().skipMemoryCache(false).dontAnimate().placeholder(R.color.alpha_color)
            .error(R.drawable.icon_default_more).dontAnimate();
    private Activity activity;
    public VipInfoIntroductionAdapter(int layoutResId, List<OfficeDataBean> data, Activity activity) {
        super(R.layout.item_vip_introduction, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, OfficeDataBean item) {
        int position = getPosition(helper);
        setItemValues(helper, item, position);
    }

    private void setItemValues(BaseViewHolder helper, OfficeDataBean item, int position) {
        TextView tv_item_vip_introduction_info = helper.getView(R.id.tv_item_vip_introduction_info);
        // Concatenating with "" forces a String, so the CharSequence overload of setText is used,
        // and null content appears as the text "null".
        tv_item_vip_introduction_info.setText("" + item.getContent());

    }



    protected int getPosition(RecyclerView.ViewHolder viewHolder) {
        // getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the holder is not bound to
        // a current position.
        return viewHolder.getAdapterPosition();
    }

    //获取网络视频缩略图
    public  Bitmap getNetVideoBitmap(String videoUrl) {
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            //根据url获取缩略图
            retriever.setDataSource(videoUrl, new HashMap());
            // getFrameAtTime with no argument lets the retriever pick a representative frame. Any
            // exception from the data source or the frame grab leaves bitmap null.
            bitmap = retriever.getFrameAtTime();
        } catch (Exception e) {
        } finally {
            try {
                // Release is attempted even after setDataSource fails, and its own exceptions are
                // dropped so the method still returns the bitmap or null.
                retriever.release();
            } catch (Exception e) {
            }
        }
        return bitmap;
    }

    // 创建视频文件的缩略图，失败则返回NULL。
    private   Bitmap createVideoThumbnail(String url, int width, int height) {
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // Devices older than ICE_CREAM_SANDWICH use the one-argument setDataSource. Only
            // RuntimeException is caught here, while the helper above catches any Exception.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                retriever.setDataSource(url, new HashMap<String, String>());
            } else {
                retriever.setDataSource(url);
            }
            bitmap = retriever.getFrameAtTime();
        } catch (RuntimeException ex) {
        } finally {
            try {
                retriever.release();
            } catch (Exception ex) {
                // 忽略释放时的故障
            }
        }
        return bitmap;
    }
}
