/*
 * Shows or hides ProductActivity's popupImage according to a server flag. With status 0, a result
 * of 0 makes the image INVISIBLE and any other value makes it VISIBLE. Other statuses, empty
 * bodies and parse failures leave it unchanged.
 */
package com.velratix.company.activity.product;

import android.text.TextUtils;
import android.view.View;

import com.velratix.company.utils.HttpUtils;

import org.json.JSONException;
import org.json.JSONObject;

class ProductVisibilityCallback extends HttpUtils.HttpCallBack {
    final ProductActivity activity;

    ProductVisibilityCallback(ProductActivity productActivity) {
        activity = productActivity;
    }

    @Override
    public void onSuccess(String s) {
        if (!TextUtils.isEmpty(s)) {
            try {
                JSONObject jsonObject = new JSONObject(s);
                if (jsonObject.optInt("status") == 0) {
                    // optInt gives 0 when result is missing or not a number, so such a reply hides
                    // the image. INVISIBLE still keeps its layout space, unlike GONE.
                    Integer visible = Integer.valueOf(jsonObject.optInt("result"));
                    if (visible.intValue() == 0) {
                        activity.popupImage.setVisibility(View.INVISIBLE);
                    } else {
                        activity.popupImage.setVisibility(View.VISIBLE);
                    }
                }
            } catch (JSONException e) {
                // a response that isn't JSON is ignored
            }
        }
    }
}
