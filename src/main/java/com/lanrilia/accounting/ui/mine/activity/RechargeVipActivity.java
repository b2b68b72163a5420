/*
 * Lets the user pick one of up to three membership plans and a payment method, then orders and
 * pays. initView requests the plan list, the privilege list and, when a token is stored, the
 * user's profile. The presenter's callbacks fill the three plan slots, the two-column privilege
 * grid and the name and expiry lines. mealPosition and payType record the current choices, and the
 * buy button turns them into one of two order requests whose result is handed to PayClient.
 */
package com.lanrilia.accounting.ui.mine.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUitl;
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
import com.standin.pay.PayClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 开通会员：套餐、支付方式、下单；订单交给支付 SDK，未完成支付时提示。
 */
public class RechargeVipActivity extends BaseActivity<UserPresenter, UserModel> implements UserContract.View {

    @BindView(R.id.rv_recharge_tips)
    RecyclerView rvTips;
    @BindView(R.id.ll_activity_recharge_money_one)
    LinearLayout llMoneyOne;
    @BindView(R.id.ll_activity_recharge_money_two)
    LinearLayout llMoneyTwo;
    @BindView(R.id.ll_activity_recharge_money_three)
    LinearLayout llMoneyThree;
    @BindView(R.id.tv_activity_recharge_money)
    TextView tvMoney;
    @BindView(R.id.tv_activity_recharge_money_one)
    TextView tvMoneyOne;
    @BindView(R.id.tv_activity_recharge_money_two)
    TextView tvMoneyTwo;
    @BindView(R.id.tv_activity_recharge_money_three)
    TextView tvMoneyThree;
    @BindView(R.id.tv_activity_recharge_money_one_title)
    TextView tvMoneyOneTitle;
    @BindView(R.id.tv_activity_recharge_money_two_title)
    TextView tvMoneyTwoTitle;
    @BindView(R.id.tv_activity_recharge_money_three_title)
    TextView tvMoneyThreeTitle;
    @BindView(R.id.tv_activity_recharge_money_one_delete)
    TextView tvMoneyOneDelete;
    @BindView(R.id.tv_activity_recharge_money_two_delete)
    TextView tvMoneyTwoDelete;
    @BindView(R.id.tv_activity_recharge_money_three_delete)
    TextView tvMoneyThreeDelete;
    @BindView(R.id.tv_activity_recharge_money_one_tip)
    TextView tvMoneyOneTip;
    @BindView(R.id.tv_activity_recharge_money_two_tip)
    TextView tvMoneyTwoTip;
    @BindView(R.id.tv_activity_recharge_money_three_tip)
    TextView tvMoneyThreeTip;
    @BindView(R.id.tv_activity_recharge_date)
    TextView tvDeadline;
    @BindView(R.id.tv_activity_recharge_name)
    TextView tvUsername;
    @BindView(R.id.iv_mine_pay_wx)
    ImageView ivWx;
    @BindView(R.id.iv_mine_pay_ali)
    ImageView ivAli;

