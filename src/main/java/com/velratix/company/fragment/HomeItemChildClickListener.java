/*
 * Opens ProductListActivity when a child view in a home-fragment adapter row is tapped. It passes
 * the id of the category at the same position in the fragment's categorys list. For that reason
 * the adapter positions and categorys must stay aligned.
 */
package com.velratix.company.fragment;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velratix.company.activity.product.ProductListActivity;
import com.velratix.company.utils.DebugUtil;

class HomeItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final HomeMainFragment fragment;

    HomeItemChildClickListener(HomeMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter and view arguments are not used; only position selects the category.
        DebugUtil.debug("onItemChildClick");
        Intent intent = new Intent(this.fragment.getActivity(), ProductListActivity.class);
        intent.putExtra("id", this.fragment.categorys.get(position).getId());
        DebugUtil.debug("id ::::::::::" + this.fragment.categorys.get(position).getId());
        this.fragment.startActivity(intent);
    }
}
