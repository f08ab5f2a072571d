/*
 * Shows vouchers with their deduction amount, validity date, usable hours, remark, a select button
 * and a check box. Tapping the check box toggles the voucher's code in selectedCodes through
 * CheckClickListener, and tapping the select button goes to the caller's itemClickListener. Both
 * read the row position from view tags that getView refreshes on every bind. getView marks each
 * row as checked by looking its code up in the shared selection list.
 */
package com.velratix.company.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velratix.company.R;
import com.velratix.company.bean.VoucherBean;

import java.util.ArrayList;
import java.util.List;

public class VoucherListAdapter extends BaseAdapter {

    private Context context;
    /**
     * Package-visible so CheckClickListener can look up the tapped voucher by position.
     */
    List<VoucherBean.ResultBean> vouchers;
    private View.OnClickListener itemClickListener;
    /**
     * Shared by reference with the constructor's caller; CheckClickListener adds and removes codes
     * in it.
     */
    ArrayList<String> selectedCodes;
    private boolean showHour;
    private int statusIndex = 0;
    View.OnClickListener checkListener = new CheckClickListener(this);

    public VoucherListAdapter(Context context, View.OnClickListener itemClickListener, boolean showHour, ArrayList<String> selectedCodes) {
        this.itemClickListener = itemClickListener;
        this.context = context;
        vouchers = new ArrayList<>();
        this.selectedCodes = selectedCodes;
        this.showHour = showHour;
    }

    @Override
    public int getCount() {
        return vouchers.size();
    }

    @Override
    public Object getItem(int i) {
        return vouchers.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        VoucherHolder holder;
        if (view == null) {
            holder = new VoucherHolder();
            view = LayoutInflater.from(context).inflate(R.layout.layout_coupon_item,null);
            holder.deductText = (TextView) view.findViewById(R.id.tv_deduct);
            holder.dateText = (TextView) view.findViewById(R.id.tv_date);
            holder.hourText = (TextView) view.findViewById(R.id.tv_hours);
            holder.remarkText = (TextView) view.findViewById(R.id.tv_remark);
            holder.selectText = (TextView) view.findViewById(R.id.tv_select);
            holder.checkBox = (ImageView) view.findViewById(R.id.check_voucher);
            holder.dateLayout = (LinearLayout) view.findViewById(R.id.layout_date);
            holder.hourLayout = (LinearLayout) view.findViewById(R.id.layout_hour);
            // Listeners are attached only when a row is first inflated, and only if an item
            // listener was given, so without one neither control responds to taps.
            if (itemClickListener != null) {
                holder.selectText.setTag(i);
                holder.selectText.setOnClickListener(itemClickListener);
                holder.checkBox.setTag(i);
                holder.checkBox.setOnClickListener(checkListener);
            }



            view.setTag(holder);
        } else {
            holder = (VoucherHolder) view.getTag();
        }

        final VoucherBean.ResultBean voucher = vouchers.get(i);
        holder.selectText.setBackgroundResource(R.drawable.btn_bg_select_voucher);
        holder.selectText.setText(getString3(R.string.select));

        if (!showHour) {
            holder.dateLayout.setVisibility(View.GONE);
        }

        //设定颜色
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // The deduction is parsed as a float and truncated toward zero, so "12.8" shows as 12,
        // followed by the yuan string in the TextAppearanceForDeduct style.
        builder.append(Float.valueOf(voucher.deduct).intValue() + "").append(applyTextAppearance(getString3(R.string.yuan)));
        holder.deductText.setText(builder);
        // statusIndex 0 draws the amount in orange and any other value in grey. It is read on each
        // bind, so a change shows only after the list redraws.
        holder.deductText.setTextColor((statusIndex == 0) ? getColor2(R.color.borderColorOrange) : getColor2(R.color.voucher_disabled_grey));

        //设定日期
        if ("0".equals(voucher.datenumbers)) {
            // A datenumbers of "0" leaves the date text empty. Otherwise the text is the until
            // string, the date and the day count.
            holder.dateText.setText("");
        } else {
            holder.dateText.setText(getString3(R.string.voucher_useful_until)
                    + voucher.date + "  " + voucher.datenumbers + getString3(R.string.tian));
        }

        //设定时长
        holder.hourLayout.setVisibility("0".equals(voucher.hournumbers) ? View.GONE : View.VISIBLE);
        // An hournumbers of "0" hides both the hour layout and its text. The other branch restores
        // visibility for recycled rows.
        if ("0".equals(voucher.hournumbers)) {
            holder.hourText.setText("");
            holder.hourText.setVisibility(View.GONE);
        } else {
            holder.hourText.setVisibility(View.VISIBLE);
            holder.hourText.setText(String.format(getString3(R.string.voucher_useful_hours), voucher.hour, voucher.hournumbers));
        }

        //设定选中状态
        if (selectedCodes.contains(voucher.code)) {
            // The check state is derived from selectedCodes on every bind, which is why
            // CheckClickListener only edits the list and then redraws.
            holder.checkBox.setBackgroundResource(R.mipmap.checkbox_yes_voucher);
        } else {
            holder.checkBox.setBackgroundResource(R.mipmap.checkbox_no_voucher);
        }


        //设置备注
        holder.remarkText.setText(voucher.remark);
        // Resetting the tags here keeps recycled rows reporting their current position to the
        // click listeners.
        holder.selectText.setTag(i);
        holder.checkBox.setTag(i);


        return view;
    }

    /**
     * Clears the adapter's own list, copies the given vouchers into it, then redraws.
     */
    public void setVouchers(List<VoucherBean.ResultBean> vouchers) {
        this.vouchers.clear();
        this.vouchers.addAll(vouchers);
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's live list, not a copy.
     */
    public List<VoucherBean.ResultBean> getVouchers() {
        return this.vouchers;
    }

    private String getString3(int id) {
        return context.getResources().getString(id);
    }

    private int getColor2(int id) {
        return context.getResources().getColor(id);
    }

    private SpannableString applyTextAppearance(String string ) {
        SpannableString ss0 = new SpannableString(string );
        ss0.setSpan(new TextAppearanceSpan(context, R.style.TextAppearanceForDeduct), 0, string.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return ss0;
    }

    public ArrayList<String> getSelectedCodes() {
        return selectedCodes;
    }

    /**
     * Does not redraw, so the new color appears only after the next notifyDataSetChanged or
     * setVouchers call.
     */
    public void setStatusIndex(int statusIndex) {
        this.statusIndex = statusIndex;
    }
}
