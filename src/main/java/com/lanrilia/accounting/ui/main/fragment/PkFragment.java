/*
 * Shows the fragment_pk layout as the view for OfficePresenter and OfficeModel. It implements the
 * OfficeContract.View callbacks and has a start button handler. Apart from returning the layout
 * and linking the presenter to this view and the model, none of these methods act.
 */
package com.lanrilia.accounting.ui.main.fragment;

import butterknife.OnClick;

import com.jaydenxiao.common.base.BaseFragment;
import com.lanrilia.accounting.R;
import com.lanrilia.accounting.bean.BaseWordListBean;
import com.lanrilia.accounting.ui.main.contract.OfficeContract;
import com.lanrilia.accounting.ui.main.model.OfficeModel;
import com.lanrilia.accounting.ui.main.presenter.OfficePresenter;

public class PkFragment extends BaseFragment<OfficePresenter, OfficeModel> implements OfficeContract.View {
    public static final String TAG = PkFragment.class.getSimpleName();

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_pk;
    }

    @Override
    public void initPresenter() {
        // mPresenter and mModel come from BaseFragment, and this links the presenter to this
        // fragment as its view.
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initView() {
    }

    /**
     * PkFragment_ViewBinding calls this when btn_fragment_pk_start_one is clicked.
     */
    @OnClick(R.id.btn_fragment_pk_start_one)
    public void clickStartGame() {

    }

    @Override
    public void returnOfficeList(BaseWordListBean baseDataListBean) {

    }

    @Override
    public void returnImageList(BaseWordListBean baseDataListBeans) {

    }

    @Override
    public void returnPhotoTextList(BaseWordListBean baseDataListBeans) {

    }

    @Override
    public void returnOfficeCenterList(BaseWordListBean baseDataListBeans) {

    }

    @Override
    public void returnOfficeBottomList(BaseWordListBean baseDataListBeans) {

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
}
