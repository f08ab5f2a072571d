/*
 * Shows orders in five tabs backed by a pager of fragments, in the order all, paid, unpaid,
 * refunded, unvalued. selectTab(pos) highlights one label and its icon and moves the pager to that
 * page. The starting tab comes from the launching intent. When confirm_pay is present, leaving the
 * screen also opens MainActivity at position 3.
 */
package com.velratix.company.activity.mine;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.velratix.company.R;
import com.velratix.company.activity.MainActivity;
import com.velratix.company.adapter.FragmentTabAdapter;
import com.velratix.company.base.BaseActivity;
import com.velratix.company.fragment.order.OrderAllFragment;
import com.velratix.company.fragment.order.OrderBaseFragment;
import com.velratix.company.fragment.order.OrderPaidFragment;
import com.velratix.company.fragment.order.OrderRefundedFragment;
import com.velratix.company.fragment.order.OrderUnpaidFragment;
import com.velratix.company.fragment.order.OrderUnvaluedFragment;
import com.velratix.company.views.NoSlideViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单
 */
public class MyOrderActivity extends BaseActivity{
    @Bind(R.id.ac_my_order_top_layout)
    RelativeLayout mTopLayout;
    @Bind(R.id.ac_my_order_content_viewpager)
    NoSlideViewPager mContentViewPager;
    @Bind(R.id.ac_my_order_title_text)
    TextView mTitleText;

    //每个选项卡
    private List<TextView> tabTexts;
    /**
     * Index i means the same tab in tabTexts, tabIcons and fragments, so all three lists must keep
     * the same length and order; selectTab indexes the icons by the label index.
     */
    private List<ImageView> tabIcons;
    private List<OrderBaseFragment> fragments;
    private int pendingPosition = -1;
    /**
     * The confirm_pay extra from the launch intent; when it is non-empty, both back paths also
     * open MainActivity.
     */
    private String confirmPay;

    @SuppressLint("HandlerLeak")
    private Handler handler = new MyOrderHandler(this);


    @Override
    public int getLayoutId() {
        return R.layout.activity_my_order;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        setStatusBarStyle(Color.WHITE, true);
        tabTexts = new ArrayList<>();
        tabIcons = new ArrayList<>();
        tabTexts.add((TextView) findViewById(R.id.tv_mo_all));
        tabTexts.add((TextView) findViewById(R.id.tv_mo_is_paid));
        tabTexts.add((TextView) findViewById(R.id.tv_mo_wait_pay));
        tabTexts.add((TextView) findViewById(R.id.tv_mo_refund));
        tabTexts.add((TextView) findViewById(R.id.tv_mo_valuated));
        tabIcons.add((ImageView) findViewById(R.id.iv_moi_all));
        tabIcons.add((ImageView) findViewById(R.id.iv_moi_is_paid));
        tabIcons.add((ImageView) findViewById(R.id.iv_moi_wait_pay));
        tabIcons.add((ImageView) findViewById(R.id.iv_moi_refund));
        tabIcons.add((ImageView) findViewById(R.id.iv_moi_valuated));

        fragments = new ArrayList<>();
        fragments.add(new OrderAllFragment());
        fragments.add(new OrderPaidFragment());
        fragments.add(new OrderUnpaidFragment());
        fragments.add(new OrderRefundedFragment());
        fragments.add(new OrderUnvaluedFragment());

        FragmentTabAdapter fragmentAdapter = new FragmentTabAdapter(getSupportFragmentManager(), fragments, "");
        mContentViewPager.setAdapter(fragmentAdapter);
        // A limit of 5 keeps all five fragments alive off screen, so switching tabs does not drop
        // them.
        mContentViewPager.setOffscreenPageLimit(5);

        Intent intent = getIntent();
        int index = -1;
        if(intent!=null){
            // -1 stands for a missing order_position, which closes the screen unless the
            // replace_item branch returns first.
            index = intent.getIntExtra("order_position",-1);
            String replaceItem = intent.getStringExtra("replace_item");
            confirmPay = intent.getStringExtra("confirm_pay");
            // When replace_item equals "replace_item", the unpaid tab (index 2) opens and
            // order_position is ignored.
            if (!TextUtils.isEmpty(replaceItem) && "replace_item".equals(replaceItem)){
                selectTab(2);
                return;
            }
        }
        // With no index the activity finishes at once, so a launch with neither extra shows
        // nothing.
        if (index == -1){
            finish();
        }else {
            selectTab(index);
        }

    }

    @OnClick({R.id.ac_my_order_back_image, R.id.ac_my_order_all_layout, R.id.ac_my_order_payed_layout, R.id.ac_my_order_paying_layout, R.id.ac_my_order_refunded_layout, R.id.ac_my_order_commenting_layout})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.ac_my_order_all_layout:
                selectTab(0);
                break;

            case R.id.ac_my_order_payed_layout:
                selectTab(1);
                break;

            case R.id.ac_my_order_paying_layout:
                selectTab(2);
                break;

            case R.id.ac_my_order_refunded_layout:
                selectTab(3);
                break;

            case R.id.ac_my_order_commenting_layout:
                selectTab(4);
                break;

            case R.id.ac_my_order_back_image:
                // MainActivity is started first and this screen still finishes afterwards.
                if (!TextUtils.isEmpty(confirmPay)){
                    jumpToMain(3);
                }
                finish();
                break;
        }
    }

    /**
     * 处理选项卡选择事件
     */
    private void selectTab(int pos) {
        // Every tab is restyled, so exactly one label turns red with a visible icon. The rest turn
        // gray_3 with icons INVISIBLE, which still keeps their space. For example, pos 2
        // highlights the third tab and pages to fragment 2, while a pos outside 0 to 4 leaves
        // every tab gray.
        for (int i = 0; i < tabTexts.size(); i++) {
            if (i == pos) {
                tabTexts.get(i).setTextColor(getResColor(R.color.red));
                tabIcons.get(i).setVisibility(View.VISIBLE);
            } else {
                tabTexts.get(i).setTextColor(getResColor(R.color.gray_3));
                tabIcons.get(i).setVisibility(View.INVISIBLE);
            }
        }
        mContentViewPager.setCurrentItem(pos);
    }

    /**
     * Reloads the all, paid and unvalued fragments; the unpaid and refunded ones keep what they
     * have.
     */
    public void initActivity(){
        //重新加载第0、1、4个选项卡的订单
        fragments.get(0).loadData();
        fragments.get(1).loadData();
        fragments.get(4).loadData();
    }

    public void jumpToMain(int pos){
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("position",pos);
        startActivity(intent);
    }


    @Override
    public void onBackPressed() {
        // The jump to MainActivity follows the default back handling, in the same way as the
        // back-image click.
        super.onBackPressed();
        if (!TextUtils.isEmpty(confirmPay)){
            jumpToMain(3);
        }
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        StatService.onPageStart(this,mTitleText.getText().toString());
    }

    @Override
    public void onPause() {
        super.onPause();
        StatService.onPageEnd(this,mTitleText.getText().toString());
    }
}
