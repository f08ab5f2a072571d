/*
 * Loads ResultBean records into a RecyclerView and lets the user filter them by conversion state
 * and by a date window. initData fills a default seven-day window, creates the adapter, issues the
 * first load and then registers listeners. Every later filter change or query calls
 * presenter.loadBackMoneyDetail with the token, convertState, the startDate and endDate strings,
 * dayRange and timeType. The presenter answers through showBackMoneyDetail or showMessage. The
 * time buttons, the date fields and the query button all rewrite the shared window fields, so each
 * request carries the latest window together with the current state.
 */
package com.velratix.company.activity.share;

import android.graphics.Color;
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
import com.chad.library.adapter.base.BaseQuickAdapter.RequestLoadMoreListener;
import com.velratix.company.R;
import com.velratix.company.adapter.BackMoneyDetailAdapter;
import com.velratix.company.base.BaseActivity;
import com.velratix.company.base.BaseApplication;
import com.velratix.company.bean.BackMoneyDetailBean;
import com.velratix.company.bean.BackMoneyDetailBean.ResultBean;
import com.velratix.company.bean.DataServer;
import com.velratix.company.contract.BackMoneyDetailView;
import com.velratix.company.model.BackMoneyDetailModel;
import com.velratix.company.presenter.BackMoneyDetailPresenter;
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
 * Acts as its own click, checked-change, load-more and view callback, so one instance serves every
 * listener registered in bindListeners and also receives the presenter's results.
 */
