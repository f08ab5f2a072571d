/*
 * Parses the share-info response. On status 0 it copies the share title, content, URL and image
 * into ShareMainFragment's fields, then asks the fragment to refresh its title. Other statuses are
 * only logged, and a body that is not valid JSON is caught and its stack trace printed.
 */
package com.velratix.company.fragment;

import com.google.gson.Gson;
import com.velratix.company.bean.ShareMainBean;
import com.velratix.company.utils.DebugUtil;
import com.velratix.company.utils.HttpUtils;

import org.json.JSONException;
import org.json.JSONObject;

class ShareInfoCallback extends HttpUtils.HttpCallBack {

    final ShareMainFragment shareMainFragment;
    final Gson gson;

    ShareInfoCallback(ShareMainFragment shareMainFragment, Gson gson) {
        super();
        this.shareMainFragment = shareMainFragment;
        this.gson = gson;
    }

    @Override
    public void onSuccess(String result) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            // optInt returns 0 when "status" is missing, so a response with no status field takes
            // the success branch.
            int status = jsonObject.optInt("status");
            jsonObject.optString("message");
            if (status == 0) {
                // The whole body is parsed again with Gson; the JSONObject above serves only to
                // read status.
                ShareMainBean shareMainBean = gson.fromJson(result, ShareMainBean.class);
                // Both levels are checked, so a status-0 reply without share data leaves the
                // fragment's fields unchanged and skips updateShareTitle.
                if (shareMainBean.getResult() != null && shareMainBean.getResult().getShare() != null) {
                    shareMainFragment.shareTitle = shareMainBean.getResult().getShare().getTitle();
                    shareMainFragment.shareDescription = shareMainBean.getResult().getShare().getContent();
                    shareMainFragment.shareUrl = shareMainBean.getResult().getShare().getUrl();
                    shareMainFragment.shareImageUrl = shareMainBean.getResult().getShare().getImg();
                    shareMainFragment.updateShareTitle(shareMainBean);
                }
                DebugUtil.error((new StringBuilder()).append("shareMainFragment===status=0==").append(status).toString());
            } else {
                DebugUtil.error((new StringBuilder()).append("shareMainFragment===status=9001==").append(status).toString());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
