/*
 * Shows a user's recharge history grouped by year, with quick ranges of 7 days or 1, 3 or 6
 * months, a custom start/end date query and paged loading. Every query goes through the presenter
 * with the token, page number, page size, date strings and the two range fields. Results return
 * through showRechargeDetail, which appends year headers and record sections to items. A new range
 * or query resets pageNo and clears items and years before requesting. onLoadMoreRequested
 * advances pageNo only while every page so far was full.
 */
package com.velratix.company.activity.buy;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.baidu.mobstat.StatService;
import com.bigkoo.pickerview.d_2;
import com.bigkoo.pickerview.e_2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velratix.company.R;
import com.velratix.company.adapter.RechargeDetailAdapter;
import com.velratix.company.base.BaseActivity;
import com.velratix.company.base.BaseApplication;
import com.velratix.company.bean.RechargeDetailBean;
import com.velratix.company.common.RechargeDetailSection;
import com.velratix.company.contract.RechargeDetailView;
import com.velratix.company.model.RechargeDetailModel;
import com.velratix.company.presenter.RechargeDetailPresenter;
import com.velratix.company.utils.DebugUtil;
import com.velratix.company.utils.SPUtils;
import com.velratix.company.utils.ToastUitl;
import com.velratix.company.views.CommonHeader;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * @class describe充值明细
 */
