/*
 * Binds one rollout detail record to its row. initView looks up the views once, and bind casts the
 * data and passes it to bindDetails. bindDetails writes the time, amount and bank text and hides
 * the separator line on the last row.
 */
package com.velratix.company.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import com.velratix.company.R;
import com.velratix.company.base.BaseListViewHolder;
import com.velratix.company.bean.RolloutDetailsBean;
import com.velratix.company.views.MyLineView;

class RolloutDetailsHolder extends BaseListViewHolder {

    private TextView amountText;
    private TextView createTimeText;
    private TextView bankText;
    private MyLineView lineView;
    final RolloutDetailsAdapter adapter;

    RolloutDetailsHolder(RolloutDetailsAdapter adapter) {
        super(adapter);
        this.adapter = adapter;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void bind(Object data, int position) {

        bindDetails((RolloutDetailsBean.ResultBean) data, position);

    }

    @Override
    public void initView(View convertView, int viewType) {
        createTimeText = (TextView) convertView.findViewById(R.id.tv_create_time);
        amountText = (TextView) convertView.findViewById(R.id.tv_amount);
        bankText = (TextView) convertView.findViewById(R.id.tv_bank_info);
        lineView = (MyLineView) convertView.findViewById(R.id.view_details_line);

    }


    @SuppressLint("SetTextI18n")
    public void bindDetails(RolloutDetailsBean.ResultBean item, int position) {
        // The last position is judged against the adapter's current data size. Both branches run
        // because rows are recycled.
        if(position == adapter.getData().size()-1){
            lineView.setVisibility(View.GONE);
        }else {
            lineView.setVisibility(View.VISIBLE);
        }
        createTimeText.setText(item.create_time);
        amountText.setText(item.real_money + adapter.getString2(R.string.yuan));
        // card_no must hold at least four characters, since only its last four are shown; a
        // card_no of "12345678" shows "5678" between the ka_hao and wei strings.
        bankText.setText(adapter.getString2(R.string.yin_hang) + item.bank + adapter.getString2(R.string.ka_hao) + item.card_no.substring(item.card_no.length()-4) + adapter.getString2(R.string.wei));
    }

}
