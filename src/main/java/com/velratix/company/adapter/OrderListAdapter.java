/*
 * Drives a ListView of orders through the classic BaseAdapter and view-holder pattern. setOrders
 * copies the caller's list into the adapter's own list and redraws. getView inflates or reuses a
 * row, fills the fixed fields and works out a display status from the status, iscomment and
 * refundstatus strings. It writes that status back into the bean, then uses it to choose the
 * button texts, what is visible and a styled price line from buildPriceDetail. The left and right
 * click listeners are attached once per inflated row, and each bind stores the row's position in
 * the button tags so the listeners can find the order.
 */
package com.velratix.company.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velratix.company.R;
import com.velratix.company.activity.mine.OrderStatusType;
import com.velratix.company.bean.OrderBean;
import com.velratix.company.utils.DebugUtil;
import com.velratix.company.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

// 订单样式
public class OrderListAdapter extends BaseAdapter {
	private Context context;
	/**
	 * The adapter owns this list: setOrders copies into it, and getOrders hands out this same live
	 * list.
	 */
	private List<OrderBean.ResultBean> orders;
	/**
	 * The right listener goes on eighthText (tv_4_right) and the left one on seventhText
	 * (tv_4_left); when either is null, that text gets no listener.
	 */
	private View.OnClickListener rightClickListener;
	private View.OnClickListener leftClickListener;
	public OrderListAdapter(Context context,
			View.OnClickListener rightClickListener,
			View.OnClickListener leftClickListener) {
		super();
		this.context = context;
		// The list starts empty, so getCount is 0 until setOrders is called.
		orders = new ArrayList<OrderBean.ResultBean>();
		this.rightClickListener = rightClickListener;
		this.leftClickListener = leftClickListener;
	}

	@Override
	public int getCount() {
		return orders.size();
	}

