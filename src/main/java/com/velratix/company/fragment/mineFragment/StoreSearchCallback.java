/*
 * Handles a store search reply. A status-0 body is read by Gson into StoreSearchBean, gets a null
 * entry inserted at the front of its result list, and is sent to the fragment's handler as what 1
 * under "search_info". Status 9001 is silent, other statuses toast the message, and parse errors
 * are only printed.
 */
package com.velratix.company.fragment.mineFragment;

import android.os.Bundle;
import android.os.Message;

import com.google.gson.Gson;
import com.velratix.company.bean.StoreSearchBean;
import com.velratix.company.utils.HttpUtils;
import com.velratix.company.utils.ToastUitl;

import org.json.JSONException;
import org.json.JSONObject;

//搜索结果
class StoreSearchCallback extends HttpUtils.HttpCallBack {
    final StoreFragment storeFragment;

    StoreSearchCallback(StoreFragment storeFragment) {
        this.storeFragment=storeFragment;
    }

    @Override
    public void onSuccess(String t) {
        if (t != null && !t.isEmpty()) {
            try {
                JSONObject jo = new JSONObject(t);
                jo.optString("message");
                if (jo.optInt("status") == 0) {
                    StoreSearchBean bean = new Gson().fromJson(t, StoreSearchBean.class);
                    // With null at index 0, each real store sits one position after where the
                    // server placed it, starting at 1.
                    bean.result.add(0, null);
                    Message msg = storeFragment.handler.obtainMessage();
                    msg.what=1;
                    Bundle data = new Bundle();
                    data.putSerializable("search_info", bean);
                    msg.setData(data);
                    storeFragment.handler.sendMessage(msg);
                } else if (jo.optInt("status") == 9001) {
                } else {
                    ToastUitl.showShort(jo.optString("message"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
