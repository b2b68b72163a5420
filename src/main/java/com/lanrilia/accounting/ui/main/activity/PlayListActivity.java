/*
 * Plays a video passed in by Intent and shows two lists of related videos loaded through the
 * presenter: a vertical list and a horizontal strip. initView records the opening video in the
 * local history table and asks for both lists when a type is given. It then sets up the player,
 * the adapters and pull-to-refresh, and the presenter answers through returnOfficeList and
 * returnOfficeCenterList. Tapping an item, once the login and VIP checks pass, records it in
 * history and restarts the same player on its URL. A home-key flag decides in onStop whether
 * playback is suspended or released.
 */
package com.lanrilia.accounting.ui.main.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanrilia.accounting.R;
import com.lanrilia.accounting.bean.BaseTextBean;
import com.lanrilia.accounting.bean.BaseTextCollectBean;
import com.lanrilia.accounting.bean.BaseWordListBean;
import com.lanrilia.accounting.bean.OfficeDataBean;
import com.lanrilia.accounting.database.greenDao.db.DaoSession;
import com.lanrilia.accounting.global.AppConstant;
import com.lanrilia.accounting.global.MyApplication;
import com.lanrilia.accounting.ui.main.adapter.PhotoPlayBillAdapter;
import com.lanrilia.accounting.ui.main.adapter.PlayCountHorizontalAdapter;
import com.lanrilia.accounting.ui.main.contract.OfficeContract;
import com.lanrilia.accounting.ui.main.model.OfficeModel;
import com.lanrilia.accounting.ui.main.presenter.OfficePresenter;
import com.lanrilia.accounting.ui.mine.activity.LoginActivity;
import com.lanrilia.accounting.ui.mine.activity.RechargeVipActivity;
import com.lanrilia.accounting.utils.StatusBarUtil;
import com.lanrilia.accounting.utils.key.HomeKeyWatcher;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;
import com.xiao.nicevideoplayer.TxVideoPlayerController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as the OfficeContract view: the presenter delivers results through the return callbacks at
 * the end, of which only two fill this screen.
 */
public class PlayListActivity extends BaseActivity<OfficePresenter, OfficeModel> implements OfficeContract.View{

    @BindView(R.id.rv_activity_player)
    RecyclerView rvList;

    @BindView(R.id.rv_activity_player_rectangle)
    RecyclerView rvRectangle;

    @BindView(R.id.tv_play_title)
    TextView tvTitle;

    @BindView(R.id.tv_play_list_total_user)
    TextView tvUser;

    @BindView(R.id.tv_play_list_total_collect)
    TextView tvCollect;

    @BindView(R.id.nice_video_player)
    NiceVideoPlayer mNiceVideoPlayer;

    @BindView(R.id.swipeLayout_activity)
    SwipeRefreshLayout mSwipeRefreshLayout;


    private PhotoPlayBillAdapter mAdapter;
    private PlayCountHorizontalAdapter mAdapterRectangle;

    /**
     * Sent as scenesAbbreviation in every list request; when it is null no request is made and
     * both lists stay empty.
     */
    private String type;
    /**
     * URL loaded in the player; it starts from the Intent, becomes "" when absent, and is replaced
     * on each item tap.
     */
    private String playUrl;
    private String strMap;
    private String title;
    private String totalUser;
    /**
     * Cover of the current video, stored as path in history and collect records; updated on item
     * tap.
     */
    private String imageUrl;
    private String collectCount;

    /**
     * Backing list of mAdapter, filled by returnOfficeList; item clicks index into it by position,
     * so it must stay the same list the adapter holds.
     */
    private List<OfficeDataBean> datas = new ArrayList<>();
    /**
     * Backing list of mAdapterRectangle, replaced only on a center-list response with code "200".
     */
    private List<OfficeDataBean> datasRectangle = new ArrayList<>();

    private HomeKeyWatcher mHomeKeyWatcher;
    /**
     * Set by the home-key listener; onStop reads it to choose suspend or release, and onRestart
     * resets it.
     */
    private boolean pressedHome;

    /**
     * Shared by initPlayer and both item handlers so every controller cover loads the same way,
     * without memory caching or animation.
     */
    RequestOptions options = new RequestOptions()
            .skipMemoryCache(true) //不做内存缓存
            .dontAnimate()
            .placeholder(R.color.alpha_color).centerCrop();


