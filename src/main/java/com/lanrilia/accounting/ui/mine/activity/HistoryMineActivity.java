/*
 * Shows two lists read from the local database through DaoSession: viewed records (BaseTextBean)
 * and favourites (BaseTextCollectBean), each in its own RecyclerView. initView attaches the
 * adapters to the copy lists and then calls queryRecords, which refills those lists in place and
 * notifies both adapters. Tapping a row opens PlayListActivity with fields from that record. The
 * clear button asks for confirmation in a dialog, deletes every row of the table chosen by
 * thisClick, and reloads. The OfficeContract.View callbacks are all empty, so the presenter linked
 * in initPresenter supplies no data to this screen.
 */
package com.lanrilia.accounting.ui.mine.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaydenxiao.common.base.BaseActivity;
import com.lanrilia.accounting.R;
import com.lanrilia.accounting.bean.BaseTextBean;
import com.lanrilia.accounting.bean.BaseTextCollectBean;
import com.lanrilia.accounting.bean.BaseWordListBean;
import com.lanrilia.accounting.database.greenDao.db.DaoSession;
import com.lanrilia.accounting.global.MyApplication;
import com.lanrilia.accounting.ui.main.activity.PlayListActivity;
import com.lanrilia.accounting.ui.main.adapter.HistoryCollectListAdapter;
import com.lanrilia.accounting.ui.main.adapter.HistoryListAdapter;
import com.lanrilia.accounting.ui.main.contract.OfficeContract;
import com.lanrilia.accounting.ui.main.model.OfficeModel;
import com.lanrilia.accounting.ui.main.presenter.OfficePresenter;
import com.lanrilia.accounting.utils.StatusBarUtil;
import com.lanrilia.accounting.widget.DialogUtil;

import java.util.ArrayList;
import java.util.List;

public class HistoryMineActivity extends BaseActivity<OfficePresenter, OfficeModel> implements OfficeContract.View {

    @BindView(R.id.rv_sort_right)
    RecyclerView rvSortRight;
    @BindView(R.id.rv_sort_collect_right)
    RecyclerView rvSortCollectRight;

    /**
     * Picks which list queryRecords and the clear action work on; only "history" and "collect" are
     * tested.
     */
    private String thisClick = "history"; //当前点击

    /**
     * Reads listRightCopy; queryRecords refills that same list object rather than replacing it,
     * then calls notifyDataSetChanged so the adapter redraws.
     */
    private HistoryListAdapter mAdapter;
    private HistoryCollectListAdapter mAdapterCollect;

    private Context mContext;
    //历史记录
    List<BaseTextBean> listRight = new ArrayList<>();
    /**
     * The list the history adapter and its click handler index by position. listRight is loaded
     * from the database first and then copied in here.
     */
    List<BaseTextBean> listRightCopy = new ArrayList<>();
    private LinearLayoutManager mLinearLayoutManager;

    //收藏
    List<BaseTextCollectBean> listCollectRight = new ArrayList<>();
    /**
     * The favourites counterpart of listRightCopy, shared by mAdapterCollect and its click
     * handler.
     */
    List<BaseTextCollectBean> listCollectRightCopy = new ArrayList<>();
    private LinearLayoutManager mLinearLayoutManagerCollect;

    private Dialog dialogDelete;

    @Override
    public int getLayoutId() {
        return R.layout.activity_history_mine;
    }

    @Override
    public void initView() {
        //设置状态栏颜色
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);

        mContext = this;
        //历史记录
        mLinearLayoutManager = new LinearLayoutManager(mContext);
        rvSortRight.setLayoutManager(mLinearLayoutManager);
        // The adapter is given listRightCopy, not listRight, so click positions must index
        // listRightCopy to match the displayed rows.
        mAdapter = new HistoryListAdapter(R.layout.item_home_hot_video, listRightCopy, this);
        rvSortRight.setAdapter(mAdapter);

        //收藏
        mLinearLayoutManagerCollect = new LinearLayoutManager(mContext);
        rvSortCollectRight.setLayoutManager(mLinearLayoutManagerCollect);
        mAdapterCollect = new HistoryCollectListAdapter(R.layout.item_home_hot_video, listCollectRightCopy, this);
        rvSortCollectRight.setAdapter(mAdapterCollect);

        // With attachToRoot false, the parent only supplies layout parameters; BaseQuickAdapter
        // shows the empty view whenever its data list is empty.
        View emptyView = getLayoutInflater().inflate(R.layout.recycler_file_empty_layout_white, (ViewGroup) rvSortRight.getParent(), false);
        View emptyCollectView = getLayoutInflater().inflate(R.layout.recycler_file_empty_layout_white, (ViewGroup) rvSortRight.getParent(), false);

        mAdapter.setEmptyView(emptyView);
        mAdapterCollect.setEmptyView(emptyCollectView);

