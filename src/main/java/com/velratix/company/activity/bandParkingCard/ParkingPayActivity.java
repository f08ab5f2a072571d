/*
 * Lets the user choose one unpaid parking order and send a recharge request for it. initActivity
 * posts the stored api_token to pcardRecharge and passes this activity to ParkingPayCallback;
 * showPayInfo then fills the order list, presets the 200 or 400 amount option from the result's
 * money value, and shows a one-month notice. Tapping a row toggles it and clears every other row,
 * and records that order's id and serial number with an available flag of "1". The confirm button
 * will not go on until a row is checked; it then opens a CommonDialog that quotes the serial.
 * submitRecharge sends the recorded id and flag to pcardRechargeApply with PaySuccessCallback, and
 * when the screen was opened with pay_order_success, leaving it also starts MainActivity at
 * position 3.
 */
package com.velratix.company.activity.bandParkingCard;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.baidu.mobstat.StatService;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.velratix.company.R;
import com.velratix.company.activity.MainActivity;
import com.velratix.company.adapter.PayOrderAdapter;
import com.velratix.company.adapter.TextSelectAdapter;
import com.velratix.company.base.BaseActivity;
import com.velratix.company.bean.ParkingPayBean;
import com.velratix.company.utils.HttpUtils;
import com.velratix.company.utils.SPUtils;
import com.velratix.company.utils.ToastUitl;
import com.velratix.company.views.AdderSubtractor;
import com.velratix.company.views.CommonDialog;
import com.velratix.company.views.CommonHeader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 类描述： 停车缴费界面
 */
