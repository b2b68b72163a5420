/*
 * Binds language entries to rows of item_language_list, showing the name, the description and an
 * image. Any entry whose state is non-zero gets a confirm icon and an orange background. convert
 * passes the holder's adapter position to setItemValues, which does all of the binding. Images go
 * through Glide with shared options and with a listener whose two callbacks both return false.
 */
package com.lanrilia.accounting.ui.main.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrilia.accounting.R;
import com.lanrilia.accounting.bean.BaseLanguageInfo;
import com.lanrilia.accounting.global.MyApplication;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class LanguageListAdapter extends BaseQuickAdapter<BaseLanguageInfo, BaseViewHolder> {

    /**
     * Sets a transparent-colour placeholder and fitCenter, which scales the whole image to fit
     * inside the view without cropping; no error drawable is set.
     */
    RequestOptions options = new RequestOptions()
    .skipMemoryCache(false)
    .dontAnimate()
    .placeholder(R.color.alpha_color)
    .fitCenter();

    private Activity activity;
    public LanguageListAdapter(int layoutResId, List<BaseLanguageInfo> data, Activity activity) {
        super(R.layout.item_language_list, data);
        this.activity = activity;
    }


    @Override
    protected void convert(BaseViewHolder helper, BaseLanguageInfo item) {
        int position = this.getPosition(helper);
        setItemValues(helper, item, position);
    }

    private void setItemValues(BaseViewHolder holder, BaseLanguageInfo dataBean, int position) {
        holder.setText(R.id.tv_item_language_name, dataBean.getName());
        holder.setText(R.id.tv_item_language_desc, dataBean.getDesc());
        ImageView imageView = holder.getView(R.id.iv_item_language);
        ImageView ivConfirm = holder.getView(R.id.iv_item_language_confirm);
        LinearLayout llBackground = holder.getView(R.id.rl_item_language_bg);
        // Only 0 counts as not selected; any other value, such as 1 or -1, shows the confirm icon
        // and the orange background. Both branches set visibility and background, because a
        // recycled row would otherwise keep the previous row's look.
        if(dataBean.getState() == 0){
            ivConfirm.setVisibility(View.GONE);
            llBackground.setBackgroundResource(R.drawable.bg_home_trans_text);
        }else{
            ivConfirm.setVisibility(View.VISIBLE);
            llBackground.setBackgroundResource(R.drawable.bg_home_trans_text_orange);
        }
        Glide.with(MyApplication.context)
        .load(dataBean.getImagePath())
        .thumbnail(0.5f)
        .apply(options)
        .listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                return false;
            }
        })
        .into(imageView);
    }

    /**
     * Returns the holder's current adapter position, which is -1 if the holder has no settled
     * position.
     */
    protected int getPosition(RecyclerView.ViewHolder helper){
        return helper.getAdapterPosition();
    }

    /**
     * Formats epoch milliseconds with a freshly built SimpleDateFormat in the default zone; for
     * example, pattern yyyy-MM-dd turns 0 into 1970-01-01 in UTC.
     */
    public String getDateToString(long milSecond, String pattern) {
        Date date = new Date(milSecond);//将时间戳转化为Date
        SimpleDateFormat format = new SimpleDateFormat(pattern);//格式化Date
        return format.format(date);//Date转换为String
    }

}
