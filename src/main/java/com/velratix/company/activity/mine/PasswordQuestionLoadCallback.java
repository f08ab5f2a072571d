/*
 * Loads the question list for PasswordQuestionActivity. A non-empty response with status 0 is
 * parsed by Gson into PasswordQuestionBean, and its result entries are appended to
 * activity.questions.
 */
package com.velratix.company.activity.mine;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.velratix.company.bean.PasswordQuestionBean;
import com.velratix.company.utils.HttpUtils;

import org.json.JSONException;
import org.json.JSONObject;

class PasswordQuestionLoadCallback extends HttpUtils.HttpCallBack {
    final PasswordQuestionActivity activity;

    PasswordQuestionLoadCallback(PasswordQuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        // A null or empty response is skipped without any message.
        if (!TextUtils.isEmpty(result)) {
            JSONObject jo = null;
            try {
                jo = new JSONObject(result);
                int status = jo.optInt("status");
                if (status == 0) {
                    PasswordQuestionBean bean = null;
                    bean = new Gson().fromJson(result, PasswordQuestionBean.class);
                    // The questions list is left untouched when the body has no result field.
                    if (bean == null || bean.result == null) {
                        return;
                    }
                    // addAll appends, so a second successful load adds the entries again after the
                    // existing ones.
                    activity.questions.addAll(bean.result);
                }
            } catch (JSONException e) {
                // malformed response is ignored
            }
        }
    }
}
