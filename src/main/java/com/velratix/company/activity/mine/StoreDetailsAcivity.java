/*
 * Shows one store's details and a map marker, and lets the user call the store or navigate to it
 * in an external map app. initData reads the store id, creates the HTTP callback, requests the
 * details, sizes the map, builds the navigation popup and wires clicks, in that order. showDetails
 * fills the text views and places the marker when given a details bean. A single onClick serves
 * both the page views and the popup buttons, and the phone flow stores the chosen number in
 * telNumber for callPhone to read.
 */
package com.velratix.company.activity.mine;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ZoomControls;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mobstat.StatService;
import com.velratix.company.R;
import com.velratix.company.base.BaseActivity;
import com.velratix.company.bean.StoreDetailsBean;
import com.velratix.company.common.ApiUrls;
import com.velratix.company.utils.DebugUtil;
import com.velratix.company.utils.HttpUtils;
import com.velratix.company.utils.LatlngTransitionUtils;
import com.velratix.company.utils.NavigationUtils;
import com.velratix.company.utils.ToastUitl;
import com.velratix.company.views.CommonDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 操作内容：关于商家的详情
 */
public class StoreDetailsAcivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.ac_store_details_top_layout)
    RelativeLayout mTopLayout;
    @Bind(R.id.ac_store_details_back_image)
    ImageView mAcStoreDetailsBackImage;
    /**
     * Store id placed in the details URL; stays 0 when getIntent returns null.
     */
    private int storeId;
    /**
     * Both navigation methods read storeDetails.result directly, so it must hold a non-null result
     * before either map button is pressed.
     */
    StoreDetailsBean storeDetails;
    @Bind(R.id.ac_store_details_top_image)
    ImageView mTopImage;
    @Bind(R.id.ac_store_details_name_text)
    TextView mNameText;
    @Bind(R.id.ac_store_details_address_text)
    TextView mAddressText;
    @Bind(R.id.ac_store_details_distance_text)
    TextView mDistanceText;
    @Bind(R.id.ac_store_details_tel_text)
    TextView mTelText;
    @Bind(R.id.ac_store_details_des_text)
    TextView mDesText;
    @Bind(R.id.ac_store_details_mapview)
    MapView mMapView;
    @Bind(R.id.navigation_container)
    RelativeLayout mNavigationContainer;
    @Bind(R.id.store_title)
    TextView mTitleText;
    @SuppressLint("HandlerLeak")
    Handler handler = new StoreDetailsHandler(this);
    /**
     * Created in getBuildDisplayId and handed to the details request, so it has to exist before
     * loadStoreDetails runs.
     */
    private HttpUtils.HttpCallBack detailsCallBack;
    private BaiduMap baiduMap;
    /**
     * Kept as a field so onDestroy can recycle the marker bitmap.
     */
    private BitmapDescriptor markerIcon;
    /**
     * 导航相关
     */
    private PopupWindow popupWindow;

    @Override
    public int getLayoutId() {
        return R.layout.ac_store_details;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        setStatusBarStyle(Color.WHITE, true);
        Intent intent = getIntent();
        if (intent != null) {
            // getIntExtra falls back to 6 when the intent carries no "id" extra.
            storeId = intent.getIntExtra("id", 6);
        }
        // Order matters: getBuildDisplayId creates detailsCallBack, which loadStoreDetails passes
        // to the request, and the popup must be built before any navigation click can show it.
        detectRom();
        getBuildDisplayId();
        loadStoreDetails();
        initMap();
        initPopupWindow();
        initActivity();
    }

    private void initActivity() {
        mAcStoreDetailsBackImage.setOnClickListener(this);
        mTelText.setOnClickListener(this);
        mNavigationContainer.setOnClickListener(this);
    }

    private void detectRom() {

    }

    private void getBuildDisplayId() {

        detailsCallBack = new StoreDetailsCallback(this);
    }

    /**
     * 加载商品详情
     */
    private void loadStoreDetails() {
        // getLatlng must return a location here, since its latitude and longitude are read without
        // a check and sent in the URL with storeId.
        LatLng location = NavigationUtils.getInstance().getLatlng();
        String url = ApiUrls.getStoreUrl(storeId, location.latitude, location.longitude);
        DebugUtil.debug("url ::::::::::::" + url);
        HttpUtils.getInstance().getJson(url, detailsCallBack);
    }

    /**
     * 初始化百度地图
     */
    private void initMap() {
        // baiduMap is kept for showMarker, which sets the camera and adds the marker overlay
        // through it.
        baiduMap = mMapView.getMap();
        //动态设置百度地图大小
        Display display = getWindowManager().getDefaultDisplay();
        // The map takes half the display height in pixels, e.g. a 1920 px tall display gives a 960
        // px map, and fills the parent's width.
        LinearLayout.LayoutParams REParmes = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, display.getHeight() / 2);
        //设置mapview的位置
        mMapView.setLayoutParams(REParmes);
        //获取百度地图去掉logo和控制放大缩小
        View child = mMapView.getChildAt(1);
        // Only the child at index 1 is checked; it is hidden when it is an ImageView or
        // ZoomControls, and left alone otherwise or when getChildAt returns null for a missing
        // index.
        if (child != null && (child instanceof ImageView || child instanceof ZoomControls)) {
            child.setVisibility(View.INVISIBLE);
        }
        mMapView.showScaleControl(false);
        mMapView.showZoomControls(false);
    }

    /**
     * 初始化界面详情
     * @param details 详情
     */
    public void showDetails(StoreDetailsBean details) {
        // A null bean or null result leaves the page unchanged and adds no marker.
        if (details == null || details.result == null) {
            return;
        }
        Glide.with(this).load(details.result.logo).into(mTopImage);
        mNameText.setText(details.result.storename);
        mAddressText.setText(details.result.address);
        // A distance of exactly 0 leaves mDistanceText as it was.
        if (Double.valueOf(details.result.juli) != 0) {
            // 距离单位转换
            mDistanceText.setText(formatDistance(Double.valueOf(details.result.juli)));
        }
        mTelText.setText(details.result.tel);
        mDesText.setText(details.result.desc);
        // The parsed coordinates both recenter the map and position the marker.
        showMarker(Double.valueOf(details.result.lat), Double.valueOf(details.result.lng));
    }

    /**
     * Takes a distance in kilometres: below 1.0 it becomes metres, e.g. 0.356 gives 356 plus the
     * metre string; otherwise it stays in kilometres, e.g. 2.7 gives 2 plus the km string, because
     * the int cast truncates rather than rounds.
     */
    private String formatDistance(double juli) {
        String units;
        if (juli < 1.0) {
            juli *= 1000;
            units = getStringRes(R.string.page_distance_meter);
        } else {
            units = getStringRes(R.string.page_distance_km);
        }
        return (int) juli + units;
    }

    private String getStringRes(int id) {
        return getResources().getString(id);
    }

    private void showMarker(double latitude, double longitude) {
        //定义地图地址
        LatLng point = new LatLng(latitude, longitude);
        //地图的显示中心
        MapStatus mMapStatus = new MapStatus.Builder()
                .target(point)
                .zoom(14)
                .build();
        MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
        // The camera moves to the store at zoom 14 before the marker is added at the same point.
        baiduMap.setMapStatus(mMapStatusUpdate);
        //定义Maker坐标点
        //构建Marker图标
        markerIcon = BitmapDescriptorFactory
                .fromResource(R.drawable.shop_track_point_box_commodity_location_image);
        //构建MarkerOption，用于在地图上添加Marker
        OverlayOptions option = new MarkerOptions()
                .position(point)
                .icon(markerIcon).zIndex(5);
        //在地图上添加Marker，并显示
        baiduMap.addOverlay(option);
    }

    @Override
    public void onClick(View view) {
        // Handles clicks from the page views and from the popup content, since initActivity and
        // initPopupWindow both register this activity as the listener.
        switch (view.getId()) {
            case R.id.ac_store_details_back_image:
                finish();
                break;
            case R.id.ac_store_details_tel_text:
                // An empty phone text skips the dialog entirely.
                if (!TextUtils.isEmpty(mTelText.getText().toString())) {
                    showCallDialog();
                }
                break;
            case R.id.navigation_container:
                // A freshly inflated copy of the page layout serves only as the parent argument
                // for showAtLocation; the popup is placed at the bottom with no offset.
                View rootView = View.inflate(StoreDetailsAcivity.this, R.layout.ac_store_details, null);
                popupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.view_popup_all_black:
                //关闭
                popupWindow.dismiss();
                break;
            case R.id.view_popup_all_baidu://  百度地图
                // Navigation starts only if the map app's package is installed; otherwise a toast
                // says so and the popup stays open.
                if (isAppInstalled("com.baidu.BaiduMap")) {
                    ToastUitl.showShort(getResources().getString(R.string.toast_enter_bai_du_map));
                    navigateByBaidu();
                } else {
                    ToastUitl.showShort(getResources().getString(R.string.toast_not_bai_du_map));
                }
                break;
            case R.id.view_popup_all_gaode://  高德地图
                if (isAppInstalled("com.autonavi.minimap")) {
                    ToastUitl.showShort(getResources().getString(R.string.toast_enter_gaode_map));
                    navigateByAmap();

                } else {
                    ToastUitl.showShort(getResources().getString(R.string.toast_not_gaode_map));
                }
                break;
            default:
                break;
        }
    }
    /*
     * 判断手机是否安装某款引用
     */
    public boolean isAppInstalled(String uri) {
        // Gathers every installed package name and tests for an exact match, so callers pass a
        // package id such as com.autonavi.minimap.
        PackageManager pm = getPackageManager();
        boolean installed = false;
        List<PackageInfo> packages = pm.getInstalledPackages(0);
        List<String> snames = new ArrayList<>();
        // A null package list leaves snames empty, so the result is false.
        if (packages != null) {
            for (int i = 0; i < packages.size(); i++) {
                snames.add(packages.get(i).packageName);
            }
        }
        if (snames.contains(uri)) {
            installed = true;
        } else {
            installed = false;
        }
        return installed;
    }

    // 初始化popupWindow
    private void initPopupWindow() {
        View contentView = View.inflate(StoreDetailsAcivity.this,R.layout.view_popup_all,null);
        // Both dimensions are MATCH_PARENT, so the popup fills the window, and the true flag makes
        // it focusable.
        popupWindow = new PopupWindow(contentView,RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.MATCH_PARENT,true);
        // All three popup views route to this activity's onClick, whose switch handles their ids.
        contentView.findViewById(R.id.view_popup_all_baidu).setOnClickListener(this);
        contentView.findViewById(R.id.view_popup_all_gaode).setOnClickListener(this);
        contentView.findViewById(R.id.view_popup_all_black).setOnClickListener(this);
        popupWindow.dismiss();
    }

    /**
     * 启动高德地图
     */
    private void navigateByAmap() {
        // The store coordinates pass through convert_BD09_To_GCJ02 before going to Amap, while the
        // Baidu path below sends them unconverted.
        com.baidu.mapapi.model.LatLng point = LatlngTransitionUtils.convert_BD09_To_GCJ02(Double.valueOf(storeDetails.result.lat), Double.valueOf(storeDetails.result.lng));
        // dev is fixed at 0, and the address is encoded by Uri.encode so spaces and non-ASCII text
        // survive in the query.
        StringBuffer stringbuffer = new StringBuffer()
                .append("androidamap://navi?sourceApplication=")
                .append("com.cwb.parkingtreasure")
                .append(getPackageName())//应用名字
                .append("&lat=").append(point.latitude)
                .append("&lon=").append(point.longitude)
                .append("&dev=").append(0)
                .append("&poiname=")
                .append(Uri.encode(storeDetails.result.address));
        Intent data = new Intent(Intent.ACTION_VIEW, Uri.parse(stringbuffer.toString()));
        //根据String类型的地址转换成Uri类型值
        data.addCategory(Intent.CATEGORY_DEFAULT);
        // setPackage limits resolution to the Amap package, which onClick has just confirmed is
        // installed.
        data.setPackage("com.autonavi.minimap");//进入哪个应用
        startActivity(data);
    }

    /**
     * 启动百度地图
     */
    private void navigateByBaidu() {
        // location is the raw pair joined by a comma, e.g. lat 30.1 and lng 120.2 give
        // location=30.1,120.2; no package is set, so any app handling the baidumap scheme can open
        // it.
        StringBuffer stringbuffer = new StringBuffer().append("baidumap://map/navi?")
                .append("location=")
                .append(storeDetails.result.lat)
                .append(",").append(storeDetails.result.lng);
        Intent intent = new Intent("android.intent.action.VIEW",
                android.net.Uri.parse(stringbuffer.toString()));
        startActivity(intent); //启动调用
    }

    /**
     * Chosen by showCallDialog and read later by callPhone; null until the dialog has been
     * prepared once.
     */
    private String telNumber = null;
    //显示打电话的dialog
    private void showCallDialog(){
           //判断是否只有一个手机号
        String tel=mTelText.getText().toString();
        // Only the first number is used when several are separated by a slash: "111/222" gives
        // "111", while "/222" gives an empty string and callPhone then does nothing.
        if (tel.contains("/")){
            telNumber=tel.split("/")[0];
        }else {
            telNumber=tel;
        }
        // String.format puts telNumber into the dialog title so the user sees the chosen number.
        CommonDialog dialog = new CommonDialog(this,R.style.Translucent_NoTitle, "", new StoreDetailsCallListener(this))
                .setNegativeButton(getStringRes(R.string.common_cancel))
                .setTitle(String.format(getStringRes(R.string.stores_details_dialog_title),telNumber))
                .setPositiveButton(getStringRes(R.string.common_confirm));
        dialog.show();
    }
    /**
     * 拨打电话（打开拨号界面）
     */
    final void callPhone() {

        // ACTION_DIAL opens the dialer with the number filled in without placing the call; a null
        // or empty number skips it.
        if (!TextUtils.isEmpty(telNumber)){
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:" + telNumber);
            intent.setData(data);
                startActivity(intent);
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // MapView is driven by the activity lifecycle: resumed here, paused in onPause and
        // destroyed in onDestroy.
        mMapView.onResume();
        // Page statistics are keyed by the title text, and onPause ends the page with the same
        // text so the two calls pair up.
        StatService.onPageStart(this, mTitleText.getText().toString());
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
        StatService.onPageEnd(this, mTitleText.getText().toString());
        DebugUtil.error("onPause   mMapView="+mMapView);
    }

    @Override
    protected void onStop() {
        super.onStop();
        DebugUtil.error("onStop   mMapView="+mMapView);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 0:
                // Request code 0 dials only when the first result is granted and the first
                // permission is CALL_PHONE; an empty result array does nothing.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED&&permissions[0].equals("android.permission.CALL_PHONE"))
                    callPhone();
                break;
            default:
                // Any other request code goes to the base class.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onDestroy() {
        DebugUtil.error("onDestroy   mMapView="+mMapView);
        // The map is destroyed and the marker bitmap recycled before super.onDestroy runs.
        if (mMapView != null) {
            mMapView.onDestroy();
        }
        if (markerIcon != null) {
            //回收marker
            markerIcon.recycle();
        }
        super.onDestroy();
    }
}
