/*
 * Shows the contact layout without a presenter. It colours the status bar white when the view is
 * set up and closes the screen when the back icon is tapped.
 */
package com.lanrilia.accounting.ui.mine.activity

import butterknife.OnClick
import com.jaydenxiao.common.base.BaseActivity
import com.jaydenxiao.common.base.BaseModel
import com.jaydenxiao.common.base.BasePresenter
import com.lanrilia.accounting.R
import com.lanrilia.accounting.utils.StatusBarUtil

class ContactActivity : BaseActivity<BasePresenter<*, *>, BaseModel>() {
    override fun getLayoutId(): Int = R.layout.activity_contact

    override fun initPresenter() {}

    override fun initView() {
        // The status bar is set to white with the mode flag true.
        StatusBarUtil.setStatusBarMode(this,true,R.color.white)
    }

    /**
     * ButterKnife binds this handler to clicks on the iv_back view.
     */
    @OnClick(R.id.iv_back)
    fun back(){
        finish()
    }
}
