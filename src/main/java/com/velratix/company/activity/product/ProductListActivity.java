/*
 * Lists the products of one category in a grid. initData reads the category id from the Intent's
 * "id" string extra and requests the goods list for it, with the reply handled by
 * ProductListCallback. bindData, given a ProductListBean, fills the banner, title and grid and
 * keeps the bean for taps. Tapping a grid item opens ProductActivity with that item's id.
 */
package com.velratix.company.activity.product;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.bumptech.glide.Glide;
import com.baidu.mobstat.StatService;
import com.velratix.company.R;
import com.velratix.company.adapter.ProductListAdapter;
import com.velratix.company.base.BaseActivity;
import com.velratix.company.bean.ProductListBean;
import com.velratix.company.common.ApiUrls;
import com.velratix.company.utils.DebugUtil;
import com.velratix.company.utils.HttpUtils;

/**
 * 功能 商品列表
 */

public class ProductListActivity extends BaseActivity {

    /**
     * Stays 0 when the Intent has no "id" string, and the request is then sent for category 0.
     */
    private int categoryId;//商品的分类ID,用于区分不同类别的商品
    /**
     * Kept from the last bindData so onItemClick can map a grid position to a product; it is null
     * until then, so taps before data arrive do nothing.
     */
    private ProductListBean listBean;
    private String pageName;
    /**
     * Created in initActivity, which must run before detectRom passes it to the request.
     */
    private HttpUtils.HttpCallBack httpCallback;

    @Bind(R.id.mTopImage)
    ImageView mTopImage;
    @Bind(R.id.mListTitleText)
    TextView mTitleText;
    @Bind(R.id.mContentGridview)
    GridView mContentGridview;

    @SuppressLint("HandlerLeak")
    Handler handler = new ProductListHandler(this);

    @Override
    public int getLayoutId() {
        return R.layout.a_product_list;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        setStatusBarStyle(0xFFFFFFFF, true);

        Intent intent = getIntent();
        if (!TextUtils.isEmpty(intent.getStringExtra("id"))) {
            // The extra must be a decimal integer string or Integer.valueOf throws
            // NumberFormatException; for example "15" gives category 15.
            categoryId = Integer.valueOf(intent.getStringExtra("id"));//获取商品列表分类ID
        }
        initActivity();

        detectRom();
    }

    private void initActivity() {
        httpCallback = new ProductListCallback(this);
    }

    //请求商品分类接口
    private void detectRom() {
        HttpUtils.getInstance().getJson(ApiUrls.getGoodsUrl(categoryId), httpCallback);
    }

    @OnClick(R.id.mListCloseImage)
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.mListCloseImage://点击关闭
                finish();
                break;
        }
    }

    @OnItemClick(R.id.mContentGridview)
    void onItemClick(View view, int which) {
        if (listBean != null) {
            // The tapped position indexes listBean.result.list directly, matching the list handed
            // to the adapter in bindData; the string id is parsed to an int, so "301" becomes 301.
            Integer productId = Integer.valueOf(listBean.result.list.get(which).id);
            Intent intent = new Intent(this, ProductActivity.class);
            intent.putExtra("id", productId);
            startActivity(intent);
        }
    }

    //解析绑定数据到控件
    void bindData(ProductListBean bean) {
        if (bean != null) {
            listBean = bean;
            // The banner and title are each set only when the category and that field are
            // non-empty; otherwise they keep what they showed before.
            if (bean.result.category != null && !TextUtils.isEmpty(bean.result.category.advimg)) {
                Glide.with(this).load(bean.result.category.advimg).into(mTopImage);
            }

            ProductListAdapter adapter = new ProductListAdapter(this, bean.result.list);
            DebugUtil.error("list==" + bean.result.list);
            if (bean.result.category != null && !TextUtils.isEmpty(bean.result.category.name)) {
                mTitleText.setText(bean.result.category.name);
            }
            mContentGridview.setAdapter(adapter);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // pageName is captured at resume and reused in onPause so both statistics calls use the
        // same name; before bindData sets a title it is the layout's own text.
        pageName = mTitleText.getText().toString();
        StatService.onPageStart(this, pageName);
    }

    @Override
    public void onPause() {
        super.onPause();
        StatService.onPageEnd(this, pageName);
    }
}