public class RechargeDetailActivity extends BaseActivity<RechargeDetailPresenter, RechargeDetailModel>
        implements View.OnClickListener, RadioGroup.OnCheckedChangeListener, BaseQuickAdapter.RequestLoadMoreListener,
        RechargeDetailView {

    @Bind(R.id.common_header)
    CommonHeader mCommonHeader;
    @Bind(R.id.last_7_days)
    RadioButton mLast7Days;
    @Bind(R.id.a_month)
    RadioButton mAMonth;
    @Bind(R.id.three_month)
    RadioButton mThreeMonth;
    @Bind(R.id.six_month)
    RadioButton mSixMonth;
    @Bind(R.id.radio_time)
    RadioGroup mRadioTime;
    @Bind(R.id.start_date_tv)
    TextView mStartDateTv;
    @Bind(R.id.end_date_tv)
    TextView mEndDateTv;
    @Bind(R.id.rb_query)
    RadioButton mRbQuery;
    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private String apiToken;
    private RechargeDetailAdapter adapter;
    /**
     * Backing list for the adapter: one header section per year, each followed by its record
     * sections. It grows across pages until a reset clears it.
     */
    List<RechargeDetailSection> items = new ArrayList<>();
    /**
     * Years already given a header, so a year that reappears on a later page gets no second
     * header. Its size is also the header count subtracted in onLoadMoreRequested.
     */
    List<String> years = new ArrayList<>();
    private int totalCount; //已请求的条数
    /**
     * 1-based page index sent to the presenter; every new range or query resets it to 1.
     */
    private int pageNo = 1;
    private int pageSize = 20;
    /**
     * Both dates are yyyy-MM-dd strings, filled by setDateRange and parsed back by parseDate for
     * the custom query.
     */
    String startDate = "";
    String endDate = "";
    /**
     * For a quick range exactly one of dayRange and monthRange is nonzero; a custom date query
     * sends both as 0.
     */
    public int dayRange = 7;//默认选中7天
    public int monthRange = 0;//年月日选择处理
    private d_2 pickerView;
    public int pickerTarget = 0;//1.时间选择器开始时间,2.时间选择器结束时间


    @Override
    public int getLayoutId() {
        return R.layout.activity_recharge_detail;
    }

    @Override
    public void initViews() {
        presenter.attach(this, model);
    }

    public void initActivity() {

    }

    public void detectRom() {

    }

    @Override
    public void initData() {
        setStatusBarStyle(-1, true);
        apiToken = SPUtils.getString("api_token", "");
        // initRecycler runs before fetchRecords because it fills startDate and endDate with the
        // default 7-day range. It also runs before the listener wiring because that wiring needs
        // the adapter.
        initRecycler();
        fetchRecords();
        getBuildDisplayId();
    }

    /**
     * Registers this activity for the radio group, header, query button and both date labels, and
     * attaches load-more to the recycler.
     */
    private void getBuildDisplayId() {
        mRadioTime.setOnCheckedChangeListener(this);
        mRadioTime.setOnClickListener(this);
        mCommonHeader.setOnLeftClickListener(this);
        mRbQuery.setOnClickListener(this);
        mStartDateTv.setOnClickListener(this);
        mEndDateTv.setOnClickListener(this);
        adapter.setOnLoadMoreListener(this, mRecyclerView);
    }

    /**
     * Sends the first page; quick-range and custom queries also pass true as the last argument,
     * while load-more passes false.
     */
    private void fetchRecords() {
        presenter.requestRechargeDetail(apiToken, pageNo, pageSize, startDate, endDate, dayRange, monthRange, true);
    }


    private void initRecycler() {
        setDateRange(dayRange);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance()));
        // The adapter is built on the same items list, so clearing items and calling
        // notifyDataSetChanged empties the screen.
        adapter = new RechargeDetailAdapter(R.layout.recharge_detail_item, R.layout.recharge_detail_sub, items);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Every check change starts a fresh query from page 1 with an empty list. An id matching
        // no case still clears the list but sends no request.
        pageNo = 1;
        items.clear();
        years.clear();
        adapter.notifyDataSetChanged();
        switch (checkedId) {
            case R.id.last_7_days:  //7天记录
                dayRange = 7;
                monthRange = 0;
                // The same value goes to setDateRange, whose cases 1, 3, 6 and 7 match exactly
                // these four buttons.
                queryByRange(7);
                break;
            case R.id.a_month://1个月记录
                monthRange = 1;
                dayRange = 0;
                queryByRange(1);
                break;
            case R.id.three_month:  //3个月记录
                monthRange = 3;
                dayRange = 0;
                queryByRange(3);
                break;
            case R.id.six_month: //6个月记录
                monthRange = 6;
                dayRange = 0;
                queryByRange(6);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.header_left:
                finish();
                break;
            case R.id.rb_query:
                pageNo = 1;
                items.clear();
                years.clear();
                adapter.notifyDataSetChanged();
                // A custom query sends both ranges as 0, so only the startDate and endDate strings
                // describe it.
                dayRange = 0;
                monthRange = 0;
                try {
                    Date date = parseDate(startDate);
                    Date date1 = parseDate(endDate);
                    // A start after the end stops here with a tip. The list is already cleared, so
                    // it stays empty until another query; equal dates are accepted.
                    if (date.getTime() > date1.getTime()) {
                        ToastUitl.showShort(getResString(R.string.recharge_detail_tip));
                        return;
                    }
                    presenter.requestRechargeDetail(apiToken, pageNo, pageSize, startDate, endDate, dayRange, monthRange, true);
                } catch (ParseException e) {
                    // Reached when a date string cannot be parsed; no request is sent.
                    e.printStackTrace();
                }
                break;
            case R.id.start_date_tv:
                pickerTarget = 1;
                showDatePicker(pickerTarget, mStartDateTv);
                // Picking a date by hand unchecks the quick-range buttons and zeroes both ranges,
                // so the next request depends on the dates alone.
                clearTimeSelection();
                break;
            case R.id.end_date_tv:
                clearTimeSelection();
                pickerTarget = 2;
                showDatePicker(pickerTarget, mEndDateTv);
                break;
        }
    }


    /**
     * Callers set dayRange and monthRange first; this only recomputes the two date strings and
     * requests page pageNo with them.
     */
    public void queryByRange(int range) {
        setDateRange(range);
        presenter.requestRechargeDetail(apiToken, pageNo, pageSize, startDate, endDate, dayRange, monthRange, true);
    }

    private void setDateRange(int range) {
        // Start time comes from subtracting fixed spans from now: 1 → 30 days (2592000000 ms = 30
        // × 86400000), 3 → 90 days, 6 → 180 days, 7 → 7 days. Months are therefore 30-day blocks;
        // for example, 3 gives today minus 90 days.
        long current = System.currentTimeMillis();//当前时间毫秒数
        // Any range outside the four cases leaves the start at millisecond 0, the epoch.
        long zero = 0;
        switch (range) {
            case 1:
                zero = current - 2592000000L;//减去一个月
                break;
            case 3:
                zero = current - 7776000000L;//减去三个月
                break;
            case 6:
                zero = current - 15552000000L;//减去六个月
                break;
            case 7:
                zero = current - 604800000L;//减去七天
                break;
        }
        // The string fields and the labels get identical text, so the labels always show what the
        // next request will send.
        startDate = formatMillis(zero);
        endDate = formatMillis(current);
        mStartDateTv.setText(formatMillis(zero));//开始时间
        mEndDateTv.setText(formatMillis(current));//结束时间
    }

    /**
     * 手动选择时间，需要清空新的选项
     */
    private void clearTimeSelection() {
        // clearCheck calls onCheckedChanged when a button was checked, which clears the list and
        // paging as well.
        mRadioTime.clearCheck();
        dayRange = 0;
        monthRange = 0;
    }

    /**
     * 展示时间选择器
     */
    private void showDatePicker(int pickerTarget, TextView textView) {
        //时间选择器
        Calendar selectedDate = Calendar.getInstance();
        // These local calendars hide the startDate and endDate string fields within this method.
        Calendar startDate = Calendar.getInstance();
        startDate.set(2013, 0, 23);
        Calendar endDate = Calendar.getInstance();
        //时间选择器
        pickerView = new e_2(this, new DateSelectListener(this, pickerTarget, textView))
                .a(getResources().getString(R.string.select))
                .b(getResources().getString(R.string.cancel))
                .e(15)
                .a(getResources().getColor(R.color.bg_text_ce))
                .b(getResources().getColor(R.color.bg_text_ce))
                .d(getResources().getColor(R.color.textbg))
                .c(getResources().getColor(R.color.bg_text_ce))
                .a(new boolean[]{true, true, true, false, false, false})
                .a(true)
                .b(false)
                .a("", "", "", "", "", "")
                .c(false)
                .g(-12303292)
                .f(21)
                .a(selectedDate)
                .a(startDate, endDate)
                .a((ViewGroup) null)
                .a();
        pickerView.e();
    }

    /**
     * Formats epoch milliseconds as yyyy-MM-dd in the device's default time zone, creating a fresh
     * formatter on each call.
     */
    private String formatMillis(long mis) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date d = new Date(mis);
        String dstr = simpleDateFormat.format(d);
        return dstr;
    }


    /**
     * Same pattern for Date values, so any text it produces parses back with parseDate.
     */
    String formatDate(Date date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String dstr = simpleDateFormat.format(date);
        return dstr;
    }

    /**
     * Throws ParseException when the text does not begin with a yyyy-MM-dd date.
     */
    private Date parseDate(String date) throws ParseException {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date1 = simpleDateFormat.parse(date);
        return date1;
    }

    /**
     * Baidu Mobstat page start and end are both keyed by the header title, so onResume and onPause
     * must use the same title.
     */
    @Override
    public void onResume() {
        super.onResume();
        //统计每个Activity页面启动的时间
        StatService.onPageStart(this, mCommonHeader.getTitle());
    }

    @Override
    public void onPause() {
        super.onPause();
        StatService.onPageEnd(this, mCommonHeader.getTitle());
    }

    @Override
    public void showMessage(String msg) {
        ToastUitl.showShort(msg);
    }

    @Override
    public void showRechargeDetail(RechargeDetailBean rechargeDetailBean) {
        // A null result ends load-more; an empty list appends nothing but still completes the
        // load.
        if (rechargeDetailBean.getResult() != null) {
            List<RechargeDetailBean.ResultBean> datas = rechargeDetailBean.getResult();
            for (int i = 0; i < datas.size(); i++) {
                // A header goes in before the first record of each year not seen yet in this
                // query.
                if (!years.contains(datas.get(i).getYear())) {
                    years.add(datas.get(i).getYear());
                    items.add(new RechargeDetailSection(true, datas.get(i).getYear()));
                }
                // Only pay time, amount and payment comment are copied into a fresh bean for the
                // record section.
                RechargeDetailBean.ResultBean bean = new RechargeDetailBean.ResultBean();
                bean.setPay_time(datas.get(i).getPay_time());
                bean.setPay_amount(datas.get(i).getPay_amount());
                bean.setPaytype_comment(datas.get(i).getPaytype_comment());
                items.add(new RechargeDetailSection(bean));
            }
            DebugUtil.error("==================================");
            DebugUtil.error("datasList==" + items);
            // The list passed in is the same items list the adapter already holds, with all pages
            // so far accumulated in it.
            adapter.setNewData(items);
            adapter.notifyDataSetChanged();
            adapter.disableLoadMoreIfNotFullPage();
            adapter.isFirstOnly(false);
            // Count expected if every page so far was full; for example, page 2 with size 20 gives
            // 40.
            totalCount = pageNo * pageSize;
            adapter.loadMoreComplete();
        } else {
            adapter.loadMoreEnd();
        }
    }


    @Override
    public void onLoadMoreRequested() {
        DebugUtil.error("onLoadMoreRequested....");
        DebugUtil.error("mCurrentCounter=...." + totalCount);
        DebugUtil.error("datasList.size()=...." + items.size());
        // items.size() - years.size() is the record count, since each year adds one header.
        // Example: page 1 returns 15 records across 2 years, so 20 > 17 - 2 = 15 and loading ends.
        // With 20 records, 20 > 20 fails and page 2 is requested.
        if (totalCount > items.size() - years.size()) {
            adapter.loadMoreEnd();
            adapter.setEnableLoadMore(false);
        } else {
            pageNo++;
            loadMoreData();
        }
    }

    /**
     * Reuses the current dates and ranges, with false as the last argument unlike the first-page
     * requests.
     */
    private void loadMoreData() {
        presenter.requestRechargeDetail(apiToken, pageNo, pageSize, startDate, endDate, dayRange, monthRange, false);
    }

}
