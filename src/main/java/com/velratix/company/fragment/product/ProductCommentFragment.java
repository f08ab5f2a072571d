/*
 * Comments tab of the product screen. initViews sets up a pull-from-end list backed by a
 * CommentAdapter and a single-select LabelsView, creates the HTTP callbacks and requests the
 * comment statistics. The first loadStatistics call fetches statistics only; every later call,
 * such as from loadData, also fetches comments. Statistics fill the count line, the applause-rate
 * line and the label row, while comment pages replace the list or, while isRefreshing is set, are
 * appended to it. Callbacks and the handler reach back through package-private fields and the
 * access$ methods.
 */
package com.velratix.company.fragment.product;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.velratix.company.R;
import com.velratix.company.activity.product.ProductActivity;
import com.velratix.company.adapter.CommentAdapter;
import com.velratix.company.bean.CommentBean;
import com.velratix.company.bean.CommentStatisticsBean;
import com.velratix.company.common.ApiUrls;
import com.velratix.company.utils.DebugUtil;
import com.velratix.company.utils.HttpUtils;
import com.velratix.company.views.LabelsView;

import java.util.ArrayList;
import java.util.List;

public class ProductCommentFragment extends ProductBaseFragment {

    @Bind(R.id.fg_comment_labelsview)
    LabelsView mLabelsView;
    @Bind(R.id.fg_comment_count_text)
    TextView mCountText;
    @Bind(R.id.fg_comment_good_text)
    TextView mGoodText;
    @Bind(R.id.fg_comment_labels_more_layout)
    RelativeLayout mLabelsMoreLayout;
    @Bind(R.id.fg_comment_labels_more_image)
    ImageView mLabelsMoreImage;
    @Bind(R.id.fg_product_comment_content_listview)
    PullToRefreshListView mPullToRefreshListView;
    /**
     * Inner ListView taken from mPullToRefreshListView in initViews; null before that.
     */
    private ListView listView;
    //查询页数
    int page = 1;
    //每页查询数量
    int pageSize = -1;
    /**
     * 是否第一次加载
     */
    private boolean isFirstLoad = true;
    @Bind(R.id.fg_comment_main_layout)
    LinearLayout mMainView;
    /**
     * 是否刷新加载
     */
    boolean isRefreshing = false;

    /**
     * Backs the list; showComments reads its current comments when appending a page.
     */
    private CommentAdapter adapter;

    /**
     * Receives the statistics reply; created in initCallbacks, which must run before any
     * loadStatistics call.
     */
    private HttpUtils.HttpCallBack statisticsCallback;
    /**
     * Receives comment-list replies; package-private, unlike statisticsCallback, so other classes
     * in this package can reach it.
     */
    HttpUtils.HttpCallBack commentsCallback;

    private LabelsView.OnLabelSelectChangeListener labelSelectListener;

    /**
     * Copy of the label beans from the latest non-empty statistics reply, in server order, without
     * the summary entry shown first in the view.
     */
    List<CommentStatisticsBean.ResultBean.LabelsBean> labels;

    /**
     * Whether the label row is expanded; starts collapsed and is flipped only by showMoreLabels.
     */
    private boolean labelsExpanded = false;

    /**
     * Holds a reference to this fragment; the annotation suppresses Android lint's HandlerLeak
     * check for it.
     */
    @SuppressLint("HandlerLeak")
    Handler uiHandler = new CommentMessageHandler(this);

    // Accessors for the private display methods
    static void access$3600(ProductCommentFragment fragment, CommentStatisticsBean.ResultBean bean) {
        // Static bridges that just forward to showStatistics and showComments.
        fragment.showStatistics(bean);
    }

    static void access$3700(ProductCommentFragment fragment, List list) {
        // The raw List is passed on unchecked as a list of CommentBean.ResultBean.
        fragment.showComments(list);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_product_comment;
    }

    @Override
    public void initData() {
    }


    @Override
    public void initViews() {
        // PULL_FROM_END enables only the pull-up gesture at the bottom of the list, which is used
        // to load more comments.
        mPullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        listView = mPullToRefreshListView.getRefreshableView();
        // getLoadingLayoutProxy(false, true) targets only the end (footer) loading layout, so
        // these labels apply to the pull-up gesture.
        ILoadingLayout loadingLayout = mPullToRefreshListView.getLoadingLayoutProxy(false, true);
        loadingLayout.setPullLabel("上拉加载");
        loadingLayout.setRefreshingLabel("正在加载...");
        loadingLayout.setReleaseLabel("放开以加载");

        adapter = new CommentAdapter(getActivity());
        listView.setAdapter(adapter);

        mPullToRefreshListView.setOnRefreshListener(new CommentRefreshListener(this));

        labels = new ArrayList<>();
        // At most one label can be selected at a time.
        mLabelsView.setMaxSelect(1);

        // Order matters: loadStatistics passes statisticsCallback, which initCallbacks creates.
        initCallbacks();
        loadStatistics();
    }

    private void initCallbacks() {
        statisticsCallback = new CommentStatisticsCallBack(this);
        commentsCallback = new CommentListCallBack(this);
        labelSelectListener = new LabelSelectChangeListener(this);
        mLabelsView.setOnLabelSelectChangeListener(labelSelectListener);
    }