        // Only the history list is loaded here, so the favourites list stays empty until
        // queryRecords is called with another type.
        queryRecords(thisClick);

        // position indexes listRightCopy, which is the adapter's own list, so it lines up with the
        // tapped row. For example, tapping row 0 sends row 0's getTypeTwo as "type" and its
        // getTypeOne as "play_url", while "total_user" and "collect_count" are always the fixed
        // "-".
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent mIntent = new Intent(HistoryMineActivity.this, PlayListActivity.class);
                mIntent.putExtra("type", listRightCopy.get(position).getTypeTwo());
                mIntent.putExtra("title", listRightCopy.get(position).getTitle());
                mIntent.putExtra("total_user", "-");
                mIntent.putExtra("image_url", listRightCopy.get(position).getPath());
                mIntent.putExtra("collect_count", "-");
                mIntent.putExtra("play_url", listRightCopy.get(position).getTypeOne());
                startActivity(mIntent);
            }
        });
        // Same extras as the history handler, taken from listCollectRightCopy at the tapped
        // position.
        mAdapterCollect.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent mIntent = new Intent(HistoryMineActivity.this, PlayListActivity.class);
                mIntent.putExtra("type", listCollectRightCopy.get(position).getTypeTwo());
                mIntent.putExtra("title", listCollectRightCopy.get(position).getTitle());
                mIntent.putExtra("total_user", "-");
                mIntent.putExtra("image_url", listCollectRightCopy.get(position).getPath());
                mIntent.putExtra("collect_count", "-");
                mIntent.putExtra("play_url", listCollectRightCopy.get(position).getTypeOne());
                startActivity(mIntent);
            }
        });
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @OnClick(R.id.tv_fragment_history_collect_clear)
    public void clickClean() {
        // A new confirmation dialog is built on every click; its cancel and confirm views are
        // looked up after show(), and the listeners capture this dialog instance.
        Dialog dialogConfirm = DialogUtil.showMineChangeDelete(this);
        dialogConfirm.show();

        TextView tvCancel = dialogConfirm.findViewById(R.id.tv_dialog_mine_change_out_login_cancel);
        TextView tvConfirm = dialogConfirm.findViewById(R.id.tv_dialog_mine_change_out_login_confirm);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogConfirm != null) {
                    dialogConfirm.cancel();
                }
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the table named by thisClick is emptied; any other value deletes nothing,
                // but the dialog still closes and the reload still runs.
                if (thisClick.equals("history")) {
                    //全部删除数据
                    DaoSession daoSession = ((MyApplication)getApplication()).getDaoSession();
                    daoSession.getBaseTextBeanDao().deleteAll();
                } else if (thisClick.equals("collect")) {
                    //全部删除数据
                    DaoSession daoSession = ((MyApplication)getApplication()).getDaoSession();
                    daoSession.getBaseTextCollectBeanDao().deleteAll();
                }
                if (dialogConfirm != null) {
                    dialogConfirm.cancel();
                }
                // Reloading after deleteAll empties the copy list, so the adapter switches to its
                // empty view.
                queryRecords(thisClick);
            }
        });
    }

    /**
     * "history" reloads the history lists; any other value, including "collect", reloads the
     * favourites lists. A null type throws at equals. For example, with "collect",
     * listCollectRight is cleared, filled with every BaseTextCollectBean row, and copied into
     * listCollectRightCopy.
     */
    public void queryRecords(String type) {
        if (type.equals("history")) {
            // Clearing first keeps repeated calls from appending duplicate rows.
            listRight.clear();
            listRightCopy.clear();
            //查询数据库
            DaoSession daoSession = ((MyApplication)getApplication()).getDaoSession();
            listRight.addAll(daoSession.loadAll(BaseTextBean.class));
            listRightCopy.addAll(listRight);
        } else {
            listCollectRight.clear();
            listCollectRightCopy.clear();
            //查询数据库
            DaoSession daoSession = ((MyApplication)getApplication()).getDaoSession();
            listCollectRight.addAll(daoSession.loadAll(BaseTextCollectBean.class));
            listCollectRightCopy.addAll(listCollectRight);
        }

        // Both adapters are notified whichever list was reloaded.
        mAdapter.notifyDataSetChanged();
        mAdapterCollect.notifyDataSetChanged();
    }

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }

    /**
     * The OfficeContract.View callbacks from here down do nothing, so presenter results are
     * dropped on this screen.
     */
    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void returnImageList(BaseWordListBean bean) {

    }

    @Override
    public void returnOfficeList(BaseWordListBean bean) {

    }

    @Override
    public void returnPhotoTextList(BaseWordListBean bean) {

    }

    @Override
    public void returnOfficeCenterList(BaseWordListBean bean) {

    }

    @Override
    public void returnOfficeBottomList(BaseWordListBean bean) {

    }
}
