/*
 * Lets the user pick vouchers for an order and hands the selection back to the caller. initData
 * reads the order details and any previously chosen codes from the launching Intent. It then
 * builds one or two voucher fragments in a NoSlideViewPager and selects the first tab. Both the
 * on-screen back button and the hardware Back key collect the selected ids from the usable-voucher
 * fragment and finish with RESULT_OK. Page start and end are reported to StatService under the
 * title text.
 */
package com.velratix.company.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.velratix.company.R;
import com.velratix.company.adapter.FragmentTabAdapter;
import com.velratix.company.base.BaseActivity;
import com.velratix.company.fragment.voucher.UnusableVoucherFragment;
import com.velratix.company.fragment.voucher.UsableVoucherFragment;
import com.velratix.company.fragment.voucher.VoucherBaseFragment;
import com.velratix.company.views.NoSlideViewPager;

import java.util.ArrayList;
import java.util.List;

public class VoucherActivity extends BaseActivity {
    @Bind(R.id.top_layout)
    RelativeLayout mTopLayout;
    @Bind(R.id.voucher_viewpager)
    NoSlideViewPager mVoucherViewpager;
    @Bind(R.id.title_text)
    TextView mTitleText;
    @Bind(R.id.unused_text)
    TextView mUnusedText;
    @Bind(R.id.used_text)
    TextView mUsedText;
    @Bind(R.id.tab)
    LinearLayout mTab;

    private List<VoucherBaseFragment> fragments;

    private List<ImageView> tabIndicators;
    UsableVoucherFragment unusedFragment;
    /**
     * Starts empty and takes the Intent's "codeList" extra only when that list is non-empty.
     */
    public ArrayList<String> codeList = new ArrayList<>();

    /**
     * Order details from the launching Intent; each one defaults to 0 when its extra is missing.
     */
    public float totalFee;
    public int packageId;
    public int goodsId;
    public int goodsNumber;
    /**
     * When true, only the usable-voucher fragment is created and mTab is not made visible.
     */
    public boolean isBuy;


    @Override
    public int getLayoutId() {
        return R.layout.activity_voucher;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        setStatusBarStyle(Color.WHITE, true);
        Intent intent = getIntent();
        totalFee = intent.getFloatExtra("totalfee", 0.0f);
        packageId = intent.getIntExtra("packageid", 0);
        goodsId = intent.getIntExtra("goodsid", 0);
        goodsNumber = intent.getIntExtra("goodsnumber", 0);

        isBuy = intent.getBooleanExtra("isBuy", false);
        ArrayList<String> codeListNotUse = intent.getStringArrayListExtra("codeList");
        // A null or empty extra leaves codeList as it was rather than clearing it.
        if (codeListNotUse != null && codeListNotUse.size() > 0) {
            codeList.clear();
            codeList.addAll(codeListNotUse);
        }

        tabIndicators = new ArrayList<>();
        // Indicator order matches fragment order: index 0 marks the usable list and index 1 the
        // other list.
        tabIndicators.add((ImageView) findViewById(R.id.tab0_indicator));
        tabIndicators.add((ImageView) findViewById(R.id.tab1_indicator));
        fragments = new ArrayList<>();
        unusedFragment = new UsableVoucherFragment();
        fragments.add(unusedFragment);
        if (!isBuy) {
            mTab.setVisibility(View.VISIBLE);
            fragments.add(new UnusableVoucherFragment());
        }

        FragmentTabAdapter fragmentTabAdapter = new FragmentTabAdapter(getSupportFragmentManager(),
                fragments, 0);
        mVoucherViewpager.setAdapter(fragmentTabAdapter);
        // Starts on page 0 with only indicator 0 visible.
        selectTab(0);
    }

    @OnClick({R.id.back_btn, R.id.unused_layout, R.id.used_layout})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                initActivity();
                break;
            case R.id.unused_layout:
                selectTab(0);
                // Label colors are changed only here, not in selectTab, so the first selectTab(0)
                // in initData leaves the colors from the layout.
                mUnusedText.setTextColor(getResColor(R.color.orangered_color));
                mUsedText.setTextColor(getResColor(R.color.textColorPrimary));
                break;
            case R.id.used_layout:
                selectTab(1);
                mUsedText.setTextColor(getResColor(R.color.orangered_color));
                mUnusedText.setTextColor(getResColor(R.color.textColorPrimary));
                break;
            default:
                break;
        }
    }

    private void selectTab(int position) {
        // Shows only the indicator at position and hides the rest as INVISIBLE, keeping their
        // space. For example, position 1 shows tab1_indicator and hides tab0_indicator.
        for (int i = 0; i < tabIndicators.size(); i++) {
            if (i == position) {
                tabIndicators.get(i).setVisibility(View.VISIBLE);
            } else {
                tabIndicators.get(i).setVisibility(View.INVISIBLE);
            }
        }
        mVoucherViewpager.setCurrentItem(position);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title text is the page name, and onPageEnd uses the same text so the two calls pair
        // up.
        StatService.onPageStart(this, mTitleText.getText().toString());
    }

    @Override
    public void onPause() {
        super.onPause();
        StatService.onPageEnd(this, mTitleText.getText().toString());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back is handled like the back button and returns without calling super. The result
            // set in initActivity is therefore what the caller receives.
            initActivity();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void initActivity() {
        // Only the usable-voucher fragment's selection is returned, under "codeList", and the
        // result is RESULT_OK whether or not anything was chosen.
        ArrayList<String> codeList = unusedFragment.getSelectedIds();
        Intent intent = new Intent();
        intent.putStringArrayListExtra("codeList", codeList);
        setResult(RESULT_OK, intent);
        finish();
    }

}
