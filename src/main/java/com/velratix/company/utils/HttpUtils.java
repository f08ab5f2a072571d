/*
 * Provides one shared OkHttp client for form, JSON, multipart and GET requests, and routes every
 * result through a common HttpCallBack on the main thread. Each request method calls OnStart on
 * the calling thread and enqueues the call. On completion it hands the body text to onSuccess or
 * the failure message to OnError, and both post their work to a main-looper Handler. onSuccess
 * first dismisses the loading dialog, then checks the reply for a 9001 status that logs the user
 * out, then delivers the data. Non-2xx HTTP responses are treated as errors and carry the
 * response's status message.
 */
package com.velratix.company.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.velratix.company.R;
import com.velratix.company.base.BaseApplication;
import com.velratix.company.bean.UserBean;
import com.velratix.company.common.event.ExitLoginEvent;
import com.velratix.company.views.LoadingDialog;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class HttpUtils {

    public static final int TIMEOUT =60000;
    //------------------------------请求方式----------------------------
    //定义一个单例实例
    public static HttpUtils mHttpUtils = null;
    //定义一个client;
    private OkHttpClient client;

    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");//获取json字节数组的媒体类型
    private static final MediaType MEDIA_TYPE_PNG = MediaType.parse("image/*");//获取图片资源的媒体类型

    //定义一个main_handle以便切换到主线程
    private Handler handler = new Handler(Looper.getMainLooper());

    private HttpUtils() {
        init();
    }

    /**
     * 创建一个单例，以便达到全局同一个请求，服务于一个项目
     *
     * @return singleInstance
     */
    public static HttpUtils getInstance() {
        // Double-checked creation: the unlocked test skips locking once the instance exists, and
        // the second test inside the lock stops two threads that both saw null from each building
        // a client.
        if (mHttpUtils == null) {
            synchronized (HttpUtils.class) {
                if (mHttpUtils == null) {
                    mHttpUtils = new HttpUtils();
                }
            }
        }
        return mHttpUtils;
    }

    /**
     * 初始化client
     */
    private void init() {
        // Every request method below sends through this client field.
        client = new OkHttpClient();
        client.newBuilder()
                .connectTimeout(TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT, TimeUnit.SECONDS)
                .build();
    }

    /**
     * 以post提交json字节数组为例
     *
     * @param url  地址
     * @param json 参数(String类型,需确定格式为json格式)
     * @param back 回调
     */
    public void postJson(String url, String json, final HttpCallBack back) {
        // The json string is sent as given, with a UTF-8 JSON content type; its format is not
        // checked here.
        final RequestBody body = RequestBody.create(JSON, json);
        final Request request = new Request.Builder()
                .url(url)
                .post(body)
                .build();
        // OnStart runs synchronously before enqueue, so the loading dialog is shown from the
        // caller's thread.
        OnStart(back);
        client.newCall(request)
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, final IOException e) {
                        // Connection failures, timeouts and cancellations arrive here on an OkHttp
                        // worker thread.
                        OnError(back, e.getMessage());
                    }

                    @Override
                    public void onResponse(Call call, final Response response) throws IOException {
                        if (response.isSuccessful()) {
                            // The body is read fully into a string on the worker thread, and only
                            // that string is handed to the main thread.
                            onSuccess(back, response.body().string());
                        } else {
                            OnError(back, response.message());
                        }
                    }
                });
    }

    /**
     * 以post提交请求体为例
     */
    public void postMap(String url, Map<String, String> params, final HttpCallBack back) {

        final FormBody.Builder mFormBody = new FormBody.Builder();

        // A null map sends an empty form.
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                // Fields are sent url-encoded in the map's iteration order, which a HashMap leaves
                // unspecified.
                mFormBody.add(entry.getKey(), entry.getValue().toString());
            }
        }

        FormBody formBody = mFormBody.build();
        Request request = new Request.Builder()
                .url(url)
                .post(formBody)
                .build();
        OnStart(back);
        client.newCall(request)
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, final IOException e) {
                        OnError(back, e.getMessage());
                    }

                    @Override
                    public void onResponse(Call call, final Response response) throws IOException {
                        if (response.isSuccessful()) {
                            onSuccess(back, response.body().string());
                        } else {
                            OnError(back, response.message());
                        }
                    }
                });
    }

    /**
     * 提交单张图片
     */
    public void postImages(Context context, String url, Map<String, String> params, String current_img, File file, final HttpCallBack back) {
        MultipartBody.Builder multipartBuilder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);


        // With no file, only the text fields are sent.
        if (file != null) {
            // 上传的文件类型
            RequestBody body = RequestBody.create(MEDIA_TYPE_PNG, file);
            // 参数分别为， 请求key-->本地名-->文件
            multipartBuilder.addFormDataPart(current_img, file.getName(), body);
        }
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                multipartBuilder.addFormDataPart(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
            }
        }

        //创建RequestBody
        MultipartBody requestBody = multipartBuilder
                .build();

        //构建请求
        Request request = new Request.Builder()
                .url(url)
                .post(requestBody)//添加请求体
                .build();

        OnStart(back);
        client.newCall(request)
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, final IOException e) {
                        OnError(back, e.getMessage());
                    }

                    @Override
                    public void onResponse(Call call, final Response response) throws IOException {
                        if (response.isSuccessful()) {
                            onSuccess(back, response.body().string());
                        } else {
                            OnError(back, response.message());
                        }
                    }
                });

    }

    /**
     * 提交多张图片
     */
    public void postMap(Context context, String url, Map<String, String> params, List<File> files, final HttpCallBack back) {
        MultipartBody.Builder multipartBuilder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);

        // Every file shares the part name images, so the server receives them as repeated fields.
        if (files != null) {
            for (File file : files) {
                // 上传的文件类型
                RequestBody body = RequestBody.create(MEDIA_TYPE_PNG, file);
                // 参数分别为， 请求key-->本地名-->文件
                multipartBuilder.addFormDataPart("images", file.getName(), body);
            }
        }
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                multipartBuilder.addFormDataPart(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
            }
        }

        //创建RequestBody
        MultipartBody requestBody = multipartBuilder
                .build();

        //构建请求
        Request request = new Request.Builder()
                .url(url)
                .post(requestBody)//添加请求体
                .tag(context)
                .build();

        OnStart(back);
        client.newCall(request)
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, final IOException e) {
                        OnError(back, e.getMessage());
                    }

                    @Override
                    public void onResponse(Call call, final Response response) throws IOException {
                        if (response.isSuccessful()) {
                            onSuccess(back, response.body().string());
                        } else {
                            OnError(back, response.message());
                        }
                    }
                });

    }


    /**
     * 以get为例
     */
    public void getJson(String url, final HttpCallBack back) {
        // Logged only when DebugUtil.DEBUG is true.
        DebugUtil.debug("url:" + url);
        // No method is set, so the builder sends a GET.
        final Request request = new Request.Builder()
                .url(url)//添加URL地址
                .build();
        OnStart(back);
        client.newCall(request)
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, final IOException e) {
                        OnError(back, e.getMessage());
                    }

                    @Override
                    public void onResponse(Call call, final Response response) throws IOException {
                        if (response.isSuccessful()) {
                            onSuccess(back, response.body().string());
                        } else {
                            OnError(back, response.message());
                        }
                    }
                });

    }

    /**
     * 请求开启的回调
     */
    public void OnStart(final HttpCallBack back) {
        // With a null callback the request still goes out, but no dialog is shown and no result is
        // delivered.
        if (back != null)
            back.onstart();
    }

    /**
     * 请求成功的回调
     */
    public void onSuccess(final HttpCallBack back, final String data) {
        // With a null callback nothing is posted; otherwise the steps below run on the main thread
        // in this order.
        if (back != null)
            handler.post(new Runnable() {
                @Override
                public void run() {
                    //先提前回调，界面刷新之后，马上关闭dialog。
                    back.onResponse();
                    // The logout check runs only when the text parses as a JSON object; any other
                    // reply skips it and still reaches back.onSuccess.
                    try {
                        //token过期，被强制踢下线 操做类似拦截器，网络显示数据之前，对后台提示的数据(后台数据提示需要遵从结构)进行处理
                        //已经登录的情况下，一被踢下线，马上清空token。不记录是从登录页面返回或者其他页面返回，都只提示一次。
                        DebugUtil.debug("datadatadata:" + data);
                        JSONObject object = new JSONObject(data);
                        int status = object.optInt("status");
                        // 9001 acts only while has_login_in is 1. Setting it to 2 makes later 9001
                        // replies pass without action until the flag is set back to 1, so the
                        // prompt appears once.
                        if (status == 9001 && SPUtils.getInt("has_login_in", 0) == 1) {
                            //请求网络后，数据显示之前，进行判断。
                            SPUtils.putInt("has_login_in", 2);
                            // The token is removed before the logout event is posted and before
                            // the user bean is cleared.
                            SPUtils.remove("api_token");
                            //告诉首页，切换到首页fragment
                            EventBus.getDefault().post(new ExitLoginEvent("exit_login_from_network_check"));
                            UserBean.setUserBean(null);
                            //弹出token失效的提示
                            ToastUitl.showShort(BaseApplication.getInstance().getResources().getString(R.string.token_over_due));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    //再正常显示数据。
                    back.onSuccess(data);
                }
            });
    }

    /**
     * 请求失败的回调
     */
    public void OnError(final HttpCallBack back, final String message) {
        if (back != null)
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // Every failure shows the generic network error toast before the callback's
                    // own onError runs, so callers need not show one.
                    ToastUitl.showShort(BaseApplication.getInstance().getResources().getString(R.string.network_error));
                    // An override of onError has to call super for the dialog to be dismissed.
                    back.onError(message);
                    DebugUtil.error("message==" + message);
                }
            });
    }

    /**
     * 网络请求回调
     */
    public static abstract class HttpCallBack {
        /**
         * Present only when the callback is built with a Context; the no-arg constructor leaves it
         * null, and then the dialog methods below do nothing.
         */
        private LoadingDialog mLoadingDialog;
        private Context mContext;

        public HttpCallBack(Context context) {
            this.mContext = context;

            initLoadingDialog();
        }
        public HttpCallBack(){

        }

        private void initLoadingDialog() {
            mLoadingDialog = new LoadingDialog(mContext, R.style.LoadingDialogTheme);
        }

        /**
         * 开始连接
         */
        public void onstart() {

            // The isShowing test keeps repeated starts from showing the same dialog twice.
            if (mLoadingDialog!=null&&!mLoadingDialog.isShowing()) {
                mLoadingDialog.show();
            }
        }

        /**
         * 连接失败
         */
        public void onError(String err) {
            // cancel also runs any cancel listener set on the dialog before it is dismissed.
            if (mLoadingDialog != null && mLoadingDialog.isShowing()){
                mLoadingDialog.cancel();
            }
        }

        /**
         * 连接结果
         */
        public abstract void onSuccess(String data);

        /**
         * 收到响应时调用，关闭加载框
         */
        public void onResponse() {
            // Called before onSuccess on every successful HTTP reply, 9001 replies included.
            if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                mLoadingDialog.cancel();
            }
        }
    }

}
