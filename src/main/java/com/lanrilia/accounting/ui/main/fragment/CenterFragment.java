/*
 * Shows three level tabs over a ViewPager, with each page a WebCharTabFragment that learns its
 * list type through the "new_type" argument. initView builds the pages and tab strip, then
 * restores the selected tab from the "position" preference. Tab taps and page swipes write that
 * preference back, and onHiddenChanged reads it again on each visibility change. The stored value
 * is not the tab index: tabs 0, 1 and 2 are saved as 1, 2 and 4, and a stored 3 also opens tab 1.
 * The presenter is wired up, but every OfficeContract callback here is empty.
 */
package com.lanrilia.accounting.ui.main.fragment;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.jaydenxiao.common.base.BaseFragment;
import com.jaydenxiao.common.base.BaseFragmentAdapter;
import com.lanrilia.accounting.R;
import com.lanrilia.accounting.bean.BaseWordListBean;
import com.lanrilia.accounting.ui.main.contract.OfficeContract;
import com.lanrilia.accounting.ui.main.model.OfficeModel;
import com.lanrilia.accounting.ui.main.presenter.OfficePresenter;
import com.lanrilia.accounting.utils.PreferenceUtils;

import java.util.ArrayList;
import java.util.List;

import reforce.bigman.com.customtablayout.CustomSlidingTablayout;

public class CenterFragment extends BaseFragment<OfficePresenter, OfficeModel> implements OfficeContract.View {

    public static final String TAG = CenterFragment.class.getSimpleName();
    /**
     * Titles and arrTabTitleKey are matched by index and must keep the same length and order.
     */
    private String[] arrTabTitle = {"小白起步", "进阶之路", "终极巅峰"};
    // 各tab对应的列表类型
    private String[] arrTabTitleKey = {"chuji", "zhongji", "gaoji"};
    /**
     * Page titles, filled in the same loop and order as mNewsFragmentList; a non-empty list means
     * the pager is already built.
     */
    List<String> channelNames = new ArrayList<>();
    List<Fragment> mNewsFragmentList = new ArrayList<>();
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    private Context mContext;
    private BaseFragmentAdapter fragmentAdapter;
    @BindView(R.id.tabs_fragment_alarm)
    CustomSlidingTablayout tbLevel;
    /**
     * position is re-read on every visibility change; positionFirst holds the value read once in
     * initView.
     */
    private int position;
    private int positionFirst;

    @Override
    public void initView() {
        mContext = getActivity();
        initTabTitle();

        // The default of 1 selects the first tab when nothing is saved; a value outside 1–4
        // matches no case and leaves the pager's current page in place.
        positionFirst = PreferenceUtils.getInt(getActivity(), "position", 1);

        switch (positionFirst) {
            case 1:
                tbLevel.setCurrentTab(0);
                break;
            case 2:
                tbLevel.setCurrentTab(1);
                break;
            case 3:
                tbLevel.setCurrentTab(1);
                break;
            case 4:
                tbLevel.setCurrentTab(2);
                break;
        }
    }

    private void initTabTitle() {
        try {
            // Pages are built only while channelNames is empty, so a repeat call adds no second
            // set of pages; the listeners below are still attached on every call.
            if (channelNames.size() == 0 && arrTabTitle.length != 0 && arrTabTitleKey.length != 0) {

                for (int i = 0; i < arrTabTitle.length; i++) {
                    channelNames.add(arrTabTitle[i]);
                    mNewsFragmentList.add(createListFragments(arrTabTitleKey[i]));
                }

                // An adapter that already exists is reused, with its fragments and titles
                // replaced, instead of being created again.
                if (fragmentAdapter == null) {
                    fragmentAdapter = new BaseFragmentAdapter(getChildFragmentManager(), mNewsFragmentList, channelNames);
                } else {
                    fragmentAdapter.setFragments(getChildFragmentManager(), mNewsFragmentList, channelNames);
                }
                // The pager needs its adapter before tbLevel.setViewPager so the tab layout can
                // read the page titles.
                mViewPager.setAdapter(fragmentAdapter);
                //tabLayout 需要在设置完setAdapter之后
                tbLevel.setViewPager(mViewPager);
                // Starts on the first page; initView may then move to the saved tab.
                mViewPager.setCurrentItem(0);
                fragmentAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            // A failure while building is printed and swallowed, so the listeners below still get
            // attached.
            e.printStackTrace();
        }

        // Example: selecting tab 2 stores 4, and the next read of the preference maps 4 back to
        // tab 2; tabs 0 and 1 store 1 and 2.
        tbLevel.setOnTabSelectListener(new CustomSlidingTablayout.OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                switch (position) {
                    case 0:
                        PreferenceUtils.putInt(getActivity(), "position", position + 1);
                        break;
                    case 1:
                        PreferenceUtils.putInt(getActivity(), "position", position + 1);
                        break;
                    case 2:
                        PreferenceUtils.putInt(getActivity(), "position", 4);
                        break;
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        // A swipe writes the same mapping as a tap, so the stored value is the same whichever
        // listener fires.
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 0:
                        PreferenceUtils.putInt(getActivity(), "position", position + 1);
                        break;
                    case 1:
                        PreferenceUtils.putInt(getActivity(), "position", position + 1);
                        break;
                    case 2:
                        PreferenceUtils.putInt(getActivity(), "position", 4);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Each call returns a new WebCharTabFragment whose arguments carry its list type under
     * "new_type", for example "zhongji" for the second tab.
     */
    private WebCharTabFragment createListFragments(String typeKey) {
        WebCharTabFragment listFragment = new WebCharTabFragment();
        Bundle bundle = new Bundle();
        bundle.putString("new_type", typeKey);
        listFragment.setArguments(bundle);
        return listFragment;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_center;
    }

    @Override
    public void initPresenter() {
        // Hands this fragment and the model to the presenter, so the presenter's results come back
        // through the OfficeContract.View methods below.
        mPresenter.setVM(this, mModel);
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

    @Override
    public void onResume() {

        super.onResume();
    }

    @Override
    public void returnOfficeList(BaseWordListBean resBody) {

    }

    @Override
    public void returnImageList(BaseWordListBean resBody) {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs on both hide and show with the same value-to-tab mapping as initView, so a stored 2
        // or 3 selects tab 1.
        position = PreferenceUtils.getInt(getActivity(), "position", 1);

        switch (position) {
            case 1:
                tbLevel.setCurrentTab(0);
                break;
            case 2:
                tbLevel.setCurrentTab(1);
                break;
            case 3:
                tbLevel.setCurrentTab(1);
                break;
            case 4:
                tbLevel.setCurrentTab(2);
                break;
        }
    }

    @Override
    public void returnPhotoTextList(BaseWordListBean resBody) {

    }

    @Override
    public void returnOfficeCenterList(BaseWordListBean resBody) {

    }

    @Override
    public void returnOfficeBottomList(BaseWordListBean resBody) {

    }
}
