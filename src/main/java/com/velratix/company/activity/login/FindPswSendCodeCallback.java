package com.velratix.company.activity.login;

import com.velratix.company.R;
import com.velratix.company.utils.HttpUtils;
import com.velratix.company.utils.ToastUitl;

//发送验证码回调
class FindPswSendCodeCallback extends HttpUtils.HttpCallBack {
    final FindPswActivity activity;

    FindPswSendCodeCallback(FindPswActivity findPswActivity) {
        activity = findPswActivity;
    }

    @Override
    public void onSuccess(String response) {
        // Any successful reply shows the fixed code-sent text; the body's status is never read.
        ToastUitl.showShort(activity.getResString(R.string.code_type));
    }

    @Override
    public void onError(String error) {
        super.onError(error);
    }
}
