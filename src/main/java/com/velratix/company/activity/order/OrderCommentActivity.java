/*
 * Lets a user rate an order with one to five stars, pick a label, type a comment, mark it
 * anonymous and attach up to three photos, then posts the result to the shop's comment API.
 * initData requests label data for the order and sets up the photo grid, which is driven by
 * mImagePaths, where an empty-string entry is the add-photo cell. Tapping a cell opens a popup
 * whose two options mean camera and gallery on the add cell, or remove and preview on a photo.
 * Camera and gallery results return through onActivityResult into addImagePath. submit uploads
 * every existing photo file, onImageUploaded collects the returned URLs, and postComment sends the
 * comment once all have arrived, or at once when there are none.
 */
package com.velratix.company.activity.order;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.bumptech.glide.Glide;
import com.baidu.mobstat.StatService;
import com.velratix.company.R;
import com.velratix.company.adapter.PhotoGridAdapter;
import com.velratix.company.base.BaseActivity;
import com.velratix.company.bean.LabelsBean;
import com.velratix.company.common.ApiUrls;
import com.velratix.company.utils.DebugUtil;
import com.velratix.company.utils.HttpUtils;
import com.velratix.company.utils.SPUtils;
import com.velratix.company.utils.ToastUitl;
import com.velratix.company.views.LabelsView;
import com.velratix.company.views.NoSlideGridView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;

