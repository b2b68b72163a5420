/*
 * Binds OfficeDataBean items to rows of item_play_bill_list. Each row shows the material name as
 * its title and loads an image with Glide from the material content value, center-cropped with a
 * placeholder and an error icon. convert resolves the holder's adapter position and passes it to
 * setItemValues. Two helpers read one video frame from a URL or a file path with
 * MediaMetadataRetriever, returning null on failure and releasing the retriever either way.
 */
package com.lanrilia.accounting.ui.main.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrilia.accounting.R;
import com.lanrilia.accounting.bean.OfficeDataBean;
import com.lanrilia.accounting.global.MyApplication;

import java.util.HashMap;
import java.util.List;

public class PhotoPlayBillListAdapter extends BaseQuickAdapter<OfficeDataBean, BaseViewHolder> {

    /**
     * Shared request settings: a transparent-colour placeholder while loading, the default icon
     * when loading fails, and centerCrop scaling.
     */
    RequestOptions options = new RequestOptions()
    .skipMemoryCache(false)
    .dontAnimate()
    .placeholder(R.color.alpha_color)
    .error(R.drawable.icon_default_more)
    .dontAnimate()
    .centerCrop();

    private Activity activity;
    public PhotoPlayBillListAdapter(int layoutResId, List<OfficeDataBean> data, Activity activity) {
        super(R.layout.item_play_bill_list, data);
        this.activity = activity;
    }


    @Override
    protected void convert(BaseViewHolder helper, OfficeDataBean item) {
        int position = this.getPosition(helper);
        setItemValues(helper, item, position);
    }

    private void setItemValues(BaseViewHolder holder, OfficeDataBean dataBean, int position) {
        ImageView imageView = holder.getView(R.id.iv_item_word_video);
        TextView tv_title = holder.getView(R.id.tv_item_video_college_title);
        tv_title.setText(dataBean.getMaterialName());
        // Loads the material content value as the image source; if that value can't be loaded, the
        // error icon from options is shown instead.
        Glide.with(MyApplication.context)
                .load(dataBean.getMaterialContent())
                .thumbnail(0.5f)
                .apply(options)
                .into(imageView);
    }

    /**
     * Returns -1 while the holder has no settled adapter position.
     */
    protected int getPosition(RecyclerView.ViewHolder helper){
        return helper.getAdapterPosition();
    }

    /**
     * 获取网络视频第一帧图片
     */
    public Bitmap getNetVideoBitmap(String url) {
        Bitmap b = null;
        // The empty header map makes setDataSource read the url as a network source, and
        // getFrameAtTime() with no time asks for a representative frame. Any exception leaves b
        // null, so callers must check the result.
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            //根据url获取缩略图
            retriever.setDataSource(url, new HashMap());
            //获得第一帧图片
            b = retriever.getFrameAtTime();
        } catch (Exception e) {
        } finally {
            // Runs in finally so native resources are freed even after a failed read; exceptions
            // from release are ignored.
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
        // On API 14 and later, the header-map overload is also used for paths. Only
        // RuntimeException is caught, such as an IllegalArgumentException for a missing file,
        // which leaves bitmap null.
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
            // Frees the retriever on every path out of the try block.
            try {
                retriever.release();
            } catch (Exception ex) {

            }
        }
        return bitmap;
    }
}
