/*
 * Shows a vertical list of sections, where each section is a list of OfficeDataBean fetched
 * through the presenter. initView builds the adapter over the shared outer list datas, then
 * refresh starts a chain of requests. Each returnVip...List callback stores its result, appends it
 * to datas, notifies the adapter and only then asks for the next scene. The seven requests
 * therefore run one after another in a fixed order, and the sections appear in that order. A
 * response whose code is not "200" ends the chain there, so later sections are never requested.
 */
package com.lanrilia.accounting.ui.main.activity;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaydenxiao.common.base.BaseActivity;
import com.lanrilia.accounting.R;
import com.lanrilia.accounting.bean.BaseWordListBean;
import com.lanrilia.accounting.bean.OfficeDataBean;
import com.lanrilia.accounting.global.AppConstant;
import com.lanrilia.accounting.ui.main.adapter.VipWordAdapter;
import com.lanrilia.accounting.ui.main.contract.VipWordContract;
import com.lanrilia.accounting.ui.main.model.VipWordModel;
import com.lanrilia.accounting.ui.main.presenter.VipWordPresenter;
import com.lanrilia.accounting.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class VipWordActivity extends BaseActivity<VipWordPresenter, VipWordModel> implements VipWordContract.View {
    @BindView(R.id.tv_activity_web_details_tile)
    TextView tvTitle;
    @BindView(R.id.rv_activity_vip_word)
    RecyclerView rvWord;
    private VipWordAdapter mAdapter;
    /**
     * Outer list of sections. It is handed to the adapter in initView and is only ever mutated in
     * place, never reassigned, so additions here are what the adapter shows.
     */
    private List<List<OfficeDataBean>> datas = new ArrayList<>();
    /**
     * One buffer per section. Each buffer is cleared and refilled only by its own callback and
     * then appended to datas, so datas holds these very list objects.
     */
    private List<OfficeDataBean> datasOne = new ArrayList<>();
    private List<OfficeDataBean> datasTwo = new ArrayList<>();
    private List<OfficeDataBean> datasThree = new ArrayList<>();
    private List<OfficeDataBean> datasFour = new ArrayList<>();
    private List<OfficeDataBean> datasFive = new ArrayList<>();
    private List<OfficeDataBean> datasSix = new ArrayList<>();
    private List<OfficeDataBean> datasSeven = new ArrayList<>();

    @OnClick(R.id.iv_activity_login_back)
    public void clickBack() {
        finish();
    }

    @Override
    public void initPresenter() {
        // Links this view and the model to the presenter, so results come back through the View
        // contract methods below.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_vip_word;
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        LinearLayoutManager layoutmanager = new LinearLayoutManager(VipWordActivity.this);
        //设置布局管理器
        layoutmanager.setOrientation(RecyclerView.VERTICAL);
        rvWord.setLayoutManager(layoutmanager);
        // The adapter receives datas while it is still empty; rows appear as the callbacks add
        // sections and call notifyDataSetChanged.
        mAdapter = new VipWordAdapter(R.layout.item_word_vertical, datas, this);
        rvWord.setAdapter(mAdapter);
        // Sends only the first request; every later request is issued from the previous callback.
        refresh();
    }

    private void refresh() {
        // Request parameters are the app code plus the scene key that selects which section to
        // fetch.
        HashMap<String, Object> map = new HashMap<>();
        map.put("appCode", AppConstant.APP_CODE);
        map.put("scenesAbbreviation", "vip_jbyf");
        mPresenter.getVipOneList(map);
    }

    @Override
    public void showLoading(String title) {
    }

    @Override
    public void stopLoading() {
    }

    @Override
    public void showErrorTip(String msg) {
    }

    @Override
    public void returnVipOneList(BaseWordListBean data) {
        // Only code "200" continues; any other code leaves this section out and requests no
        // further ones.
        if (data.getCode().equals("200")) {
            datasOne.clear();
            datasOne.addAll(data.getData());
            // Appends rather than sets, so a section's index in datas equals its place in the
            // chain: the first success lands at index 0, the second at 1, and so on.
            datas.add(datasOne);
            mAdapter.notifyDataSetChanged();
            HashMap<String, Object> map = new HashMap<>();
            map.put("appCode", AppConstant.APP_CODE);
            map.put("scenesAbbreviation", "vip_jjyy");
            // The second request is sent only after the first has succeeded.
            mPresenter.getVipTwoList(map);
        }
    }

    @Override
    public void returnVipTwoList(BaseWordListBean data) {
        if (data.getCode().equals("200")) {
            datasTwo.clear();
            datasTwo.addAll(data.getData());
            datas.add(datasTwo);

            HashMap<String, Object> map = new HashMap<>();
            map.put("appCode", AppConstant.APP_CODE);
            map.put("scenesAbbreviation", "vip_wxtk");
            mPresenter.getVipThreeList(map);

            // Unlike the other callbacks, this one sends the next request before notifying the
            // adapter; both still happen in the same call.
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void returnVipThreeList(BaseWordListBean data) {
        if (data.getCode().equals("200")) {
            datasThree.clear();
            datasThree.addAll(data.getData());
            datas.add(datasThree);
            mAdapter.notifyDataSetChanged();

            HashMap<String, Object> map = new HashMap<>();
            map.put("appCode", AppConstant.APP_CODE);
            map.put("scenesAbbreviation", "vip_xz");
            mPresenter.getVipFourList(map);
        }
    }

    @Override
    public void returnVipFourList(BaseWordListBean data) {
        if (data.getCode().equals("200")) {
            datasFour.clear();
            datasFour.addAll(data.getData());
            datas.add(datasFour);
            mAdapter.notifyDataSetChanged();

            HashMap<String, Object> map = new HashMap<>();
            map.put("appCode", AppConstant.APP_CODE);
            map.put("scenesAbbreviation", "vip_ydlj");
            mPresenter.getVipFiveList(map);
        }
    }

    @Override
    public void returnVipFiveList(BaseWordListBean data) {
        if (data.getCode().equals("200")) {
            datasFive.clear();
            datasFive.addAll(data.getData());
            datas.add(datasFive);
            mAdapter.notifyDataSetChanged();

            HashMap<String, Object> map = new HashMap<>();
            map.put("appCode", AppConstant.APP_CODE);
            map.put("scenesAbbreviation", "vip_hxch");
            mPresenter.getVipSixList(map);
        }
    }

    @Override
    public void returnVipSixList(BaseWordListBean data) {
        if (data.getCode().equals("200")) {
            datasSix.clear();
            datasSix.addAll(data.getData());
            datas.add(datasSix);
            mAdapter.notifyDataSetChanged();

            HashMap<String, Object> map = new HashMap<>();
            map.put("appCode", AppConstant.APP_CODE);
            map.put("scenesAbbreviation", "vip_chjg");
            mPresenter.getVipSevenList(map);
        }
    }

    @Override
    public void returnVipSevenList(BaseWordListBean data) {
        if (data.getCode().equals("200")) {
            datasSeven.clear();
            datasSeven.addAll(data.getData());
            // Last link in the chain; no further request follows.
            datas.add(datasSeven);
            mAdapter.notifyDataSetChanged();
        }
    }
}
