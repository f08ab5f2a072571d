/*
 * Store locator that lists stores near the current position and lets the user narrow them by a
 * province and city picked from drop-down panels. initData creates the name lists and adapters,
 * then loadStores fetches the first page. showStores fills the list and then requests provinces;
 * picking a province requests its cities. Province and city replies share one callback, so
 * requestType, set just before each request, tells updateRegionList which list the data fills.
 * provinceNames and cityNames back the adapters, and the query button reads them at the adapters'
 * selected positions.
 */
package com.velratix.company.fragment.mineFragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mobstat.StatService;
import com.velratix.company.R;
import com.velratix.company.activity.mine.StoreDetailsAcivity;
import com.velratix.company.adapter.SelectableListAdapter;
import com.velratix.company.adapter.StoreAdapter;
import com.velratix.company.base.BaseFragment;
import com.velratix.company.bean.MineStoreBean;
import com.velratix.company.common.ApiUrls;
import com.velratix.company.utils.HttpUtils;
import com.velratix.company.utils.NavigationUtils;

import java.util.ArrayList;
import java.util.List;

public class StoreFragment extends BaseFragment implements View.OnFocusChangeListener, AdapterView.OnItemClickListener {

    @Bind(R.id.store_title)
    TextView mTitleText;
    @Bind(R.id.fg_mine_store_province_layout)
    LinearLayout mProvinceLayout;
    @Bind(R.id.fg_mine_store_city_layout)
    LinearLayout mCityLayout;
    @Bind(R.id.fg_mine_store_search_province_layout)
    RelativeLayout mSearchProvinceLayout;
    @Bind(R.id.fg_mine_store_search_city_layout)
    RelativeLayout mSearchCityLayout;

    @Bind(R.id.fg_mine_store_province_edit)
    EditText mProvinceEdit;
    @Bind(R.id.fg_mine_store_city_edit)
    EditText mCityEdit;
    @Bind(R.id.fg_mine_store_province_down_image)
    ImageView mProvinceDownImage;
    @Bind(R.id.fg_mine_store_city_down_image)
    ImageView mCityDownImage;
    @Bind(R.id.fg_mine_store_content_listview)
    ListView mContentListView;
    @Bind(R.id.fg_mine_store_search_province_listview)
    ListView mSearchProvinceListView;
    @Bind(R.id.fg_mine_store_search_city_listview)
    ListView mSearchCityListView;

    /**
     * Both adapters run in checkable mode. Each one's selected position indexes into provinceNames
     * or cityNames.
     */
    SelectableListAdapter provinceAdapter;
    SelectableListAdapter cityAdapter;



    private StoreAdapter storeAdapter;
    /**
     * Private and never reassigned, so every store request asks for page 1.
     */
    private int pageNum = 1;
    private HttpUtils.HttpCallBack storeCallback;


    private HttpUtils.HttpCallBack provinceCallback;

    /**
     * 3 means provinces and 4 means cities, as set by loadProvinces and loadCities.
     * updateRegionList treats any value other than 3 as cities.
     */
    private int requestType = 3;
    private TextWatcher provinceWatcher;
    private TextWatcher cityWatcher;
    private java.util.List<String> provinceNames;
    private java.util.List<String> cityNames;