public class ParkingPayActivity extends BaseActivity implements View.OnClickListener,
        AdapterView.OnItemClickListener,BaseQuickAdapter.OnItemClickListener {

    @Bind(R.id.common_header)
    CommonHeader mCommonHeader;
    @Bind(R.id.add_subtractor)
    AdderSubtractor mAddSubtractor;
    @Bind(R.id.can_recharge_month)
    TextView mCanRechargeMonth;
    @Bind(R.id.confirm_btn)
    Button mConfirmBtn;
    @Bind(R.id.pay_recycler)
    RecyclerView mPayRecycler;
    @Bind(R.id.money_one)
    RadioButton mMoneyOne;
    @Bind(R.id.money_two)
    RadioButton mMoneyTwo;
    @Bind(R.id.radio_state)
    RadioGroup mRadioState;

    /**
     * This starts empty and is replaced by the result's list in showPayInfo, so it is not null
     * before the reply comes.
     */
    private List<ParkingPayBean.ResultBean.OrdersBean> orders= new ArrayList<>();
    private List<String> moneyLabels = new ArrayList<>();
    /**
     * This stays null until showPayInfo gets a non-null order list. Its checked map, keyed by row
     * position, holds which row is selected.
     */
    private PayOrderAdapter payAdapter;

    /**
     * Read once from the launching intent. When true, leaving by the header or by back also starts
     * MainActivity at position 3.
     */
    private boolean payOrderSuccess;
    /**
     * orderId, available and orderSn are set together when a row becomes checked. They are read by
     * submitRecharge and by the confirmation dialog, and they stay null until some row has been
     * checked.
     */
    private String orderId;
    private String available;
    /**
     * Holds the last reply whose order list was not null.
     */
    private ParkingPayBean.ResultBean resultBean;
    private String orderSn;

    private TextSelectAdapter itemSelectAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_park_money;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        setStatusBarStyle(-1, true);
        //初始化界面
        initActivity();
        //绑定事件
        detectRom();
    }

    private void initActivity() {
        // Defaults to false when the extra is absent.
        payOrderSuccess = getIntent().getBooleanExtra("pay_order_success", false);
        Gson gson = new Gson();
        HashMap<String, String> params = new HashMap<>();
        // A missing token is sent as an empty string.
        params.put("api_token", SPUtils.getString("api_token", ""));
        HttpUtils.getInstance().postMap("https://api.example/app/index.php?i=3&c=entry&m=ewei_shopv2&do=mobile&r=api.parking.pcardRecharge", params, new ParkingPayCallback(this, this, gson));
    }

    private void detectRom() {
        //设置点击事件
        mCommonHeader.setOnLeftClickListener(this);
        mConfirmBtn.setOnClickListener(this);
        //不能使用输入框输入，阻断事件监听
        mAddSubtractor.setClickable(false);
    }

    //获取订单之后，显示界面
    void showPayInfo(ParkingPayBean bean) {
        // A reply with no order list changes nothing here: the adapter stays null and the confirm
        // button keeps asking the user to select an order.
        if (bean.getResult().getOrders() != null){
            orders = bean.getResult().getOrders();
            resultBean = bean.getResult();
            // The money string must match exactly. "200" checks the first option, "400" checks the
            // second, and any other string, such as "300", falls back to the first.
            switch (resultBean.getMoney()) {
                case "200":
                    mMoneyOne.setChecked(true);
                    mMoneyTwo.setChecked(false);
                    break;
                case "400":
                    mMoneyTwo.setChecked(true);
                    mMoneyOne.setChecked(false);
                    break;
                default:
                    mMoneyOne.setChecked(true);
                    mMoneyTwo.setChecked(false);
            }
            //设置订单列表布局
            mPayRecycler.setLayoutManager(new LinearLayoutManager(this));
            // The adapter is built over the same list object kept in orders, with each row laid
            // out by payorder_item.
            payAdapter = new PayOrderAdapter(R.layout.payorder_item, orders);
            mPayRecycler.setAdapter(payAdapter);
            //显示信息
            String s = getString(R.string.recharge_month_pre) + "1" + getString(R.string.recharge_month_after);
            mCanRechargeMonth.setText(Html.fromHtml(s));

            // The row listener is attached only once the adapter exists. Before that, row taps
            // cannot reach onItemClick.
            payAdapter.setOnItemClickListener(this);
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.header_left:
                // MainActivity is started at position 3 only when the screen was opened with
                // pay_order_success. Either way this screen then finishes.
                if (payOrderSuccess) {
                    Intent intent = new Intent(ParkingPayActivity.this, MainActivity.class);
                    intent.putExtra("position", 3);
                    startActivity(intent);
                }
                finish();
                break;
            case R.id.confirm_btn:
                // no order list loaded yet counts as nothing selected
                if (payAdapter == null || !payAdapter.getCheckedMap().containsValue(true)) {
                    ToastUitl.showShort(getString(R.string.select_pay_order));
                } else {
                    // At this point one row is checked, so orderSn holds that row's serial for the
                    // dialog text.
                    getBuildDisplayId();
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back follows the same exit rule as the header's left button, after the default back
        // handling has run.
        if (payOrderSuccess) {
            Intent intent = new Intent(ParkingPayActivity.this, MainActivity.class);
            intent.putExtra("position", 3);
            startActivity(intent);
        }
        finish();
    }

    //提交充值申请
    private void getBuildDisplayId() {
        // Builds the order_info text, a newline, and then the serial number placed between
        // order_no_pre and order_no_after.
        String alert = getString(R.string.order_info) + "\n" + getString(R.string.order_no_pre) + orderSn + getString(R.string.order_no_after);
        Spannable displayStr = new SpannableString(alert);
        // Colours the text from index 9 up to, but not including, the first place the wx string
        // appears. So the assembled text must contain wx somewhere after index 9.
        displayStr.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_156641)), 9, alert.indexOf(getString(R.string.wx)), 0 | Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The dialog's button presses are handled by ParkingPayCloseListener.
        new CommonDialog(this, R.style.dialog,
                displayStr, new ParkingPayCloseListener(this))
                .setNegativeButton(getResString(R.string.cancel))
                .setPositiveButton(getResString(R.string.sure))
                .setTitle(getResources().getString(R.string.submit_request)).show();
    }

    //提交充值申请
    final void submitRecharge() {
        HashMap<String, String> params = new HashMap<>();
        params.put("api_token", SPUtils.getString("api_token", ""));
        // Both values come from the last row that was checked, and available is "1" whenever it
        // has been set.
        params.put("order_id", orderId);
        params.put("available", available);
        HttpUtils.getInstance().postMap("https://api.example/app/index.php?i=3&c=entry&m=ewei_shopv2&do=mobile&r=api.parking.pcardRechargeApply", params, new PaySuccessCallback(this, this));
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        itemSelectAdapter.setSelectedIndex(i);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Flips the tapped row's flag. The value is unboxed, so the map must already have an entry
        // for every row position.
        payAdapter.getCheckedMap().put(position, !payAdapter.getCheckedMap().get(position));
        if (payAdapter.getCheckedMap().get(position)) {
            // Turning a row on sets every other key from 0 to size-1 to false, so at most one row
            // stays checked. For example, with rows 0, 1 and 2 and row 1 checked, tapping row 2
            // sets row 2 to true and rows 0 and 1 to false.
            for (int j = 0; j < payAdapter.getCheckedMap().size(); j++) {
                if (position != j) {
                    payAdapter.getCheckedMap().put(j, false);
                }
            }
            // The fields are recorded only when a row becomes checked. Unchecking a row leaves the
            // last id, serial and flag in place.
            ParkingPayBean.ResultBean.OrdersBean item = (ParkingPayBean.ResultBean.OrdersBean) adapter.getItem(position);
            orderId = item.getId();
            available = "1";
            orderSn = item.getOrdersn();
        }
        // Redraws the whole list, because a single tap can change the check marks of every row.
        payAdapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        StatService.onPageStart(this, mCommonHeader.getTitle());
    }

    @Override
    public void onPause() {
        super.onPause();
        StatService.onPageEnd(this, mCommonHeader.getTitle());
    }
}
