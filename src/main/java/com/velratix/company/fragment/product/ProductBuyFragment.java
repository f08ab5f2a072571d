/*
 * Shows a product's purchase page inside a ProductActivity and turns the chosen package, quantity,
 * promotions and voucher into prices carried by an AffirmOrderBean. initViews creates the order
 * bean and the HTTP callbacks, then fires the detail requests. showProduct and showSafety take
 * parsed beans and fill the promotion cards, package grid, comments and agreement text.
 * refreshPrice recomputes every amount from shared fields and writes both the labels and
 * orderInfo; it runs after a product loads, after voucher changes and from resetVoucher. Ordering
 * goes through a verification request in requestOrder, and voucher picks return through
 * onActivityResult with request code 0.
 */
package com.velratix.company.fragment.product;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.TextAppearanceSpan;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.velratix.company.R;
import com.velratix.company.activity.VoucherActivity;
import com.velratix.company.activity.login.LoginActivity;
import com.velratix.company.activity.product.AffirmOrderActivity;
import com.velratix.company.activity.product.InsuranceActivity;
import com.velratix.company.activity.product.ProductActivity;
import com.velratix.company.adapter.CommentListAdapter;
import com.velratix.company.adapter.GiveawayAdapter;
import com.velratix.company.adapter.RechargePackageAdapter;
import com.velratix.company.bean.AffirmOrderBean;
import com.velratix.company.bean.ProductBuyBean;
import com.velratix.company.bean.ProductSafetyBean;
import com.velratix.company.bean.VoucherBean;
import com.velratix.company.common.ApiUrls;
import com.velratix.company.common.GlideImageLoader;
import com.velratix.company.common.event.MessageEvent;
import com.velratix.company.utils.DebugUtil;
import com.velratix.company.utils.HttpUtils;
import com.velratix.company.utils.SPUtils;
import com.velratix.company.utils.ToastUitl;
import com.velratix.company.views.AdderSubtractor;
import com.velratix.company.views.NoSlideGridView;
import com.velratix.company.views.NoSlideListView;
import com.velratix.company.views.TextClick;
import com.youth.banner.Banner;