    @SuppressLint("HandlerLeak")
    Handler handler = new StoreHandler(this);

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_store;
    }

    @Override
    public void initViews() {

    }

    @Override
    protected void initData() {
        // The lists must exist before the query button reads them. While they are still empty, a
        // search passes null for both province and city.
        provinceNames = new ArrayList<>( );
        cityNames = new ArrayList<>( );
        provinceAdapter = new SelectableListAdapter(getActivity(), SelectableListAdapter.MODE_CHECKABLE);
        cityAdapter = new SelectableListAdapter(getActivity(), SelectableListAdapter.MODE_CHECKABLE);
        addLayoutListener();
        initCallbacks();
        // The first load has no province or city filter.
        loadStores(null,null);
    }

    private void initCallbacks() {
        storeCallback = new StoreCallBack(this,getActivity());
        provinceCallback = new StoreSearchCallback(this);
    }

    private void loadStores(String address,String city) {
        // The search is centered on whatever position NavigationUtils currently holds.
        LatLng latlng = NavigationUtils.getInstance().getLatlng();
        String url = ApiUrls.getStoresUrl(latlng.latitude, latlng.longitude, pageNum,address,city);
        HttpUtils.getInstance().getJson(url, storeCallback);
    }

    private void loadProvinces() {
        String url = "https://shop.example/app/index.php?i=3&c=entry&m=ewei_shopv2&do=mobile&r=api.index.getStoreProvince";
        // Set before the request is sent, so the shared callback's data lands in the province
        // list.
        requestType = 3;
        HttpUtils.getInstance().getJson(url, provinceCallback);
    }

    private void loadCities(String province) {
        String url = ApiUrls.getStoreCityUrl(province);
        requestType = 4;
        HttpUtils.getInstance().getJson(url, provinceCallback);
    }


    @OnClick({R.id.fg_mine_store_province_edit, R.id.fg_mine_store_city_edit, R.id.fg_mine_store_province_down_image, R.id.fg_mine_store_city_down_image, R.id.fg_mine_store_back_image, R.id.fg_mine_store_query_text})
    void onClick(View view) {
        // Every click first closes any open panel. The province and city cases then reopen the
        // panel they want.
        hideSearchPanels();
        switch (view.getId()) {
            case R.id.fg_mine_store_back_image:
                getActivity().finish();
                break;
            case R.id.fg_mine_store_province_edit:    // 省份
            case R.id.fg_mine_store_province_down_image:
                showProvinceSearch();
                break;
            case R.id.fg_mine_store_city_edit:
            case R.id.fg_mine_store_city_down_image:
                showCitySearch();
                break;
            case R.id.fg_mine_store_query_text:   // 点击搜索按钮
                // Each name is taken at its adapter's selected position, and an empty list yields
                // null. Example: with provinces ["All", "A", "B"] and position 2 selected, "B" is
                // sent.
                String provinceName = provinceNames.size() == 0 ? null : provinceNames.get(provinceAdapter.getSelectedPosition());
                String cityName = cityNames.size() == 0 ? null : cityNames.get(cityAdapter.getSelectedPosition());
                loadStores(provinceName,cityName);
                break;
        }
    }

    private void addLayoutListener() {
        // A global layout listener fires on every layout pass until it is removed.
        // StoreLayoutListener receives this fragment.
        mProvinceLayout.getViewTreeObserver().addOnGlobalLayoutListener(new StoreLayoutListener(this));

    }

    void showStores(MineStoreBean body) {
        // A null body leaves the list unchanged and skips the province request. Each successful
        // load, including every search, installs a new adapter and then requests provinces again.
        if (body != null) {
            storeAdapter = new StoreAdapter(getActivity());
            mContentListView.setAdapter(storeAdapter);
            storeAdapter.setStores(body.result);

            loadProvinces();
        }
    }


    /**
     * 更新省份或城市列表
     */
    void updateRegionList(List<String> data) {
        // Null or empty data leaves both lists unchanged.
        if (data == null || data.size() == 0) {
            return;
        } else {
            if (requestType == 3) {// 更新省份列表
                provinceNames.clear();
                provinceNames.addAll(data);
                provinceAdapter.setItems(provinceNames);
            } else {// 更新城市列表
                cityNames.clear();
                cityNames.addAll(data);
            }
        }

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        hideSearchPanels();
        if (parent.getId() == R.id.fg_mine_store_search_province_listview) {
            // Tapping the row that is already selected does nothing beyond closing panels.
            // Position 0 clears the province text without a city request, and any other position
            // loads that province's cities. Either way the city text is cleared and the city
            // selection resets to 0, while the old cityNames stay until the new list arrives.
            if (position != provinceAdapter.getSelectedPosition()) {
                String province = "";
                if (position != 0) {
                    province = provinceNames.get(position);
                    loadCities(province);
                }
                mCityEdit.setText("");
                cityAdapter.setSelectedPosition(0);
                mProvinceEdit.setText(province);
                provinceAdapter.setSelectedPosition(position);

                mSearchProvinceLayout.setVisibility(View.GONE);
            }
        } else if (parent.getId() == R.id.fg_mine_store_search_city_listview) {
            if (position != cityAdapter.getSelectedPosition()) {
                String city = "";
                if (position != 0) {
                    city = cityNames.get(position);
                }
                mCityEdit.setText(city);
                cityAdapter.setSelectedPosition(position);
                mSearchCityLayout.setVisibility(View.GONE);
            }
        } else if (parent.getId() == R.id.fg_mine_store_content_listview) {
            // Skips the detail screen when the store list is empty. The store's id string is
            // parsed with Integer.valueOf, which throws on a non-numeric id.
            if (storeAdapter.getStores() != null && storeAdapter.getStores().size() > 0) {
                Intent intent = new Intent(getActivity(), StoreDetailsAcivity.class);
                intent.putExtra("id", Integer.valueOf(storeAdapter.getStores().get(position).id));
                getActivity().startActivity(intent);
            }
        }
    }

    private void hideSearchPanels() {
        if (mSearchProvinceLayout.getVisibility() == View.VISIBLE) {
            mSearchProvinceLayout.setVisibility(View.GONE);
        }
        if (mSearchCityLayout.getVisibility() == View.VISIBLE) {
            mSearchCityLayout.setVisibility(View.GONE);
        }
    }

    private void showProvinceSearch() {
        hideSearchPanels();
        mSearchProvinceLayout.setVisibility(View.VISIBLE);
        provinceAdapter.setItems(provinceNames);

    }

    private void showCitySearch() {
        hideSearchPanels();
        String province = mProvinceEdit.getText().toString();
        // With an empty province field, the tap only closes panels and opens nothing.
        if (province != null && !province.isEmpty()) {
            cityAdapter.setItems(cityNames);
            mSearchCityLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Losing focus is ignored. Gaining focus on either edit opens its panel, just as a click
        // would.
        if (hasFocus) {
            if (v.getId() == R.id.fg_mine_store_province_edit) {
                showProvinceSearch();
            } else if (v.getId() == R.id.fg_mine_store_city_edit) {
                showCitySearch();
            }
        }

    }

    final void addTextWatchers() {
        // Both watchers receive this fragment. Earlier watchers are never removed, so each call
        // adds one more pair to the edits.
        provinceWatcher = new ProvinceTextWatcher(this);
        cityWatcher = new CityTextWatcher(this);
        mProvinceEdit.addTextChangedListener(provinceWatcher);
        mCityEdit.addTextChangedListener(cityWatcher);
    }


    @OnTouch(R.id.fg_mine_store_main_layout)
    boolean onTouch() {
        hideSearchPanels();
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Start and end use the same title text so the tracking can pair them.
        StatService.onPageStart(getContext(), mTitleText.getText().toString());
    }

    @Override
    public void onPause() {
        super.onPause();
        StatService.onPageEnd(getContext(), mTitleText.getText().toString());
    }

}
