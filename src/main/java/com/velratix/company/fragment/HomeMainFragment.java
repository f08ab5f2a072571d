/*
 * Drives the home screen: a swipe-to-refresh list whose header holds a banner, a limited-time sale
 * block with a countdown, freshman goods and a notice, and whose footer holds one line of text.
 * initViews attaches the presenter. initData then registers with EventBus, builds the header and
 * footer, asks the presenter for data and wires up the click and refresh listeners. The presenter
 * answers through the HomeView callbacks, chiefly showHomeData, which hands the response to one
 * render step per section. Login and logout arrive as EventBus events, and the status bar colour
 * is set through reflection on vendor window flags or through the platform flags.
 */
package com.velratix.company.fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import cn.iwgang.countdownview.CountdownView;
import cn.jpush.android.api.JPushInterface;

import com.bumptech.glide.Glide;
import com.baidu.mobstat.StatService;
import com.google.gson.Gson;
import com.velratix.company.R;
import com.velratix.company.activity.AdvertisementActivity;
import com.velratix.company.activity.MainActivity;
import com.velratix.company.activity.login.LoginActivity;
import com.velratix.company.activity.mine.MessageCenterActivity;
import com.velratix.company.activity.product.ProductActivity;
import com.velratix.company.adapter.HomeAdapter;
import com.velratix.company.base.BaseApplication;
import com.velratix.company.base.BaseFragment;
import com.velratix.company.bean.HomeBean;
import com.velratix.company.bean.UserBean;
import com.velratix.company.common.AppManager;
import com.velratix.company.common.RoundedGlideImageLoader;
import com.velratix.company.common.event.ExitLoginEvent;
import com.velratix.company.common.event.NewbiesEvent;
import com.velratix.company.contract.HomeView;
import com.velratix.company.model.HomeModel;
import com.velratix.company.presenter.HomePresenter;
import com.velratix.company.utils.DebugUtil;
import com.velratix.company.utils.DisplayUtil;
import com.velratix.company.utils.SPUtils;
import com.velratix.company.views.MyCircleTextView;
import com.velratix.company.views.MyCountDownView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页（主页面）
 */