    private VipInfoIntroductionAdapter mAdapterIntroduction;
    private List<OfficeDataBean> datasIntroduction = new ArrayList<>();
    /**
     * Plans in the order the server returned them; slots one, two and three show indices 0, 1 and
     * 2, and mealPosition indexes into this list.
     */
    private List<OfficeDataBean> datasMeal = new ArrayList<>();
    //选中的套餐
    private int mealPosition = 0;
    //支付方式 0 微信 1 支付宝
    private int payType = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_recharge_vip;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);

        // OR-ing in STRIKE_THRU_TEXT_FLAG keeps the existing paint flags and crosses out the old
        // prices.
        tvMoneyOneDelete.setPaintFlags(tvMoneyOneDelete.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        tvMoneyTwoDelete.setPaintFlags(tvMoneyTwoDelete.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        tvMoneyThreeDelete.setPaintFlags(tvMoneyThreeDelete.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // Runs before any plans arrive, so only the highlight is set here; the price text is
        // filled in when returnPayMealsInfo calls selectMeal(0) again.
        selectMeal(0);
        selectPay(0);

        rvTips.setHasFixedSize(true);
        rvTips.setNestedScrollingEnabled(false);
        // Vertical scrolling is switched off on the layout manager and nested scrolling is off
        // too, so the grid does not scroll on its own inside the page.
        rvTips.setLayoutManager(new GridLayoutManager(this, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mAdapterIntroduction = new VipInfoIntroductionAdapter(R.layout.item_vip_introduction, datasIntroduction, this);
        rvTips.setAdapter(mAdapterIntroduction);

        HashMap<String, Object> mapMeal = new HashMap<>();
        mapMeal.put("appCode", AppConstant.APP_CODE);
        mPresenter.getPayMealsInfo(mapMeal);
        HashMap<String, Object> mapPrivilege = new HashMap<>();
        mapPrivilege.put("appCode", AppConstant.APP_CODE);
        mPresenter.getVipJurisdictionInfo(mapPrivilege);
        // The profile is requested only when access_token is not empty; otherwise the name and
        // expiry lines keep their layout text.
        if (!MyApplication.access_token.equals("")) {
            HashMap<String, Object> mapUser = new HashMap<>();
            mapUser.put("app_sso_token", MyApplication.access_token);
            mPresenter.getUserInformationInfo(mapUser);
        }
    }

    /**
     * Highlights the slot at position and shows its price. For example, position 1 with two plans
     * loaded sets tvMoney to ¥ plus the second plan's price, while with no plans loaded only the
     * highlight changes.
     */
    private void selectMeal(int position) {
        mealPosition = position;
        llMoneyOne.setBackgroundResource(position == 0 ? R.drawable.bg_recharge_meal_selected : R.drawable.bg_home_trans_text);
        llMoneyTwo.setBackgroundResource(position == 1 ? R.drawable.bg_recharge_meal_selected : R.drawable.bg_home_trans_text);
        llMoneyThree.setBackgroundResource(position == 2 ? R.drawable.bg_recharge_meal_selected : R.drawable.bg_home_trans_text);
        if (position < datasMeal.size()) {
            tvMoney.setText("¥" + datasMeal.get(position).getMealPrice());
        }
    }

    private void selectPay(int type) {
        payType = type;
        ivWx.setImageResource(type == 0 ? R.drawable.icon_pay_checked : R.drawable.icon_pay_unchecked);
        ivAli.setImageResource(type == 1 ? R.drawable.icon_pay_checked : R.drawable.icon_pay_unchecked);
    }

    /**
     * Fills one plan slot, or hides it when the list is too short; with two plans, position 2
     * hides the third slot, so it cannot be tapped.
     */
    private void showMeal(int position, LinearLayout llMoney, TextView tvTitle, TextView tvPrice, TextView tvDelete, TextView tvTip) {
        if (position >= datasMeal.size()) {
            llMoney.setVisibility(View.GONE);
            return;
        }
        OfficeDataBean meal = datasMeal.get(position);
        llMoney.setVisibility(View.VISIBLE);
        tvTitle.setText(meal.getMealName());
        tvPrice.setText("¥" + meal.getMealPrice());
        tvDelete.setText("¥" + meal.getMealOldPrice());
        tvTip.setText(meal.getMealTip());
    }

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }

    @OnClick(R.id.ll_activity_recharge_money_one)
    public void clickMoneyOne() {
        selectMeal(0);
    }

    @OnClick(R.id.ll_activity_recharge_money_two)
    public void clickMoneyTwo() {
        selectMeal(1);
    }

    @OnClick(R.id.ll_activity_recharge_money_three)
    public void clickMoneyThree() {
        selectMeal(2);
    }

    @OnClick(R.id.ll_mine_pay_wx)
    public void clickWxPay() {
        selectPay(0);
    }

    @OnClick(R.id.ll_mine_pay_ali)
    public void clickWxAli() {
        selectPay(1);
    }

    /**
     * Opens login only when access_token is empty; tapping while logged in does nothing.
     */
    @OnClick(R.id.ll_activity_pay_login)
    public void clickLogin() {
        if (MyApplication.access_token.equals("")) {
            startActivity(new Intent(this, LoginActivity.class));
        }
    }

    @OnClick(R.id.tv_activity_enter_vip_web)
    public void enterVipWeb() {
        startActivity(new Intent(this, UserVipIntroductionWebActivity.class));
    }

    /**
     * Checks run in order: login first (an empty token opens the login screen), then that the
     * chosen slot has a plan. It then builds the order map with token, app code and plan id, and
     * sends it to the request that matches payType.
     */
    @OnClick(R.id.btn_activity_recharge_buy_confirm)
    public void clickMoneyConfirm() {
        if (MyApplication.access_token.equals("")) {
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }
        // Also covers the case where no plan list has arrived yet, since mealPosition starts at 0
        // and 0 >= 0 for an empty list.
        if (mealPosition >= datasMeal.size()) {
            ToastUitl.showShort("请选择套餐");
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("app_sso_token", MyApplication.access_token);
        map.put("appCode", AppConstant.APP_CODE);
        map.put("mealId", datasMeal.get(mealPosition).getMealId());
        if (payType == 0) {
            mPresenter.getPayForWxInfo(map);
        } else {
            mPresenter.getPayForAliInfo(map);
        }
    }

    /**
     * Shared by both payment callbacks. A response code of "200" passes the data's order string to
     * PayClient, and a false return shows the unfinished-payment toast; any other code shows the
     * server's message.
     */
    private void pay(BaseDataListBean bean) {
        if (bean.getCode().equals("200")) {
            if (!PayClient.pay(this, bean.getData().getOrderString())) {
                ToastUitl.showShort("支付未完成");
            }
        } else {
            ToastUitl.showShort(bean.getMsg());
        }
    }

    @Override
    public void returnPayForWxInfo(BaseDataListBean bean) {
        pay(bean);
    }

    @Override
    public void returnPayForAliInfo(BaseDataListBean bean) {
        pay(bean);
    }

    @Override
    public void returnPayMealsInfo(BaseWordListBean bean) {
        // A response without data leaves the current plans and slots unchanged.
        if (bean.getData() != null) {
            datasMeal.clear();
            datasMeal.addAll(bean.getData());
            showMeal(0, llMoneyOne, tvMoneyOneTitle, tvMoneyOne, tvMoneyOneDelete, tvMoneyOneTip);
            showMeal(1, llMoneyTwo, tvMoneyTwoTitle, tvMoneyTwo, tvMoneyTwoDelete, tvMoneyTwoTip);
            showMeal(2, llMoneyThree, tvMoneyThreeTitle, tvMoneyThree, tvMoneyThreeDelete, tvMoneyThreeTip);
            // Resets the choice to the first slot after a reload, so a selection from an earlier,
            // longer list is dropped and the price text is shown.
            selectMeal(0);
        }
    }

    @Override
    public void returnVipJurisdictionInfo(BaseWordListBean bean) {
        if (bean.getData() != null) {
            datasIntroduction.clear();
            datasIntroduction.addAll(bean.getData());
            // The list is refilled in place and the adapter notified; the adapter was constructed
            // with datasIntroduction.
            mAdapterIntroduction.notifyDataSetChanged();
        }
    }

    @Override
    public void returnUserInformationInfo(BaseDataListBean bean) {
        // Only a "200" response updates the view; a missing phone number keeps the current name
        // text, and a missing expiry time shows the not-a-member text.
        if (bean.getCode().equals("200")) {
            if (bean.getData().getPhonenumber() != null) {
                tvUsername.setText(bean.getData().getPhonenumber());
            }
            if (bean.getData().getVipExpirationTime() != null) {
                tvDeadline.setText("会员有效期至：" + bean.getData().getVipExpirationTime());
            } else {
                tvDeadline.setText("未开通会员");
            }
        }
    }

    /**
     * Callbacks for requests this screen never makes are left empty.
     */
    @Override
    public void returnRegisterInfo(BaseDataListBean bean) {

    }

    @Override
    public void returnLoginInfo(BaseDataListBean bean) {

    }

    @Override
    public void returnRegisterVerifyInfo(BaseDataStringBean bean) {

    }

    @Override
    public void returnChangePasswordInfo(BaseDataListBean bean) {

    }

    @Override
    public void returnPayStatusInfo(BaseDataListBean bean) {

    }

    @Override
    public void returnLoginOffMemberInfo(BaseDataListBean bean) {

    }

    @Override
    public void returnQuestionInfo(BaseDataListBean bean) {

    }

    /**
     * The error and loading callbacks are empty, so failed requests and loading states show
     * nothing on this screen.
     */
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