    private void loadStatistics() {
        // The host activity is cast to ProductActivity to read productId, so this fragment works
        // only inside that activity.
        String statisticsUrl = ApiUrls.getCommentStatisticsUrl(((ProductActivity) getActivity()).productId);
        HttpUtils.getInstance().getJson(statisticsUrl, statisticsCallback);
        // The first call, from initViews, requests statistics only and clears isFirstLoad; later
        // calls also request comments.
        if (!isFirstLoad) {
            loadComments();
        }
        else
            isFirstLoad = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    final void loadComments() {
        // Sends the current page and pageSize fields as they stand; pageSize starts at -1.
        String reqUrl = ApiUrls.getCommentsUrl(((ProductActivity) getActivity()).productId, page,pageSize);
        HttpUtils.getInstance().getJson(reqUrl, commentsCallback);
    }

    void showStatistics(CommentStatisticsBean.ResultBean result) {
        SpannableStringBuilder sb = new SpannableStringBuilder();
        // Count line: the plain comment_should prefix, then the opening text, result.count and the
        // suffix, each colored product_details_text_blue.
        sb.append(getResString(R.string.comment_should) )
                .append(buildColoredText(getResString(R.string.comment_open_text) , R.color.product_details_text_blue))
                .append(buildColoredText(result.count, R.color.product_details_text_blue))
                .append(buildColoredText(getResString(R.string.comment_count_suffix) , R.color.product_details_text_blue));
        mCountText.setText(sb, TextView.BufferType.SPANNABLE);

        // The formatted good_text is colored dark from character 3 to the end, so the first three
        // characters keep the default color; for a 10-character result, indices 3 to 9 are
        // recolored.
        String text = String.format(getResString(R.string.good_text) , result.applause_rate);
        SpannableString ss = new SpannableString(text);
        ss.setSpan(new ForegroundColorSpan(getResColor(R.color.product_details_text_dark)), 3, text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mGoodText.setText(ss, TextView.BufferType.SPANNABLE);
        // The label row is rebuilt from the same statistics result.
        showLabels(result);
    }

    /**
     * list显示评论
     */
    void showComments(List<CommentBean.ResultBean> comments) {
        List<CommentBean.ResultBean> total=new ArrayList<>();
        DebugUtil.debug("isRefresh :::::::::::::::::::::::::::::::::::::::"+isRefreshing);
        // While isRefreshing is true the new page goes after the comments already shown and the
        // flag is cleared; otherwise it replaces them. For example, 10 shown plus 10 received
        // gives 20 after a pull-up and 10 otherwise.
        if (isRefreshing) {
            total.addAll(adapter.getComments());
            total.addAll(comments);
            isRefreshing = false;
        }
        else total.addAll(comments);
        // The adapter always receives the new list built here.
        adapter.setComments(total);
    }

    private void showLabels(CommentStatisticsBean.ResultBean data) {
        List<CommentStatisticsBean.ResultBean.LabelsBean> labels = data.labels;
        // A null or empty label list leaves the previous labels, view contents and layout
        // untouched.
        if (labels != null && !labels.isEmpty()) {
            this.labels.clear();
            this.labels.addAll(labels);

            List<String> labelStrings = new ArrayList<>();

            // Each entry reads label, opening text, count, suffix; the summary entry for
            // data.count is then inserted at index 0, so view index i matches this.labels index i
            // - 1.
            for (CommentStatisticsBean.ResultBean.LabelsBean label : labels) {
                labelStrings.add(label.label + getResString(R.string.comment_open_text) + label.count + getResString(R.string.comment_count_suffix));
            }
            labelStrings.add(0, getResString(R.string.comment_label_text) + getResString(R.string.comment_open_text) + data.count + getResString(R.string.comment_count_suffix));
            mLabelsView.setLabels(labelStrings);
            // Preselects the summary entry at index 0.
            mLabelsView.setSelects(0);

            // Puts the labels-more bar just under the label view: its top margin is the label
            // view's top margin plus the height from getLayoutHeight, e.g. 20 + 120 gives 140.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.label_item_height));
            int h = mLabelsView.getLayoutHeight(this);
            RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) mLabelsView.getLayoutParams();
            layoutParams.topMargin = layoutParams1.topMargin + h;
            mLabelsMoreLayout.setLayoutParams(layoutParams);
        }
    }

    /**
     * Same placement as in showLabels, but with a height supplied by the caller instead of asked
     * from mLabelsView.
     */
    public void adjustLabelsMoreLayout(int labelsHeight) {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.label_item_height));
        RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) mLabelsView.getLayoutParams();
        layoutParams.topMargin = layoutParams1.topMargin + labelsHeight;
        mLabelsMoreLayout.setLayoutParams(layoutParams);
    }

    @Override
    public void loadData() {
        // Goes through loadStatistics, so after the first load it also reloads comments with the
        // current page.
        loadStatistics();
    }

    @OnClick(R.id.fg_comment_labels_more_layout)
    void showMoreLabels() {
        // Collapsing: the bar returns to the label view's top margin plus its reported height and
        // shows the show-more icon.
        if (labelsExpanded) {
            labelsExpanded = false;
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.label_item_height));
            int h = mLabelsView.getLayoutHeight(this);
            RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) mLabelsView.getLayoutParams();
            layoutParams.topMargin = layoutParams1.topMargin + h;
            mLabelsMoreLayout.setLayoutParams(layoutParams);

            mLabelsMoreImage.setBackgroundResource(R.mipmap.show_more_labels);
        } else {
            labelsExpanded = true;
            // Expanding: the bar is laid out BELOW the label view with a fixed y21px margin
            // instead of a computed offset, and shows the show-less icon.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.label_item_height));
            layoutParams.addRule(RelativeLayout.BELOW, R.id.fg_comment_labelsview);
            layoutParams.topMargin = (int) getResources().getDimension(R.dimen.y21px);
            mLabelsMoreLayout.setLayoutParams(layoutParams);

            mLabelsMoreImage.setBackgroundResource(R.mipmap.show_less_labels);
        }
    }
}
