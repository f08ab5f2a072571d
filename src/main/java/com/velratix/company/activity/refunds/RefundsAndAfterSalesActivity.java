/*
 * Lists the user's refund and after-sales entries and lets the user act on each one. The
 * presenter, attached in initViews, is asked for data on every onResume and answers through
 * showRefundsData, which fills the adapter and attaches it to the list. An item's action button
 * either opens ApplyForRefundsActivity with that item, or, for type "1", fetches a service number.
 * showCustomServiceMobile then offers that number in a dialog, and callPhone dials it, requesting
 * CALL_PHONE first when it is missing.
 */
package com.velratix.company.activity.refunds;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.Bind;

import com.baidu.mobstat.StatService;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velratix.company.R;
import com.velratix.company.adapter.RefundsAndAfterSalesAdapter;
import com.velratix.company.base.BaseActivity;
import com.velratix.company.bean.RefundsAndAfterSalesBean;
import com.velratix.company.contract.RefundsView;
import com.velratix.company.model.RefundsAndAfterSalesModel;
import com.velratix.company.presenter.RefundsPresenter;
import com.velratix.company.utils.DebugUtil;
import com.velratix.company.views.CommonDialog;
import com.velratix.company.views.CommonHeader;

import java.util.List;

public class RefundsAndAfterSalesActivity extends BaseActivity<RefundsPresenter, RefundsAndAfterSalesModel> implements View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener, RefundsView {
    @Bind(R.id.common_header)
    CommonHeader mCommonHeader;
    @Bind(R.id.refunds_recycler)
    RecyclerView mRefundsRecycler;
    private RefundsAndAfterSalesAdapter adapter;
    /**
     * Null until the first successful load, so the adapter is built with null and gets its rows
     * through setNewData.
     */
    private List<RefundsAndAfterSalesBean.ResultBean> results;
    /**
     * Package-visible so CallPhoneConfirmListener can read it; also reused to redial after the
     * permission is granted.
     */
    String phoneNumber;
    private String[] permissions = new String[]{Manifest.permission.CALL_PHONE};
    private final int requestCode = 200;

    @Override
    public int getLayoutId() {
        return R.layout.activity_refunds;

    }

    @Override
    public void initViews() {
        // The presenter needs this view and the model attached before onResume issues its request.
        presenter.attach(this, model);
    }

    public void initActivity() {

    }

    public void stopLoading() {

    }

    @Override
    public void initData() {
        setStatusBarStyle(Color.WHITE, true);
        getBuildDisplayId();
        setHeaderListener();


    }

    private void getBuildDisplayId() {
        mRefundsRecycler.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is only created here; showRefundsData sets it on the list when data arrives,
        // so a failed or empty load leaves the list without an adapter.
        adapter = new RefundsAndAfterSalesAdapter(R.layout.item_after_sales, results);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the list after returning from the application or
        // record screens.
        presenter.requestRefundsData();

        StatService.onPageStart(this, mCommonHeader.getTitle());

    }

