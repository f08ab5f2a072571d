/*
 * Product detail screen showing buy, detail and comment fragments at positions 0, 1 and 2 of a
 * NoSlideViewPager. Tab texts and icons follow the selection. The product id and optional package
 * id come from the launching Intent and sit in public fields. The static instance field is set in
 * initData and cleared in onDestroy. A drop-down PopupWindow from the more image offers help,
 * messages, the main screen's home tab and its member tab; messages and member open LoginActivity
 * when no api_token is stored. With a token, initData also asks the server for unread notices.
 */
package com.velratix.company.activity.product;

import android.content.Intent;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.velratix.company.R;
import com.velratix.company.activity.MainActivity;
import com.velratix.company.activity.login.LoginActivity;
import com.velratix.company.activity.mine.HelpCenterActivity;
import com.velratix.company.activity.mine.MessageCenterActivity;
import com.velratix.company.adapter.FragmentTabAdapter;
import com.velratix.company.base.BaseActivity;
import com.velratix.company.common.ApiUrls;
import com.velratix.company.fragment.product.ProductBaseFragment;
import com.velratix.company.fragment.product.ProductBuyFragment;
import com.velratix.company.fragment.product.ProductCommentFragment;
import com.velratix.company.fragment.product.ProductDetailsFragment;
import com.velratix.company.utils.HttpUtils;
import com.velratix.company.utils.SPUtils;
import com.velratix.company.views.NoSlideViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能 商品详情页
 */

