/*
 * Lists the items the user may transfer and submits transfers either one at a time or as a batch.
 * The presenter loads the list into resultList and a new ApplyTransferAdapter. A row's transfer
 * button opens a confirm dialog for that position. The batch button works in two presses: the
 * first switches every row into tick mode and adds a select-all header, and the second gathers the
 * ticked rows into selectedList and asks for confirmation. Ticks live in the adapter's checked
 * map, keyed by row position, so the submit results must keep that map aligned with resultList
 * before TransferSuccessActivity opens.
 */
package com.velratix.company.activity.transfer;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.baidu.mobstat.StatService;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velratix.company.R;
import com.velratix.company.activity.MainActivity;
import com.velratix.company.adapter.ApplyTransferAdapter;
import com.velratix.company.base.BaseActivity;
import com.velratix.company.bean.ApplyTransferBean;
import com.velratix.company.contract.ApplyTransferView;
import com.velratix.company.model.ApplyTransferModel;
import com.velratix.company.presenter.ApplyTransferPresenter;
import com.velratix.company.utils.DebugUtil;
import com.velratix.company.utils.ToastUitl;
import com.velratix.company.views.CommonDialog;
import com.velratix.company.views.CommonHeader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ApplyTransferActivity extends BaseActivity<ApplyTransferPresenter, ApplyTransferModel>
        implements View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener, ApplyTransferView {

    @Bind(R.id.common_header)
    CommonHeader mCommonHeader;
    @Bind(R.id.apply_tansfer_recycler)
    RecyclerView mApplyTansferRecycler;
    @Bind(R.id.batch_transfer_btn)
    Button mBatchTransferBtn;
    /**
     * 1 means normal mode and 2 means tick mode. Only onBatchTransferClick changes this value, and
     * only from 1 to 2.
     */
    private int batchState = 1;
    /**
     * Set from the server bean; it stays null until showApplyTransferData receives a non-null
     * bean.
     */
    List<ApplyTransferBean.ResultBean> resultList;
    /**
     * Holds the rows chosen for a batch submit; it is cleared and refilled on each press of the
     * batch button.
     */
    List<ApplyTransferBean.ResultBean> selectedList = new ArrayList<>();
    private View headerView;

    private LinearLayout selectAllLayout;

    private CheckBox selectAllBox;

    private ApplyTransferAdapter adapter;


    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_transfer;
    }

    @Override
    public void initViews() {
        // Hands the presenter this view and the model. getBuildDisplayId later sends its request
        // through the same presenter.
        presenter.attach(this, model);
    }

    @Override
    public void initData() {
        setStatusBarStyle(Color.WHITE, true);
        // initHeaderView must run before setListeners, because setListeners registers a click
        // listener on selectAllLayout, which initHeaderView creates.
        getBuildDisplayId();
        initHeaderView();
        setListeners();
    }

    public void initActivity() {
    }

    public void detectRom() {

    }

    @Override
    public void showApplyTransferData(ApplyTransferBean applyTransferBean) {
        // A null bean leaves the current list and adapter untouched.
        if (applyTransferBean != null) {
            resultList = applyTransferBean.getResult();
            if (resultList != null && resultList.size() > 0) {
                // The batch button gets its active background only when at least one item came
                // back.
                mBatchTransferBtn.setBackgroundResource(R.mipmap.btn_batch_transfer);
            }
            // Every row starts outside tick mode; the null check makes the loop skip a missing
            // list.
            for (int i = 0; resultList != null && i < resultList.size(); i++) {
                resultList.get(i).flag = false;
            }
            mApplyTansferRecycler.setLayoutManager(new LinearLayoutManager(this));
            adapter = new ApplyTransferAdapter(R.layout.item_transfer_list, resultList);
            mApplyTansferRecycler.setAdapter(adapter);
            adapter.setOnItemChildClickListener(this);
            adapter.setOnItemClickListener(this);
        }
    }

    @Override
    public void showBatchSubmitResult(List<ApplyTransferBean.ResultBean> selectedList, String result) {
        // Removes each submitted row from the visible list by equality, before the tick state is
        // reset.
        for (int i = 0; i < selectedList.size(); i++) {
            resultList.remove(selectedList.get(i));
        }
        adapter.getCheckedMap().clear();
        adapter.setAllChecked(false);
        // When rows were submitted, the loop compares the select-all box with the map. On the
        // first false tick it unchecks the box, refreshes and returns without opening the success
        // page; if no tick is false, the box is ticked. An empty submission hides the select-all
        // row instead.
        if(selectedList.size()>=1){
            for (int j = 0; j < adapter.getCheckedMap().size(); j++) {
                selectAllBox.setChecked(!adapter.getCheckedMap().get(j));
                if(!adapter.getCheckedMap().get(j)){
                    selectAllBox.setChecked(false);
                    adapter.notifyDataSetChanged();
                    return;
                }
            }
            selectAllBox.setChecked(true);
        }else {
            selectAllLayout.setVisibility(View.GONE);
        }

        adapter.notifyDataSetChanged();
        openActivity(TransferSuccessActivity.class);

    }

    @Override
    public void showSingleSubmitResult(ApplyTransferBean.ResultBean resultBean, String message) {
        // A single transfer removes only that row and its tick (later ticks move up one place),
        // refreshes the list and opens the success page.
        int index = resultList.indexOf(resultBean);
        resultList.remove(index);
        HashMap<Integer, Boolean> ticks = adapter.getCheckedMap();
        // Example: ticks {0:a, 1:b, 2:c} with row 0 removed. The loop writes 0:b and 1:c, then key
        // 2 is removed, which leaves the map aligned with the two remaining rows.
        for (int i = index; i < resultList.size(); i++) {
            ticks.put(i, ticks.get(i + 1));
        }
        ticks.remove(resultList.size());
        adapter.notifyDataSetChanged();
        openActivity(TransferSuccessActivity.class);
    }

    /**
     * 去服务器获取可转让的数据
     */
    private void getBuildDisplayId() {
        presenter.requestData();
    }

    @Override
    public void showMessage(String message) {
        ToastUitl.showShort(message);
    }

    private void setListeners() {
        mCommonHeader.setOnLeftClickListener(this);
        mCommonHeader.setOnRightClickListener(this);
        mBatchTransferBtn.setOnClickListener(this);
        selectAllLayout.setOnClickListener(this);
    }

    private void  initHeaderView() {
        headerView = View.inflate(this, R.layout.header_select_all, null);
        selectAllLayout = (LinearLayout) headerView.findViewById(R.id.selectAll_layout);
        selectAllBox = (CheckBox) headerView.findViewById(R.id.select_all_box);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.header_left:
                // Leaving opens MainActivity with position 3 before this screen finishes;
                // onBackPressed does the same for the system back key.
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("position", 3);
                startActivity(intent);
                finish();
                break;

            case R.id.header_right:
                openActivity(TransferDetailActivity.class);
                break;
            case R.id.selectAll_layout:
                toggleSelectAll();
                break;
            case R.id.batch_transfer_btn:
                onBatchTransferClick();
                break;
            default:
                break;
        }
    }

    /**
     * 触发全选按钮
     */
    private void toggleSelectAll() {
        // The box is flipped first, and its new state is then written for every index of
        // resultList, so repeated taps alternate between select-all and clear-all.
        selectAllBox.setChecked(!selectAllBox.isChecked());
        for (int i = 0; i < resultList.size(); i++) {
            adapter.getCheckedMap().put(i, selectAllBox.isChecked());
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 批量转让按钮点击
     */
    private void onBatchTransferClick() {
        selectedList.clear();//避免二次点击多次添加
        if (resultList != null && resultList.size() >= 1) {
            // On the first press, tick mode starts: flag is set on every row, the button is
            // relabelled as commit, and the select-all header is added.
            if (batchState == 1) {
                batchState = 2;
                for (int i = 0; i < resultList.size(); i++) {
                    resultList.get(i).flag = true;
                }
                mBatchTransferBtn.setText(getResString(R.string.commit));
                adapter.addHeaderView(headerView);
                adapter.notifyDataSetChanged();
            } else {
                // On later presses, the true ticks are counted. Example: map {0:true, 1:false,
                // 2:true} gives size 2 and puts rows 0 and 2 into selectedList, and the dialog
                // text becomes selected_size1 + 2 + selected_size2.
                int size = 0;
                HashMap<Integer, Boolean> map = adapter.getCheckedMap();
                // Indices run over the map's size but rows are read from resultList, so the map
                // must hold one entry for each row, counting up from 0.
                for (int i = 0; i < map.size(); i++) {
                    if (map.get(i)) {
                        size = size + 1;
                        selectedList.add(resultList.get(i));
                        DebugUtil.error("id===" + resultList.get(i).getOrdersn());
                    }
                }
                String msg = getResString(R.string.selected_size1) + size + getResString(R.string.selected_size2);
                getSystemProperty(msg, getResString(R.string.commit));
            }
        } else {
            // An empty or missing list only logs a message and changes nothing.
            DebugUtil.error("返回");
        }
    }

    /**
     * 展示确认框  批量转让
     * msg  展示的消息
     * title弹出框的顶部标题替换
     */
    private void getSystemProperty(String msg, String title) {

        // ApplyTransferConfirmListener receives this activity. The dialog shows msg under the
        // given title, with confirm and cancel buttons.
        new CommonDialog(this, R.style.CommonDialog, msg, new ApplyTransferConfirmListener(this))
                .setTitle(title)
                .setPositiveButton(getResString(R.string.confirm))
                .setNegativeButton(getResString(R.string.cancel))
                .show();
    }

    @SuppressLint("NewApi")
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, final View view, final int position) {

        final ApplyTransferBean.ResultBean item = (ApplyTransferBean.ResultBean) adapter.getItem(position);
        switch (view.getId()) {
            case R.id.mBntTransfer:
                DebugUtil.error("点击申请转让");
                // The dialog text is the row's title placed between the apply_transfer_1st and
                // apply_transfer_2nd strings.
                String msg = getResString(R.string.apply_transfer_1st) + item.getTitle() + getResString(R.string.apply_transfer_2nd);
                showItemConfirm(msg, getResString(R.string.commit), position);
                break;
            default:
                break;
        }


    }

    /**
     * 展示确认框  单个转让
     * msg  展示的消息
     * title弹出框的顶部标题替换
     */
    private void showItemConfirm(String msg, String title, final int position) {

        // ApplyTransferItemConfirmListener receives this activity and the clicked position for
        // this one dialog.
        new CommonDialog(this, R.style.CommonDialog, msg, new ApplyTransferItemConfirmListener(this, position))
                .setTitle(title)
                .setPositiveButton(getResString(R.string.confirm))
                .setNegativeButton(getResString(R.string.cancel))
                .show();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Row taps act only in tick mode. The tap flips that row's tick, and select-all ends up
        // checked only when the map holds no false value.
        if(resultList.get(position).flag) {
            this.adapter.getCheckedMap().put(position, !this.adapter.getCheckedMap().get(position));
            selectAllBox.setChecked(!this.adapter.getCheckedMap().containsValue(false));
            this.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, MainActivity is started with position 3, the same as
        // the header's left button.
        super.onBackPressed();
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("position", 3);
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        StatService.onPageStart(this, mCommonHeader.getTitle()); //statistics.

    }

    @Override
    public void onPause() {
        super.onPause();
        StatService.onPageEnd(this, mCommonHeader.getTitle()); //statistics.
    }
}