    /**
     * 申请权限的回调方法
     *
     * @param requestCode  请求码以区分不同的请求
     * @param permissions  请求的android权限，申请多个权限时是一个数组
     * @param grantResults 授权结果对应上面数组的位置返回相应的结果
     */

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // grant starts true, so an empty grantResults array, as when the request is interrupted,
        // counts as granted.
        boolean grant = true;
        switch (requestCode) {
            // 101 is the code callPhone passes to requestPermission; other codes are ignored.
            case 101://拨打电话
                for (int i : grantResults) {
                    if (i != PackageManager.PERMISSION_GRANTED) {
                        grant = false;
                        break;
                    }
                }
                // On grant the saved number is dialed, unless it is empty; on denial
                // showPermissionDialog explains that the CALL_PHONE permission is needed.
                if (grant) {
                    if (!TextUtils.isEmpty(phoneNumber)) {
                        DebugUtil.error("拨打电话。。。");
                        callPhone(phoneNumber);
                    }
                } else {
                    showPermissionDialog(getResString(R.string.CALL_PHONE));
                }
                break;
        }
    }

    private void setHeaderListener() {
        mCommonHeader.setOnLeftClickListener(this);
        mCommonHeader.setOnRightClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.header_left:
                finish();
                break;
            case R.id.header_right://申请记录
                openActivity(ApplyRecordActivity.class);
                break;

        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter parameter shadows the field; getItem returns Object, so it is cast to the
        // row bean, and this.adapter below means the field.
        final RefundsAndAfterSalesBean.ResultBean item = (RefundsAndAfterSalesBean.ResultBean) adapter.getItem(position);
        DebugUtil.error("item===" + item);
        switch (view.getId()) {
            case R.id.addcomment:
                // Type "1" rows lead to a customer service call, whose number comes back through
                // showCustomServiceMobile. Other rows open the refund form with the item under the
                // key "resultbean".
                if ("1".equals(item.getType())) {
                    presenter.requestCustomServiceMobile();
                } else {
                    Intent intent = new Intent(this, ApplyForRefundsActivity.class);
                    intent.putExtra("resultbean", item);
                    startActivity(intent);
                    this.adapter.notifyDataSetChanged();
                }
                break;
            default:
                break;
        }
    }


    @Override
    public void showMessage(String msg) {
        DebugUtil.error("meg==" + msg);
    }

    @Override
    public void showRefundsData(RefundsAndAfterSalesBean bean) {
        // A null bean or null result keeps the current list as it is.
        if (bean != null && bean.getResult() != null) {
            results = bean.getResult();
            adapter.setNewData(results);
            mRefundsRecycler.setAdapter(adapter);
            adapter.setOnItemChildClickListener(this);
        }
    }

    @Override
    public void showCustomServiceMobile(String mobile) {
        // The number is stored before the dialog opens because CallPhoneConfirmListener reads this
        // field on confirm.
        this.phoneNumber = mobile;
        new CommonDialog(this, R.style.MyDialog, phoneNumber, new CallPhoneConfirmListener(this))
                .setNegativeButton(getResString(R.string.cancel))
                .setPositiveButton(getResString(R.string.call_phone))
                .setTitle(getResString(R.string.custom_service_phone))
                .show();
    }

    /**
     * 拨打电话
     */
    final void callPhone(String phoneNumber) {
        DebugUtil.error("phone==" + phoneNumber);
        // If hasPermission reports CALL_PHONE, ACTION_CALL dials "tel:" plus the number, e.g.
        // "tel:12345". Otherwise the permission is requested with code 101, and
        // onRequestPermissionsResult retries the call.
        if (hasPermission(Manifest.permission.CALL_PHONE)) {
            Intent intent = new Intent(Intent.ACTION_CALL);
            Uri data = Uri.parse("tel:" + phoneNumber);
            intent.setData(data);
            startActivity(intent);
        } else {
            requestPermission(Manifest.permission.CALL_PHONE, 101, getResString(R.string.CALL_PHONE));
        }
    }

    /**
     * 申请权限的方法
     *
     * @param per         权限名
     * @param requestCode 请求码
     * @param msg         提示文字
     */
    private void requestPermission(String per, int requestCode, String msg) {
        // This is true after an earlier denial without "don't ask again". In that case an
        // explanation dialog comes first, and its confirm button requests the permission through
        // CallPermissionListener; otherwise the system prompt is shown at once.
        if (ActivityCompat.shouldShowRequestPermissionRationale(RefundsAndAfterSalesActivity.this, per)) {
            new CommonDialog(this, R.style.MyDialog, getResString(R.string.plz_open) + msg + getResString(R.string.plz_open2),
                    new CallPermissionListener(this, requestCode))
                    .setTitle(getResString(R.string.permission_needed_title))
                    .setNegativeButton(getResString(R.string.cancel))
                    .setPositiveButton(getResString(R.string.go_setting))
                    .show();
        } else {
            ActivityCompat.requestPermissions(RefundsAndAfterSalesActivity.this, new String[]{Manifest.permission.CALL_PHONE}, requestCode);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        StatService.onPageEnd(this, mCommonHeader.getTitle());
    }
}
