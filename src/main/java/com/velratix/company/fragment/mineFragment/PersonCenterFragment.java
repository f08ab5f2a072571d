/*
 * Shows the signed-in member's level, name, bank card count, points and avatar, and lets the user
 * replace the avatar from the camera or the gallery. Member data is requested with the stored
 * api_token in initData and again on every onResume. showUserInfo fills the views from a result
 * bean, writing not_login_text when the real name is empty; that text then acts as the login test
 * for the name row and the bank card arrow. The avatar path runs from the photo popup through
 * takePhoto or pickPhoto, back into onActivityResult by request code, and on to uploadAvatar.
 */
package com.velratix.company.fragment.mineFragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.baidu.mobstat.StatService;
import com.velratix.company.R;
import com.velratix.company.activity.mine.BindCardActivity;
import com.velratix.company.activity.mine.UnbindCardActivity;
import com.velratix.company.base.BaseFragment;
import com.velratix.company.bean.MyMemberBean;
import com.velratix.company.common.ApiUrls;
import com.velratix.company.utils.DebugUtil;
import com.velratix.company.utils.HttpUtils;
import com.velratix.company.utils.SPUtils;
import com.velratix.company.utils.ToastUitl;
import com.velratix.company.views.CircleImageView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 个人中心界面
 */
public class PersonCenterFragment extends BaseFragment implements View.OnClickListener{

    @Bind(R.id.top_left_iv) ImageView topLeftIv;
    @Bind(R.id.top_title_tv) TextView topTitleTv;
    @Bind(R.id.top_layout_rl) RelativeLayout mTopLayout;
    @Bind(R.id.personal_center_main_layout) LinearLayout mMainView;
    @Bind(R.id.pc_item_level_text) TextView mMemberLevelText; //会员等级
    @Bind(R.id.pc_item_name_text) TextView mNameText; //姓名
    @Bind(R.id.pc_item_bankcard_text) TextView mBankCardText;  //银行卡数量
    @Bind(R.id.pc_item_jifen_text) TextView mIntegrationText; //积分
    @Bind(R.id.pc_item_header_iv)CircleImageView mHeadImage; //用户头像


    private HttpUtils.HttpCallBack userInfoCallback; //获取个人信息回调
    private PopupWindow photoPopup;

