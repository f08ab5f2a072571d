/*
 * Lists recharge packages as selectable tiles that show a discount and a period, with the tile at
 * selectedIndex highlighted in red. The constructor copies the packages, and getView caches views
 * in a RechargePackageHolder. The discount passes through formatDiscount, formatPrice and
 * trimDiscountZeros, and the trimmed text comes back through the formattedDiscount field rather
 * than a return value.
 */
package com.velratix.company.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velratix.company.R;
import com.velratix.company.bean.ProductBuyBean;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 根据文字选择
 *
 */

public class RechargePackageAdapter extends BaseAdapter {
    private Context context;
    private List<ProductBuyBean.ResultBean.GoodsBean.RechargePackageBean> packages;
    /**
     * Starts at 0, so the first package is highlighted until setSelectedIndex is called.
     */
    private int selectedIndex = 0;

    public RechargePackageAdapter(Context context, List<ProductBuyBean.ResultBean.GoodsBean.RechargePackageBean> packages) {
        this.packages = new ArrayList<>();
        this.packages.addAll(packages);
        this.context = context;
    }

    @Override
    public int getCount() {
        return packages.size();
    }

    @Override
    public Object getItem(int position) {
        return packages.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RechargePackageHolder holder;
        if (convertView == null) {
            holder = new RechargePackageHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_recharge_package_item, null);
            holder.container = (LinearLayout) convertView.findViewById(R.id.recharge_combo_main_layout);
            holder.discountText = (TextView) convertView.findViewById(R.id.tv_discount);
            holder.periodText = (TextView) convertView.findViewById(R.id.tv_period);
            convertView.setTag(holder);
        } else {
            holder = (RechargePackageHolder) convertView.getTag();
        }

        // Both branches set the background and text colors, because a recycled tile may have been
        // the highlighted one.
        if (position == selectedIndex) {
            holder.container.setBackgroundResource(R.drawable.bg_voucher_red);
            holder.discountText.setTextColor(context.getResources().getColor(R.color.colorRed));
            holder.periodText.setTextColor(context.getResources().getColor(R.color.colorRed));
        } else {
            holder.container.setBackgroundResource(R.drawable.bg_voucher_gray);
            holder.discountText.setTextColor(context.getResources().getColor(R.color.textColorSecond));
            holder.periodText.setTextColor(context.getResources().getColor(R.color.textColorSecond));
        }
        holder.discountText.setText(formatDiscount(packages.get(position).discount));
        holder.periodText.setText(formatPeriod(packages.get(position).period));

        return convertView;
    }

    /**
     * The parsed value is divided by 10, so "85" becomes 8.5 and shows as 8.5 followed by the zhe
     * string, while "100" becomes 10 and shows the official-price string. A non-numeric string
     * throws NumberFormatException.
     */
    private String formatDiscount(String str) {
        String result = "";
        Float discount = Float.valueOf(str) / 10;
        if (discount == 10 ) {
            result = context.getResources().getString(R.string.official_price);
        } else {
            result = formatPrice(discount) + context.getResources().getString(R.string.zhe);
        }
        return result;
    }

    /**
     * A period of "1" shows the basic string. Any other value n fills seriesPeriod with n minus 1,
     * so "3" formats it with 2.
     */
    private String formatPeriod(String s) {
        String result = "";
        if (Integer.valueOf(s) == 1) {
            result = context.getResources().getString(R.string.basic);
        } else {
            result = String.format(context.getResources().getString(R.string.seriesPeriod), Integer.valueOf(s) - 1);
        }
        return result;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        notifyDataSetChanged();
    }

    /**
     * The "#.00" pattern always gives two decimals, which trimDiscountZeros then strips, so 9.0
     * goes "9.00", "9.0", "9." and finally "9".
     */
    private String formatPrice(float discount) {
        DecimalFormat df = new DecimalFormat("#.00");
        String price = df.format(discount);
        trimDiscountZeros(price);
        return formattedDiscount;
    }

    /**
     * Holds the result of the latest trimDiscountZeros call, which formatPrice reads right after
     * making it.
     */
    private String formattedDiscount;

    /**
     * Recursively drops one trailing zero or dot at a time while a dot remains. A value below one
     * is formatted as ".50" with no leading digit, so "0" is prepended first, giving "0.50" and
     * then "0.5".
     */
    private void trimDiscountZeros(String price) {
        if (price.startsWith(".")) {
            price = "0" + price;
        }
        if (price.contains(".")) {
            if (price.endsWith("0") || price.endsWith(".")) {
                trimDiscountZeros(price.substring(0, price.length() - 1));
            } else {
                formattedDiscount = price;
            }
        } else {
            formattedDiscount = price;
        }
    }
}
