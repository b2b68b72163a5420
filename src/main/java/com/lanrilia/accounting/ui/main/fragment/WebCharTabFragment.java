/*
 * Shows up to three collapsible lists of study material for the level given in the "new_type"
 * argument, and opens a player screen when an item is tapped. initView maps the level to three
 * scene keys and section titles, asks the presenter for one list per key, then builds the
 * adapters. The presenter answers through returnOfficeList, returnOfficeCenterList and
 * returnOfficeBottomList, which refill the matching list and refresh its adapter. Each arrow icon
 * toggles its own list. Tapping any item after the first checks the login token and VIP flags in
 * MyApplication before opening the player, the login screen or the recharge screen.
 */
package com.lanrilia.accounting.ui.main.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.lanrilia.accounting.ui.main.activity.PlayListActivity;
import com.lanrilia.accounting.ui.main.adapter.PhotoPlayBillAdapter;
import com.lanrilia.accounting.ui.main.contract.OfficeContract;
import com.lanrilia.accounting.ui.main.model.OfficeModel;
import com.lanrilia.accounting.ui.main.presenter.OfficePresenter;
import com.lanrilia.accounting.ui.mine.activity.LoginActivity;
import com.lanrilia.accounting.ui.mine.activity.RechargeVipActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as the View side of OfficeContract; BaseFragment supplies mPresenter and mModel, which
 * initPresenter links together, and inflates the layout returned by getLayoutResource.
 */
public class WebCharTabFragment extends BaseFragment<OfficePresenter, OfficeModel> implements OfficeContract.View {
    public static final String TAG = WebCharTabFragment.class.getSimpleName();

    @BindView(R.id.rv_fragment_web_char_tab)
    RecyclerView rvChapter;
    @BindView(R.id.tv_fragment_web_char_tab)
    TextView tvChapter;
    @BindView(R.id.iv_fragment_web_char_tab)
    ImageView ivChapter;

    @BindView(R.id.rv_fragment_web_char_tab_two)
    RecyclerView rvChapterTwo;
    @BindView(R.id.tv_fragment_web_char_tab_two)
    TextView tvChapterTwo;
    @BindView(R.id.iv_fragment_web_char_tab_two)
    ImageView ivChapterTwo;

    @BindView(R.id.rv_fragment_web_char_tab_three)
    RecyclerView rvChapterThree;
    @BindView(R.id.tv_fragment_web_char_tab_three)
    TextView tvChapterThree;
    @BindView(R.id.iv_fragment_web_char_tab_three)
    ImageView ivChapterThree;
    @BindView(R.id.ll_fragment_web_char_tab_three)
    LinearLayout llChapterThree;

    /**
     * One adapter per section; they stay null until initAdapter runs, and the three return methods
     * dereference them.
     */
    private PhotoPlayBillAdapter mAdapter, mAdapterTwo, mAdapterThree;
    /**
     * Backing lists for the three sections: the adapters are built on these same objects, the
     * return methods refill them in place, and the click listeners read the tapped item from them
     * by position.
     */
    List<OfficeDataBean> datas = new ArrayList<OfficeDataBean>();
    List<OfficeDataBean> datasTwo = new ArrayList<OfficeDataBean>();
    List<OfficeDataBean> datasThree = new ArrayList<OfficeDataBean>();
    /**
     * Level key read from the fragment arguments; it picks the scene keys and titles in initView.
     */
    private String mNewsType;

