/*
 * Shows the signed-in user's membership screen: the phone number, the membership expiry date and a
 * two-column grid of membership privileges. On start it asks the presenter for the user's profile
 * and for the privilege list. The presenter answers through the UserContract.View callbacks, but
 * only returnUserInformationInfo and returnVipJurisdictionInfo act; every other callback is empty.
 * The profile callback also writes the membership flag into MyApplication.isVip and empties
 * MyApplication.access_token when the server answers "500". Tapping either recharge view opens
 * RechargeVipActivity.
 */
package com.lanrilia.accounting.ui.mine.activity;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaydenxiao.common.base.BaseActivity;
import com.lanrilia.accounting.R;
import com.lanrilia.accounting.bean.BaseDataListBean;
import com.lanrilia.accounting.bean.BaseDataStringBean;
import com.lanrilia.accounting.bean.BaseWordListBean;
import com.lanrilia.accounting.bean.OfficeDataBean;
import com.lanrilia.accounting.global.AppConstant;
import com.lanrilia.accounting.global.MyApplication;
import com.lanrilia.accounting.ui.mine.adapter.VipInfoIntroductionAdapter;
import com.lanrilia.accounting.ui.mine.contract.UserContract;
import com.lanrilia.accounting.ui.mine.model.UserModel;
import com.lanrilia.accounting.ui.mine.presenter.UserPresenter;
import com.lanrilia.accounting.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyVipInfoActivity extends BaseActivity<UserPresenter, UserModel> implements UserContract.View {

    @BindView(R.id.rv_my_vip_recharge_tips)
    RecyclerView rvTips;
    @BindView(R.id.tv_my_vip_username)
    TextView tvName;
    @BindView(R.id.tv_my_vip_date)
    TextView tvDate;

    /**
     * datasIntroduction is handed to this adapter once, in initAdapter. Later updates refill that
     * same list with clear/addAll and then call notifyDataSetChanged.
     */
    private VipInfoIntroductionAdapter mAdapterIntroduction;
    private List<OfficeDataBean> datasIntroduction = new ArrayList<>();
    /**
     * Holds 1 when the last profile response flagged the user as a member and 0 otherwise,
     * matching what was written to MyApplication.isVip.
     */
    private int isVip;

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }

    /**
     * The row and the button share this handler, so both open the recharge screen. Nothing here
     * waits for a result from it.
     */
    @OnClick({R.id.ll_my_vip_recharge_one,R.id.btn_my_vip_recharge_one})
    public void clickRecharge() {
        Intent intent = new Intent(this, RechargeVipActivity.class);
        startActivity(intent);
    }

    @Override
    public void initPresenter() {
        // Links the presenter to this view and to the model, so that request results come back
        // through the return...Info callbacks below.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_vip_info;
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);

        // The adapter is built before either request is sent, so mAdapterIntroduction is already
        // set whenever returnVipJurisdictionInfo runs.
        initAdapter();
        HashMap<String, Object> mapUser = new HashMap<>();
        // The profile request is tied to the current session token, while the privilege request
        // below carries only the app code.
        mapUser.put("app_sso_token", MyApplication.access_token);
        mPresenter.getUserInformationInfo(mapUser);
        HashMap<String, Object> mapPrivilege = new HashMap<>();
        mapPrivilege.put("appCode", AppConstant.APP_CODE);
        mPresenter.getVipJurisdictionInfo(mapPrivilege);
    }

    private void initAdapter() {
        rvTips.setHasFixedSize(true);
        rvTips.setNestedScrollingEnabled(false);
        // A two-column grid whose vertical scrolling is turned off. Together with disabled nested
        // scrolling, this means the grid never scrolls on its own.
        rvTips.setLayoutManager(new GridLayoutManager(this, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mAdapterIntroduction = new VipInfoIntroductionAdapter(R.layout.item_vip_introduction, datasIntroduction, this);
        rvTips.setAdapter(mAdapterIntroduction);
    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void returnRegisterInfo(BaseDataListBean baseData) {

    }

    @Override
    public void returnLoginInfo(BaseDataListBean baseData) {

    }

    @Override
    public void returnUserInformationInfo(BaseDataListBean baseData) {
        // Only two codes are handled. "500" empties the shared token, "200" fills the views and
        // the membership flag, and any other code leaves everything as it was.
        if (baseData.getCode().equals("500")) {
            MyApplication.access_token = "";
        } else if (baseData.getCode().equals("200")) {
            if (baseData.getData().getPhonenumber() != null) {
                tvName.setText(baseData.getData().getPhonenumber());
            }
            if (baseData.getData().getVipExpirationTime() != null) {
                tvDate.setText("会员有效期至：" + baseData.getData().getVipExpirationTime());
            }
            // Only a flag of exactly 1 counts as a member. Any other value, such as 0 or 2, is
            // stored as 0.
            if (baseData.getData().getMemberFlag() == 1) {
                //会员
                MyApplication.isVip = 1;
                isVip = 1;
            } else {
                //非会员
                MyApplication.isVip = 0;
                isVip = 0;
            }
        }
    }

    @Override
    public void returnLoginOffMemberInfo(BaseDataListBean baseData) {

    }

    @Override
    public void returnPayMealsInfo(BaseWordListBean baseData) {

    }

    @Override
    public void returnVipJurisdictionInfo(BaseWordListBean baseData) {
        // Null data keeps whatever list is already shown. Otherwise the list is replaced
        // wholesale: for example, 4 items from the server leave exactly 4 cells, even if 6 were
        // shown before.
        if (baseData.getData() != null) {
            datasIntroduction.clear();
            datasIntroduction.addAll(baseData.getData());
            mAdapterIntroduction.notifyDataSetChanged();
        }
    }

    @Override
    public void returnChangePasswordInfo(BaseDataListBean baseData) {

    }

    @Override
    public void returnQuestionInfo(BaseDataListBean baseData) {

    }

    @Override
    public void returnRegisterVerifyInfo(BaseDataStringBean baseData) {

    }

    @Override
    public void returnPayForWxInfo(BaseDataListBean baseData) {

    }

    @Override
    public void returnPayForAliInfo(BaseDataListBean baseData) {

    }

    @Override
    public void returnPayStatusInfo(BaseDataListBean baseData) {

    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }
}
