/*
 * Binds saved collection entries to timeline-style rows. Each row shows the entry's title, its
 * time formatted as a date string and its image loaded by Glide. convert looks up the row's
 * adapter position, and setItemValues compares that position with the size of the list passed to
 * the constructor to decide which connector lines show.
 */
package com.lanrilia.accounting.ui.main.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrilia.accounting.R;
import com.lanrilia.accounting.bean.BaseTextCollectBean;
import com.lanrilia.accounting.global.MyApplication;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 我的收藏列表，行布局与观看历史相同（item_history_list）。
 */
public class HistoryCollectListAdapter extends BaseQuickAdapter<BaseTextCollectBean, BaseViewHolder> {

    /**
     * One shared set of Glide options for every row: a colour placeholder while loading,
     * icon_default_more on failure, center crop and no animation.
     */
    RequestOptions options = new RequestOptions()
    .skipMemoryCache(false)
    .dontAnimate()
    .placeholder(R.color.alpha_color)
    .error(R.drawable.icon_default_more)
    .dontAnimate()
    .centerCrop();

    private Activity activity;
    public HistoryCollectListAdapter(int layoutResId, List<BaseTextCollectBean> data, Activity activity) {
        super(R.layout.item_history_list, data);
        this.activity = activity;
        // Kept so setItemValues can tell whether a row is the last one.
        this.dataList = data;
    }


    @Override
    protected void convert(BaseViewHolder helper, BaseTextCollectBean item) {
        int position = this.getPosition(helper);
        setItemValues(helper, item, position);
    }

    private void setItemValues(BaseViewHolder holder, BaseTextCollectBean dataBean, int position) {
        holder.setText(R.id.tv_item_main_history_title, dataBean.getTitle());
        // getTime() is read as epoch milliseconds; for example, 0 formats as 1970-01-01 08:00:00
        // on a device set to UTC+8, because SimpleDateFormat uses the default time zone.
        String date_s = getDateToString(dataBean.getTime(), "yyyy-MM-dd HH:mm:ss");
        holder.setText(R.id.tv_item_main_history_date, date_s);
        ImageView imageView = holder.getView(R.id.iv_item_history);
        // Loads through the application context, so the request is not tied to an activity's
        // lifecycle; thumbnail(0.5f) first shows a half-size version of the same image.
        Glide.with(MyApplication.context)
                .load(dataBean.getPath())
                .thumbnail(0.5f)
                .apply(options)
                .into(imageView);
        // The branches below are ordered so that a one-row list, where position is both 0 and
        // size-1, hits the first case and hides both lines.
        View view_top = holder.getView(R.id.view_item_history_top);
        View view_bottom = holder.getView(R.id.view_item_history_bottom);
        //首行隐藏上方连线，末行隐藏下方连线
        if(position == 0 && position == dataList.size()-1){
            view_top.setVisibility(View.INVISIBLE);
            view_bottom.setVisibility(View.INVISIBLE);
        }else if(position == 0){
            view_top.setVisibility(View.INVISIBLE);
            view_bottom.setVisibility(View.VISIBLE);
        }else if(position == dataList.size()-1){
            view_bottom.setVisibility(View.INVISIBLE);
            view_top.setVisibility(View.VISIBLE);
        }else{
            view_bottom.setVisibility(View.VISIBLE);
            view_top.setVisibility(View.VISIBLE);
        }
    }

    protected int getPosition(RecyclerView.ViewHolder helper){
        return helper.getAdapterPosition();
    }

    public String getDateToString(long milSecond, String pattern) {
        Date date = new Date(milSecond);//将时间戳转化为Date
        SimpleDateFormat format = new SimpleDateFormat(pattern);//格式化Date
        return format.format(date);//Date转换为String
    }

    private final List<BaseTextCollectBean> dataList;
}