public class OrderCommentActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.ac_comment_order_product_image)
    ImageView mProductImage;

    @Bind(R.id.ac_comment_order_labelsview)
    LabelsView mLabelsView;
    @Bind(R.id.ac_comment_order_image_gridview)
    NoSlideGridView mUploadGridView;
    @Bind(R.id.ac_comment_order_anonymity_box)
    CheckBox mAnonymityBox;
    @Bind(R.id.ac_comment_order_edit)
    EditText mCommentEdit;
    @Bind(R.id.ac_order_comment_main_layout)
    LinearLayout mMainView;

    @Bind(R.id.ac_comment_order_top_layout)
    RelativeLayout mTopLayout;

    @Bind(R.id.comment_unboxing_title)
    TextView mTitleText;


    /**
     * Star ImageViews in display order; setLevel treats index i as star number i+1.
     */
    private List<ImageView> mLevelStars;
    /**
     * Current rating, 1 to 5, sent as the level field. It starts at 5, so tapping the fifth star
     * before any other star changes nothing.
     */
    private int mLevel = 5;



    private PhotoGridAdapter mUploadAdapter;
    private List<LabelsBean.ResultBean> mLabelList;
    /**
     * Local photo paths shown in the grid: at most three photos, plus one empty-string add cell
     * while there is room. addImagePath and removeImage keep this shape.
     */
    private List<String> mImagePaths;
    /**
     * URLs returned by photo uploads, in the order onImageUploaded receives them.
     */
    private List<String> mUploadedUrls;
    private TextView mCameraOptionText;
    private TextView mGalleryOptionText;
    private TextView mCancelOptionText;
    private int mPickMode = 1;    //选择照片的来源，1为拍照和相册，0为预览和删除
    private PopupWindow mActionPopup;
    private PopupWindow mPreviewPopup;
    private ImageView mPreviewImage;
    /**
     * Grid index of the last tapped cell; removeImage and showPreview act on the entry at this
     * index.
     */
    private int mClickedPosition = 0;

    /**
     * Created in initActivity and used by detectRom, postComment and the uploads in submit, in
     * that order.
     */
    private HttpUtils.HttpCallBack mOrderInfoCallback;
    private HttpUtils.HttpCallBack mCommentCallback;
    private HttpUtils.HttpCallBack mUploadCallback;

    /**
     * Number of real photos in mImagePaths. submit resets it to the number of files it actually
     * uploads, and onImageUploaded waits for that many URLs.
     */
    private int mUploadCount = 0;
    /**
     * Order whose labels are fetched and for which the comment is posted.
     */
    private int mOrderId;
    @SuppressLint("HandlerLeak")
    Handler mHandler = new OrderCommentHandler(this);


    @Override
    public int getLayoutId() {
        return R.layout.activity_order_comment;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        setStatusBarStyle(Color.WHITE, true);


        mLevelStars = new ArrayList<>();
        mLevelStars.add((ImageView) findViewById(R.id.ac_comment_order_score_image1));
        mLevelStars.add((ImageView) findViewById(R.id.ac_comment_order_score_image2));
        mLevelStars.add((ImageView) findViewById(R.id.ac_comment_order_score_image3));
        mLevelStars.add((ImageView) findViewById(R.id.ac_comment_order_score_image4));
        mLevelStars.add((ImageView) findViewById(R.id.ac_comment_order_score_image5));

        mLabelList = new ArrayList<>();

        mUploadAdapter = new PhotoGridAdapter(this);
        mUploadGridView.setAdapter(mUploadAdapter);
        // The grid starts with only the add cell.
        mImagePaths = new ArrayList<>();
        mImagePaths.add("");
        mUploadAdapter.setImages(mImagePaths);
        mUploadedUrls = new ArrayList<>();
        Intent intent = getIntent();
        if (intent != null) {
            // detectRom and postComment both use this ID, so it must be read before detectRom
            // runs.
            mOrderId = intent.getIntExtra("orderId", 222);
            String imageUrl = intent.getStringExtra("imageUrl");
            if (imageUrl != null && !imageUrl.isEmpty()) {
                Glide.with(this).load(imageUrl).into(mProductImage);
            }

        } else {
            // finish only schedules the close; the rest of initData still runs.
            finish();
        }

        // The callbacks must exist before detectRom passes mOrderInfoCallback to the request.
        initActivity();
        // Requests the label data for mOrderId.
        detectRom();
        mAnonymityBox.setOnCheckedChangeListener(new AnonymityCheckListener(this));
        mAnonymityBox.setChecked(false);
        // Builds the popups and option TextViews that onItemClick and onClick dereference.
        getBuildDisplayId();
    }

    private void initActivity() {
        mOrderInfoCallback = new LabelsCallback(this);
        mCommentCallback = new CommentCallback(this);
        mUploadCallback = new ImageUploadCallback(this);
    }



    private void detectRom() {
        HttpUtils.getInstance().getJson(ApiUrls.getOrderLabelUrl(mOrderId), mOrderInfoCallback);
    }


    /**
     * 获取操作手机的action　ｐｏｐ
     */
    private void getBuildDisplayId() {
        View actionView = LayoutInflater.from(this).inflate(R.layout.option_action, null);
        // Both popups fill the screen and take focus, because the third constructor argument is
        // true.
        mActionPopup = new PopupWindow(actionView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
        mCameraOptionText = (TextView) actionView.findViewById(R.id.option_action_camera);
        mGalleryOptionText = (TextView) actionView.findViewById(R.id.option_action_gallery);
        mCancelOptionText = (TextView) actionView.findViewById(R.id.option_action_cancel);
        mCameraOptionText.setOnClickListener(this);
        mGalleryOptionText.setOnClickListener(this);
        mCancelOptionText.setOnClickListener(this);
        mActionPopup.dismiss();

        View previewView = LayoutInflater.from(this).inflate(R.layout.option_action_preview, null);
        mPreviewPopup = new PopupWindow(previewView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
        mPreviewImage = (ImageView) previewView.findViewById(R.id.option_action_image);
        // Tapping the preview image closes the preview popup in onClick.
        mPreviewImage.setOnClickListener(this);
        mPreviewPopup.dismiss();
    }

    @OnClick({R.id.ac_comment_order_back_image, R.id.ac_comment_order_score_image1, R.id.ac_comment_order_score_image2,
            R.id.ac_comment_order_score_image3, R.id.ac_comment_order_score_image4, R.id.ac_comment_order_score_image5,
            R.id.ac_comment_order_submit_text
    })
    void onOrderClick(View v) {
        switch (v.getId()) {
            case R.id.ac_comment_order_back_image:
                finish();
                break;
            case R.id.ac_comment_order_score_image1:
                setLevel(1);
                break;
            case R.id.ac_comment_order_score_image2:
                setLevel(2);
                break;
            case R.id.ac_comment_order_score_image3:
                setLevel(3);
                break;
            case R.id.ac_comment_order_score_image4:
                setLevel(4);
                break;
            case R.id.ac_comment_order_score_image5:
                setLevel(5);
                break;
            // submit either starts the photo uploads or posts the comment directly.
            case R.id.ac_comment_order_submit_text:
                submit();
                break;
            default:
                break;
        }
    }

    /**
     * 设置订单评价的等级
     *
     * @param level 等级星星的个数
     */
    private void setLevel(int level) {
        // An unchanged level skips repainting.
        if (mLevel != level) {
            mLevel = level;
            // Example: level 3 marks the stars at indexes 0 to 2 as selected and 3 to 4 as normal.
            // At level 5 all five are selected and the second loop is skipped.
            for (int i = 0; i < level; i++) {
                mLevelStars.get(i).setBackgroundResource(R.mipmap.rating_16px_16px_selected);
            }
            if (level < 5) {
                for (int i = level; i < 5; i++) {
                    mLevelStars.get(i).setBackgroundResource(R.mipmap.rating_16px_16px_normal);
                }
            }
        }
    }

    @OnItemClick(R.id.ac_comment_order_image_gridview)
    void onItemClick(ViewGroup parent, int position) {
        if (mImagePaths.get(position) != null) {
            this.mClickedPosition = position;
            // The add cell offers camera and gallery (mode 1); a photo offers remove and preview
            // (mode 0). onClick reads the mode to decide what each option does.
            if (mImagePaths.get(position).equals("")) {
                mCameraOptionText.setText(getResString(R.string.string_take_a_photo));
                mGalleryOptionText.setText(getResString(R.string.string_select_from_gallery));
                this.mPickMode = 1;
            } else {
                mCameraOptionText.setText(getResString(R.string.string_remove_the_image));
                mGalleryOptionText.setText(getResString(R.string.string_preview_image));
                this.mPickMode = 0;
            }
            mActionPopup.showAtLocation(mMainView, Gravity.CENTER, 0, 0);
        }
    }

    /**
     * Appends the fetched labels to mLabelList and shows their texts in mLabelsView. Because
     * mLabelList starts empty, on the first call its positions match the view's labels, and
     * postComment relies on that to map a selected index back to a label.
     */
    void setLabels(List<LabelsBean.ResultBean> labels) {
        mLabelList.addAll(labels);
        List<String> labels2 = new ArrayList<>();
        for (int i = 0; i < labels.size(); i++) {
            labels2.add(labels.get(i).label);
        }
        mLabelsView.setLabels(labels2);
        mLabelsView.setSelects(0);
    }

    @Override
    public void onClick(View view) {
        // The camera and gallery entries change meaning with mPickMode: in mode 0 they remove and
        // preview the clicked photo instead.
        switch (view.getId()) {
            case R.id.option_action_camera:
                mActionPopup.dismiss();
                if (mPickMode == 1) {
                    openCamera();
                } else if (mPickMode == 0) {
                    removeImage();
                }
                break;
            case R.id.option_action_gallery:
                mActionPopup.dismiss();
                if (mPickMode == 1) {
                    openGallery();
                } else if (mPickMode == 0) {
                    showPreview();
                }
                break;
            case R.id.option_action_cancel:
                mActionPopup.dismiss();
                break;
            case R.id.option_action_image:
                mPreviewPopup.dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * 打开相机拍照
     */
    private void openCamera() {
        // Without camera permission this only asks for it. onRequestPermissionsResult, with
        // request code 0, calls openCamera again once permission is granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 0);

        } else if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {//如果存在SD卡
            // No output URI is supplied, so the capture app returns the picture as a Bitmap in the
            // data extra, which onActivityResult case 0 handles.
            Intent getImageByCamera = new Intent("android.media.action.IMAGE_CAPTURE");
            startActivityForResult(getImageByCamera, 0);
        } else {
            ToastUitl.showShort("sdcard不可用");
        }
    }


    /**
     * 打开图库，选择图像
     */
    private void openGallery() {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // Request code 1; onActivityResult turns the returned content URI into a file path.
            Intent getImage = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(getImage, 1);
        } else {
            ToastUitl.showShort("sdcard不可用");
        }
    }

    /**
     * 移除当前选中的照片
     */
    private void removeImage() {
        // Finds the first entry equal to the clicked one and removes it; with duplicate paths, the
        // first copy is removed.
        String imagePath = "";
        for (String path :
                mImagePaths) {
            if (path.equals(mImagePaths.get(mClickedPosition))) {
                imagePath = path;
                break;
            }
        }
        mImagePaths.remove(imagePath);
        // A full grid had no add cell, so one is put back at the end. Example: removing b from [a,
        // b, c] gives [a, c], then [a, c, add cell], and mUploadCount becomes 2.
        if (!mImagePaths.contains("")) {
            mImagePaths.add(2, "");
        }
        // The add cell is present at this point, so size minus one is the photo count.
        mUploadCount = mImagePaths.size() - 1;
        mUploadAdapter.setImages(mImagePaths);
    }

    /**
     * 预览当前选择的图片
     */
    private void showPreview() {
        // The popup is shown first, then Glide loads the clicked path into its image.
        mPreviewPopup.showAtLocation(mMainView, Gravity.CENTER, 0, 0);
        Glide.with(this).load(this.mImagePaths.get(mClickedPosition)).into(mPreviewImage);
    }

    /**
     * Inserts a photo before the add cell and keeps mUploadCount equal to the photo count. [add]
     * becomes [p, add] with count 1, [p1, add] becomes [p1, p2, add] with count 2, and in [p1, p2,
     * add] the add cell is replaced, giving three photos and count 3. With three photos and no add
     * cell the path is dropped, but the adapter is still refreshed.
     */
    private void addImagePath(String path) {
        if (mImagePaths.size() == 1) {
            mImagePaths.add(0, path);
            mUploadCount = 1;
        } else if (mImagePaths.size() == 2) {
            mImagePaths.add(1, path);
            mUploadCount = 2;
        } else if (mImagePaths.size() == 3 && this.mImagePaths.get(2).equals("")) {
            mImagePaths.remove(2);
            mImagePaths.add(2, path);
            mUploadCount = 3;
        }
        mUploadAdapter.setImages(mImagePaths);
    }

    /**
     * 提交订单评价
     */
    private void submit() {
        boolean enable = true;
        if (mCommentEdit.getText().toString() == null) {
            enable = false;
        }
        if (enable) {
            // With no photos, the comment is posted at once without images.
            if (mUploadCount == 0) {
                postComment(null);
            } else {
                // Clearing first means a repeated submit collects URLs from scratch.
                mUploadedUrls.clear();
                // Only entries naming an existing file are counted, and that count becomes the
                // number of URLs onImageUploaded waits for. Example: with two photos, one of them
                // deleted from storage after it was picked, mUploadCount becomes 1.
                int existing = 0;
                for (String p : mImagePaths) {
                    if (new File(p).exists()) {
                        existing++;
                    }
                }
                mUploadCount = existing;
                // If none of the listed files exists any more, the comment goes out without
                // images.
                if (existing == 0) {
                    postComment(null);
                    return;
                }
                // Sends one upload request per existing file, each carrying the stored api_token
                // and the file under the image field; all of them share mUploadCallback.
                for (int i = 0; i < mImagePaths.size(); i++) {
                    File file = new File(mImagePaths.get(i));
                    if (file.exists()) {
                        Map<String, String> params = new HashMap<>();
                        params.put("api_token", SPUtils.getString("api_token", ""));


                        HttpUtils.getInstance().postImages(this, "https://shop.example/app/index.php?i=3&c=entry&m=ewei_shopv2&do=mobile&r=api.member.uploadOnePic", params, "image", file, mUploadCallback);
                    }
                }
            }
        }
    }

    /**
     * Records one upload URL. When the count reaches mUploadCount, the URLs are joined into a JSON
     * array string in arrival order and posted with the comment. Example: with mUploadCount 2, the
     * first call only stores u1 and the second posts ["u1","u2"]. If fewer URLs arrive than
     * expected, no post is made from here.
     */
    void onImageUploaded(String url) {
        mUploadedUrls.add(url);

        if (mUploadedUrls.size() == mUploadCount) {
            JSONArray images = new JSONArray();
            for (String url2 :
                    mUploadedUrls) {
                images.put(url2);
            }
            postComment(images.toString());
        }
    }

    /**
     * Builds the form fields for the comment post: token, order ID, first selected label, text,
     * anonymity flag as 1 or 0, and star level, plus imagesstr only when images is non-null and
     * non-empty.
     */
    private void postComment(String images) {
        Map<String, String> params = new HashMap<>();
        params.put("api_token", SPUtils.getString("api_token", ""));
        params.put("orderid", String.valueOf(mOrderId));
        if (mLabelsView.getSelectLabels().size() != 0) {
            // Only the first selected index is sent, looked up in mLabelList.
            params.put("label", mLabelList.get(mLabelsView.getSelectLabels().get(0)).label);
        }
        params.put("content", mCommentEdit.getText().toString());
        if (mAnonymityBox.isChecked()) {
            params.put("anonymous", "1");
        } else {
            params.put("anonymous", "0");
        }
        params.put("level", String.valueOf(mLevel));
        if (images != null && !images.isEmpty()) {
            params.put("imagesstr", images);
        }
        HttpUtils.getInstance().postMap("https://shop.example/app/index.php?i=3&c=entry&m=ewei_shopv2&do=mobile&r=api.member.addOrderComment", params, mCommentCallback);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        DebugUtil.debug("onActivityResult _______:" + resultCode);
        String fileName = "";
        FileOutputStream stream = null;
        // Any result other than RESULT_OK, such as a cancelled camera or picker, adds nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 0:
                    if (data != null) {
                        if (data.getData() != null || data.getExtras() != null) {
                            Bundle extras = data.getExtras();

                            Bitmap bm = null;
                            if (extras != null) {
                                // The Bitmap is saved as a timestamped JPEG at quality 100 in an
                                // Image folder on external storage, because submit uploads photos
                                // from file paths.
                                bm = (Bitmap) extras.get("data");
                                fileName = DateFormat.format("yyyyMMdd_hhmmss", Calendar.getInstance(Locale.CHINA))
                                        + ".jpg";
                                File file = new File(Environment.getExternalStorageDirectory()
                                        .getAbsolutePath()
                                        + "/Image//");
                                if (!file.exists()) {
                                    file.mkdirs();
                                }
                                fileName = file.getAbsolutePath() + File.separator + fileName;

                                DebugUtil.debug("fileName :::::::::" + fileName);
                                try {
                                    stream = new FileOutputStream(fileName);

                                    bm.compress(Bitmap.CompressFormat.JPEG, 100, stream);

                                    // Reached only if the file opened; a FileNotFoundException
                                    // skips it and leaves the grid unchanged.
                                    addImagePath(fileName);

                                } catch (FileNotFoundException e) {
                                    e.printStackTrace();
                                } finally {
                                    // Flush and close run whenever the stream was opened, even if
                                    // writing failed.
                                    try {
                                        if (stream != null) {
                                            stream.flush();
                                            stream.close();
                                        }
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                }
                            } else {
                                ToastUitl.showShort("找不到图片");
                            }
                        }
                    }
                    break;
                case 1:
                    if (data != null) {
                        Uri uri_img = data.getData();
                        if (uri_img != null) {
                            // Queries the MediaStore DATA column to turn the content URI into a
                            // file path, which submit later checks with File.exists.
                            String[] proj = {MediaStore.Images.Media.DATA};
                            Cursor cursor = getContentResolver().query(uri_img, proj, null, null, null);
                            String path = null;
                            if (cursor != null) {
                                try {
                                    if (cursor.moveToFirst()) {
                                        int index = cursor.getColumnIndex(proj[0]);
                                        if (index >= 0) {
                                            path = cursor.getString(index);
                                        }
                                    }
                                } finally {
                                    // The cursor is closed whether or not a row or column was
                                    // found; a null path adds nothing.
                                    cursor.close();
                                }
                            }

                            if (path != null) {
                                addImagePath(path);
                            }
                        }
                    }
                    break;
                case 2:
                    // Result code 1 is passed back to this activity's caller before the screen
                    // closes.
                    setResult(1);
                    finish();
                    break;
                default:
                    break;
            }
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 0:
                // Only the camera request, code 0, is handled here; a denial does nothing.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openCamera();
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // Page start and end are matched by the title text, so both hooks read the same view.
        StatService.onPageStart(this, mTitleText.getText().toString());
    }

    @Override
    public void onPause() {
        super.onPause();
        StatService.onPageEnd(this, mTitleText.getText().toString());
    }
}
