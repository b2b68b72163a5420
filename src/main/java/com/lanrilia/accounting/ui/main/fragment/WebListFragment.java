/*
 * Shows a two-column grid of materials fetched with a fixed query, and opens a playlist screen
 * when an item is tapped, subject to login and membership flags held in MyApplication. initView
 * builds the query map and hands it to the presenter, then creates the adapter over the datas
 * list. The answer comes back through returnOfficeList, which refills datas and refreshes the
 * adapter. The click handler reads items from datas by adapter position, so datas must match what
 * the grid shows. The "more" text opens a PDF screen with a fixed file name.
 */
package com.lanrilia.accounting.ui.main.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaydenxiao.common.base.BaseFragment;
import com.lanrilia.accounting.R;
import com.lanrilia.accounting.bean.BaseWordListBean;
import com.lanrilia.accounting.bean.OfficeDataBean;
import com.lanrilia.accounting.global.AppConstant;
import com.lanrilia.accounting.global.MyApplication;
import com.lanrilia.accounting.ui.main.activity.NewsPdfActivity;
import com.lanrilia.accounting.ui.main.activity.PlayListActivity;
import com.lanrilia.accounting.ui.main.adapter.PhotoPlayBillListAdapter;
import com.lanrilia.accounting.ui.main.contract.OfficeContract;
import com.lanrilia.accounting.ui.main.model.OfficeModel;
import com.lanrilia.accounting.ui.main.presenter.OfficePresenter;
import com.lanrilia.accounting.ui.mine.activity.LoginActivity;
import com.lanrilia.accounting.ui.mine.activity.RechargeVipActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WebListFragment extends BaseFragment<OfficePresenter, OfficeModel> implements OfficeContract.View {
    public static final String TAG = WebListFragment.class.getSimpleName();

    /**
     * Assigned by WebListFragment_ViewBinding when views are bound and set back to null on unbind,
     * so it can only be used while the binding is live.
     */
    @BindView(R.id.rv_fragment_web_char_tab)
    RecyclerView rvChapter;

    private PhotoPlayBillListAdapter mAdapter;
    /**
     * Only returnOfficeList changes this list, clearing and refilling it in place; the click
     * handler indexes it by the tapped position.
     */
    List<OfficeDataBean> datas = new ArrayList<>();

    @Override
    public void initPresenter() {
        // Passes this fragment, which implements OfficeContract.View, and mModel to the presenter.
        mPresenter.setVM(this, mModel);
    }

    /**
     * Holds the scene key sent as scenesAbbreviation; initView sets it to "like".
     */
    private String mNewsType;

    @Override
    protected void initView() {
        // The click handler puts its own literal "like" in the "type" extra, so changing this
        // value alone changes the query but not what PlayListActivity receives.
        mNewsType="like";
        // The query parameters are the app code, material type "02" and the scene key.
        HashMap<String, Object> map= new HashMap<>();
        map.put("appCode", AppConstant.APP_CODE);
        map.put("materialType","02");
        map.put("scenesAbbreviation", mNewsType);
        // The request is sent before initAdapter runs, while returnOfficeList calls
        // mAdapter.notifyDataSetChanged, so the answer needs the adapter that initAdapter creates.
        mPresenter.getOfficeList(map);
        initAdapter();
    }

    /**
     * Bound to the "more" text by WebListFragment_ViewBinding through a debounced listener; it
     * opens NewsPdfActivity with a fixed PDF name and title rather than any loaded item.
     */
    @OnClick(R.id.tv_fragment_text_more)
    public  void clickText(){
        Intent intent = new Intent(getActivity(), NewsPdfActivity.class);
        intent.putExtra("pdf_url", "zuowen.pdf");
        intent.putExtra("title", "押题");
        startActivity(intent);
    }

    private void initAdapter() {
        // Two items per row.
        rvChapter.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mAdapter = new PhotoPlayBillListAdapter(R.layout.item_web_char_list, datas, getActivity());
        rvChapter.setAdapter(mAdapter);
        // datas may still be empty here, so the grid stays blank until returnOfficeList fills it.
        mAdapter.notifyDataSetChanged();

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The first item opens without any login or membership check.
                if (position == 0) {
                    Intent intent = new Intent(getActivity(), PlayListActivity.class);
                    intent.putExtra("type", "like");
                    intent.putExtra("title", datas.get(position).getMaterialName());
                    intent.putExtra("total_user", datas.get(position).getMaterialClickVolume());
                    intent.putExtra("image_url", datas.get(position).getMaterialCover());
                    intent.putExtra("collect_count", datas.get(position).getMaterialClickVolume());
                    intent.putExtra("play_url", datas.get(position).getMaterialContent());
                    startActivity(intent);
                } else {
                    // For other items, a non-empty access token together with getVip() true opens
                    // the playlist directly.
                    if (!MyApplication.access_token.equals("") && MyApplication.getVip()) {
                        Intent intent = new Intent(getActivity(), PlayListActivity.class);
                        intent.putExtra("type", "like");
                        intent.putExtra("title", datas.get(position).getMaterialName());
                        intent.putExtra("total_user", datas.get(position).getMaterialClickVolume());
                        intent.putExtra("image_url", datas.get(position).getMaterialCover());
                        intent.putExtra("collect_count", datas.get(position).getMaterialClickVolume());
                        intent.putExtra("play_url", datas.get(position).getMaterialContent());
                        startActivity(intent);
                    } else if (MyApplication.access_token.equals("")) {
                        startActivity(new Intent(getActivity(), LoginActivity.class));
                    } else {
                        // Logged in but not a member: when getOpenVip() is false the item opens
                        // anyway. Example: token "abc", getVip() false and getOpenVip() false give
                        // PlayListActivity, while the same state with getOpenVip() true falls
                        // through to the recharge branch.
                        if (!MyApplication.getOpenVip()) {
                            Intent intent = new Intent(getActivity(), PlayListActivity.class);
                            intent.putExtra("type", "like");
                            intent.putExtra("title", datas.get(position).getMaterialName());
                            intent.putExtra("total_user", datas.get(position).getMaterialClickVolume());
                            intent.putExtra("image_url", datas.get(position).getMaterialCover());
                            intent.putExtra("collect_count", datas.get(position).getMaterialClickVolume());
                            intent.putExtra("play_url", datas.get(position).getMaterialContent());
                            startActivity(intent);
                        } else {
                            // Reached only with a token present and getVip() false in the first
                            // test, so this normally sends the user to RechargeVipActivity.
                            if (!MyApplication.getVip()) {
                                startActivity(new Intent(getActivity(), RechargeVipActivity.class));
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    protected int getLayoutResource() {
        // The layout must contain rv_fragment_web_char_tab and tv_fragment_text_more, because the
        // binding looks both up as required views.
        return R.layout.fragment_web_list;
    }

    @Override
    public void returnOfficeList(BaseWordListBean wordBean) {
        // A null data list keeps the previous items and leaves the grid unchanged.
        if (wordBean.getData() != null) {
            // The list is cleared in place rather than replaced with a new one, because datas is
            // the list handed to the adapter and read by the click handler.
            datas.clear();
            datas.addAll(wordBean.getData());
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * This fragment only requests the office list, so this callback and the other list callbacks
     * below have nothing to do.
     */
    @Override
    public void returnPhotoTextList(BaseWordListBean bean) {

    }

    @Override
    public void returnOfficeBottomList(BaseWordListBean bean) {

    }

    @Override
    public void returnOfficeCenterList(BaseWordListBean bean) {

    }

    @Override
    public void returnImageList(BaseWordListBean bean) {

    }

    /**
     * Errors are ignored: a failed request leaves the grid as it was and shows no message.
     */
    @Override
    public void showErrorTip(String msg) {

    }

    /**
     * No loading indicator is shown.
     */
    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }
}