    /**
     * Scene keys of the three sections, passed to the player as its "type" extra; intentTypeThree
     * is empty for "gaoji", which has only two sections.
     */
    private String intentTypeOne, intentTypeTwo, intentTypeThree;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_web_char_tab;
    }

    @Override
    public void initPresenter() {
        // Links the presenter to this view and the model so its list requests can report back
        // through the return methods.
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initView() {
        // The level key arrives in the fragment arguments under "new_type".
        if (getArguments() != null) {
            mNewsType = getArguments().getString("new_type");
        }

        // Each case sets the three scene keys, sends the requests, titles the sections, shows or
        // hides the third one and builds the adapters; a value matching no case does none of this.
        switch (mNewsType) {
            case "chuji":
                intentTypeOne = "xb_jcjs";
                intentTypeTwo = "xb_txjd";
                intentTypeThree = "xb_ksdg";
                // The requests are sent before initAdapter runs, and the return methods need the
                // adapters it builds, so results are expected to arrive only after initView
                // finishes.
                requestData("xb_jcjs", "xb_txjd", "xb_ksdg");
                tvChapter.setText("教材介绍");
                tvChapterTwo.setText("题型解读");
                tvChapterThree.setText("考试大纲");
                llChapterThree.setVisibility(View.VISIBLE);
                initAdapter();
                break;
            case "zhongji":
                intentTypeOne = "jj_zqfzs";
                intentTypeTwo = "jj_zdjd";
                intentTypeThree = "jj_xxff";
                requestData("jj_zqfzs", "jj_zdjd", "jj_xxff");
                tvChapter.setText("证券法知识");
                tvChapterTwo.setText("重点解读");
                tvChapterThree.setText("学习方法");
                llChapterThree.setVisibility(View.VISIBLE);
                initAdapter();
                break;
            case "gaoji":
                intentTypeOne = "df_pjzs";
                intentTypeTwo = "df_pcfjd";
                intentTypeThree = "";
                // The empty third key makes requestData skip the bottom-list request, so
                // datasThree stays empty for this level.
                requestData("df_pjzs", "df_pcfjd", "");
                tvChapter.setText("票据知识");
                tvChapterTwo.setText("破产法解读");
                // Only two sections exist for this level, so the third section's container is
                // hidden.
                llChapterThree.setVisibility(View.GONE);
                // clickThree flips rvChapterThree between visible and gone and swaps its arrow;
                // here it acts inside the container just hidden.
                clickThree();
                initAdapter();
                break;
        }
    }

    /**
     * Sends one request per section, each a map holding the app code and the scene key under
     * "scenesAbbreviation". The first key goes to getOfficeList, the second to getOfficeCenterList
     * and the third to getOfficeBottomList, matching returnOfficeList, returnOfficeCenterList and
     * returnOfficeBottomList below.
     */
    public void requestData(String sceneOne, String sceneTwo, String sceneThree) {
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("appCode", AppConstant.APP_CODE);
        map.put("scenesAbbreviation", sceneOne);
        mPresenter.getOfficeList(map);

        HashMap<String, Object> mapTwo = new HashMap<String, Object>();
        mapTwo.put("appCode", AppConstant.APP_CODE);
        mapTwo.put("scenesAbbreviation", sceneTwo);
        mPresenter.getOfficeCenterList(mapTwo);

        // A null or empty sceneThree means there is no third section, so no bottom-list request
        // is sent.
        if (sceneThree != null && !sceneThree.equals("")) {
            HashMap<String, Object> mapThree = new HashMap<String, Object>();
            mapThree.put("appCode", AppConstant.APP_CODE);
            mapThree.put("scenesAbbreviation", sceneThree);
            mPresenter.getOfficeBottomList(mapThree);
        }
    }

    /**
     * Toggles the first list: when visible it becomes gone with a down arrow, otherwise (gone or
     * invisible) it becomes visible with an up arrow. clickTwo and clickThree do the same for
     * their own list and arrow.
     */
    @OnClick(R.id.iv_fragment_web_char_tab)
    public void clickOne() {
        if (rvChapter.getVisibility() == View.VISIBLE) {
            rvChapter.setVisibility(View.GONE);
            ivChapter.setImageResource(R.drawable.icon_arrow_down);
        } else {
            rvChapter.setVisibility(View.VISIBLE);
            ivChapter.setImageResource(R.drawable.icon_arrow_up);
        }
    }

    /**
     * Same toggle as clickOne for the second section.
     */
    @OnClick(R.id.iv_fragment_web_char_tab_two)
    public void clickTwo() {
        if (rvChapterTwo.getVisibility() == View.VISIBLE) {
            rvChapterTwo.setVisibility(View.GONE);
            ivChapterTwo.setImageResource(R.drawable.icon_arrow_down);
        } else {
            rvChapterTwo.setVisibility(View.VISIBLE);
            ivChapterTwo.setImageResource(R.drawable.icon_arrow_up);
        }
    }

    /**
     * Same toggle as clickOne for the third section; initView also calls it directly for "gaoji".
     */
    @OnClick(R.id.iv_fragment_web_char_tab_three)
    public void clickThree() {
        if (rvChapterThree.getVisibility() == View.VISIBLE) {
            rvChapterThree.setVisibility(View.GONE);
            ivChapterThree.setImageResource(R.drawable.icon_arrow_down);
        } else {
            rvChapterThree.setVisibility(View.VISIBLE);
            ivChapterThree.setImageResource(R.drawable.icon_arrow_up);
        }
    }

    /**
     * Sets up the three lists in the same way and gives each a click listener that applies one
     * access rule. Nested scrolling is off on every list, and setHasFixedSize tells RecyclerView
     * that changes to the items will not change its own size.
     */
    private void initAdapter() {
        rvChapter.setHasFixedSize(true);
        rvChapter.setNestedScrollingEnabled(false);
        rvChapter.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter is built on datas itself, which is why returnOfficeList refills that list
        // instead of assigning a new one.
        mAdapter = new PhotoPlayBillAdapter(R.layout.item_web_char_list, datas, getActivity());
        rvChapter.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
        // Access rule shared by all three listeners: position 0 always opens the player. Other
        // positions need a non-empty access token, else the login screen opens. With a token, a
        // VIP user gets the player, and a non-VIP user gets the player when getOpenVip() is false
        // and the recharge screen when it is true. For example, logged in, not VIP, getOpenVip()
        // true: the recharge screen opens.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (position == 0) {
                    // The player receives the section's scene key and the tapped item's name,
                    // cover and content; "total_user" and "collect_count" both carry the item's
                    // click volume.
                    Intent intent = new Intent(getActivity(), PlayListActivity.class);
                    intent.putExtra("type", intentTypeOne);
                    intent.putExtra("title", datas.get(position).getMaterialName());
                    intent.putExtra("total_user", datas.get(position).getMaterialClickVolume());
                    intent.putExtra("image_url", datas.get(position).getMaterialCover());
                    intent.putExtra("collect_count", datas.get(position).getMaterialClickVolume());
                    intent.putExtra("play_url", datas.get(position).getMaterialContent());
                    startActivity(intent);
                } else {
                    // Entered when the token is empty or the user is not VIP; a logged-in VIP
                    // falls to the else branch and opens the player.
                    if (MyApplication.access_token.equals("") || !MyApplication.getVip()) {
                        if (MyApplication.access_token.equals("")) {
                            startActivity(new Intent(getActivity(), LoginActivity.class));
                        } else {
                            // Logged in but not VIP: when getOpenVip() is false no VIP check
                            // applies and the player opens.
                            if (!MyApplication.getOpenVip()) {
                                Intent intent = new Intent(getActivity(), PlayListActivity.class);
                                intent.putExtra("type", intentTypeOne);
                                intent.putExtra("title", datas.get(position).getMaterialName());
                                intent.putExtra("total_user", datas.get(position).getMaterialClickVolume());
                                intent.putExtra("image_url", datas.get(position).getMaterialCover());
                                intent.putExtra("collect_count", datas.get(position).getMaterialClickVolume());
                                intent.putExtra("play_url", datas.get(position).getMaterialContent());
                                startActivity(intent);
                            } else {
                                // Reached only for a logged-in non-VIP user, so the recharge
                                // screen opens.
                                if (!MyApplication.getVip()) {
                                    startActivity(new Intent(getActivity(), RechargeVipActivity.class));
                                }
                            }
                        }
                    } else {
                        Intent intent = new Intent(getActivity(), PlayListActivity.class);
                        intent.putExtra("type", intentTypeOne);
                        intent.putExtra("title", datas.get(position).getMaterialName());
                        intent.putExtra("total_user", datas.get(position).getMaterialClickVolume());
                        intent.putExtra("image_url", datas.get(position).getMaterialCover());
                        intent.putExtra("collect_count", datas.get(position).getMaterialClickVolume());
                        intent.putExtra("play_url", datas.get(position).getMaterialContent());
                        startActivity(intent);
                    }
                }
            }
        });

        rvChapterTwo.setHasFixedSize(true);
        rvChapterTwo.setNestedScrollingEnabled(false);
        rvChapterTwo.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapterTwo = new PhotoPlayBillAdapter(R.layout.item_web_char_list, datasTwo, getActivity());
        rvChapterTwo.setAdapter(mAdapterTwo);
        mAdapterTwo.notifyDataSetChanged();
        // Same access rule as the first list, reading the tapped item from datasTwo and sending
        // intentTypeTwo.
        mAdapterTwo.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (position == 0) {
                    Intent intent = new Intent(getActivity(), PlayListActivity.class);
                    intent.putExtra("type", intentTypeTwo);
                    intent.putExtra("title", datasTwo.get(position).getMaterialName());
                    intent.putExtra("total_user", datasTwo.get(position).getMaterialClickVolume());
                    intent.putExtra("image_url", datasTwo.get(position).getMaterialCover());
                    intent.putExtra("collect_count", datasTwo.get(position).getMaterialClickVolume());
                    intent.putExtra("play_url", datasTwo.get(position).getMaterialContent());
                    startActivity(intent);
                } else {
                    if (MyApplication.access_token.equals("") || !MyApplication.getVip()) {
                        if (MyApplication.access_token.equals("")) {
                            startActivity(new Intent(getActivity(), LoginActivity.class));
                        } else {
                            if (!MyApplication.getOpenVip()) {
                                Intent intent = new Intent(getActivity(), PlayListActivity.class);
                                intent.putExtra("type", intentTypeTwo);
                                intent.putExtra("title", datasTwo.get(position).getMaterialName());
                                intent.putExtra("total_user", datasTwo.get(position).getMaterialClickVolume());
                                intent.putExtra("image_url", datasTwo.get(position).getMaterialCover());
                                intent.putExtra("collect_count", datasTwo.get(position).getMaterialClickVolume());
                                intent.putExtra("play_url", datasTwo.get(position).getMaterialContent());
                                startActivity(intent);
                            } else {
                                if (!MyApplication.getVip()) {
                                    startActivity(new Intent(getActivity(), RechargeVipActivity.class));
                                }
                            }
                        }
                    } else {
                        Intent intent = new Intent(getActivity(), PlayListActivity.class);
                        intent.putExtra("type", intentTypeTwo);
                        intent.putExtra("title", datasTwo.get(position).getMaterialName());
                        intent.putExtra("total_user", datasTwo.get(position).getMaterialClickVolume());
                        intent.putExtra("image_url", datasTwo.get(position).getMaterialCover());
                        intent.putExtra("collect_count", datasTwo.get(position).getMaterialClickVolume());
                        intent.putExtra("play_url", datasTwo.get(position).getMaterialContent());
                        startActivity(intent);
                    }
                }
            }
        });

        // The third list is set up for every level, including "gaoji", where its container is
        // hidden and its list stays empty.
        rvChapterThree.setHasFixedSize(true);
        rvChapterThree.setNestedScrollingEnabled(false);
        rvChapterThree.setLayoutManager(new LinearLayoutManager(getActivity()));

        mAdapterThree = new PhotoPlayBillAdapter(R.layout.item_web_char_list, datasThree, getActivity());
        rvChapterThree.setAdapter(mAdapterThree);
        mAdapterThree.notifyDataSetChanged();
        // Same access rule again, reading from datasThree and sending intentTypeThree.
        mAdapterThree.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (position == 0) {
                    Intent intent = new Intent(getActivity(), PlayListActivity.class);
                    intent.putExtra("type", intentTypeThree);
                    intent.putExtra("title", datasThree.get(position).getMaterialName());
                    intent.putExtra("total_user", datasThree.get(position).getMaterialClickVolume());
                    intent.putExtra("image_url", datasThree.get(position).getMaterialCover());
                    intent.putExtra("collect_count", datasThree.get(position).getMaterialClickVolume());
                    intent.putExtra("play_url", datasThree.get(position).getMaterialContent());
                    startActivity(intent);
                } else {
                    if (MyApplication.access_token.equals("") || !MyApplication.getVip()) {
                        if (MyApplication.access_token.equals("")) {
                            startActivity(new Intent(getActivity(), LoginActivity.class));
                        } else {
                            if (!MyApplication.getOpenVip()) {
                                Intent intent = new Intent(getActivity(), PlayListActivity.class);
                                intent.putExtra("type", intentTypeThree);
                                intent.putExtra("title", datasThree.get(position).getMaterialName());
                                intent.putExtra("total_user", datasThree.get(position).getMaterialClickVolume());
                                intent.putExtra("image_url", datasThree.get(position).getMaterialCover());
                                intent.putExtra("collect_count", datasThree.get(position).getMaterialClickVolume());
                                intent.putExtra("play_url", datasThree.get(position).getMaterialContent());
                                startActivity(intent);
                            } else {
                                if (!MyApplication.getVip()) {
                                    startActivity(new Intent(getActivity(), RechargeVipActivity.class));
                                }
                            }
                        }
                    } else {
                        Intent intent = new Intent(getActivity(), PlayListActivity.class);
                        intent.putExtra("type", intentTypeThree);
                        intent.putExtra("title", datasThree.get(position).getMaterialName());
                        intent.putExtra("total_user", datasThree.get(position).getMaterialClickVolume());
                        intent.putExtra("image_url", datasThree.get(position).getMaterialCover());
                        intent.putExtra("collect_count", datasThree.get(position).getMaterialClickVolume());
                        intent.putExtra("play_url", datasThree.get(position).getMaterialContent());
                        startActivity(intent);
                    }
                }
            }
        });
    }

    /**
     * Replaces the first section's items with the response data and refreshes its adapter; a
     * response whose data is null leaves the items already shown. mAdapter is dereferenced here,
     * so this relies on initAdapter having run.
     */
    @Override
    public void returnOfficeList(BaseWordListBean baseDataBean) {
        if (baseDataBean.getData() != null) {
            datas.clear();
            datas.addAll(baseDataBean.getData());
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Same as returnOfficeList, for the second section and mAdapterTwo.
     */
    @Override
    public void returnOfficeCenterList(BaseWordListBean baseDataBean) {
        if (baseDataBean.getData() != null) {
            datasTwo.clear();
            datasTwo.addAll(baseDataBean.getData());
            mAdapterTwo.notifyDataSetChanged();
        }
    }

    /**
     * Same as returnOfficeList, for the third section; requestData sends no bottom-list request
     * for "gaoji", so this is not triggered from here for that level.
     */
    @Override
    public void returnOfficeBottomList(BaseWordListBean baseDataBean) {
        if (baseDataBean.getData() != null) {
            datasThree.clear();
            datasThree.addAll(baseDataBean.getData());
            mAdapterThree.notifyDataSetChanged();
        }
    }

    @Override
    public void returnPhotoTextList(BaseWordListBean newsBean) {
    }

    @Override
    public void returnImageList(BaseWordListBean newsBean) {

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
