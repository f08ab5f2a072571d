/*
 * Routes StoreFragment messages. Code 0 carries the MineStoreBean from StoreCallBack to
 * showStores. Code 1 carries a StoreSearchBean under search_info, whose result goes to
 * updateRegionList.
 */
package com.velratix.company.fragment.mineFragment;

import android.os.Handler;
import android.os.Message;

import com.velratix.company.bean.MineStoreBean;
import com.velratix.company.bean.StoreSearchBean;

class StoreHandler extends Handler {
  final StoreFragment fragment;

  StoreHandler(StoreFragment fragment) {
    this.fragment = fragment;
  }

  public void handleMessage(Message msg) {
    if (msg != null) {
      switch (msg.what) {
        case 0:
          // getSerializable returns null when info is absent, and that null is passed on as it is.
          this.fragment.showStores((MineStoreBean) msg.getData().getSerializable("info"));
          break;
        case 1:
          StoreSearchBean bean = (StoreSearchBean) msg.getData().getSerializable("search_info");
          // A missing search bean is skipped, so updateRegionList is not called for that message.
          if (bean != null) {
            this.fragment.updateRegionList(bean.result);
          }
          break;
      }
    }
  }
}
