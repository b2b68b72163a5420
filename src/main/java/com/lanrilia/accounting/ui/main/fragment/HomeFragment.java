/*
 * Home screen that shows two lists of materials fetched through the presenter: a two-column grid
 * for the "ksqy" scene and a vertical list for the "ksdg" scene. refresh sends both requests when
 * the view is built and again whenever the fragment becomes visible. The presenter answers through
 * returnOfficeList and returnOfficeBottomList, which refill the lists the adapters already hold.
 * Item taps open a detail screen, the login screen or the VIP recharge screen, depending on the
 * position and the login and VIP state kept in MyApplication. Four header tiles store a tile
 * number in preferences and hand control to the host activity.
 */
package com.lanrilia.accounting.ui.main.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.lanrilia.accounting.ui.main.activity.MainActivity;
import com.lanrilia.accounting.ui.main.activity.PlayListActivity;
import com.lanrilia.accounting.ui.main.activity.WebDetailsActivity;
import com.lanrilia.accounting.ui.main.adapter.PhotoPlayBillListAdapter;
import com.lanrilia.accounting.ui.main.adapter.WebCharListAdapter;
import com.lanrilia.accounting.ui.main.contract.OfficeContract;
import com.lanrilia.accounting.ui.main.model.OfficeModel;
import com.lanrilia.accounting.ui.main.presenter.OfficePresenter;
import com.lanrilia.accounting.ui.mine.activity.LoginActivity;
import com.lanrilia.accounting.ui.mine.activity.RechargeVipActivity;
import com.lanrilia.accounting.utils.PreferenceUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements OfficeContract.View so the presenter can push results back; mPresenter and mModel
 * come from the base class typed by these two generics.
 */
public class HomeFragment extends BaseFragment<OfficePresenter, OfficeModel> implements OfficeContract.View {
    public static final String TAG = HomeFragment.class.getSimpleName();
    /**
     * Filled by HomeFragment_ViewBinding and set back to null when it unbinds.
     */
    @BindView(R.id.rv_fragment_home_one)
    RecyclerView rvOne;
    @BindView(R.id.rv_fragment_home_two)
    RecyclerView rvTwo;

    private static final int CHOOSE_REQUEST_CODE = 102;
    private PhotoPlayBillListAdapter mAdapter;
    private WebCharListAdapter mAdapterBottom;
    /**
     * The top adapter holds this same list instance, so results are copied into it in place rather
     * than assigned, and the adapter sees them after a notify.
     */
    private List<OfficeDataBean> datas = new ArrayList<>();
    private List<OfficeDataBean> datasBottom = new ArrayList<>();
    private String strMap;