    @SuppressLint("HandlerLeak")
    Handler handler = new PersonCenterMessageHandler(this);

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_personal_center;
    }

    @Override
    public void initViews() {

    }

    @Override
    protected void initData() {
        // Logs only whether a token is stored, as true or false, not the token itself.
        DebugUtil.debug("api_token __________________________:"+ !TextUtils.isEmpty(SPUtils.getString("api_token","")));
        //设置顶部标题
        topTitleTv.setText(getResString(R.string.pc_header_text));
        //设置顶部布局margin
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mTopLayout.getLayoutParams();
        // getStatusBarHeight returns 0 when the platform dimen is not found, and then the header
        // gets no top margin.
        lp.topMargin = getStatusBarHeight();
        mTopLayout.setLayoutParams(lp);
        // initCallbacks must run before loadUserInfo, which hands userInfoCallback to the request;
        // in the other order the request would get null.
        initCallbacks();
        loadUserInfo();
        initPopup();
    }

    private void initCallbacks(){
        userInfoCallback = new MemberInfoCallBack(this);
    }

    /**
     * With no stored token nothing is requested, and the views keep whatever they last showed.
     */
    final void loadUserInfo(){
        String api_token = SPUtils.getString("api_token","");
        if (api_token != null && !api_token.isEmpty()){
            HttpUtils.getInstance().getJson(ApiUrls.getMyMemberUrl(api_token),userInfoCallback);
        }
    }

    private void initPopup(){
        View popupView = LayoutInflater.from(getActivity()).inflate(R.layout.photo_popup_layout, null);
        photoPopup = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);

        TextView takePhotoText = (TextView) popupView.findViewById(R.id.p_popup_take_photo_text);
        TextView pickPhotoText = (TextView) popupView.findViewById(R.id.p_popup_pick_photo_text);
        takePhotoText.setText(R.string.take_photo_text);
        pickPhotoText.setText(R.string.pick_photo_text);

        // All three option texts route to this fragment's onClick, which tells them apart by id.
        takePhotoText.setOnClickListener(this);
        pickPhotoText.setOnClickListener(this);
        ((TextView) popupView.findViewById(R.id.p_popup_cancel_text)).setOnClickListener(this);
    }

    @OnClick({R.id.top_left_iv,R.id.pc_item_name_layout,R.id.pc_item_bankcard_arrow,
    R.id.pc_item_header_iv,R.id.pc_item_change_arrow})
    void onViewClick(View v){
        switch (v.getId()){
            case R.id.top_left_iv:
                getActivity().finish();
                break;
            case R.id.pc_item_name_layout:
                // The name row only reacts while the name shows not_login_text, meaning
                // showUserInfo found no real name. It then opens BindCardActivity with the name
                // title.
                if (mNameText.getText().toString().equals(getResString(R.string.not_login_text))){
                    navigateToBindCard();
                }
                break;
            case R.id.pc_item_bankcard_arrow://点击跳转个人银行卡列表
                // Same not-logged-in test, but here it picks between two screens. When no real
                // name is set it opens BindCardActivity with the bank card title; otherwise it
                // opens UnbindCardActivity with show_card_message 0.
                if (mNameText.getText().toString().equals(getResString(R.string.not_login_text))){
                    //要跳转首先判断用户是否已登陆
                    Intent intent = new Intent(getActivity(), BindCardActivity.class);
                    intent.putExtra("title", getResString(R.string.bindcard_title));
                    intent.putExtra("buttonText", getResString(R.string.bindcard_tip));
                    startActivity(intent);
                }else{
                    //已经登陆，再进行查看
                    Intent intent = new Intent(getActivity(), UnbindCardActivity.class);
                    intent.putExtra("show_card_message",0);
                    startActivity(intent);
                }
                break;
            // The avatar and the change arrow fall through to the same popup.
            case R.id.pc_item_header_iv: //用户头像
            case R.id.pc_item_change_arrow:
                showPopup();
                break;
        }
    }

    private void navigateToBindCard(){
        Intent intent = new Intent(getActivity(), BindCardActivity.class);
        intent.putExtra("title", getResString(R.string.bindcard_title_name));
        intent.putExtra("buttonText", getResString(R.string.bindcard_tip));
        startActivity(intent);
    }

    private void showPopup(){
        photoPopup.showAtLocation(mMainView, Gravity.NO_GRAVITY, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    private void uploadAvatar(File file){
        Map<String,String> map = new HashMap<>();
        map.put("api_token",SPUtils.getString("api_token",""));

        // The file is posted under the field name avatar together with the api_token, and
        // ResultToastCallBack handles the reply.
        HttpUtils.getInstance().postImages(getActivity(),
                "https://shop.example/app/index.php?i=3&c=entry&m=ewei_shopv2&do=mobile&r=api.personal.uploadAvatar",
                map,
                "avatar",
                file,
                new ResultToastCallBack(this,getActivity()));
    }

    /**
     * 获取状态栏高度
     */
    private int getStatusBarHeight() {
        int result = 0;
        // getIdentifier returns 0 when no such resource exists, so result stays 0 rather than
        // reading an invalid id.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Text fields are set straight from the bean, and only realname and avatar get empty-value
     * handling. An empty name becomes not_login_text, and a null or empty avatar leaves the
     * current image in mHeadImage.
     */
    void showUserInfo(MyMemberBean.ResultBean memberBean){
        mMemberLevelText.setText(memberBean.member_level);
        if (TextUtils.isEmpty(memberBean.realname)){
            mNameText.setText(R.string.not_login_text);
        }else{
            mNameText.setText(memberBean.realname);
        }
        mBankCardText.setText(memberBean.bankcard);
        mIntegrationText.setText(memberBean.score);
        if (memberBean.avatar != null && !memberBean.avatar.isEmpty()){
            Glide.with(getActivity()).load(memberBean.avatar).into(mHeadImage);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Member data is requested again each time the fragment resumes, so the shown values are
        // refreshed then.
        loadUserInfo();
        StatService.onPageStart(getContext(),topTitleTv.getText().toString());
    }

    @Override
    public void onClick(View v) {
        // Every option dismisses the popup first, so it is already gone when the camera or picker
        // screen opens.
        switch (v.getId()){
            case R.id.p_popup_cancel_text: //取消
                photoPopup.dismiss();
                break;
            case R.id.p_popup_take_photo_text: //拍照
                photoPopup.dismiss();
                takePhoto();
                break;
            case R.id.p_popup_pick_photo_text: //照片列表
                photoPopup.dismiss();
                pickPhoto();
                break;
        }
    }

    public void takePhoto(){
        // Without CAMERA permission only the request is made. The camera does not open in this
        // call, so the user has to choose the option again once permission is granted.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED){
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA},1);
        }else{
            // If external storage is not mounted, a toast is shown instead; the captured image is
            // later written under the external storage directory.
            if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){
                Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                // Request code 0 is matched by case 0 in onActivityResult.
                startActivityForResult(intent, 0);
            } else {
                ToastUitl.showShort("sdcard不可用");
            }
        }
    }

    private void pickPhoto() {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){
            Intent intent = new Intent(Intent.ACTION_PICK,android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            // Request code 1 sends the chosen image's content URI to case 1 of onActivityResult.
            startActivityForResult(intent, 1);
        } else {
            ToastUitl.showShort("sdcard不可用");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        DebugUtil.debug("onActivityResult _______:"+resultCode);
        DebugUtil.debug("requestCode _______:"+requestCode);

        // -1 is Activity.RESULT_OK, so cancelled or failed captures and picks are ignored without
        // a message.
        if (resultCode == -1){
            switch (requestCode) {
                case 0: // 调用照相机得到的照片
                    if (data != null){
                        if (data.getData() != null || data.getExtras() != null){
                            Bundle extras = data.getExtras();
                            if (extras != null){
                                // With no output location requested in takePhoto, the camera
                                // returns its picture as a bitmap under the extra key data.
                                Bitmap bitmap = (Bitmap) extras.get("data");
                                FileOutputStream out = null;
                                // hh is the 12-hour field in Android's DateFormat, so a capture at
                                // 15:07:09 gives a name ending _030709.jpg. Captures in the same
                                // second, or twelve hours apart on one day, map to the same file
                                // name.
                                String fileName = android.text.format.DateFormat.format("yyyyMMdd_hhmmss",Calendar.getInstance(Locale.CHINA))+".jpg";
                                File path = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Image//");
                                // mkdirs creates the Image folder and any missing parents on first
                                // use.
                                if (!path.exists()){
                                    path.mkdirs();
                                }
                                fileName = path.getAbsolutePath()+File.separator+fileName;
                                DebugUtil.debug("fileName :::::::::"+fileName);
                                try {
                                    out = new FileOutputStream(fileName);
                                    // Quality 100 is the highest JPEG setting. The upload is
                                    // started inside the try, so a FileNotFoundException from
                                    // opening the stream skips it.
                                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                                    uploadAvatar(new File(fileName));
                                } catch (FileNotFoundException e) {
                                    e.printStackTrace();
                                }finally {
                                    // out stays null if opening the file failed, so flush and
                                    // close are only tried on a stream that opened.
                                    try {
                                        if (out != null){
                                            out.flush();
                                            out.close();
                                        }
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }else {
                                ToastUitl.showShort("找不到图片");
                            }
                        }
                    }

                    break;
                case 1:
                    if (data != null){
                        Uri uri = data.getData();
                        if (uri != null){
                            String[] imgs = { MediaStore.Images.Media.DATA };
                            // The picker gives a content URI; querying its MediaStore DATA column
                            // turns it into a file path that File can read.
                            Cursor c = getActivity().getContentResolver().query(uri, imgs, null, null, null);
                            if (c != null){
                                try {
                                    int index = c.getColumnIndex(imgs[0]);
                                    // An empty cursor or a missing DATA column (index -1) leaves
                                    // the avatar unchanged, with no message; a path whose file no
                                    // longer exists is skipped too.
                                    if (c.moveToFirst() && index >= 0){
                                        String imgPath = c.getString(index);//查询出路径path
                                        if (imgPath != null){
                                            File file = new File(imgPath);
                                            if (file.exists()){
                                                uploadAvatar(file);
                                            }
                                        }
                                    }
                                } finally {
                                    // The cursor is closed even when reading the row throws.
                                    c.close();
                                }
                            }
                        }
                    }
                    break;
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the page timing begun in onResume, using the same title label.
        StatService.onPageEnd(getContext(),topTitleTv.getText().toString());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the @Bind fields and attaches the click listeners through
        // PersonCenterFragment$$ViewBinder.bind, on the view created by the base class.
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind nulls the bound fields after the view is gone, so they must not be read after
        // onDestroyView.
        ButterKnife.unbind(this);
    }

}