	@Override
	public Object getItem(int position) {
		return orders.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row id is just the position and is not tied to any order.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		TextGroupHolder holder = null;
		if (convertView == null) {
			holder = new TextGroupHolder();
			// Inflating with a null parent means the root layout_ attributes of item_order_list
			// are not applied against the list.
			convertView = LayoutInflater.from(context).inflate(R.layout.item_order_list, null);
			holder.firstText  = (TextView) convertView.findViewById(R.id.tv_left_view);
			holder.secondText = (TextView) convertView.findViewById(R.id.tv_right_view);
			holder.thirdText  = (TextView) convertView.findViewById(R.id.tv_2_left);
			holder.fourthText = (TextView) convertView.findViewById(R.id.tv_2_right);
			holder.fifthText  = (TextView) convertView.findViewById(R.id.tv_3_left);
			holder.sixthText  = (TextView) convertView.findViewById(R.id.tv_3_right);
			holder.seventhText  = (TextView) convertView.findViewById(R.id.tv_4_left);
			holder.eighthText = (TextView) convertView.findViewById(R.id.tv_4_right);
			holder.container = (LinearLayout)convertView.findViewById(R.id.ll_item);
			// Listeners are attached only when a row is first inflated; reused rows keep them, and
			// the handlers tell rows apart by the tags set at the end of getView.
			if(leftClickListener!=null){
				holder.seventhText.setOnClickListener(leftClickListener);
			}
			if (rightClickListener != null) {
				holder.eighthText.setOnClickListener(rightClickListener);
			}
			convertView.setTag(holder);
		} else {
			holder = (TextGroupHolder) convertView.getTag();
		}

		OrderBean.ResultBean result = orders.get(position);
		// order_code is a format string whose single placeholder is filled with the order number.
		holder.firstText.setText(String.format(resString(R.string.order_code),result.ordersn));
		holder.secondText.setText(result.createtime);
		holder.thirdText.setText(orders.get(position).title);
		// styleAmount styles the first character as the currency symbol and the rest as the
		// amount; that first character comes from the each_issue_amout resource, not from
		// single_price.
		holder.fourthText.setText(styleAmount(resString(R.string.each_issue_amout)+ result.single_price), TextView.BufferType.SPANNABLE);
		holder.fifthText.setText(resString(R.string.park)+result.total);

		//订单状态 0 未付款 3 已付款 4 退款
		int status = Integer.valueOf(result.status);
		// Integer.valueOf throws NumberFormatException for a null or non-numeric status. Statuses
		// other than 0, 3 and 4 leave statueType as the bean already had it.
		if(status==0){
			// statueType is stored on the bean itself, so other code reading the order sees the
			// derived state.
			result.statueType = OrderStatusType.UNPAID;
		}else if(status==3){
			result.statueType = OrderStatusType.PAID;
			// A paid order whose iscomment is "0" is shown as awaiting evaluation instead; a null
			// iscomment throws NullPointerException here.
			if(orders.get(position).iscomment.equals("0")){
				result.statueType = OrderStatusType.UNVALUED;
			}
		}else if(status==4){
			int refundTime = Integer.valueOf(orders.get(position).refundtime);
			//退款审核状态
			int refundstatus = Integer.valueOf(orders.get(position).refundstatus);
			// Refund status 1 means refunded, 0 means under review, 2 means failed; any other
			// value leaves statueType unchanged.
			if(refundstatus==1){
				result.statueType =  OrderStatusType.REFUNDED ;
			}else if(refundstatus==0){
				result.statueType =  OrderStatusType.REFUND_EXAMINING ;
			}else if(refundstatus==2){
				result.statueType =  OrderStatusType.REFUND_FAILED ;
			}
		}

		// The left button's colour and background are reset before the branches because only
		// UNPAID changes them, and a reused row would otherwise stay red.
		holder.seventhText.setTextColor(resColor(R.color.menu_text));
		holder.seventhText.setBackgroundResource(R.drawable.btn_bg_order_normal);	// 设置背景
		// When statueType is null, none of the branches run, so visibility, the left and right
		// texts and the price line keep whatever the reused row last showed.
		if(result.statueType!=null){
			if(result.statueType.equals(OrderStatusType.PAID)){
				// 已付款
				holder.eighthText.setVisibility(View.GONE);
				holder.seventhText.setText(resString(R.string.order_list_paid));
				// A period of "0" is rewritten to "1" in the bean, so buildPriceDetail takes its
				// single-period wording; a null period throws NullPointerException.
				if(result.period.equals("0")){
					result.period="1";
				}
				holder.container.setVisibility(View.GONE);
				// This builds total, park and period into one string for buildPriceDetail to split
				// again; for example total "5" and period "3" give "5" + park + "3", which splits
				// back to ["5", "3"].
				holder.sixthText.setText(buildPriceDetail(0,	result.total + resString(R.string.park) + result.period,
						result.price), TextView.BufferType.SPANNABLE);
			} else if(result.statueType.equals(OrderStatusType.UNPAID)){
				// 未付款
				holder.eighthText.setVisibility(View.VISIBLE);
				holder.eighthText.setText(resString(R.string.wait_for_pay));
				holder.seventhText.setText(resString(R.string.pay));
				holder.seventhText.setTextColor(resColor(R.color.gyj_blue));
				holder.seventhText.setBackgroundResource(R.drawable.btn_bg_order_red); // 设置背景
				if(result.period.equals("0")){
					result.period="1";
				}
				holder.container.setVisibility(View.GONE);
				holder.sixthText.setText(buildPriceDetail(0,	result.total + resString(R.string.park) + result.period,
						result.price), TextView.BufferType.SPANNABLE);
			} else if(result.statueType.equals(OrderStatusType.UNVALUED)){
				// 未评价
				holder.eighthText.setVisibility(View.VISIBLE);
				holder.eighthText.setText(resString(R.string.please_evaluate));
				holder.seventhText.setText(resString(R.string.order_list_paid));
				if(result.period.equals("0")){
					result.period="1";
				}
				holder.container.setVisibility(View.GONE);
				holder.sixthText.setText(buildPriceDetail(0,	result.total + resString(R.string.park) + result.period,
						result.price), TextView.BufferType.SPANNABLE);
			} else if(result.statueType.equals(OrderStatusType.REFUNDED)){
				// 已退款
				holder.eighthText.setVisibility(View.GONE);
				holder.seventhText.setText(resString(R.string.back_has_already_back));
				DebugUtil.error("result.refundprice====="+result.price);
				// Only refunded orders show the extra container; every other branch hides it.
				holder.container.setVisibility(View.VISIBLE);
				// With flag 1, the two-decimal price travels in the total_mumber slot and the
				// price argument is unused, so null is passed.
				holder.sixthText.setText(buildPriceDetail(1,
						DisplayUtil.transferTwoPointData(result.price), null), TextView.BufferType.SPANNABLE);
			} else if(result.statueType.equals(OrderStatusType.REFUND_EXAMINING)){
				// 退款审核中
				holder.eighthText.setVisibility(View.GONE);
				holder.seventhText.setText(resString(R.string.back_is_already_back));
				holder.container.setVisibility(View.GONE);
				holder.sixthText.setText(buildPriceDetail(1,
						DisplayUtil.transferTwoPointData(result.price), null), TextView.BufferType.SPANNABLE);
			} else if(result.statueType.equals(OrderStatusType.REFUND_FAILED)){
				// 退款失败
				holder.eighthText.setVisibility(View.GONE);
				holder.seventhText.setText(resString(R.string.back_has_already_fail));
				holder.container.setVisibility(View.GONE);
				holder.sixthText.setText(buildPriceDetail(1,
						DisplayUtil.transferTwoPointData(result.price), null), TextView.BufferType.SPANNABLE);
			}
		}
		// Tags are set on every bind, not only on inflation, so the shared listeners always read
		// the row's current position.
		holder.seventhText.setTag(position);
		holder.eighthText.setTag(position);

		return convertView;
	}
	private String resString(int resId) {
		return context.getResources().getString(resId);
	}