    @Override
    public int getLayoutId() {
        return R.layout.activity_play_list;
    }

    @Override
    public void initPresenter() {
        // Connects the presenter to this view and the model so its list results come back to the
        // return methods below.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this,true, R.color.white);
        // Any extra may be absent and then reads as null; title, playUrl and type are handled for
        // that below.
        type = getIntent().getStringExtra("type");
        playUrl = getIntent().getStringExtra("play_url");
        title = getIntent().getStringExtra("title");
        totalUser = getIntent().getStringExtra("total_user");
        imageUrl = getIntent().getStringExtra("image_url");
        collectCount = getIntent().getStringExtra("collect_count");
        DaoSession daoSession = ((MyApplication) getApplication()).getDaoSession();
        // The history record is written before the null checks below, so fields missing from the
        // Intent are stored as null; insert is called each time the screen opens.
        BaseTextBean baseTextBean = new BaseTextBean();
        baseTextBean.setPath(imageUrl);
        baseTextBean.setTitle(title);
        baseTextBean.setTypeOne(playUrl);
        baseTextBean.setTypeTwo(type);
        baseTextBean.setTime(System.currentTimeMillis());
        daoSession.insert(baseTextBean);
        if (totalUser!=null){
            tvUser.setText(totalUser);
        }

        // A null title becomes "" for later code, and the TextView keeps its layout text.
        if (title==null){
            title="";
        }else {
            tvTitle.setText(title);
        }

        // Normalised here because initPlayer passes playUrl to setUp.
        if (playUrl==null){
            playUrl="";
        }

        if (type!=null){

            HashMap<String, Object> map = new HashMap<>();
            map.put("appCode", AppConstant.APP_CODE);
            map.put("materialType", "02");
            map.put("scenesAbbreviation",type);
            // Vertical list request; its result arrives in returnOfficeList.
            mPresenter.getOfficeList(map);

            HashMap<String, Object> mapCenter = new HashMap<>();
            mapCenter.put("appCode", AppConstant.APP_CODE);
            mapCenter.put("materialType", "02");
            mapCenter.put("scenesAbbreviation",type);
            // Horizontal strip request; its result arrives in returnOfficeCenterList, which also
            // stops the spinner started below.
            mPresenter.getOfficeCenterList(mapCenter);
        }

        mHomeKeyWatcher = new HomeKeyWatcher(this);
        // The listener only sets the flag; the player is handled later in onStop.
        mHomeKeyWatcher.setOnHomePressedListener(new HomeKeyWatcher.OnHomePressedListener() {
            public void onHomePressed() {
                pressedHome = true;
            }
        });
        pressedHome = false;
        mHomeKeyWatcher.startWatch();

        // Runs after playUrl has been normalised above, so setUp gets "" rather than null when no
        // URL was passed.
        initPlayer();

        initAdapter();

        mSwipeRefreshLayout.setColorSchemeColors(Color.parseColor("#2E87FF"));
        // Shows the spinner for the first load; returnOfficeCenterList turns it off.
        mSwipeRefreshLayout.setRefreshing(true);
        initRefreshLayout();

        // Adds the current video to the collect table using the title on screen and the current
        // fields, so after an item tap it records the tapped video, not the one from the Intent;
        // insert is called on every tap.
        tvCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DaoSession daoSession = ((MyApplication) getApplication()).getDaoSession();
                BaseTextCollectBean baseTextBean = new BaseTextCollectBean();
                baseTextBean.setPath(imageUrl);
                baseTextBean.setTitle(tvTitle.getText().toString());
                baseTextBean.setTypeOne(playUrl);
                baseTextBean.setTypeTwo(type);
                baseTextBean.setTime(System.currentTimeMillis());
                daoSession.insert(baseTextBean);
                ToastUitl.showShort("收藏成功");
            }
        });
    }

    /**
     * 初始化下来刷新控件
     */
    private void initRefreshLayout() {
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
    }

    /**
     * 刷新
     */
    private void refresh() {
        // Only the horizontal strip is reloaded; the vertical list keeps its data.
        mSwipeRefreshLayout.setRefreshing(true);
        if (type!=null){
            strMap = "";
            HashMap<String, Object> map = new HashMap<>();
            map.put("appCode", AppConstant.APP_CODE);
            map.put("materialType", "02");
            map.put("scenesAbbreviation",type);
            mPresenter.getOfficeCenterList(map);
        }
    }

    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(layoutManager);
        // Both adapters wrap the field lists directly, so the return callbacks update them by
        // clearing and refilling those same lists.
        mAdapter = new PhotoPlayBillAdapter(R.layout.item_word_vertical, datas, this);
        rvList.setAdapter(mAdapter);

        LinearLayoutManager layoutManagerRectangle = new LinearLayoutManager(this);
        layoutManagerRectangle.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvRectangle.setLayoutManager(layoutManagerRectangle);
        mAdapterRectangle = new PlayCountHorizontalAdapter(R.layout.item_play_count, datasRectangle, this);
        rvRectangle.setAdapter(mAdapterRectangle);

        // An empty access_token opens the login screen; with a token, playback needs VIP or VIP
        // switched off, otherwise the recharge screen opens.
        mAdapterRectangle.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                if (!MyApplication.access_token.equals("")){
                    // playback is allowed for VIP users, or for everyone when VIP is not enabled
                    if (MyApplication.getVip() || !MyApplication.getOpenVip()){

                        // Any exception in here shows a failure toast. A failure partway leaves the
                        // fields and texts set up to that point.
                        try {

                            DaoSession daoSession = ((MyApplication) getApplication()).getDaoSession();
                            BaseTextBean baseTextBean = new BaseTextBean();
                            // History is written first, so a failure later in the try still leaves
                            // the record.
                            baseTextBean.setPath(datasRectangle.get(position).getMaterialCover());
                            baseTextBean.setTitle(datasRectangle.get(position).getMaterialName());
                            baseTextBean.setTypeOne(datasRectangle.get(position).getMaterialContent());
                            baseTextBean.setTypeTwo(type);
                            baseTextBean.setTime(System.currentTimeMillis());
                            daoSession.insert(baseTextBean);

                            // The fields are moved to the tapped item so a later collect tap
                            // stores it.
                            imageUrl = datasRectangle.get(position).getMaterialCover();
                            NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
                            NiceVideoPlayerManager.instance().resumeNiceVideoPlayer();
                            playUrl = datasRectangle.get(position).getMaterialContent();
                            tvUser.setText(datasRectangle.get(position).getMaterialClickVolume());
                            tvTitle.setText(datasRectangle.get(position).getMaterialName());

                            // A new controller is built for each tap; the player is released
                            // before taking it, and setUp loads the new playUrl.
                            TxVideoPlayerController controller = new TxVideoPlayerController(PlayListActivity.this);
                            controller.setTitle("");
                            controller.setLenght(98000);
                            Glide.with(MyApplication.context)
                                    .load(R.drawable.icon_default_more)
                                    .thumbnail(0.5f)
                                    .apply(options)
                                    .into(controller.imageView());
                            mNiceVideoPlayer.release();
                            mNiceVideoPlayer.setController(controller);
                            mNiceVideoPlayer.setUp(playUrl, null);
                            NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
                            mNiceVideoPlayer.start();

                        }catch (Exception e){
                            ToastUitl.showShort("播放失败");
                        }
                    }else if (!MyApplication.getVip()){
                        startActivity(new Intent(PlayListActivity.this, RechargeVipActivity.class));
                    }
                }else {
                    startActivity(new Intent(PlayListActivity.this, LoginActivity.class));
                }

            }
        });

        // Same flow as the strip handler, reading from datas instead of datasRectangle.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                if (!MyApplication.access_token.equals("")){
                    // playback is allowed for VIP users, or for everyone when VIP is not enabled
                    if (MyApplication.getVip() || !MyApplication.getOpenVip()){

                        try {

                            DaoSession daoSession = ((MyApplication) getApplication()).getDaoSession();
                            BaseTextBean baseTextBean = new BaseTextBean();
                            baseTextBean.setPath(datas.get(position).getMaterialCover());
                            baseTextBean.setTitle(datas.get(position).getMaterialName());
                            baseTextBean.setTypeOne(datas.get(position).getMaterialContent());
                            baseTextBean.setTypeTwo(type);
                            baseTextBean.setTime(System.currentTimeMillis());
                            daoSession.insert(baseTextBean);

                            imageUrl = datas.get(position).getMaterialCover();
                            NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
                            NiceVideoPlayerManager.instance().resumeNiceVideoPlayer();
                            playUrl = datas.get(position).getMaterialContent();
                            tvUser.setText(datas.get(position).getMaterialClickVolume());
                            tvTitle.setText(datas.get(position).getMaterialName());

                            TxVideoPlayerController controller = new TxVideoPlayerController(PlayListActivity.this);
                            controller.setTitle("");
                            controller.setLenght(98000);
                            Glide.with(MyApplication.context)
                                    .load(R.drawable.icon_default_more)
                                    .thumbnail(0.5f)
                                    .apply(options)
                                    .into(controller.imageView());
                            mNiceVideoPlayer.release();
                            mNiceVideoPlayer.setController(controller);
                            mNiceVideoPlayer.setUp(playUrl, null);
                            NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
                            mNiceVideoPlayer.start();

                        }catch (Exception e){
                            ToastUitl.showShort("播放失败");
                        }
                    }else if (!MyApplication.getVip()){
                        startActivity(new Intent(PlayListActivity.this, RechargeVipActivity.class));
                    }
                }else {
                    startActivity(new Intent(PlayListActivity.this, LoginActivity.class));
                }
            }
        });
    }

    private void initPlayer() {
        try {
            // Looks the player view up again by the same id it was bound from, then selects
            // IjkPlayer.
            mNiceVideoPlayer = findViewById(R.id.nice_video_player);
            mNiceVideoPlayer.setPlayerType(NiceVideoPlayer.TYPE_IJK); // IjkPlayer or MediaPlayer
            // With no URL extra this receives ""; any exception during set-up only shows the
            // failure toast.
            mNiceVideoPlayer.setUp(playUrl, null);
            TxVideoPlayerController controller = new TxVideoPlayerController(this);
            controller.setTitle("");
            controller.setLenght(98000);
            Glide.with(MyApplication.context)
                    .load(R.drawable.icon_default_more)
                    .thumbnail(0.5f)
                    .apply(options)
                    .into(controller.imageView());
            mNiceVideoPlayer.setController(controller);
            mNiceVideoPlayer.start();
        }catch (Exception e){
            ToastUitl.showShort("播放失败");
        }

    }

    @Override
    public void showLoading(String message) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    @OnClick({R.id.iv_back})
    public void back(){
        finish();
    }

    @Override
    protected void onStop() {
        // After a home press the player is suspended so onRestart can resume it; any other stop
        // releases it.
        if (pressedHome) {
            NiceVideoPlayerManager.instance().suspendNiceVideoPlayer();
        } else {
            NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
        }
        super.onStop();
        // The watcher is stopped only after the player has been handled and super has run.
        mHomeKeyWatcher.stopWatch();
    }

    @Override
    protected void onRestart() {
        // Watching restarts and the flag is cleared before resuming the player suspended in
        // onStop.
        mHomeKeyWatcher.startWatch();
        pressedHome = false;
        super.onRestart();
        NiceVideoPlayerManager.instance().resumeNiceVideoPlayer();
    }

    @Override
    public void onBackPressed() {
        // The player manager may consume back first; when it returns true the activity stays open.
        if (NiceVideoPlayerManager.instance().onBackPressd()) return;
        super.onBackPressed();
    }

    @Override
    public void returnOfficeList(BaseWordListBean baseWordBean) {
        // Unlike the center list, no response code is checked; getData replaces the whole list.
        datas.clear();
        datas.addAll(baseWordBean.getData());
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void returnOfficeCenterList(BaseWordListBean baseWordBean) {
        // The spinner stops on every response; the strip is replaced only when code is "200",
        // otherwise the old items stay.
        mSwipeRefreshLayout.setRefreshing(false);
        if (baseWordBean.getCode().equals("200")){
            datasRectangle.clear();
            datasRectangle.addAll(baseWordBean.getData());
            mAdapterRectangle.notifyDataSetChanged();
        }
    }

    /**
     * Results for the bottom, photo-text and image lists are ignored by this screen.
     */
    @Override
    public void returnOfficeBottomList(BaseWordListBean baseWordBean) {

    }

    @Override
    public void returnPhotoTextList(BaseWordListBean baseWordBean) {

    }

    @Override
    public void returnImageList(BaseWordListBean baseWordBean) {

    }
}
