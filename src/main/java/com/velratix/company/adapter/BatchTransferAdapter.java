/*
 * Raw-typed adapter whose rows only register the transfer button for child click callbacks.
 * convert casts every item to ApplyRecordBean, so an item of any other type throws
 * ClassCastException.
 */
package com.velratix.company.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velratix.company.R;
import com.velratix.company.bean.ApplyRecordBean;

//批量转卖适配器
public class BatchTransferAdapter extends BaseQuickAdapter {

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindItem(helper, (ApplyRecordBean)item);
    }

    protected void bindItem(BaseViewHolder helper, ApplyRecordBean item) {
        helper.addOnClickListener(R.id.mBntTransfer);
    }

    protected BatchTransferAdapter() {
        super(0);
    }
}
