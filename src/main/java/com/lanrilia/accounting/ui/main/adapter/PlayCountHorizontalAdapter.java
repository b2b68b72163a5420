/*
 * Binds OfficeDataBean items to rows of item_play_count, where each row shows only its one-based
 * number and the item itself is not read. convert passes the holder's adapter position to
 * setItemValues.
 */
package com.lanrilia.accounting.ui.main.adapter;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrilia.accounting.R;
import com.lanrilia.accounting.bean.OfficeDataBean;

import java.util.List;

public class PlayCountHorizontalAdapter extends BaseQuickAdapter<OfficeDataBean, BaseViewHolder> {

    private Activity activity;
    public PlayCountHorizontalAdapter(int layoutResId, List<OfficeDataBean> data, Activity activity) {
        super(R.layout.item_play_count, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, OfficeDataBean item) {
        int position = this.getPosition(helper);
        setItemValues(helper, item, position);
    }

    private void setItemValues(BaseViewHolder holder, OfficeDataBean dataBean, int position){
        TextView tv_count = holder.getView(R.id.tv_item_play_count);
        // Adapter positions start at 0, so the first row shows "1" and the fifth shows "5";
        // concatenating with "" turns the int into text.
        tv_count.setText(""+(position+1));
    }

    protected int getPosition(RecyclerView.ViewHolder helper){
        return helper.getAdapterPosition();
    }

}
