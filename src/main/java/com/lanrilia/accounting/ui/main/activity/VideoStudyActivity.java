/*
 * Shows one scene's study videos: a featured entry in a header and the rest of the list in a
 * two-column grid. initView reads the scene from the intent and fills the grid with datas; refresh
 * then asks the presenter for the material list. The reply reaches returnOfficeList, which fills
 * the header from the first result and keeps the remaining items in datas. Tapping the header area
 * or a grid cell opens PlayListActivity with the chosen item's name, cover, click volume and
 * content as extras.
 */
package com.lanrilia.accounting.ui.main.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaydenxiao.common.base.BaseActivity;
import com.lanrilia.accounting.R;
import com.lanrilia.accounting.bean.BaseWordListBean;
import com.lanrilia.accounting.bean.OfficeDataBean;
import com.lanrilia.accounting.global.AppConstant;
import com.lanrilia.accounting.global.MyApplication;
import com.lanrilia.accounting.ui.main.adapter.PhotoPlayBillListAdapter;
import com.lanrilia.accounting.ui.main.contract.OfficeContract;
import com.lanrilia.accounting.ui.main.model.OfficeModel;
import com.lanrilia.accounting.ui.main.presenter.OfficePresenter;
import com.lanrilia.accounting.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VideoStudyActivity extends BaseActivity<OfficePresenter, OfficeModel> implements OfficeContract.View {

    @OnClick(R.id.ll_activity_video_study)
    public void clickPlayVideo() {
        // The header plays the material it shows; nothing happens before the list arrives. The
        // extras match those sent from the grid's item click.
        if (headData != null) {
            Intent intent = new Intent(this, PlayListActivity.class);
            intent.putExtra("type", type);
            intent.putExtra("title", headData.getMaterialName());
            intent.putExtra("total_user", headData.getMaterialClickVolume());
            intent.putExtra("image_url", headData.getMaterialCover());
            // collect_count is sent the same click-volume value as total_user.
            intent.putExtra("collect_count", headData.getMaterialClickVolume());
            intent.putExtra("play_url", headData.getMaterialContent());
            startActivity(intent);
        }
    }

    @OnClick(R.id.iv_back)
    public void clickBack() {
        finish();
    }

    @BindView(R.id.tv_activity_video_study_name)
    TextView tvName;
    @BindView(R.id.tv_activity_video_study_user)
    TextView tvUser;
    @BindView(R.id.tv_activity_video_study_title)
    TextView tvTitle;
    @BindView(R.id.iv_activity_video_study_tip)
    ImageView ivTip;
    @BindView(R.id.rv_activity_video_study)
    RecyclerView rvVideo;

    private String title;
    private String type;

    private PhotoPlayBillListAdapter mAdapter;
    /**
     * The adapter receives this same list object, so clearing and refilling it followed by
     * notifyDataSetChanged updates the grid.
     */
    private List<OfficeDataBean> datas = new ArrayList<>();
    private OfficeDataBean headData;

    /**
     * Covers get a placeholder colour while loading, a default icon when loading fails, no
     * animation and centre cropping.
     */
    RequestOptions options = new RequestOptions()
            .skipMemoryCache(false)
            .dontAnimate()
            .placeholder(R.color.alpha_color)//图片加载出来前，显示的图片
            .error(R.drawable.icon_default_more).dontAnimate()  //url为空的时候,显示的图片
            .centerCrop();

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_study;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        type = getIntent().getStringExtra("type");

        title = getIntent().getStringExtra("title");
        // Without a "type" extra the scene defaults to "word"; that value becomes
        // scenesAbbreviation in refresh and the "type" extra passed to PlayListActivity.
        if (type == null) {
            type = "word";
        }

        if (title != null) {
            tvTitle.setText(title);
        }
        initAdapter();
        refresh();
    }

    private void initAdapter() {
        // Two columns; the adapter inflates item_more_word for each entry in datas.
        rvVideo.setLayoutManager(new GridLayoutManager(this, 2));
        mAdapter = new PhotoPlayBillListAdapter(R.layout.item_more_word, datas, this);
        rvVideo.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(VideoStudyActivity.this, PlayListActivity.class);
                intent.putExtra("type", type);
                // position indexes datas, which no longer holds the header entry, so a cell's
                // index matches its place in the grid.
                intent.putExtra("title", datas.get(position).getMaterialName());
                intent.putExtra("total_user", datas.get(position).getMaterialClickVolume());
                intent.putExtra("image_url", datas.get(position).getMaterialCover());
                intent.putExtra("collect_count", datas.get(position).getMaterialClickVolume());
                intent.putExtra("play_url", datas.get(position).getMaterialContent());
                startActivity(intent);
            }
        });

    }

    private void refresh() {
        Map<String, Object> map = new HashMap<>();
        map.put("appCode", AppConstant.APP_CODE);
        // A fixed material-type code, combined with the app code and the current scene.
        map.put("materialType", "02");
        map.put("scenesAbbreviation", type);
        mPresenter.getOfficeList(map);
    }

    @Override
    public void returnOfficeCenterList(BaseWordListBean bean) {

    }

    @Override
    public void returnOfficeBottomList(BaseWordListBean bean) {

    }

    @Override
    public void returnOfficeList(BaseWordListBean bean) {

        // Only a "200" code replaces the list; any other reply leaves the grid and header as they
        // were.
        if (bean.getCode().equals("200")) {
            datas.clear();
            datas.addAll(bean.getData());
            if (bean.getData().size() > 0) {
                // Header text is the first item's click volume followed by "人观看", e.g. 120 becomes
                // "120人观看".
                tvUser.setText(bean.getData().get(0).getMaterialClickVolume() + "人观看");
                tvName.setText(bean.getData().get(0).getMaterialName());
                Glide.with(MyApplication.context).load(bean.getData().get(0).getMaterialCover()).thumbnail(0.5f).apply(options).into(ivTip);
                // Removing the first item after it fills the header keeps it out of the grid; five
                // results give one header plus four cells.
                headData = datas.remove(0);
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void returnImageList(BaseWordListBean bean) {

    }

    @Override
    public void returnPhotoTextList(BaseWordListBean bean) {

    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    /**
     * Errors are ignored, so a failed request leaves the header blank and the grid empty.
     */
    @Override
    public void showErrorTip(String msg) {

    }
}