import org.greenrobot.eventbus.EventBus;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ProductBuyFragment extends ProductBaseFragment {
    private TextView titleText;
    private TextView priceText;
    private HttpUtils.HttpCallBack descriptionCallback;
    private Banner banner;
    private AdapterView.OnItemClickListener itemClickListener;
    private HttpUtils.HttpCallBack safetyCallback;
    private HttpUtils.HttpCallBack productCallback;

    /**
     * Package discount as a percentage. Prices are multiplied by mDiscount / 100, so 80 means
     * paying 80% of the package price. It is taken from the selected recharge package.
     */
    float mDiscount;
    ProductBuyBean buyBean;
    RechargePackageAdapter comboAdapter;
    /**
     * Unit price per period, parsed from marketprice. Every total multiplies it by package_period
     * and count.
     */
    private float marketPrice = 0;
    /**
     * orderInfo is the bean handed to AffirmOrderActivity. initViews sets its id; showProduct sets
     * name, image, unit price and package; the voucher paths set discountId and codes;
     * refreshPrice sets count and all prices.
     */
    AffirmOrderBean orderInfo; // 构建需要的商品信息
    GiveawayAdapter giveawaysAdapter;
    /**
     * Undiscounted amount, package_period × marketPrice × count, set by refreshPrice. It is sent
     * as the total in the coupon cost request.
     */
    private float total;
    private float discount;
    private HttpUtils.HttpCallBack payCallback;
    float voucherMoney = 0;
    /**
     * isFull, enoughmoney and enoughdeduct describe the full-reduction promotion. Once the
     * discounted pay amount reaches enoughmoney, enoughdeduct is subtracted. An enoughmoney of 0
     * disables the check.
     */
    private boolean isFull = false;
    private float enoughmoney = 0;
    private float enoughdeduct = 0;
    /**
     * The reduction actually applied in the last refreshPrice, or 0 when the threshold was not
     * met. The voucher picker's fee is computed with it.
     */
    private float deductprice = 0;
    HttpUtils.HttpCallBack ruleCallback;
    private EmptyStub pendingTask = null;
    /**
     * Time of the last accepted click, used for the 500 ms debounce in onClick.
     */
    private long lastClickTime = 0;
    /**
     * Number of periods in the selected package. A value of 1 hides the rebate breakdown and tips.
     */
    int package_period = 0;
    /**
     * Quantity to buy, starting at 1. It multiplies every amount and is written to
     * orderInfo.count.
     */
    int count = 1;
    /**
     * Voucher codes chosen in VoucherActivity. They are passed back to it on the next pick and
     * joined with '_' into orderInfo.codes.
     */
    ArrayList<String> codeList = new ArrayList<>();

    @Bind(R.id.giveaways_listview)
    NoSlideListView mGivewaysListView;
    @Bind(R.id.product_recharge_detail_money_container)
    LinearLayout mRechargeDetailMoneyContainer;
    @Bind(R.id.rechage_buy_tips)
    TextView mBuyTips;

    @Bind(R.id.num_enough)
    LinearLayout mEnoughLayout; // 顶部第1个优惠卡片
    @Bind(R.id.user_max_buy)
    LinearLayout mUserMaxLayout; // 顶部第2个优惠卡片
    @Bind(R.id.one_time_max)
    LinearLayout mOneTimeMaxLayout; // 顶部第3个优惠卡片
    @Bind(R.id.one_time_min)
    LinearLayout mOneTimeMinLayout;
    @Bind(R.id.buy_sales)
    LinearLayout mSalesLayout; // 优惠总布局

    @Bind(R.id.money_off)
    TextView mMoneyOffText; // 顶部第1个优惠卡片内容
    @Bind(R.id.product_buy_max)
    TextView mUserBuyMaxText; // 顶部第2个优惠卡片内容
    @Bind(R.id.one_time_buy_max)
    TextView mOneTimeBuyMaxText; // 顶部第3个优惠卡片内容
    @Bind(R.id.one_time_buy_min)
    TextView mOneTimeBuyMinText; // 顶部第4个优惠卡片内容

    @Bind(R.id.rechage_package_select)
    NoSlideGridView mComboGridview;
    @Bind(R.id.rechage_num)
    AdderSubtractor mAdderSubtractor;
    @Bind(R.id.product_deal_rule_details)
    TextView mDealRuleDetailsText;
    @Bind(R.id.money_safety)
    TextView mMoneySafetyText;
    @Bind(R.id.product_deal_rule_desc)
    LinearLayout mDealRuleLayout;
    @Bind(R.id.product_buy_deal_rule)
    TextView mDealRuleText;
    @Bind(R.id.comment_layout)
    LinearLayout mCommentLayout;
    @Bind(R.id.product_evaluate_txt)
    TextView mCommentCountText;
    @Bind(R.id.comment_good_text)
    TextView mCommentGoodText;
    @Bind(R.id.comment_listview)
    NoSlideListView mCommentListView;
    @Bind(R.id.product_buy)
    TextView mCommitText;
    @Bind(R.id.product_buy_bottom_discount)
    TextView mBottomDiscountText;
    @Bind(R.id.product_buy_bottom_price)
    TextView mBottomPayText;
    @Bind(R.id.image_comment_line1)
    ImageView mCommentLineImage1;
    @Bind(R.id.image_comment_line2)
    ImageView mCommentLineImage2;


    @Override
    protected int getLayoutId() {
        return R.layout.product_fragment_buy;
    }


    /**
     * checkResponse posts a FinishActivityRunnable through this handler when a response status is
     * not 0.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new BuyFragmentHandler(this);

    @Override
    public void initData() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }




    /**
     * Order matters here. orderInfo must exist before anything writes to it, and initCallbacks
     * must run before requestDetails, otherwise the requests would be sent with null callbacks.
     */
    @Override
    public void initViews() {
        banner = (Banner) rootView.findViewById(R.id.recharge_Banner);
        titleText = (TextView) rootView.findViewById(R.id.product_recharge_title_text);
        priceText = (TextView) rootView.findViewById(R.id.price_text);
        orderInfo = new AffirmOrderBean();
        // The product id comes from the host activity, so the fragment must be attached to a
        // ProductActivity or this cast fails.
        orderInfo.id = String.valueOf(((ProductActivity) getActivity()).productId);  //接口需要传入的商品id号

        // The giveaway adapter is attached before any data arrives. showProduct fills it later
        // with setData when the product has giveaways.
        giveawaysAdapter = new GiveawayAdapter(getActivity());
        mGivewaysListView.setAdapter(giveawaysAdapter);
        initCallbacks();
        requestDetails();
        initItemClickListener();
        mComboGridview.setOnItemClickListener(itemClickListener);
        // Quantity changes go to a QuantityChangeListener that holds this fragment.
        mAdderSubtractor.setOnAdderSubtractorChangeListener(new QuantityChangeListener(this));
    }

    /**
     * Builds the response handlers once, and each one holds a reference to this fragment.
     * payCallback is the one used for the coupon cost request in onActivityResult.
     */
    private void initCallbacks() {
        productCallback = new ProductBuyCallback(this);

        descriptionCallback = new ProductSafetyCallback(this);
        ruleCallback = new VoucherResetCallBack(this);
        safetyCallback = new VoucherListCallBack(this);
        payCallback = new VoucherCostCallBack(this);
    }

    /**
     * Assumes bean.result has at least one entry. The first entry's deduct string is parsed as the
     * voucher amount and its id becomes orderInfo.discountId. Prices are not recomputed here.
     */
    void showVoucher(VoucherBean bean) { // 默认选中列表中的第一张优惠券
        VoucherBean.ResultBean bestResult = bean.result.get(0);
        orderInfo.discountId = bestResult.id;
        voucherMoney = Float.valueOf(bestResult.deduct);
        mVoucherText.setText(voucherMoney + getResString(R.string.money_unit));
        DebugUtil.error("VoucherMoney=" + voucherMoney);
        DebugUtil.error("discountId==" + bestResult.id);
    }

    /**
     * Sends the product detail request and a description request, both skipped when getActivity()
     * is null. Any exception, including a failed cast to ProductActivity, is printed and
     * swallowed.
     */
    private void requestDetails() {
        try {
            ProductActivity activity = (ProductActivity) getActivity();
            if (activity != null) {
                Log.d("ProductBuyFragment", "url :" + ApiUrls.getGoodsDetailUrl(activity.productId));
                HttpUtils.getInstance().getJson(ApiUrls.getGoodsDetailUrl(activity.productId), productCallback);
                HttpUtils.getInstance().getJson("https://shop.example/app/index.php?i=3&c=entry&m=ewei_shopv2&do=mobile&r=api.goods.getDescription", descriptionCallback);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Package grid taps are handled by a PackageItemClickListener that holds this fragment;
     * initViews installs it on the grid.
     */
    private void initItemClickListener() {
        itemClickListener = new PackageItemClickListener(this);
    }



    /**
     * Sets discountId to the '-1' marker that also means "no voucher" in onActivityResult. It then
     * empties the code list and recomputes prices with voucherMoney at 0.
     */
    final void resetVoucher() { // 清除已选优惠券
        orderInfo.discountId = "-1";
        codeList.clear();
        orderInfo.codes = null;
        voucherMoney = 0;
        mVoucherText.setText(R.string.no_voucher);
        refreshPrice();
    }

    /**
     * Does nothing for a null bean or result, or when ProductActivity.instance is unset. Beyond
     * that check, it assumes goods, sales and comment are present and that recharge_package has at
     * least one entry.
     */
    void showProduct(ProductBuyBean bean) {
        if (bean == null || bean.result == null || ProductActivity.instance == null) {
            return;
        }
        this.buyBean = bean;
        List<String> imgList = bean.result.goods.thumbs; //图片地址的集合
        // Everything below runs only when the product has at least one image. An empty thumbs list
        // leaves the whole page unfilled.
        if (!imgList.isEmpty()) {
            banner.setImages(imgList).setImageLoader(new GlideImageLoader()).start(); //轮播图
            orderInfo.name = bean.result.goods.title; //充值支付页
            orderInfo.imageUrl = imgList.get(0);  //取网址集合的第0个元素
            titleText.setText(bean.result.goods.title);//充值支付页
            mSubTitleText.setText(bean.result.goods.subtitle); //充值支付页

            // marketprice arrives as a string and is parsed here; it becomes the unit price for
            // all later totals.
            marketPrice = Float.valueOf(bean.result.goods.marketprice);  //得到价格  充值支付页
            orderInfo.unitPrice = marketPrice;
            // showPriceTitle styles the first character as the currency symbol, so rmb_symbol must
            // be a single character.
            String str = this.getResString(R.string.rmb_symbol) + formatPrice(marketPrice);//充值支付页
            showPriceTitle(str);

            // A value of 0 in maxBuy, maxMoney or minBuy means that promotion sets no limit.
            int maxMoney = 0;
            int minBuy = 0;
            int maxBuy = 0;
            //满减
            if (bean.result.sales.enough != null && bean.result.sales.enough.title != null) {
                mSalesLayout.setVisibility(View.VISIBLE);  //  优惠总布局
                mEnoughLayout.setVisibility(View.VISIBLE);  //   顶部第1个优惠卡片
                mMoneyOffText.setText(bean.result.sales.enough.title);  // 顶部第1个优惠卡片内容
                // isFull turns on the reduction sentence in refreshPrice's details text. The
                // threshold and deduction are parsed from strings.
                isFull = true;
                enoughmoney = Float.valueOf(bean.result.sales.enough.enoughmoney);
                enoughdeduct = Float.valueOf(bean.result.sales.enough.enoughdeduct);
            } else {
                mSalesLayout.setVisibility(View.VISIBLE);  //   优惠总布局
                mEnoughLayout.setVisibility(View.GONE); //顶部第1个优惠卡片
                enoughmoney = 0;
                enoughdeduct = 0;
            }
            if (bean.result.sales.usermaxbuy != null && bean.result.sales.usermaxbuy.num != 0 && !TextUtils.isEmpty(bean.result.sales.usermaxbuy.title)) { //用户购买最大值
                maxBuy = bean.result.sales.usermaxbuy.num;
                mSalesLayout.setVisibility(View.VISIBLE);  //   优惠总布局
                mUserMaxLayout.setVisibility(View.VISIBLE);  // 顶部第2个优惠卡片
                mUserBuyMaxText.setText(bean.result.sales.usermaxbuy.title); // 顶部第2个优惠卡片内容
            } else {
                mSalesLayout.setVisibility(View.VISIBLE);  //优惠总布局
                mUserMaxLayout.setVisibility(View.GONE);  // 顶部第2个优惠卡片
                maxBuy = 0;
            }
            if (bean.result.sales.maxbuy != null && bean.result.sales.maxbuy.num != 0 && !TextUtils.isEmpty(bean.result.sales.maxbuy.title)) { //一次性充值最大值
                maxMoney = bean.result.sales.maxbuy.num;
                mSalesLayout.setVisibility(View.VISIBLE);   //优惠总布局
                mOneTimeMaxLayout.setVisibility(View.VISIBLE);  //顶部第3个优惠卡片
                mOneTimeBuyMaxText.setText(bean.result.sales.maxbuy.title);  // 顶部第3个优惠卡片内容

            } else {
                mSalesLayout.setVisibility(View.VISIBLE);  //   优惠总布局
                mOneTimeMaxLayout.setVisibility(View.GONE);  //顶部第3个优惠卡片
                maxMoney = 0;
            }

            // When neither limit is set, the adder keeps whatever maximum it already had. For
            // example, usermaxbuy 5 and maxbuy 3 give a maximum of 3.
            if (maxBuy == 0 && maxMoney != 0) { //两个上限都存在时取较小值
                mAdderSubtractor.setMaxCount(maxMoney);
            } else if (maxBuy != 0 && maxMoney == 0) {
                mAdderSubtractor.setMaxCount(maxBuy);
            } else if (maxBuy != 0 && maxMoney != 0) {
                maxBuy = maxBuy > maxMoney ? maxMoney : maxBuy;
                mAdderSubtractor.setMaxCount(maxBuy);
            }

            // Only the adder's minimum is set here; count itself is not changed by this step.
            if (bean.result.sales.minbuy != null && bean.result.sales.minbuy.num != 0 && !TextUtils.isEmpty(bean.result.sales.minbuy.title)) { //一次性充值最小值
                minBuy = bean.result.sales.minbuy.num;
                mAdderSubtractor.setMinCount(minBuy);
                mSalesLayout.setVisibility(View.VISIBLE);   //优惠总布局
                mOneTimeMinLayout.setVisibility(View.VISIBLE);  //顶部第4个优惠卡片
                mOneTimeBuyMinText.setText(bean.result.sales.minbuy.title);  // 顶部第4个优惠卡片内容

            } else {
                mSalesLayout.setVisibility(View.VISIBLE);  //   优惠总布局
                mOneTimeMinLayout.setVisibility(View.GONE);  //  顶部第4个优惠卡片
            }

            //赠品
            if (bean.result.sales.giveaways == null){
                mGivewaysListView.setVisibility(View.GONE);
            }else {
                if (bean.result.sales.giveaways.size() == 0){
                    mGivewaysListView.setVisibility(View.GONE);
                }else {
                    mGivewaysListView.setVisibility(View.VISIBLE);
                    giveawaysAdapter.setData(bean.result.sales.giveaways);
                }
            }
            // When no promotion of any kind applies, the whole sales block is hidden. The child
            // views made visible just before stay inside the hidden container.
            if ((bean.result.sales.enough == null || bean.result.sales.enough.title == null)
                    &&
                    (bean.result.sales.usermaxbuy == null || bean.result.sales.usermaxbuy.num == 0 || TextUtils.isEmpty(bean.result.sales.usermaxbuy.title))
                    &&
                    (bean.result.sales.maxbuy == null || bean.result.sales.maxbuy.num == 0 || TextUtils.isEmpty(bean.result.sales.maxbuy.title))
                    &&
                    (bean.result.sales.minbuy == null || bean.result.sales.minbuy.num == 0 || TextUtils.isEmpty(bean.result.sales.minbuy.title))
                    &&
                    (bean.result.sales.giveaways == null || bean.result.sales.giveaways.size() == 0)) {
                mEnoughLayout.setVisibility(View.VISIBLE); //顶部第1个优惠卡片
                mUserMaxLayout.setVisibility(View.VISIBLE); //顶部第2个优惠卡片
                mGivewaysListView.setVisibility(View.VISIBLE);
                mSalesLayout.setVisibility(View.GONE); //整个顶部大布局隐藏
            }

            // The first package is the starting selection. Its period and discount are used unless
            // the loop below finds the requested package.
            package_period = Integer.valueOf(bean.result.goods.recharge_package.get(0).period);
            DebugUtil.error("----------" + package_period);
            comboAdapter = new RechargePackageAdapter(getActivity(), bean.result.goods.recharge_package);
            mComboGridview.setAdapter(comboAdapter);

            mDiscount = Float.valueOf(bean.result.goods.recharge_package.get(0).discount);
            // 评价
            if (bean.result.comment.list != null && bean.result.comment.list.size() != 0) {
                mCommentLineImage1.setVisibility(View.VISIBLE);
                mCommentLineImage2.setVisibility(View.VISIBLE);
            } else {
                mCommentLineImage1.setVisibility(View.GONE);
                mCommentLineImage2.setVisibility(View.GONE);
            }
            // The comment count is wrapped in the bracket strings and colored, then appended after
            // the plain title.
            SpannableStringBuilder sb = new SpannableStringBuilder();
            sb
                    .append(getResString(R.string.evaluate_title))  //客户评价：
                    .append(buildColoredText(getResString(R.string.leftBrackets) + bean.result.comment.count + getResString(R.string.rightBrackets)
                            , R.color.colorEvaluateCount));
            mCommentCountText.setText(sb, TextView.BufferType.SPANNABLE);

            String str2 = String.format(getResString(R.string.comment_good_text),bean.result.comment.applause_rate); //好评率
            SpannableString ssb3 = new SpannableString(str2);
            // Red starts at index 3, so the text of comment_good_text before the rate must be
            // three characters long.
            ssb3.setSpan(new ForegroundColorSpan(getResColor(R.color.colorRed)), 3, str2.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            mCommentGoodText.setText(ssb3, TextView.BufferType.SPANNABLE);
            CommentListAdapter commentAdapter = new CommentListAdapter(getActivity(), bean.result.comment.list);
            mCommentListView.setAdapter(commentAdapter);
            if (mCommentLayout.getVisibility() == View.GONE) {
                mCommentLayout.setVisibility(View.VISIBLE);
            }

            orderInfo.peroId = buyBean.result.goods.recharge_package.get(0).id;
            orderInfo.packageMonth = Integer.valueOf(buyBean.result.goods.recharge_package.get(0).period);

            // The package to preselect is the one the activity asked for, or the product's default
            // package when none was given.
            String zId = "";
            if (TextUtils.isEmpty(((ProductActivity) getActivity()).packageId)) {//未指定包裹id时使用默认包裹
                zId = buyBean.result.goods.default_package.id;
                DebugUtil.debug("default_package_id :::::::::::::" + zId);
            } else {
                zId = ((ProductActivity) getActivity()).packageId;
            }

            // Matching is by id string and the first match wins. When nothing matches, the first
            // package's values set above stay in orderInfo and the adapter's selection is left
            // unchanged.
            for (int i = 0; i < buyBean.result.goods.recharge_package.size(); i++) {    //找到要选中的包裹
                if (buyBean.result.goods.recharge_package.get(i).id.equals(zId)) {
                    orderInfo.peroId = buyBean.result.goods.recharge_package.get(i).id;
                    package_period = Integer.valueOf(bean.result.goods.recharge_package.get(i).period);
                    orderInfo.packageMonth = package_period;
                    mDiscount = Float.valueOf(buyBean.result.goods.recharge_package.get(i).discount);
                    comboAdapter.setSelectedIndex(i);
                    break;
                }
            }

            //package_period为1，就隐藏   mRechargeDetailMoneyContainer
            if (package_period == 1) {
                mRechargeDetailMoneyContainer.setVisibility(View.GONE);
                mBuyTips.setVisibility(View.GONE);
            } else {
                mRechargeDetailMoneyContainer.setVisibility(View.VISIBLE);
                mBuyTips.setVisibility(View.VISIBLE);
            }


            // refreshPrice runs first with whatever voucher state remains. resetVoucher then
            // clears the voucher and recomputes, so a freshly shown product never keeps an earlier
            // voucher.
            refreshPrice();
            resetVoucher();
        }
    }

    /**
     * Returns early for a missing bean, result or rules, or when ProductActivity.instance is
     * unset. bean.result.safety is used without its own null check.
     */
    void showSafety(ProductSafetyBean bean) {
        if (bean == null || bean.result == null || bean.result.rules == null || ProductActivity.instance == null) {
            return;
        }
        if (bean.result.rules.detail != null && mDealRuleDetailsText != null) {
            DebugUtil.error("mDealRuleDetailsText==" + mDealRuleDetailsText);
            mDealRuleDetailsText.setText(bean.result.rules.detail);
        }
        if (bean.result.safety.detail != null && mMoneySafetyText != null) {
            mMoneySafetyText.setText(bean.result.safety.detail);
        }
        // 协议文字，两个条款可点击
        String txt = getResString(R.string.safety_text_left) + bean.result.safety.clause1 + getResString(R.string.and)
                + bean.result.safety.clause2;
        // The agreement text is the left label, clause1, the 'and' string, then clause2.
        SpannableStringBuilder ssb = new SpannableStringBuilder(txt);
        if (mAgreementText != null) {
            // LinkMovementMethod is what lets the TextClick spans receive taps. Without it the
            // clauses would render but not respond.
            mAgreementText.setMovementMethod(LinkMovementMethod.getInstance());
            // The first span runs from the first leftBook marker through the first rightBook
            // marker. The second runs from the last leftBook marker to the end, so each clause
            // must be wrapped in those markers. Say the markers were [ and ]: in 'read [A] and
            // [B]' the spans would cover '[A]' and '[B]'.
            ssb.setSpan(new TextClick(new SafetyClauseLeadingClickListener((this),bean)), txt.indexOf(getResString(R.string.leftBook)), txt.indexOf(getResString(R.string.rightBook)) + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            ssb.setSpan(new TextClick(new SafetyClauseTrailingClickListener((this),bean)), txt.lastIndexOf(getResString(R.string.leftBook)), ssb.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            mAgreementText.setText(ssb, TextView.BufferType.SPANNABLE);
        }
    }


    /**
     * Opens InsuranceActivity with the given text in the 'title' and 'content' extras.
     */
    public void openInsuranceDetail(String title, String content) {
        Intent intent = new Intent(getActivity(), InsuranceActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        startActivity(intent);
    }

    /**
     * Clicks arriving less than 500 ms after the last accepted one get a toast and are dropped. A
     * dropped click does not update lastClickTime, so only accepted clicks restart the window.
     */
    @OnClick({R.id.product_buy_deal_rule, R.id.comment_good_text, R.id.product_buy, R.id.recharge_voucher_layout, R.id.product_deal_rule_share})
    public void onClick(View v) {
        long now = System.currentTimeMillis();
        if ((now - lastClickTime) < 500) {
            ToastUitl.showShort(R.string.click_fast);
            return;
        }
        lastClickTime = now;
        switch (v.getId()) {
            case R.id.product_buy:  // 提交
                // An empty api_token in SPUtils is treated as logged out, and the user is sent to
                // login instead of ordering.
                if (TextUtils.isEmpty(SPUtils.getString("api_token", ""))) { //用户没有登录
                    openActivity(LoginActivity.class);
                    return;
                }

                // The order request is sent only when the bottom pay label has text.
                String payPrice = mBottomPayText.getText().toString();
                DebugUtil.debug("payPrice ::::::::::::" + payPrice);
                if (orderInfo != null && payPrice != null && !payPrice.isEmpty()) {
                    requestOrder();
                }
                break;
            case R.id.recharge_voucher_layout:
                if (!TextUtils.isEmpty(SPUtils.getString("api_token", ""))) { //已经登录
                    Intent intent = new Intent(getActivity(), VoucherActivity.class);
                    // This is the same pre-voucher amount refreshPrice uses: period × unit price ×
                    // discount% × count, minus the last full reduction. For example, 3 × 100 ×
                    // 80/100 × 2 − 20 = 460.
                    float fee = package_period * marketPrice * mDiscount / 100 * count - deductprice;
                    // Passing the fee through formatPrice rounds it to two decimals before the
                    // float goes into the intent.
                    float totalFee = Float.valueOf(formatPrice(fee));
                    intent.putExtra("totalfee", totalFee);
                    // peroId, id and count are stored as strings in orderInfo and must hold
                    // integers, or Integer.valueOf throws.
                    intent.putExtra("packageid", Integer.valueOf(orderInfo.peroId));
                    intent.putExtra("goodsid", Integer.valueOf(orderInfo.id));
                    intent.putExtra("goodsnumber", Integer.valueOf(orderInfo.count));
                    intent.putExtra("isBuy", true);
                    intent.putStringArrayListExtra("codeList", codeList);
                    // onActivityResult treats request code 0 as a voucher result.
                    startActivityForResult(intent, 0);
                    }
                else {
                    //未登录时选优惠券 跳转到登录
                    openActivity(LoginActivity.class);
                }
                    break;
            case R.id.product_deal_rule_share:
                // Posts the 'mine_to_share' event, then switches the host activity to main tab 1.
                EventBus.getDefault().post(new MessageEvent("mine_to_share"));
                ((ProductActivity) getActivity()).jumpToMainTab(1);  //点击分享
                break;
            case R.id.product_buy_deal_rule:
                // 展开或收起规则说明
                Drawable drawable;
                // Toggles the rule description and swaps the arrow drawable. setBounds is needed
                // because setCompoundDrawables draws with the drawable's own bounds, unlike the
                // WithIntrinsicBounds variant.
                if (mDealRuleLayout.getVisibility() == View.VISIBLE) {
                    mDealRuleLayout.setVisibility(View.GONE);
                    drawable = getResources().getDrawable(R.mipmap.ic_arrow_down);
                } else {
                    mDealRuleLayout.setVisibility(View.VISIBLE);
                    drawable = getResources().getDrawable(R.mipmap.ic_arrow_up);
                }
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                mDealRuleText.setCompoundDrawables(null, null, drawable, null);
                break;
                //点击“好评”
            case R.id.comment_good_text:
                ((ProductActivity) getActivity()).selectTab(2);
                break;


            }
    }

    /**
     * Sends productId and the current count to the verification URL, and a DiscountCheckCallback
     * created for this call receives the reply. Nothing is sent while ProductActivity.instance is
     * unset.
     */
    private void requestOrder() { // 下单前校验商品
        if(ProductActivity.instance!=null)
        {
            HttpUtils.getInstance().getJson(ApiUrls.verifyGoodsUrl(((ProductActivity) getActivity()).productId, count), new DiscountCheckCallback(this, getContext()));
    }}

    /**
     * 跳转到确认订单页
     */
    final void goToAffirmOrder() {
        // Carries orderInfo as it stands, with the prices from the last refreshPrice, as the
        // 'order_info' extra.
        if(ProductActivity.instance!=null)
        {
        DebugUtil.error("discountId0="+orderInfo.discountId);
        DebugUtil.error("peroId0="+orderInfo.peroId);
        DebugUtil.error(""+orderInfo.id);
        DebugUtil.error("count0="+orderInfo.count);
        Intent intent = new Intent(getActivity(), AffirmOrderActivity.class);
        intent.putExtra("order_info", orderInfo);
        startActivity(intent);
    }}

    /**
     * Styles index 0 as the currency symbol and the rest as the price. An empty string or an unset
     * ProductActivity.instance leaves priceText unchanged.
     */
    private void showPriceTitle(String priceStr) {
        if (priceStr.isEmpty() || ProductActivity.instance == null) {
            return;
        }
        SpannableString ss = new SpannableString(priceStr);
        ss.setSpan(new TextAppearanceSpan(getActivity(), R.style.tv_product_rmb_style), 0, 1,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ss.setSpan(new TextAppearanceSpan(getActivity(), R.style.tv_product_price_style), 1, ss.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        priceText.setText(ss, TextView.BufferType.SPANNABLE); //原价
    }


    @Bind(R.id.recharge_agreement_money_safety_text)
    TextView mAgreementText;
    @Bind(R.id.product_recharge_sub_title_text) TextView mSubTitleText; // 副标题
    @Bind(R.id.recharge_detail)TextView mRechargeDetailsText; // 充值详情
    @Bind(R.id.recharge_total_fee) TextView mTotalMoneyText; // 总额
    @Bind(R.id.recharge_voucher_hint) TextView mVoucherText; //  "请选择优惠券"
    @Bind(R.id.recharge_voucher_list) NoSlideListView mVoucherListView;

    /**
     * 已经选择包裹的情况下更新总的价格。
     */
    final void refreshPrice() {
        // Nothing is recomputed until ProductActivity.instance is set.
        if(ProductActivity.instance==null)
        {
            return;
        }

        // Every amount derives from package_period, marketPrice, count, mDiscount, voucherMoney
        // and the full-reduction pair. orderInfo.count is refreshed first so later requests read
        // the current quantity.
        orderInfo.count = String.valueOf(count);
        // The undiscounted total, for example 3 periods × 100 × 2 = 600.
        total = package_period* marketPrice * count;  //得到总金额
        String str1 = String.format(getResString(R.string.buy_num_formate), total);
        // The tip text is filled with period − 1 and period, for example 2 and 3 for a
        // three-period package.
        String str2 = String.format(this.getResString(R.string.discount_buy_formate), package_period-1, package_period);
        SpannableString p1 = new SpannableString(str1);  //总金额
        SpannableString p2 = new SpannableString(str2);

        // The first five characters of the formatted total are colored black as the label and the
        // rest red as the amount. buy_num_formate must therefore keep a five-character prefix.
        p1.setSpan(new ForegroundColorSpan(getResColor(R.color.colorFontBarBlack)), 0, 5, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        p1.setSpan(new ForegroundColorSpan(getResColor(R.color.colorRed)), 5, str1.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        p2.setSpan(new ForegroundColorSpan(getResColor(R.color.colorTipsHighlight)), str2.indexOf(getResString(R.string.leftBrackets)), str2.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mTotalMoneyText.setText(p1, TextView.BufferType.SPANNABLE);
        mBuyTips.setText(str2, TextView.BufferType.SPANNABLE);

        //未被处理前的支付金额
        DebugUtil.error("mDiscount :::::::::::::::::::" + mDiscount);
        // deductprice is reset before each computation, so the reduction is reapplied only when
        // the new amount still qualifies.
        deductprice = 0;
        // The amount after the package discount and the voucher. With period 3, price 100, count
        // 2, discount 80 and no voucher this gives 480.
        float payMoney = Float.valueOf(formatPrice(package_period* marketPrice * mDiscount / 100 * count - deductprice-voucherMoney));
        // 满减
        if(enoughmoney!=0 && payMoney>=enoughmoney)
        {
            // With enoughmoney 400 and enoughdeduct 20, 480 qualifies, so deductprice becomes 20
            // and payMoney becomes 460. An enoughmoney of 0 skips this step.
            deductprice = enoughdeduct;
            payMoney = payMoney - deductprice;
        }

        // The amount removed by the package discount and voucher, apart from the reduction: 600 −
        // 460 − 20 = 120 in the running example. With a voucher it includes voucherMoney, and the
        // details text subtracts voucherMoney again before showing it.
        float needpayMoney = Float.valueOf(formatPrice(package_period* marketPrice * count - payMoney - deductprice));

        SpannableStringBuilder sb = new SpannableStringBuilder();
        // The details sentence alternates plain strings with red figures: count and period, then
        // period − 1 and period, then the rebate count.
        sb.append(getResString(R.string.recharge_details_left)).append(buildColoredText(String.valueOf(count)+getResString(R.string.word_ge)+package_period, R.color.colorRed))
                .append(getResString(R.string.recharge_details_left_of_left)).append(getResString(R.string.recharge_details_center)).append(buildColoredText(String.valueOf(package_period-1), R.color.colorRed))
                .append(getResString(R.string.recharge_details_center_of_center)).append(getResString(R.string.recharge_details_center_right)).append(buildColoredText(String.valueOf(package_period), R.color.colorRed))
                .append(getResString(R.string.first_pay));
        // Chooses the wording for exactly one remaining payment versus several.
        if(package_period-1==1){
            sb.append(getResString(R.string.just_once));
        }else{
            sb.append(getResString(R.string.diff_time));
        }
        sb.append(getResString(R.string.rechage_rebate)).append(buildColoredText(String.valueOf(package_period-1), R.color.colorRed))
                .append(getResString(R.string.rechage_monthly));
        // The reduction part is shown for any product with a full-reduction promotion, even when
        // the threshold is not met and deductprice is 0.
        if(isFull==true) {
            sb.append(getResString(R.string.recharge_details_righA)).append(buildColoredText(formatPrice(deductprice), R.color.colorRed))
                    .append(getResString(R.string.left_of_half));
        }
        sb.append(getResString(R.string.pay_new)).append(buildColoredText(formatPrice(payMoney), R.color.colorRed))
                .append(getResString(R.string.recharge_details_center1)).append(buildColoredText(formatPrice(needpayMoney-voucherMoney), R.color.colorRed))
                .append(getResString(R.string.total_new)).append(buildColoredText(formatPrice(package_period* marketPrice * count), R.color.colorRed))
                .append(getResString(R.string.coupons_useful));


       // totalPrice is the undiscounted total, 600 in the running example.
       orderInfo.totalPrice=package_period* marketPrice * count;
        mRechargeDetailsText.setText(sb, TextView.BufferType.SPANNABLE); //底部充值详情框里面的文字
        // The saved amount is the reduction plus needpayMoney, 20 + 120 = 140, matching
        // orderInfo.discountPrice below.
        String dis = getResString(R.string.save_money)+getResString(R.string.rmb_symbol)+ formatPrice(deductprice+needpayMoney);
        mBottomDiscountText.setText(chRmbSpanStr(dis, R.style.tv_product_buy_rmb_title_style, R.style.tv_product_buy_rmb_money_title_style));
        orderInfo.discountPrice = needpayMoney+deductprice; //优惠金额

        // payPrice, 460 in the running example, is the value the bottom label shows and the order
        // carries.
        orderInfo.payPrice = payMoney; //实际支付
        String mPayTxt = this.getResString(R.string.purchase) + getResString(R.string.rmb_symbol) + formatPrice(payMoney); //实际支付赋值到最底部实际支付
        mBottomPayText.setText(chRmbSpanStr(mPayTxt, R.style.tv_product_pay_rmb_title_style, R.style.tv_product_pay_rmb_money_title_style));
    }

    /**
     * Styles index 3 as the currency symbol and everything after it as the amount, and colors from
     * index 3 onward red. The prefix string before the symbol must be exactly three characters for
     * these ranges to line up.
     */
    private SpannableString chRmbSpanStr(String ori, int rmbStyle, int moneyStyle) {
       SpannableString ss2= new SpannableString(ori);
        ss2.setSpan(new TextAppearanceSpan(getActivity(), rmbStyle), 3, 4,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ss2.setSpan(new TextAppearanceSpan(getActivity(), moneyStyle), 4, ori.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ss2.setSpan(new ForegroundColorSpan(getResColor(R.color.colorRed)), 3, ori.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return ss2;
    }


    /**
     * Re-sends the detail requests and refreshes orderInfo.id from the activity. It relies on
     * orderInfo having been created in initViews.
     */
    @Override
    public void loadData() {
        if(ProductActivity.instance!=null)
        {
        requestDetails();
        orderInfo.id = String.valueOf(((ProductActivity) getActivity()).productId);
        }
    }

    /**
     * Reports success only for status 0, and a missing status also reads as 0 through optInt.
     * Otherwise it shows the server message and posts FinishActivityRunnable on the handler.
     * Malformed JSON, or an unset ProductActivity.instance, returns false without a toast.
     */
    boolean checkResponse(String result) {
        boolean status = false;
        if(ProductActivity.instance!=null)
        {
        try {
            JSONObject json = new JSONObject(result);
            int code = json.optInt("status");
            if (code == 0) { // code 为0说明请求成功
                status = true;
            } else {
                ToastUitl.showShort(json.optString("message"));
                handler.post(new FinishActivityRunnable(this));
            }
        } catch (JSONException e) {
        }
    }
        return status;
    }

    /**
     * Only RESULT_OK results are handled, and only request code 0 from the voucher picker.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        DebugUtil.debug("resultCode ::::::::::::" + resultCode);
        if (resultCode == getActivity().RESULT_OK&&ProductActivity.instance!=null) {
            switch (requestCode) {
                case 0:  // 选择优惠券返回
                    if (data != null) {
                        codeList.clear();
                        // Replaces the code list with the returned codes. discountId falls back to
                        // the '-1' marker when no voucherId extra is present.
                        codeList.addAll(data.getStringArrayListExtra("codeList"));
                        orderInfo.discountId = data.hasExtra("voucherId") ? data.getStringExtra("voucherId") : "-1";
                        StringBuffer sb = new StringBuffer();
                        if(codeList!=null&&codeList.size()>0){
                            // Joins the codes with '_', so codes A and B become 'A_B'.
                            for(int i=0;i<codeList.size();i++){
                                sb.append(codeList.get(i));
                                if(i!=codeList.size()-1){
                                    sb.append("_");
                                }
                            }
                        }
                        String codes = sb.toString();
                        orderInfo.codes = codes;
                        DebugUtil.debug(codes);
                        // No codes means no voucher. Prices are recomputed with voucherMoney at 0
                        // and no cost request is sent.
                        if (codes==null||codes.length() == 0) {
                            orderInfo.discountId = "-1";
                            voucherMoney = 0;
                            mVoucherText.setText(R.string.no_voucher);
                            refreshPrice();
                            return;
                        }

                        float price = Float.valueOf(formatPrice(package_period* marketPrice * mDiscount / 100 * count - deductprice));
                        // Asks the server what the chosen codes are worth, sending the token,
                        // count, undiscounted total, package id, goods id and joined codes. The
                        // reply goes to payCallback.
                        HttpUtils.getInstance().getJson(ApiUrls.getCouponCostUrl(SPUtils.getString("api_token", ""),
                                Integer.valueOf(orderInfo.count), total, Integer.valueOf(orderInfo.peroId), Integer.valueOf(orderInfo.id), codes), payCallback);

                    }
                    break;

                default:
                    break;
            }
        }
    }



    /**
     * Output slot written by trimTrailingZeros and read by formatPrice right after the call. It
     * keeps the last formatted value between calls.
     */
    private String formattedPrice;

    /**
     * 格式化支付金额，保留两位小数并去掉末尾多余的0和小数点，负数返回空串
     */
    private String formatPrice(float price) {
        // The '#.00' pattern always yields two decimals, rounding half-even, and drops a leading
        // zero, so 0.5 becomes '.50'.
        DecimalFormat df = new DecimalFormat("#.00");
        DebugUtil.debug("float :::::::::::::::::" + price);
        // Any value whose string form contains a minus sign returns an empty string without
        // touching formattedPrice.
        if (String.valueOf(price).contains("-")) {
            return "";
        } else {
            // For example, 12.5 becomes '12.50' and then '12.5', and 30 becomes '30.00' and then
            // '30'.
            trimTrailingZeros(df.format(price));
        }
        return formattedPrice;
    }


    /**
     * Recursive: each call drops one trailing '0' or '.', but only while a '.' remains, so integer
     * zeros are kept ('100.00' → '100.0' → '100.' → '100'). A leading '.' gets a '0' prefix first,
     * so '.50' ends as '0.5'.
     */
    private void trimTrailingZeros(String price) {
        //去掉末尾多余的0和小数点
        if (price.startsWith(".")) {
            price = "0" + price;
        }
        if (price.contains(".")) {
            if (price.endsWith("0") || price.endsWith(".")) {
                trimTrailingZeros(price.substring(0, price.length() - 1));
            } else {
                formattedPrice = price;
            }
        } else {
            formattedPrice = price;
        }
    }


}