    @Override
    public void initPresenter() {
        // Gives the presenter this view to call back and the model it fetches through.
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initView() {
        // Starts both requests; the adapters created below wrap the same lists the callbacks later
        // fill.
        refresh();

        rvOne.setHasFixedSize(true);
        rvOne.setNestedScrollingEnabled(false);
        rvOne.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mAdapter = new PhotoPlayBillListAdapter(R.layout.item_play_bill, datas, getActivity());
        rvOne.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The first item is free: it opens without any login or VIP check.
                if (position == 0) {
                    Intent intent = new Intent(getActivity(), PlayListActivity.class);
                    // "type" repeats the scene abbreviation used in the request; total_user and
                    // collect_count are both taken from the click volume.
                    intent.putExtra("type", "ksqy");
                    intent.putExtra("title", datas.get(position).getMaterialName());
                    intent.putExtra("total_user", datas.get(position).getMaterialClickVolume());
                    intent.putExtra("image_url", datas.get(position).getMaterialCover());
                    intent.putExtra("collect_count", datas.get(position).getMaterialClickVolume());
                    intent.putExtra("play_url", datas.get(position).getMaterialContent());
                    startActivity(intent);
                } else {
                    // Any later item opens directly for a user with a non-empty access token who
                    // is a VIP.
                    if (!MyApplication.access_token.equals("") && MyApplication.getVip()) {
                        Intent intent = new Intent(getActivity(), PlayListActivity.class);
                        intent.putExtra("type", "ksqy");
                        intent.putExtra("title", datas.get(position).getMaterialName());
                        intent.putExtra("total_user", datas.get(position).getMaterialClickVolume());
                        intent.putExtra("image_url", datas.get(position).getMaterialCover());
                        intent.putExtra("collect_count", datas.get(position).getMaterialClickVolume());
                        intent.putExtra("play_url", datas.get(position).getMaterialContent());
                        startActivity(intent);
                    } else if (MyApplication.access_token.equals("")) {
                        startActivity(new Intent(getActivity(), LoginActivity.class));
                    } else {
                        // Logged in but not VIP: when getOpenVip is false the item still opens.
                        // For example, position 3 with a token set, getVip false and getOpenVip
                        // true leads to RechargeVipActivity.
                        if (!MyApplication.getOpenVip()) {
                            Intent intent = new Intent(getActivity(), PlayListActivity.class);
                            intent.putExtra("type", "ksqy");
                            intent.putExtra("title", datas.get(position).getMaterialName());
                            intent.putExtra("total_user", datas.get(position).getMaterialClickVolume());
                            intent.putExtra("image_url", datas.get(position).getMaterialCover());
                            intent.putExtra("collect_count", datas.get(position).getMaterialClickVolume());
                            intent.putExtra("play_url", datas.get(position).getMaterialContent());
                            startActivity(intent);
                        } else {
                            if (!MyApplication.getVip()) {
                                startActivity(new Intent(getActivity(), RechargeVipActivity.class));
                            }
                        }
                    }
                }
            }
        });

        rvTwo.setHasFixedSize(true);
        rvTwo.setNestedScrollingEnabled(false);
        LinearLayoutManager managerTwo = new LinearLayoutManager(getActivity());
        managerTwo.setOrientation(LinearLayoutManager.VERTICAL);
        rvTwo.setLayoutManager(managerTwo);
        mAdapterBottom = new WebCharListAdapter(R.layout.item_word_vertical, datasBottom, getActivity());
        rvTwo.setAdapter(mAdapterBottom);
        mAdapterBottom.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The bottom list uses the same gating as the grid but opens WebDetailsActivity
                // with the preview URL as "url" and the content as "down_path".
                if (position == 0) {
                    Intent intent = new Intent(getActivity(), WebDetailsActivity.class);
                    intent.putExtra("title", datasBottom.get(position).getMaterialName());
                    intent.putExtra("url", datasBottom.get(position).getMaterialPreview());
                    intent.putExtra("down_path", datasBottom.get(position).getMaterialContent());
                    startActivity(intent);
                } else {
                    if (!MyApplication.access_token.equals("") && MyApplication.getVip()) {
                        Intent intent = new Intent(getActivity(), WebDetailsActivity.class);
                        intent.putExtra("title", datasBottom.get(position).getMaterialName());
                        intent.putExtra("url", datasBottom.get(position).getMaterialPreview());
                        intent.putExtra("down_path", datasBottom.get(position).getMaterialContent());
                        startActivity(intent);
                    } else if (MyApplication.access_token.equals("")) {
                        startActivity(new Intent(getActivity(), LoginActivity.class));
                    } else {
                        if (!MyApplication.getOpenVip()) {
                            Intent intent = new Intent(getActivity(), WebDetailsActivity.class);
                            intent.putExtra("title", datasBottom.get(position).getMaterialName());
                            intent.putExtra("url", datasBottom.get(position).getMaterialPreview());
                            intent.putExtra("down_path", datasBottom.get(position).getMaterialContent());
                            startActivity(intent);
                        } else {
                            if (!MyApplication.getVip()) {
                                startActivity(new Intent(getActivity(), RechargeVipActivity.class));
                            }
                        }
                    }
                }
            }
        });
    }

    @OnClick(R.id.ll_fragment_home_item_one)
    public void clickOne() {
        // Stores tile number 1 under "position", then calls the host's clickCenter; the cast
        // requires the fragment to sit in MainActivity.
        PreferenceUtils.putInt(getActivity(), "position", 1);
        ((MainActivity) getActivity()).clickCenter();
    }

    @OnClick(R.id.ll_fragment_home_item_two)
    public void clickTwo() {
        PreferenceUtils.putInt(getActivity(), "position", 2);
        ((MainActivity) getActivity()).clickCenter();
    }

    @OnClick(R.id.ll_fragment_home_item_three)
    public void clickThree() {
        PreferenceUtils.putInt(getActivity(), "position", 3);
        ((MainActivity) getActivity()).clickCenter();
    }

    @OnClick(R.id.ll_fragment_home_item_four)
    public void clickFour() {
        PreferenceUtils.putInt(getActivity(), "position", 4);
        ((MainActivity) getActivity()).clickCenter();
    }

    /**
     * Both requests share the app code and differ only in scene abbreviation, which decides which
     * callback list they fill.
     */
    private void refresh() {
        strMap = "";
        HashMap<String, Object> map = new HashMap<>();
        map.put("appCode", AppConstant.APP_CODE);
        map.put("scenesAbbreviation", "ksqy");
        mPresenter.getOfficeList(map);

        HashMap<String, Object> mapBottom = new HashMap<>();
        mapBottom.put("appCode", AppConstant.APP_CODE);
        mapBottom.put("scenesAbbreviation", "ksdg");
        mPresenter.getOfficeBottomList(mapBottom);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Re-fetches each time the fragment is shown again after being hidden, so returning to this
     * tab reloads both lists.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            refresh();
        }
    }

    /**
     * Loading and error callbacks do nothing, so a failed request leaves whatever the lists last
     * showed.
     */
    @Override
    public void showLoading(String message) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void returnOfficeList(BaseWordListBean bean) {
        // A null payload keeps the current items; an empty list clears the grid.
        if (bean.getData() != null) {
            datas.clear();
            datas.addAll(bean.getData());
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Callbacks for the other scenes of the shared contract are no-ops here.
     */
    @Override
    public void returnOfficeCenterList(BaseWordListBean bean) {

    }

    @Override
    public void returnImageList(BaseWordListBean bean) {

    }

    @Override
    public void returnOfficeBottomList(BaseWordListBean bean) {
        // Same rule for the bottom list: null keeps the items, empty clears them.
        if (bean.getData() != null) {
            datasBottom.clear();
            datasBottom.addAll(bean.getData());
            mAdapterBottom.notifyDataSetChanged();
        }
    }

    @Override
    public void returnPhotoTextList(BaseWordListBean bean) {

    }
}
