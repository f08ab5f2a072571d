/*
 * Pages a fixed list of fragments for a FragmentPagerAdapter: each constructor copies its list in
 * order, and getItem and getCount read that copy. A null list throws NullPointerException at
 * isEmpty.
 */
package com.velratix.company.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.velratix.company.fragment.order.OrderBaseFragment;
import com.velratix.company.fragment.product.ProductBaseFragment;
import com.velratix.company.fragment.voucher.VoucherBaseFragment;

import java.util.ArrayList;
import java.util.List;

public class FragmentTabAdapter extends FragmentPagerAdapter {

	private List<Fragment> fragments = new ArrayList<>();

	public FragmentTabAdapter(FragmentManager fm , List<ProductBaseFragment> fragments){
		super(fm);
		if(!fragments.isEmpty()) {
			this.fragments.addAll(fragments);
		}
	}

	/**
	 * The tag's value is never read; it only gives this constructor a distinct signature, since
	 * List<ProductBaseFragment> and List<OrderBaseFragment> erase to the same List type. The int
	 * tag below does the same for vouchers.
	 */
	public FragmentTabAdapter(FragmentManager fm , List<OrderBaseFragment> fragments , String tag){
		super(fm);
		if(!fragments.isEmpty()) {
			this.fragments.addAll(fragments);
		}
	}
	public FragmentTabAdapter(FragmentManager fm , List<VoucherBaseFragment> fragments , int tag){
		super(fm);
		if(!fragments.isEmpty()) {
			this.fragments.addAll(fragments);
		}
	}


	@Override
	public Fragment getItem(int position) {
		return fragments.get(position);
	}

	@Override
	public int getCount() {
		return fragments.size();
	}

}
