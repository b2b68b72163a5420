/*
 * Shows two lists stored in the local greenDao database: viewing history (BaseTextBean) and
 * collected items (BaseTextCollectBean), each in its own RecyclerView. thisClick picks which table
 * the clear button empties and which list queryRecords reloads. The clear button shows a confirm
 * dialog, deletes every row of that table and then reloads. Tapping a row opens PlayListActivity
 * with the row's fields as extras. The OfficeContract callbacks are empty, and no presenter
 * request is made here.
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

public class CollectMineActivity extends BaseActivity<OfficePresenter, OfficeModel> implements OfficeContract.View {

    /**
     * Both RecyclerViews are assigned by CollectMineActivity_ViewBinding before initView runs.
     */
    @BindView(R.id.rv_sort_right)
    RecyclerView rvSortRight;
    @BindView(R.id.rv_sort_collect_right)
    RecyclerView rvSortCollectRight;

    private LinearLayoutManager mLinearLayoutManager;
    private LinearLayoutManager mLinearLayoutManagerCollect;
    private Context mContext;
    private HistoryListAdapter mAdapter;//所有课程

    private HistoryCollectListAdapter mAdapterCollect;//所有我的收藏

    /**
     * Each list pair is rebuilt by queryRecords: the plain list receives the database load and its
     * Copy is refilled from it. The Copy lists are the ones handed to the adapters and indexed by
     * the click handlers.
     */
    List<BaseTextBean> listRight = new ArrayList<>();//右侧所有课程集合-临时
    List<BaseTextBean> listRightCopy = new ArrayList<>();//右侧所有课程集合

    List<BaseTextCollectBean> listCollectRight = new ArrayList<>();//右侧所有我的收藏集合-临时
    List<BaseTextCollectBean> listCollectRightCopy = new ArrayList<>();//右侧所有我的收藏集合

    /**
     * Chooses the table for clickClean and queryRecords. It starts as "collect" and is not
     * reassigned in this class, so the history list is filled only if queryRecords("history") is
     * called.
     */
    private String thisClick = "collect";


    //清空
    @OnClick(R.id.tv_fragment_history_collect_clear)
    public void clickClean() {
        // The dialog is shown before its buttons are looked up, and both buttons are found on the
        // dialog rather than on the activity.
        Dialog dialogConfirm = DialogUtil.showMineChangeDelete(CollectMineActivity.this);
        dialogConfirm.show();

        TextView tvCancel = dialogConfirm.findViewById(R.id.tv_dialog_mine_change_out_login_cancel);

        TextView tvConfirm = dialogConfirm.findViewById(R.id.tv_dialog_mine_change_out_login_confirm);

        // 取消
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogConfirm != null) {
                    dialogConfirm.cancel();
                }
            }
        });
        //确定
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //删除数据
                if (thisClick.equals("history")) {
                    DaoSession daoSession = ((MyApplication) getApplication()).getDaoSession();
                    daoSession.getBaseTextBeanDao().deleteAll();
                } else if (thisClick.equals("collect")) {
                    DaoSession daoSession = ((MyApplication) getApplication()).getDaoSession();
                    daoSession.getBaseTextCollectBeanDao().deleteAll();
                }

                if (dialogConfirm != null) {
                    dialogConfirm.cancel();
                }
                // Reloading after the delete empties the in-memory lists, so the adapter shows its
                // empty view.
                queryRecords(thisClick);
            }
        });
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        mContext = this;
        //1.配置右边每天观看的数据集合
        //1.动态数据源
        mLinearLayoutManager = new LinearLayoutManager(mContext);
        rvSortRight.setLayoutManager(mLinearLayoutManager);
        // Both adapters use the same row layout and receive the Copy lists, which queryRecords
        // later refills in place.
        mAdapter = new HistoryListAdapter(R.layout.item_home_hot_video, listRightCopy, CollectMineActivity.this);
        rvSortRight.setAdapter(mAdapter);

        //2.动态收藏
        mLinearLayoutManagerCollect = new LinearLayoutManager(mContext);
        rvSortCollectRight.setLayoutManager(mLinearLayoutManagerCollect);
        mAdapterCollect = new HistoryCollectListAdapter(R.layout.item_home_hot_video, listCollectRightCopy, CollectMineActivity.this);
        rvSortCollectRight.setAdapter(mAdapterCollect);

        //设置无数据显示
        View emptyView = getLayoutInflater().inflate(R.layout.recycler_file_empty_layout_white, (ViewGroup) rvSortRight.getParent(), false);
        View emptyViewCollect = getLayoutInflater().inflate(R.layout.recycler_file_empty_layout_white, (ViewGroup) rvSortRight.getParent(), false);
        mAdapter.setEmptyView(emptyView);
        mAdapterCollect.setEmptyView(emptyViewCollect);


        // This must run after both adapters exist, because queryRecords calls notifyDataSetChanged
        // on each of them.
        queryRecords(thisClick);

        //item点击事件
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // Position i indexes listRightCopy, the list backing this adapter. total_user and
                // collect_count are always "-", and play_url is taken from getTypeOne while type
                // comes from getTypeTwo.
                Intent intent = new Intent(CollectMineActivity.this, PlayListActivity.class);
                intent.putExtra("type", listRightCopy.get(i).getTypeTwo());
                intent.putExtra("title", listRightCopy.get(i).getTitle());
                intent.putExtra("total_user", "-");
                intent.putExtra("image_url", listRightCopy.get(i).getPath());
                intent.putExtra("collect_count", "-");
                intent.putExtra("play_url", listRightCopy.get(i).getTypeOne());
                startActivity(intent);
            }
        });
        mAdapterCollect.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // Same extras as the history handler, read from the collected row at position i.
                Intent intent = new Intent(CollectMineActivity.this, PlayListActivity.class);
                intent.putExtra("type", listCollectRightCopy.get(i).getTypeTwo());
                intent.putExtra("title", listCollectRightCopy.get(i).getTitle());
                intent.putExtra("total_user", "-");
                intent.putExtra("image_url", listCollectRightCopy.get(i).getPath());
                intent.putExtra("collect_count", "-");
                intent.putExtra("play_url", listCollectRightCopy.get(i).getTypeOne());
                startActivity(intent);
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

    /**
     * "history" reloads BaseTextBean rows, and any other value reloads BaseTextCollectBean rows.
     * Each path clears its lists, loads every row and copies them into the adapter-backed list. A
     * null type throws NullPointerException at equals.
     */
    public void queryRecords(String type) {
        if (type.equals("history")) {
            listRight.clear();
            listRightCopy.clear();
            DaoSession daoSession = ((MyApplication) getApplication()).getDaoSession();
            this.listRight.addAll(daoSession.loadAll(BaseTextBean.class));
            this.listRightCopy.addAll(listRight);
        } else {
            listCollectRight.clear();
            listCollectRightCopy.clear();
            DaoSession daoSession = ((MyApplication) getApplication()).getDaoSession();
            this.listCollectRight.addAll(daoSession.loadAll(BaseTextCollectBean.class));
            this.listCollectRightCopy.addAll(listCollectRight);

        }
        // Both adapters are notified whichever list changed.
        mAdapter.notifyDataSetChanged();
        mAdapterCollect.notifyDataSetChanged();
    }


    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_collect_mine;
    }

    /**
     * Required by OfficeContract.View and left empty.
     */
    @Override
    public void returnOfficeBottomList(BaseWordListBean bean) {

    }

    @Override
    public void returnOfficeCenterList(BaseWordListBean bean) {

    }

    @Override
    public void returnOfficeList(BaseWordListBean bean) {

    }

    @Override
    public void returnImageList(BaseWordListBean bean) {

    }

    @Override
    public void returnPhotoTextList(BaseWordListBean bean) {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }
}