public class ProductActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Used as is when the Intent has no "id" extra, since initData reads the extra with the same
     * default.
     */
    public int productId = 222;
    /**
     * Stays null unless the Intent carries a "packageId" extra.
     */
    public String packageId = null;

    private View contentView;
    private PopupWindow popupWindow;

    /**
     * Holds whichever instance ran initData last; any instance's onDestroy sets it back to null.
     */
    public static ProductActivity instance;
    @Bind(R.id.mViewPager)
    NoSlideViewPager mViewPager;
    @Bind(R.id.mBackImage)
    ImageView mBackImage;
    /**
     * -1 means no tab is selected yet, so the first selectTab call has no previous tab to reset.
     */
    private int currentTab = -1;

    /**
     * Index order is buy 0, detail 1, comment 2; selectTab relies on tabTexts and tabIcons using
     * the same indexes.
     */
    private List<ProductBaseFragment> fragments;
    List<TextView> tabTexts;
    List<ImageView> tabIcons;
    ImageView popupImage;

    /**
     * Cleared after the detail fragment's first loadData, so detail data is requested only on the
     * first visit to tab 1.
     */
    private boolean needDetailLoad = true;

    @Override
    public int getLayoutId() {
        return R.layout.a_product;
    }

    @Override
    public void initViews() {

    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void initData() {
        instance = this;
        setStatusBarStyle(0xFFFFFFFF, true);

        //接收其他页面传过来的id
        Intent intent = getIntent();
        if (intent != null) {
            productId = intent.getIntExtra("id", 222);
            if (intent.hasExtra("packageId")) {
                packageId = intent.getStringExtra("packageId");
            }
        }


        fragments = new ArrayList<>();

        ProductBuyFragment buyFragment = new ProductBuyFragment();
        ProductDetailsFragment detailFragment = new ProductDetailsFragment();
        ProductCommentFragment commentFragment = new ProductCommentFragment();

        fragments.add(buyFragment);
        fragments.add(detailFragment);
        fragments.add(commentFragment);

        // With three pages, a limit of 3 on each side keeps every page attached once it is
        // created, so switching tabs does not recreate the fragments.
        mViewPager.setOffscreenPageLimit(3);
        FragmentTabAdapter adapter = new FragmentTabAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(adapter);


        tabTexts = new ArrayList<>();
        // These views must follow the fragment order: mTitle0 and mImage0 for buy, 1 for detail, 2
        // for comment.
        tabTexts.add((TextView) findViewById(R.id.mTitle0));
        tabTexts.add((TextView) findViewById(R.id.mTitle1));
        tabTexts.add((TextView) findViewById(R.id.mTitle2));

        tabIcons = new ArrayList<>();
        tabIcons.add((ImageView) findViewById(R.id.mImage0));
        tabIcons.add((ImageView) findViewById(R.id.mImage1));
        tabIcons.add((ImageView) findViewById(R.id.mImage2));

        contentView = LayoutInflater.from(this).inflate(R.layout.a_product, null);

        // currentTab is still -1 here, so tab 0 is highlighted with no previous tab to reset and
        // the detail fragment is not loaded.
        selectTab(0);
        initActivity();
    }

    /**
     * Builds the drop-down menu once with wrap-content size and focusable set to true; its four
     * entries route their clicks to this activity's onClick.
     */
    private void initActivity() {
        View view = LayoutInflater.from(this).inflate(R.layout.popup_index, null);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupImage = (ImageView) view.findViewById(R.id.mPopupImage);
        view.findViewById(R.id.mHelpText).setOnClickListener(this);
        view.findViewById(R.id.mMessageText).setOnClickListener(this);
        view.findViewById(R.id.mMemberText).setOnClickListener(this);
        view.findViewById(R.id.mHomeText).setOnClickListener(this);

        popupWindow.dismiss();
        detectRom();
    }

    /**
     * Only a stored, non-empty api_token triggers the unread-notice request, whose reply goes to
     * ProductVisibilityCallback.
     */
    private void detectRom() {
        String token = SPUtils.getString("api_token", "");
        if (!TextUtils.isEmpty(token)) {
            //请求有无未读消息的接口
            HttpUtils.getInstance().getJson(ApiUrls.getNoticeNotReadUrl(token), new ProductVisibilityCallback(this));
        }
    }

    /**
     * Receives the clicks wired by the generated binder; the popup drops down anchored below the
     * more image that was clicked.
     */
    @OnClick({R.id.mBackImage, R.id.mBuyText, R.id.mCommentText, R.id.mDetailText, R.id.mMoreImage})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.mBackImage://点击返回(finish)
                finish();
                break;
            case R.id.mBuyText://点击购买页面(0)
                selectTab(0);
                break;
            case R.id.mCommentText://点击评论页面(2)
                selectTab(2);
                break;
            case R.id.mDetailText://点击详情页面
                selectTab(1);
                break;
            case R.id.mMoreImage://点击显示下拉菜单 PopupWindow
                popupWindow.showAsDropDown(view);
                break;
            default:
                break;
        }

    }

    /**
     * Does nothing when position is already current. Otherwise it greys the old tab and hides its
     * icon, highlights the new tab, shows its page and, on the first visit to 1, loads the detail
     * fragment. Example: going from 0 to 1 turns tab 0 grey and tab 1 blue and runs loadData.
     * Going later to 2 and back to 1 skips loadData. position must be 0 to 2, or the list lookups
     * throw.
     */
    public void selectTab(int position) {
        if (currentTab != position) {
            if (currentTab != -1) {
                tabTexts.get(currentTab).setTextColor(getResources().getColor(R.color.color_888888));
                tabIcons.get(currentTab).setVisibility(View.GONE);
            }
            tabTexts.get(position).setTextColor(getResources().getColor(R.color.theme_blue));
            tabIcons.get(position).setVisibility(View.VISIBLE);
            currentTab = position;
            mViewPager.setCurrentItem(position);

            if (position == 1 && needDetailLoad) {
                fragments.get(1).loadData();
                needDetailLoad = false;
            }
        }
    }

    /**
     * Handles the four popup entries. Help opens directly, messages needs a token, home goes to
     * main tab 0, and member goes to main tab 3 only with a token; without one, LoginActivity
     * opens.
     */
    @Override
    public void onClick(View view) {
        //先将弹出窗口关闭
        popupWindow.dismiss();
        switch (view.getId()) {
            case R.id.mHelpText://跳转帮助中心页面
                startActivity(new Intent(this, HelpCenterActivity.class));
                break;
            case R.id.mMessageText://点击消息页面
                // The token is read at click time, so a login made after this screen opened is
                // seen here.
                String api_token = SPUtils.getString("api_token", "");
                if (!TextUtils.isEmpty(api_token)) {
                    startActivity(new Intent(this, MessageCenterActivity.class));
                } else {
                    openActivity(LoginActivity.class);
                }
                break;
            case R.id.mHomeText://跳转首页页面
                jumpToMainTab(0);
                break;
            case R.id.mMemberText://点击会员页面
                String token = SPUtils.getString("api_token", "");
                if (!TextUtils.isEmpty(token)) {
                    jumpToMainTab(3);
                } else {
                    openActivity(LoginActivity.class);
                }
                break;
        }
    }

    /**
     * Opens MainActivity with "position" set to the given tab and "where" set to 0. Only tab 1
     * also gets the product id, as a string; for example productId 57 is sent as "57".
     */
    public void jumpToMainTab(int which) {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("position", which);
        intent.putExtra("where", 0);
        if (which == 1) intent.putExtra("id", String.valueOf(productId));
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page name comes from a fixed string resource, so every product shown here is counted
        // under the same name.
        StatService.onPageStart(this, getResString(R.string.detailActivity));
    }

    @Override
    public void onPause() {
        super.onPause();
        StatService.onPageEnd(this, getResString(R.string.detailActivity));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy so the static field no longer refers to the destroyed
        // activity.
        instance = null;
    }
}
