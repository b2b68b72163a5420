/*
 * Binds each OfficeDataBean to a row of the item_web_char_list layout, filling only the title
 * TextView with the item's material name. BaseQuickAdapter calls convert for every bound row.
 * convert reads the holder's adapter position and passes it, the holder and the item to
 * setItemValues, which sets the text. Two separate helpers open a video source with
 * MediaMetadataRetriever and return one decoded frame, or null on any failure; they share no state
 * with the binding path.
 */
package com.lanrilia.accounting.ui.main.adapter;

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

public class WebCharListAdapter extends BaseQuickAdapter<OfficeDataBean, BaseViewHolder> {

    /**
     * Glide request settings: memory cache left on, no animation, a colour placeholder while
     * loading, a fallback drawable on error, and centre-crop scaling.
     */
    RequestOptions options = new RequestOptions()
            .skipMemoryCache(false)
            .dontAnimate()
            .placeholder(R.color.alpha_color)
            .error(R.drawable.icon_default_more)
            .dontAnimate().centerCrop();
    private Activity activity;

    public WebCharListAdapter(int type, List<OfficeDataBean> list, Activity activity) {
        super(R.layout.item_web_char_list, list);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder holder, OfficeDataBean item) {
        setItemValues(holder, item, getPosition(holder));
    }

    private void setItemValues(final BaseViewHolder holder, OfficeDataBean item, int position) {
        ((TextView) holder.getView(R.id.tv_item_video_college_title)).setText(item.getMaterialName());

    }

    /**
     * Yields RecyclerView.NO_POSITION (-1) if the holder is not bound to an item at the moment of
     * the call, such as during a pending layout.
     */
    protected int getPosition(RecyclerView.ViewHolder holder) {
        return holder.getAdapterPosition();
    }

    /**
     * 获取链接地址视频的第一帧图片，失败时返回null
     */
    public Bitmap getNetVideoBitmap(String videoUrl) {
        Bitmap bitmap = null;
        //MediaMetadataRetriever 是android中定义好的一个类，提供了统一
        //的接口，用于从输入的媒体文件取得帧和元数据；
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            //根据文件路径获取缩略图
            retriever.setDataSource(videoUrl, new HashMap());
            //获得第一帧图片
            bitmap = retriever.getFrameAtTime();

        } catch (Exception e) {
        } finally {
            // Releasing in finally frees the retriever's native resources on both the success and
            // failure paths; a failing release is ignored so the bitmap already obtained is still
            // returned.
            try {
                retriever.release();
            } catch (Exception e) {
            }
        }
        return bitmap;
    }

    private Bitmap createVideoThumbnail(String url, int width, int height) {
        Bitmap bitmap = null;
        //MediaMetadataRetriever 是android中定义好的一个类，提供了统一
        //的接口，用于从输入的媒体文件取得帧和元数据；
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            //判断系统版本
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                retriever.setDataSource(url, new HashMap<String, String>());
            } else {
                retriever.setDataSource(url);
            }
            //获得第一帧图片
            bitmap = retriever.getFrameAtTime();
        } catch (RuntimeException ex) {
        } finally {
            try {
                retriever.release();
            } catch (Exception ex) {
            }
        }
        return bitmap;
    }
}