public class BackMoneyDetailActivity extends BaseActivity<BackMoneyDetailPresenter, BackMoneyDetailModel>
        implements View.OnClickListener, RadioGroup.OnCheckedChangeListener, RequestLoadMoreListener, BackMoneyDetailView {
    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @Bind(R.id.all)
    RadioButton mAll;
    @Bind(R.id.covert_yet)
    RadioButton mCovertYet;
    @Bind(R.id.no_convert)
    RadioButton mNoConvert;

    @Bind(R.id.last_7_days)
    RadioButton mLast7Days;

    @Bind(R.id.a_month)
    RadioButton mAMonth;
    @Bind(R.id.three_month)
    RadioButton mThreeMonth;
    @Bind(R.id.six_month)
    RadioButton mSixMonth;

    @Bind(R.id.radio_state)
    RadioGroup mRadioState;
    @Bind(R.id.radio_time)
    RadioGroup mRadioTime;

    @Bind(R.id.common_header)
    CommonHeader mCommonHeader;
    @Bind(R.id.rb_query)
    RadioButton mRbQuery;
    @Bind(R.id.start_date_tv)
    TextView mStartDateTv;
    @Bind(R.id.end_date_tv)
    TextView mEndDateTv;

    @Bind(R.id.product)
    TextView mProduct;
    @Bind(R.id.convert_percent)
    TextView mConvertPercent;
    @Bind(R.id.can_convert_money)
    TextView mCanConvertMoney;
    @Bind(R.id.convert_time)
    TextView mConvertTime;

    public int convertState = 0; //转换状态 0全部 1已转 2未转
    /**
     * Across every handler here, dayRange and timeType are never both non-zero. A 7/0 pair means
     * the last seven days, 0/n means n months, and 0/0 means the request relies on the explicit
     * startDate and endDate.
     */
    public int dayRange = 7;    // 查询天数
    public int timeType = 0;     //时间查询范围 1 一个月内  3 三个月内  6 六个月内
    public int pickTarget = 0;  //时间选择对象  1代表开始时间   2 代表 结束时间
    /**
     * Each non-null result in showBackMoneyDetail replaces this list instead of appending to it.
     */
    List<ResultBean> resultList = new ArrayList<>();
    BackMoneyDetailAdapter adapter;
    int pageSize = 20;
    boolean hasMore = true;
    int pageIndex = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_back_money_detail;
    }

    private String token;

    @Override
    public void initViews() {
        presenter.attach(this, model);
    }


    @Override
    public void initData() {
        setStatusBarStyle(Color.WHITE, true);
        token = SPUtils.getString("api_token", "");
        // initRecyclerView must run before the first load, because it fills startDate and endDate
        // with the seven-day window and creates the adapter that showBackMoneyDetail writes to.
        initRecyclerView();
        getBuildDisplayId(); //默认显示全部
        bindListeners();
    }

    private void getBuildDisplayId() {
        presenter.loadBackMoneyDetail(token, convertState, startDate, endDate, dayRange, timeType);
    }

    private void initRecyclerView() {
        // Setting the seven-day default here means the date text views show it, and the initial
        // dayRange of 7 is matched by real dates.
        setDateRange(7);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance()));
        // The adapter starts with whatever DataServer.getSampleData returns for pageIndex 1 and
        // the still-empty resultList.
        adapter = new BackMoneyDetailAdapter(R.layout.activity_back_money_detail_item, DataServer.getSampleData(pageIndex, resultList, 20));
        mRecyclerView.setAdapter(adapter);
    }

    private void bindListeners() {
        // Both groups share this activity as their listener; onCheckedChanged tells them apart
        // only by the checked button's id.
        mRadioState.setOnCheckedChangeListener(this);
        mRadioState.setOnClickListener(this);
        mRadioTime.setOnCheckedChangeListener(this);
        mRadioTime.setOnClickListener(this);
        mCommonHeader.setOnLeftClickListener(this);
        mRbQuery.setOnClickListener(this);
        mStartDateTv.setOnClickListener(this);
        mEndDateTv.setOnClickListener(this);
    }

    /**
     * Each time option sets its own dayRange/timeType pair, recomputes the window and reloads.
     * Each state option changes only convertState and reloads with the existing window. For
     * example, choosing three_month gives timeType 3, dayRange 0 and a start 90 days before now.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            //时间范围
            case R.id.a_month:
                timeType = 1;
                dayRange = 0;
                queryByDays(1);
                break;
            case R.id.three_month:
                timeType = 3;
                dayRange = 0;
                queryByDays(3);
                break;
            case R.id.six_month:
                timeType = 6;
                dayRange = 0;
                queryByDays(6);
                break;
            case R.id.last_7_days:
                dayRange = 7;
                timeType = 0;
                mRadioState.isSelected();
                queryByDays(7);
                break;
            //转换状态

            case R.id.all:
                convertState = 0;
                presenter.loadBackMoneyDetail(token, convertState, startDate, endDate, dayRange, timeType);
                break;
            case R.id.covert_yet:
                convertState = 1;
                presenter.loadBackMoneyDetail(token, convertState, startDate, endDate, dayRange, timeType);
                break;
            case R.id.no_convert:
                convertState = 2;

                DebugUtil.error("state_current=" + convertState);
                DebugUtil.error("interval_form=" + startDate);
                DebugUtil.error("interval_end=" + endDate);
                DebugUtil.error("state_day=" + dayRange);
                DebugUtil.error("time_current=" + timeType);

                presenter.loadBackMoneyDetail(token, convertState, startDate, endDate, dayRange, timeType);
                //未转模式下

                break;
        }
    }

    public void queryByDays(int days) {
        setDateRange(days);
        presenter.loadBackMoneyDetail(token, convertState, startDate, endDate, dayRange, timeType);
    }

    /**
     * Ends the window at now and moves the start back by 30-day months or by 7 days, formatted as
     * yyyy-MM-dd. The L in 1000L keeps the product a long: one day is 86,400,000 ms, and 30 days
     * is 2,592,000,000, which already exceeds int's maximum of 2,147,483,647. Six months is 180
     * days, or 15,552,000,000 ms.
     */
    private void setDateRange(int days) {
        //从今天往前推 7天、1个月、3个月、6个月
        long currentTime = System.currentTimeMillis();
        // Only 1, 3, 6 and 7 are handled, and those are the only values passed in this class; for
        // any other value daysMills stays at 0.
        long daysMills = 0L;

        switch (days) {
            case 1:
                daysMills = currentTime - 1000L * 60 * 60 * 24 * 30;
                break;
            case 3:
                daysMills = currentTime - 1000L * 60 * 60 * 24 * 30 * 3;
                break;
            case 6:
                daysMills = currentTime - 1000L * 60 * 60 * 24 * 30 * 6;
                break;
            case 7:
                daysMills = currentTime - 1000L * 60 * 60 * 24 * 7;
                break;
        }
        startDate = formatMillis(daysMills);
        endDate = formatMillis(currentTime);

        mStartDateTv.setText(formatMillis(daysMills));
        mEndDateTv.setText(formatMillis(currentTime));
    }

    String startDate = "";
    String endDate = "";

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.start_date_tv:
                // pickTarget is set before the picker is built, so its listener receives 1 for the
                // start field.
                pickTarget = 1;
                showDatePicker(pickTarget, mStartDateTv);
                // Clearing the time option switches requests to explicit dates, with dayRange and
                // timeType both 0.
                resetTimeSelection();
                break;
            case R.id.end_date_tv:
                resetTimeSelection();
                pickTarget = 2;
                showDatePicker(pickTarget, mEndDateTv);
                break;
            case R.id.rb_query:
                // A manual query always uses the explicit dates, so any preset range is dropped
                // first.
                dayRange = 0;
                timeType = 0;
                try {
                    Date parseStart = parseDate(startDate);
                    Date parseEnd = parseDate(endDate);
                    long startTime = parseStart.getTime();
                    long endTime = parseEnd.getTime();

                    // Both strings parse to midnight in the default time zone, so the same day for
                    // start and end passes. Only a start after the end is refused, with a toast.
                    if (startTime > endTime) {
                        ToastUitl.showShort(getResString(R.string.state_time));
                    } else {
                        //通过开始结束时间查询
                        DebugUtil.error("interval_from=" + startDate + "  interval_end=" + endDate);
                        presenter.loadBackMoneyDetail(token, convertState, startDate, endDate, dayRange, timeType);
                    }
                } catch (ParseException e) {
                    // An unparseable date only prints the stack trace; no request is sent and
                    // nothing is shown to the user.
                    e.printStackTrace();
                }

                break;
            case R.id.header_left:
                finish();//back
                break;
        }
    }

    private void resetTimeSelection() {
        // clearCheck fires onCheckedChanged with -1, which no case matches, so no request is sent
        // from here.
        mRadioTime.clearCheck();
        dayRange = 0;
        timeType = 0;
    }

    private d_2 pvTime;

    private void showDatePicker(int datePickTarget, TextView textView) {
        Calendar selectedDate = Calendar.getInstance();
        // These Calendar locals shadow the startDate and endDate string fields inside this method.
        Calendar startDate = Calendar.getInstance(); //start
        // Calendar months are zero-based, so 0 is January here. set keeps the current time of day.
        startDate.set(2013, 0, 23);
        Calendar endDate = Calendar.getInstance(); //end
        //time picker dialog
        pvTime = new e_2(this, new BackMoneyDatePickListener(this, datePickTarget, textView))
                .a(getResources().getString(R.string.default_str))
                .b(getResources().getString(R.string.cancle))
                .e(15)
                .a(getResources().getColor(R.color.bg_yellow))
                .b(getResources().getColor(R.color.bg_yellow))
                .d(getResources().getColor(R.color.white_warm_gray))
                .c(getResources().getColor(R.color.bg_yellow))
                .a(new boolean[]{true, true, true, false, false, false})
                .a(true)

                .b(false)

                .a("", "", "", "", "", "")

                .c(false)
                .g(Color.DKGRAY)
                .f(21)
                .a(selectedDate)
                .a(startDate, endDate)

                .a((ViewGroup) null)
                .a();
        pvTime.e();
    }

    private String formatMillis(long millis) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return simpleDateFormat.format(new Date(millis));
    }

    String formatDate(Date date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return simpleDateFormat.format(date);
    }

    /**
     * Throws ParseException for text that does not begin with a yyyy-MM-dd date; the caller in
     * onClick catches it.
     */
    private Date parseDate(String s) throws ParseException {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return simpleDateFormat.parse(s);
    }

    @Override
    public void onLoadMoreRequested() {
        // Posting runs BackMoneyDetailLoadMore later on the UI thread, outside this adapter
        // callback.
        mRecyclerView.post(new BackMoneyDetailLoadMore(this));
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showMessage(String msg) {
        ToastUitl.showShort(msg);
    }

    @Override
    public void showBackMoneyDetail(BackMoneyDetailBean backMoneyDetailBean) {
        // A null result leaves the list and adapter unchanged. Otherwise the whole list is
        // swapped, and load-more and up-fetch are switched on.
        if (backMoneyDetailBean.getResult() != null) {
            resultList = backMoneyDetailBean.getResult();
            adapter.setNewData(resultList);
            adapter.setEnableLoadMore(true);
            adapter.setUpFetchEnable(true);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Start and end are keyed by the header title, so onPause must report the same title for
        // the page time to pair up.
        StatService.onPageStart(this, mCommonHeader.getTitle());
    }

    @Override
    public void onPause() {
        super.onPause();
        StatService.onPageEnd(this, mCommonHeader.getTitle());
    }
}