public class HomeMainFragment extends BaseFragment<HomePresenter, HomeModel>
        implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener,
        cn.iwgang.countdownview.d, HomeView, OnBannerListener {

    @Bind(R.id.activity_home_titlebar)
    RelativeLayout mTitlebar;

    @Bind(R.id.home_main_recycler_view)
    RecyclerView mRecyclerView;

    //首页下方列表adapter
    private HomeAdapter adapter;

    /**
     * Inflated in setupViews and given to the adapter as its header. The banner, sale, freshman
     * and notice views are all looked up inside it.
     */
    private View headerView;

    /**
     * Inflated in setupViews and given to the adapter as its footer. footerLayout and tvFooter are
     * found inside it.
     */
    private View footerView;

    //头部布局，包含轮播条布局、限时抢购、新人专享布局
    private Banner banner;
    private LinearLayout limitedTimeLayout;
    private LinearLayout noticeLayout;
    private TextView noticeText;
    private ImageView limitedImage;
    private MyCountDownView countDownView;
    private TextView tvLimitedTitle;
    private LinearLayout newbiesLayout;
    private LinearLayout newbiesContainer;
    //尾布局部分
    LinearLayout footerLayout;
    TextView tvFooter;
    //轮播条的跳转记录
    private List<String> linkList;
    /**
     * Kept from the last banner response so that OnBannerClick can map a clicked position back to
     * its entry.
     */
    private List<HomeBean.ResultBean.AdvListBean> advList;
    //新人专享
    List<HomeBean.ResultBean.FreshmanGoodsBean> freshmanGoods;

    /**
     * Starts as an empty list so the adapter can be built before any data arrives.
     * renderCategories later points this field at the server's list.
     */
    List<HomeBean.ResultBean.CategorysBean> categorys = new ArrayList<>();

    List<HomeBean.ResultBean.NavListBean> navList = new ArrayList<>();

    @Bind(R.id.fragment_main_srl_layout)
    SwipeRefreshLayout mSwipeLayout;
    @Bind(R.id.home_header_left)
    ImageView mHomeHeaderLeft;
    @Bind(R.id.home_header_right)
    ImageView mHomeHeaderRight;
    @Bind(R.id.home_message_num_tv)
    MyCircleTextView mHomeMessageNumTv;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main;
    }

    @Override
    public void initViews() {
        // The presenter needs this view and the model before requestInitialData calls init and
        // loadHomeData on it.
        presenter.attach(this, model);
    }

    @Override
    public void initData() {
        //注册EventBus
        EventBus.getDefault().register(this);

        // The order matters. setupViews creates the adapter and the header views that the
        // presenter's callbacks render into, so it has to run before the requests. The listeners
        // are bound last.
        setupViews();
        requestInitialData();
        bindListeners();
    }

    /**
     * 初始化数据
     */
    private void requestInitialData() {
        //请求接口数据并显示
        presenter.init();
        // The response comes back through showHomeData and the showRefreshing and hideRefreshing
        // callbacks.
        presenter.loadHomeData();

    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every onStart, so user data is reloaded each time the fragment starts, not only
        // when it is first created.
        presenter.loadUserData();
    }

    private void setupViews() {
        headerView = View.inflate(getContext(), R.layout.recycler_view_header, null);
        footerView = View.inflate(getContext(), R.layout.recycler_view_footer, null);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter starts with the empty categorys list. renderCategories later replaces its
        // data through setNewData.
        adapter = new HomeAdapter(R.layout.adapter_home_view, categorys, getContext());
        // The header and footer sit around the category rows, so the whole screen scrolls as one
        // RecyclerView.
        adapter.addHeaderView(headerView);
        adapter.addFooterView(footerView);
        mRecyclerView.setAdapter(adapter);
        mSwipeLayout.setColorSchemeResources(R.color.common_green);

        adapter.setOnItemChildClickListener(new HomeItemChildClickListener(this));

        //初始化头部view
        banner = (Banner) headerView.findViewById(R.id.home_banner);

        limitedTimeLayout = (LinearLayout) headerView.findViewById(R.id.home_limited_time_layout);
        limitedImage = (ImageView) headerView.findViewById(R.id.home_limited_image);
        tvLimitedTitle = (TextView) headerView.findViewById(R.id.count_down_title);
        countDownView = (MyCountDownView) headerView.findViewById(R.id.caount_down_view);
        //新人专享模块
        newbiesLayout = (LinearLayout) headerView.findViewById(R.id.sdv_home_newbies_layout);
        newbiesContainer = (LinearLayout) headerView.findViewById(R.id.sdv_home_newbies_container);
        //公告模块
        noticeText = (TextView) headerView.findViewById(R.id.tv_home_notice);
        noticeLayout = (LinearLayout) headerView.findViewById(R.id.ll_home_notice);

        //尾布局部分
        footerLayout = (LinearLayout) footerView.findViewById(R.id.ll_home_footer);
        tvFooter = (TextView) footerView.findViewById(R.id.tv_home_footer);
        // Applied once at setup, so the status bar and the title bar share the primary colour.
        setTitleBarColor(R.color.colorPrimary);

    }

    /**
     * 绑定监听
     */
    private void bindListeners() {
        mHomeHeaderLeft.setOnClickListener(this);
        mHomeHeaderRight.setOnClickListener(this);

        mSwipeLayout.setOnRefreshListener(this);
    }

    //轮播条的点击跳转
    @Override
    public void OnBannerClick(int position) {
        // Each step checks for null, and an empty link does nothing. A link containing "http"
        // opens AdvertisementActivity with the name, the URL and isShare set to true. Any other
        // link is parsed as an integer product id for ProductActivity; for example, link "42"
        // opens product 42.
        if (advList != null) {
            if (advList.get(position) != null) {
                String linkStr = advList.get(position).getLink();
                if (!TextUtils.isEmpty(linkStr)) {
                    String title = advList.get(position).getAdvname();
                    if (linkStr.contains("http")) {
                        Intent intent = new Intent(getActivity(), AdvertisementActivity.class);
                        // If the first freshman item has a URL without "http", that URL is also
                        // passed as an integer "id" extra alongside the banner link.
                        if (freshmanGoods != null && freshmanGoods.get(0) != null) {
                            String url = freshmanGoods.get(0).getUrl();
                            if (!TextUtils.isEmpty(url)) {
                                if (!url.contains("http")) {
                                    intent.putExtra("id", Integer.valueOf(url));
                                }
                            }
                        }
                        intent.putExtra("name", title);
                        intent.putExtra("url", linkStr);
                        intent.putExtra("isShare", true);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(getActivity(), ProductActivity.class);
                        intent.putExtra("id", Integer.valueOf(advList.get(position).getLink()));
                        startActivity(intent);
                    }
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The saved api_token decides the login state. An empty token sends both header buttons to
        // LoginActivity.
        String token = SPUtils.getString("api_token", "");
        switch (v.getId()) {
            // When logged in, the left button switches MainActivity to fragment and tab 3.
            case R.id.home_header_left:
                if (!TextUtils.isEmpty(token)) {
                    ((MainActivity) getActivity()).switchFragment(3);
                    ((MainActivity) getActivity()).selectTab(3);
                } else {
                    openActivity(LoginActivity.class);
                }
                break;
            // When logged in, the right button opens the message centre.
            case R.id.home_header_right:
                if (TextUtils.isEmpty(token)) {
                    openActivity(LoginActivity.class);
                } else {
                    Intent intentMineMessage = new Intent(getActivity(), MessageCenterActivity.class);
                    startActivity(intentMineMessage);
                }
                break;
        }
    }

    @Override
    public void showRefreshing() {
        // Checking isRefreshing first means repeated calls do not restart the spinner.
        // hideRefreshing uses the same guard in reverse.
        if (!mSwipeLayout.isRefreshing()) {
            mSwipeLayout.setRefreshing(true);
        }
    }

    @Override
    public void hideRefreshing() {
        DebugUtil.error("mRecycleView====" + mRecyclerView);
        if (mSwipeLayout.isRefreshing()) {
            mSwipeLayout.setRefreshing(false);
        }
    }

    @Override
    public void showEmptyView(String message) {
        DebugUtil.error("show empty view...");
    }

    @Override
    public void showMessage(String message) {
    }

    //首页布局显示
    @Override
    public void showHomeData(HomeBean bean) {
        //轮播图
        renderBanner(bean);
        //限时抢购
        renderLimitedTime(bean);
        //新人专享
        renderNewbies(bean);
        //首页下方分类条
        renderCategories(bean);
        //底部文字
        renderFooter(bean);
        //公告
        renderNotice(bean);

    }

    /**
     * 设置状态栏和TitleBar的背景颜色
     *
     * @param drawable colors.xml中的@color值
     */
    public void setTitleBarColor(int drawable) {
        // Passes false for the dark-font flag. On plain Android this means the light-status-bar
        // flag is not requested here.
        applyStatusBarStyle(getResources().getColor(drawable), false);
        mTitlebar.setBackgroundResource(drawable);
    }

    /**
     * 公告条显示
     *
     * @param bean
     */
    private void renderNotice(HomeBean bean) {
        // Only the title of the first notice is shown. A missing or empty list hides both the
        // notice row and its text.
        if (bean.getResult().notice != null && bean.getResult().notice.size() > 0) {
            noticeLayout.setVisibility(View.VISIBLE);
            noticeText.setVisibility(View.VISIBLE);
            noticeText.setText(bean.getResult().notice.get(0).title);
        } else {
            noticeText.setVisibility(View.GONE);
            noticeLayout.setVisibility(View.GONE);
        }

    }

    /**
     * 尾部文本说明显示
     *
     * @param bean
     */
    private void renderFooter(HomeBean bean) {
        // The footer is only ever made visible here. A null result or empty footer text leaves its
        // current text and visibility unchanged.
        if (bean.getResult() != null) {
            String text = bean.getResult().getFooter();
            if (!TextUtils.isEmpty(text)) {
                tvFooter.setText(text);
                footerLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 轮播条显示
     *
     * @param bean
     */
    private void renderBanner(HomeBean bean) {
        // A missing or empty advert list skips the update, so the banner keeps whatever images it
        // already had.
        if (bean.getResult() != null && bean.getResult().getAdv_list() != null && bean.getResult().getAdv_list().size() > 0) {
            advList = bean.getResult().getAdv_list();
            List<String> bannerList = new ArrayList<>();
            //记录轮播条的跳转路由
            linkList = new ArrayList<>();
            // Builds two lists in step, so banner position i matches thumbnail i and advList entry
            // i.
            for (int i = 0; i < advList.size(); i++) {
                bannerList.add(advList.get(i).getThumb());
                linkList.add(advList.get(i).getLink());
            }
            // Images load through RoundedGlideImageLoader. The click listener is set after start
            // on each update.
            banner.setImages(bannerList).setImageLoader(new RoundedGlideImageLoader()).start();

            banner.setOnBannerListener(this);

        }
    }

    /**
     * 限时抢购显示
     *
     * @param bean
     */
    private void renderLimitedTime(HomeBean bean) {
        // With no sale goods or no data list, the block is hidden.
        if (bean.getResult().getSale_goods() != null && bean.getResult().getSale_goods().getData() != null) {
            List<HomeBean.ResultBean.SaleGoodsBean.DataBean> homeMainLimitedTimeData = bean.getResult().getSale_goods().getData();
            long endTime;
            long startTime;
            long currentTime;
            currentTime = System.currentTimeMillis();
            DebugUtil.error("homeMainLimitedTimeData===" + bean);
            if (homeMainLimitedTimeData != null && homeMainLimitedTimeData.size() > 0 && homeMainLimitedTimeData.get(0) != null) {
                // The start time is in seconds. Appending "000" turns it into milliseconds so it
                // can be compared with currentTimeMillis; for example, "1700" becomes 1700000.
                startTime = Long.parseLong(homeMainLimitedTimeData.get(0).getPreselltimestart() + "000");
            } else {
                //没有开始时间时记为0
                startTime = 0;
            }
            // A sale that has not yet started hides the block. Otherwise the image of the first
            // item loads. The countdown is shown only when a real start time exists and lies
            // strictly in the past, and a startTime of 0 hides the block.
            if (startTime > currentTime) {
                limitedTimeLayout.setVisibility(View.GONE);
            } else {
                //图像
                if (homeMainLimitedTimeData.size() > 0 && homeMainLimitedTimeData.get(0) != null) {
                    Glide.with(getActivity()).load(homeMainLimitedTimeData.get(0).indeximg).into(limitedImage);
                }
                //倒计时显示
                if (homeMainLimitedTimeData != null && homeMainLimitedTimeData.size() > 0 && homeMainLimitedTimeData.get(0) != null && startTime != 0 && startTime < currentTime) {
                    // The end time gets the same seconds-to-milliseconds conversion as the start
                    // time before it goes to the countdown.
                    endTime = Long.parseLong(homeMainLimitedTimeData.get(0).getPreselltimeend() + "000");
                    countDownView.setEndTime(endTime);
                    limitedTimeLayout.setVisibility(View.VISIBLE);
                    // When the countdown ends it calls back into this fragment's a(CountdownView)
                    // method.
                    countDownView.setOnCountdownEndListener(this);
                    // A click on the block goes to HomeSaleGoodsClickListener together with the
                    // current sale list.
                    limitedTimeLayout.setOnClickListener(new HomeSaleGoodsClickListener(this, homeMainLimitedTimeData));
                } else {
                    limitedTimeLayout.setVisibility(View.GONE);
                }
            }
        } else {
            limitedTimeLayout.setVisibility(View.GONE);
        }

    }

    /**
     * 首页分类条显示
     *
     * @param bean
     */
    private void renderCategories(HomeBean bean) {
        if (bean.getResult().getCategorys() != null) {
            // categorys now refers to the list in the response, and that list is handed to the
            // adapter. A null list leaves the old rows in place.
            categorys = bean.getResult().getCategorys();
            adapter.setNewData(categorys);
        }
    }

    /**
     * 新人专享显示
     *
     * @param bean
     */
    private void renderNewbies(HomeBean bean) {
        // Logs the size of the freshman list, and logs 0 when the list is null.
        DebugUtil.error("homeBean.getresult.getfreshman_goods==" + (bean.getResult().getFreshman_goods() == null ? 0 : bean.getResult().getFreshman_goods().size()));
        if (bean.getResult().getFreshman_goods() != null && bean.getResult().getFreshman_goods().size() > 0) {
            newbiesLayout.setVisibility(View.VISIBLE);
            if (bean.getResult() != null && bean.getResult().getCategorys() != null && bean.getResult().getCategorys().size() > 0) {
            }
            freshmanGoods = bean.getResult().getFreshman_goods();
            //设置事件总线发送的event，用于判断商品认证类型
            EventBus.getDefault().post(new NewbiesEvent(freshmanGoods.get(0).getUrl()));

            // The container is cleared first so that each refresh rebuilds the rows instead of
            // stacking duplicates.
            newbiesContainer.removeAllViews();
            for (int i = 0; i < freshmanGoods.size(); i++) {
                View newbiesView = LayoutInflater.from(getActivity()).inflate(R.layout.adapter_newbies_list_view, null);
                final ImageView productSDV;
                productSDV = (ImageView) newbiesView.findViewById(R.id.sdv_home_newbies);
                productSDV.setScaleType(ImageView.ScaleType.FIT_XY);

                // Each row is full width and 180dp high. DisplayUtil converts the 180dp to pixels
                // for the current screen density.
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DisplayUtil.dip2px(getActivity(), 180.0F));
                newbiesView.setLayoutParams(layoutParams);
                Glide.with(getActivity()).load(freshmanGoods.get(i).getIcon()).into(productSDV);
                // The listener receives the row index i, which it needs to find the matching item.
                productSDV.setOnClickListener(new HomeFreshmanGoodsClickListener(this, i));
                newbiesContainer.addView(newbiesView);
            }
        } else {
            newbiesLayout.setVisibility(View.GONE);
        }
    }

    //保存用户个人信息
    @Override
    public void showUserData(UserBean bean) {
        // The user is stored with Gson as a JSON string under the user_bean key in SPUtils.
        SPUtils.putString("user_bean", new Gson().toJson(bean));
        DebugUtil.error("mUserBean = " + bean.toString());
    }

    @Override
    public void showUnreadCount(String count) {
        DebugUtil.error("unreadcount=" + count);
        // A non-empty count that is not "0" after trimming shows the badge. An empty count, or one
        // such as " 0 ", hides it with INVISIBLE, so its space in the layout is kept.
        if (!TextUtils.isEmpty(count)) {
            if (!count.trim().equals("0")) {
                mHomeMessageNumTv.setVisibility(View.VISIBLE);
            } else {
                mHomeMessageNumTv.setVisibility(View.INVISIBLE);
            }
        } else {
            mHomeMessageNumTv.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onRefresh() {
        // A pull to refresh reloads both the home sections and the user data.
        presenter.loadHomeData();
        presenter.loadUserData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowLogin(UserBean mUserBean) {
        // A non-null user gets its mobile number set as the JPush alias, with sequence 0, and then
        // the user data is reloaded.
        if (mUserBean != null) {
            //极光推送--设置别名
            JPushInterface.setAlias(getActivity(), 0, mUserBean.getMobile());

            presenter.loadUserData();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void exitLogin(ExitLoginEvent exitLoginEvent) {
        // Finishes every activity except MainActivity. Only the "exit_login_from_setting" message
        // stays on the home tab without opening LoginActivity; any other message also opens the
        // login screen. In both cases the unread badge is hidden and MainActivity returns to
        // fragment and tab 0.
        AppManager.getInstance().finishAllExcept(MainActivity.class);
        if (!"exit_login_from_setting".equals(exitLoginEvent.getMessage())) {
            DebugUtil.error("检测到重复登录，清除其他activity,跳转到loginActivity");
            openActivity(LoginActivity.class);
        } else {
            DebugUtil.error("检测到退出登录，清除其他activity,跳转到MainActivity-home");
        }
        //退出登录时，隐藏未读消息
        mHomeMessageNumTv.setVisibility(View.INVISIBLE);
        ((MainActivity) getActivity()).switchFragment(0);
        ((MainActivity) getActivity()).selectTab(0);
    }

    @Override
    public void onDestroyView() {
        // The unregister here balances the register in initData, so events stop reaching this
        // fragment once its views are gone.
        super.onDestroyView();
        // Paired with register in initData.
        EventBus.getDefault().unregister(this);
    }


    //倒计时结束
    @Override
    public void a(CountdownView cv) {
        // When the countdown reaches zero, the title changes to the on-sale text and the countdown
        // view is stopped.
        tvLimitedTitle.setText(getResString(R.string.product_sale_ing));
        cv.stop();
    }

    @Override
    public void onResume() {
        // onPageStart here and onPageEnd in onPause use the same string resource as the page
        // label, so StatService can pair them.
        super.onResume();
        // 百度统计：页面开始
        StatService.onPageStart(getContext(), BaseApplication.getInstance().getResources().getString(R.string.home_baidu_statistics));
    }

    @Override
    public void onPause() {
        super.onPause();
        // 百度统计：页面结束
        StatService.onPageEnd(getContext(), BaseApplication.getInstance().getResources().getString(R.string.home_baidu_statistics));
    }

    /**
     * 修改状态栏颜色和字体颜色, 仅在Android 6.0以上生效，区分MIUI和Flyme
     */
    protected void applyStatusBarStyle(int color, boolean cloudUseDarkFont) {
        // The ROM type is read before the version check, and nothing changes below API 23 (M). A
        // null or empty type uses the platform flag. Each of the two recognised vendor types uses
        // its own reflection hook. Any other type skips the icon styling but still gets the bar
        // colour.
        String type = getRomType();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = getActivity().getWindow();
            if (TextUtils.isEmpty(type)) {
                setAndroidStatusBarDark(cloudUseDarkFont);
            } else if (type.equals("sys_miui")) {
                setMiuiStatusBarDark(cloudUseDarkFont);
            } else if (type.equals("sys_flyme")) {
                setFlymeStatusBarDark(window, cloudUseDarkFont);
            }
            //取消半透明状态栏，由窗口绘制状态栏背景
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // The translucent flag is cleared and system bar drawing is enabled because
            // setStatusBarColor only takes effect with both in place.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(color);
            ViewGroup contentFrameLayout = (ViewGroup) getActivity().findViewById(android.R.id.content);
            // The first child of the content frame is set to fit system windows, which keeps the
            // layout below the opaque status bar.
            View parentView = contentFrameLayout.getChildAt(0);
            if (parentView != null) {
                ViewCompat.setFitsSystemWindows(parentView, true);
            }
        }
    }

    public void setMiuiStatusBarDark(boolean darkmode) {
        Class<? extends Window> clazz = getActivity().getWindow().getClass();
        try {
            // Reads the vendor's dark-mode flag value by reflection and applies it through
            // setExtraFlags(value, mask). The mask is the flag itself, so only that bit changes.
            // Any missing class, field or method is caught and its stack trace is printed.
            Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            int darkModeFlag = field.getInt(layoutParams);
            Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
            extraFlagField.invoke(getActivity().getWindow(), darkmode ? darkModeFlag : 0, darkModeFlag);
            if (darkmode) {
                extraFlagField.invoke(getActivity().getWindow(), darkModeFlag, darkModeFlag);
            } else {
                extraFlagField.invoke(getActivity().getWindow(), 0, darkModeFlag);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void setFlymeStatusBarDark(Window window, boolean dark) {
        if (window != null) {
            try {
                WindowManager.LayoutParams lp = window.getAttributes();
                Field darkFlag = WindowManager.LayoutParams.class
                        .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class
                        .getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                // The bit value comes from a static field, so it is read with null. It is then set
                // or cleared in this window's meizuFlags and written back with setAttributes.
                // Exceptions are swallowed.
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(lp);
                if (dark) {
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                meizuFlags.setInt(lp, value);
                window.setAttributes(lp);
            } catch (Exception e) {

            }
        }
    }

    public void setAndroidStatusBarDark(boolean darkmode) {
        if (darkmode) {
            // Dark icons come from SYSTEM_UI_FLAG_LIGHT_STATUS_BAR. The other branch replaces the
            // visibility with LAYOUT_FULLSCREEN and IMMERSIVE, which drops that flag.
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE);
        }
    }

    private static String getRomType() {
        String type = null;
        try {
            Properties properties = new Properties();
            // Reads build.prop from the system root directory, and the finally block closes the
            // stream even when load fails. An IOException leaves type null.
            FileInputStream in = new FileInputStream(new File(Environment.getRootDirectory(), "build.prop"));
            try {
                properties.load(in);
            } finally {
                in.close();
            }
            // Any one of the three properties marks the first vendor type. Otherwise the
            // lowercased display id is searched for "flyme".
            if (properties.getProperty("ro.miui.ui.version.code", null) != null
                    || properties.getProperty("ro.miui.ui.version.name", null) != null
                    || properties.getProperty("ro.miui.internal.storage", null) != null) {
                type = "sys_miui";
            } else if (getBuildDisplayId().toLowerCase().contains("flyme")) {
                type = "sys_flyme";
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return type;
    }

    //读取ro.build.display.id属性
    private static String getBuildDisplayId() {
        return getSystemProperty("ro.build.display.id", "");
    }

    private static String getSystemProperty(String key, String defaultValue) {
        String value = defaultValue;
        try {
            // SystemProperties is reached by reflection. Any failure returns defaultValue
            // unchanged.
            Class<?> clz = Class.forName("android.os.SystemProperties");
            Method get = clz.getMethod("get", String.class, String.class);
            value = (String) get.invoke(clz, key, defaultValue);
        } catch (Exception e) {

        }

        return value;
    }

}