	private int resColor(int resId) {
		return context.getResources().getColor(resId);
	}

	/**
	 * The span from 0 to 1 styles the symbol and the span from 1 to the end styles the digits; an
	 * empty string makes the first setSpan throw IndexOutOfBoundsException.
	 */
	private SpannableString styleAmount(String amount) {
		SpannableString amountStyled = new SpannableString(amount);
		amountStyled
				.setSpan(
						new TextAppearanceSpan(context,
								R.style.amount_symbol_red), 0, 1,
						Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
		amountStyled.setSpan(
				new TextAppearanceSpan(context, R.style.amount_red), 1, amount
						.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
		return amountStyled;
	}

	/**
	 * One foreground colour span covers the whole string; the color argument is a resource id that
	 * is resolved through resColor.
	 */
	private SpannableString colorText(String orignal, int color) {
		SpannableString colorStyled = new SpannableString(orignal);
		colorStyled.setSpan(new ForegroundColorSpan(resColor(color)), 0,
				orignal.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
		return colorStyled;
	}

	/**
	 * With flag 0, total_mumber must be count + park + period. A period of 1 gives total,
	 * one_add_total_free, amount and price; any other period spells out total_buy, count, park,
	 * period, add_together_price, amount and price. With flag 1 it gives paid, amount and
	 * total_mumber. Any other flag returns an empty builder.
	 */
	private SpannableStringBuilder buildPriceDetail(int flag, String total_mumber, String price) {
		SpannableStringBuilder detailStyled = new SpannableStringBuilder();
		if(flag==0){
			// String.split treats the park resource as a regular expression. A string with no
			// period after the separator makes the index 1 read below throw
			// ArrayIndexOutOfBoundsException.
			String[] countAndPeriod = total_mumber.split(resString(R.string.park));
			if(Integer.valueOf(countAndPeriod[1]).intValue() ==1 ){
				detailStyled
						.append(colorText(resString(R.string.total), R.color.gyj_red))
						.append(resString(R.string.one_add_total_free))
						.append(applyTextStyle(colorText(resString(R.string.amount), R.color.gyj_red), R.style.order_price_flag, R.style.order_price_value)).
						append(applyTextStyle(colorText(price, R.color.gyj_red), R.style.order_price_flag, R.style.order_price_value));
			}else{
				detailStyled
						.append(resString(R.string.total_buy))
						.append(colorText(countAndPeriod[0], R.color.gyj_red))
						.append(colorText(resString(R.string.park),R.color.gyj_red))
						.append(colorText(countAndPeriod[1],R.color.gyj_red))
						.append(resString(R.string.add_together_price))
						.append(applyTextStyle(colorText(resString(R.string.amount), R.color.gyj_red), R.style.order_price_flag, R.style.order_price_value))
						.append(applyTextStyle(colorText(price, R.color.gyj_red), R.style.order_price_flag, R.style.order_price_value));
			}

		}else if(flag==1){
			detailStyled
					.append(resString(R.string.paid))
					.append(applyTextStyle(colorText(resString(R.string.amount), R.color.gyj_red), R.style.order_price_flag, R.style.order_price_value))
					.append(applyTextStyle(colorText(total_mumber, R.color.gyj_red), R.style.order_price_flag, R.style.order_price_value));
		}

		return detailStyled;
	}

	// colorId 和 sps 未被使用，始终应用同一样式
	private SpannableString applyTextStyle(SpannableString flag,int colorId,int sps){
		// The text appearance span is laid over the whole string on top of any colour span already
		// there, and the same SpannableString is changed and returned, not copied.
		final TextAppearanceSpan flagStyled = new TextAppearanceSpan(context,R.style.order_detail_field_price);
		flag.setSpan(flagStyled, 0, flag.toString().length(),Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
		return flag;
	}

	// 填充数据
	public void setOrders(List<OrderBean.ResultBean> orders) {
		// The list is cleared before addAll, so passing null empties the adapter and then throws
		// NullPointerException before the redraw.
		this.orders.clear();
		this.orders.addAll(orders);
		notifyDataSetChanged();
	}

	public List<OrderBean.ResultBean> getOrders() {
		// Changes made through this live list show on screen only after the caller triggers
		// notifyDataSetChanged.
		return orders;
	}
}
