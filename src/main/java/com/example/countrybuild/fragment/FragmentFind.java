/*
 * Shows the device's position on a map, finds nearby places by category or typed keyword, and
 * lists them in a sliding panel. initView wires the panel, map-type and search controls, and
 * initData starts the location client and the place search. Each location fix updates the map,
 * sets latitude/longitude and searches the category at arr[index]. Search results come back to
 * listener, which fills the list and redraws the map overlay. The static index and the stored
 * coordinates are shared by the category tabs, the keyword box and the location callback, so any
 * of them can start a search with the current choice.
 */
package com.example.countrybuild.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.azhon.appupdate.utils.ScreenUtil;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.DotOptions;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.countrybuild.R;
import com.example.countrybuild.adapter.AdapterMapList;
import com.example.countrybuild.databinding.FragmentFindBinding;
import com.example.countrybuild.ui.ActivityTake;
import com.example.countrybuild.utils.ContextUtils;
import com.example.countrybuild.utils.MapUtils;
import com.example.countrybuild.utils.PoiOverlay;
import com.example.countrybuild.utils.PoiSearchUtils;
import com.kongzue.dialog.interfaces.OnMenuItemClickListener;
import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.v3.BottomMenu;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A fragment that holds one map view, one location client and one place search. All three are
 * created in initData and torn down in onDestroyView.
 */
@SuppressLint("StaticFieldLeak")
public class FragmentFind extends BaseFagment {
    FragmentFindBinding fragmentFindBinding;
    BaiduMap mBaiduMap;
    LocationClient mLocationClient;
    /**
     * Cleared on the first accepted fix, so centring, zooming and building the list adapter happen
     * only once per fragment instance.
     */
    private boolean isFirstLoc = true;
    /**
     * Static and set only on the first fix, so later fixes do not move it. The adapter and the
     * take-away screen both receive this first position. It stays null until a fix arrives.
     */
    public static LatLng currentLatLng;
    /**
     * Category keywords for the fifteen tabs. tv1 to tv15 select indices 0 to 14 here, and index
     * picks the keyword that each location fix searches for.
     */
    String[] arr={"美食","酒店","超市","足疗","加油站","看电影","景点","娱乐","银行","美发","医院","中餐馆","游乐场","菜市场","厕所"};
    PoiSearch poiSearch ;
      /**
       * Coordinates of the latest accepted fix, used by every tab and keyword search. They hold
       * 0.0 until the first fix arrives.
       */
      double latitude;
      double longitude;
    /**
     * Static and shared with the location callback. It starts at 0, so the first fix searches
     * arr[0]. A keyword search sets it to 1, so the next fix searches arr[1] rather than the typed
     * text.
     */
    public static int index ;
    /**
     * Null until the first fix. The result listener checks for null before filling it.
     */
    AdapterMapList adapterMapList;
    @Override
    protected View initContentView() {
        fragmentFindBinding = FragmentFindBinding.inflate(LayoutInflater.from(mContext));
        return fragmentFindBinding.getRoot();
    }

    @Override
    protected void initView() {
        // Gives the panel content 65% of the screen height, truncated to whole pixels. For
        // example, a 2000 px screen gives a height of 1300.
        fragmentFindBinding.llLayou.setLayoutParams(new SlidingUpPanelLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,(int)(ScreenUtil.getHeight(mContext)*0.65)));
        fragmentFindBinding.slidelayout.setAnchorPoint(1);
        // With dragging off, the panel moves only through the ivZhuai toggle below. It starts in
        // the anchored state.
        fragmentFindBinding.slidelayout.setTouchEnabled(false);
        fragmentFindBinding.slidelayout.setPanelState(SlidingUpPanelLayout.PanelState.ANCHORED);
        fragmentFindBinding.ivZhuai.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked collapses the panel and unchecked expands it. Every search calls
                // setChecked(true), which collapses the panel. The listener runs only when the
                // state actually changes.
                if(isChecked){
                    fragmentFindBinding.ivZhuai.setBackgroundResource(R.drawable.up);
                    fragmentFindBinding.slidelayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                }else {
                    fragmentFindBinding.ivZhuai.setBackgroundResource(R.drawable.down);
                    fragmentFindBinding.slidelayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
                }
            }
        });
        fragmentFindBinding.tvBaizhun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
            }
        });
        fragmentFindBinding.tvWeixing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBaiduMap.setMapType(BaiduMap.MAP_TYPE_SATELLITE);
            }
        });
        fragmentFindBinding.tvSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent){
                // EditorInfo.IME_ACTION_UNSPECIFIED has the same value as IME_NULL, so the Enter
                // key on a hardware keyboard also starts the search.
                if (i == EditorInfo.IME_ACTION_SEARCH || i == EditorInfo.IME_ACTION_UNSPECIFIED) {
                    //点击搜索
                    index=1;
                    fragmentFindBinding.ivZhuai.setChecked(true);
                    // Searches the typed text around the last fix. Before any fix this uses 0.0,
                    // 0.0. Returning true consumes the action, so the editor does not handle it
                    // again.
                    poiSearch.searchNearby(PoiSearchUtils.nearbySearch(latitude, longitude, textView.getText().toString(), 10));
                    hideKeyboard(textView);
                    return true;
                }
                return false;
            }
        });
        // Plays the take-away icon as an animated GIF. Its click handler is attached only after a
        // search succeeds, in onGetPoiResult.
        Glide.with(mContext).asGif().load(R.drawable.take).into(fragmentFindBinding.tvTakeAway);
        initClick();
    }

    @Override
    protected void initData() {
        initBaiduMap();
    }
    /**
     * Returns the host activity, which is null while the fragment is not attached.
     */
    protected Context getActivityContext(){
        return  getActivity();
    }
    /**
     * The map must exist before the location listener can run, because every fix writes to
     * mBaiduMap. The listener is registered before start() so the first fix is delivered to it.
     */
    private void initBaiduMap() {
        mBaiduMap = fragmentFindBinding.bmapView.getMap();
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        mBaiduMap.setMyLocationEnabled(true);
        // The client is built on the application context, not on the fragment's context.
        mLocationClient = new LocationClient(ContextUtils.getApplication());
        mLocationClient.registerLocationListener(mListener);
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        //可选，设置定位模式
//LocationMode.Hight_Accuracy：高精度；
//LocationMode. Battery_Saving：低功耗；
//LocationMode. Device_Sensors：仅使用设备；
        option.setCoorType("bd09ll");
        //可选，设置返回经纬度坐标类型
//gcj02：国测局坐标；
//bd09ll：百度经纬度坐标；
//bd09：百度墨卡托坐标；
        option.setScanSpan(600000);
        //可选，设置发起定位请求的间隔，int类型，单位ms
        option.setIsNeedAddress(true);
        //可选，设置是否使用地址信息
        option.setIsNeedLocationDescribe(true);
        //可选，设置是否使用位置描述信息
        option.setNeedDeviceDirect(false);
        option.setLocationNotify(false);
        option.setIgnoreKillProcess(true);
        option.setIsNeedLocationDescribe(true);
        option.setIsNeedLocationPoiList(true);
        option.SetIgnoreCacheException(false);
        //可选，设置是否收集Crash信息
        option.setOpenGps(true);
        //可选，设置是否开启Gps定位
        option.setIsNeedAltitude(false);
        // Options take effect only if they are set before start(). Changing them later needs
        // another setLocOption call.
        mLocationClient.setLocOption(option);
        mLocationClient.start();
        poiSearch = PoiSearch.newInstance();
        // 设置检索监听器
        poiSearch.setOnGetPoiSearchResultListener(listener);
    }
    //地图定位的监听器
    private BDAbstractLocationListener mListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // Null fixes and server-error fixes are dropped. The map position, the stored
            // coordinates and the current results stay as they were.
            if (bdLocation == null || bdLocation.getLocType() == BDLocation.TypeServerError) {
                return;
            }
            // Feeds the my-location layer that initBaiduMap enabled. This happens on every
            // accepted fix, not only the first.
            MyLocationData data = new MyLocationData.Builder()
                    .accuracy(bdLocation.getRadius())
                    //此处设置开发者获取到的方向信息，顺时针0-360
                    .direction(bdLocation.getDirection())
                    .latitude(bdLocation.getLatitude())
                    .longitude(bdLocation.getLongitude())
                    .build();
            mBaiduMap.setMyLocationData(data);
            if (isFirstLoc) {
                isFirstLoc = false;
                currentLatLng = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
                // Zoom and centre are applied as two separate status updates, zoom level 18 first
                // and then the fix as the map centre.
                MapStatusUpdate preferredZoomStatus = MapStatusUpdateFactory.zoomTo(18);
                mBaiduMap.setMapStatus(preferredZoomStatus);
                MapStatusUpdate msu = MapStatusUpdateFactory.newLatLng(currentLatLng);
                mBaiduMap.setMapStatus(msu);
                // The list of map apps is turned into an array once, on the first fix. The item
                // listener captures it, so the menu shows the same entries for the life of this
                // adapter.
                List<String> mapList = MapUtils.getMapList(mContext);
                String[] strings = mapList.toArray(new String[mapList.size()]);
                // Starts empty and keeps the first-fix position. The entries come from
                // setNewInstance in the result listener.
                adapterMapList = new AdapterMapList(new ArrayList<>(),currentLatLng);
                fragmentFindBinding.rvMaplist.setAdapter(adapterMapList);
                adapterMapList.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                        // The items are the PoiInfo objects from poiResult.getAllPoi(), so this
                        // cast matches what the adapter holds.
                        PoiInfo poiInfo = (PoiInfo) baseQuickAdapter.getItem(i);
                        BottomMenu.show((AppCompatActivity) getActivity(), strings, new OnMenuItemClickListener() {
                            @Override
                            public void onClick(String text, int index) {
                                // The chosen label is matched against three fixed texts, and the
                                // matching MapUtils opener gets the place's coordinates and name.
                                // Any other label does nothing.
                                switch (text) {
                                    case "高德地图":
                                        MapUtils.openGaoDeMap(getActivity(), poiInfo.location.latitude, poiInfo.location.longitude, poiInfo.name);
                                        break;
                                    case "百度地图":
                                        MapUtils.openBaiduMap(getActivity(), poiInfo.location.latitude, poiInfo.location.longitude, poiInfo.name);
                                        break;
                                    case "腾讯地图":
                                        MapUtils.openTencent(getActivity(), poiInfo.location.latitude, poiInfo.location.longitude, poiInfo.name);
                                        break;
                                }
                            }
                        });
                    }
                });
                // Sets the global dialog style, which affects every later dialog in the app, not
                // just this menu.
                DialogSettings.style = DialogSettings.STYLE.STYLE_MIUI;
            }
            //在当前位置画一个圆点
            LatLng ll = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
            // A dot is added on every fix. The colour is ARGB with alpha 0xAA, so it is partly
            // transparent. mBaiduMap.clear() in the result listener removes these dots along with
            // the other overlays.
            DotOptions ooDot = new DotOptions()
                    .center(ll)
                    .color(0xAAA9A9A9);
            //在地图上添加点
            mBaiduMap.addOverlay(ooDot);
            latitude = bdLocation.getLatitude();
            longitude = bdLocation.getLongitude();
            // Every fix repeats the search for the current category. This replaces the results of
            // an earlier keyword search.
            poiSearch.searchNearby(PoiSearchUtils.nearbySearch(bdLocation.getLatitude(), bdLocation.getLongitude(), arr[index], 10));
        }
    };
    private OnGetPoiSearchResultListener listener = new OnGetPoiSearchResultListener() {
        @Override
        public void onGetPoiResult(PoiResult poiResult) {
            // A null or not-found result only shows a toast. The list, the overlays and the
            // take-away click handler are left unchanged.
            if (poiResult == null || poiResult.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
                showToast("未找到结果");
                return;
            }
            // Any other error code skips the list and the overlay and goes straight to attaching
            // the take-away handler.
            if (poiResult.error == SearchResult.ERRORNO.NO_ERROR) {
                for (PoiInfo info : poiResult.getAllPoi()) {
                    // Each result gets its own button info window anchored at its location.
                    Button button = new Button(mContext);
                    button.setBackgroundResource(R.drawable.search_shape);
                    button.setText(info.name);
                    InfoWindow mInfoWindow = new InfoWindow(button, info.location, -100);
                    mBaiduMap.showInfoWindow(mInfoWindow);
                }
                // This replaces the list contents with this page of POIs. Before the first fix there
                // is no list yet; that fix searches arr[index] again and fills it.
                if (adapterMapList != null) {
                    adapterMapList.setNewInstance(poiResult.getAllPoi());
                    adapterMapList.notifyDataSetChanged();
                }
                //清除旧覆盖物，等布局完成后再添加POI覆盖物
                mBaiduMap.clear();
                // The overlay is added on the next layout pass. The listener removes itself after
                // running once, so each result adds exactly one overlay.
                fragmentFindBinding.bmapView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Casting mContext to Activity needs the fragment's context to be an
                        // activity.
                        PoiOverlay poiOverlay = new PoiOverlay((Activity) mContext, mBaiduMap);
                        poiOverlay.setData(poiResult);
                        // The new overlay replaces any earlier marker-click handler, so marker
                        // taps apply to the latest results only.
                        mBaiduMap.setOnMarkerClickListener(poiOverlay);
                        poiOverlay.addToMap();
                        fragmentFindBinding.bmapView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                    }
                });

            }
            // Sends the first-fix position to ActivityTake under the key "local". LatLng is
            // parcelable, so it can travel as an extra.
            fragmentFindBinding.tvTakeAway.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, ActivityTake.class);
                    intent.putExtra("local", currentLatLng);
                    mContext.startActivity(intent);
                }
            });
        }

        // Detail and indoor results are not used. Only the nearby search in onGetPoiResult is
        // handled.
        @Override
        public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

        }

        @Override
        public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {

        }

        @Override
        public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

        }
    };

    /**
     * Each tab sets the shared index, collapses the panel and searches that category around the
     * last fix. Because index is static, later location fixes keep repeating the chosen category.
     */
    private void initClick() {
        fragmentFindBinding.tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                index = 0;
                fragmentFindBinding.ivZhuai.setChecked(true);
                poiSearch.searchNearby(PoiSearchUtils.nearbySearch(latitude, longitude, arr[index], 10));
            }
        });
        fragmentFindBinding.tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                index = 1;
                fragmentFindBinding.ivZhuai.setChecked(true);
                poiSearch.searchNearby(PoiSearchUtils.nearbySearch(latitude, longitude, arr[index], 10));
            }
        });
        fragmentFindBinding.tv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                index = 2;
                fragmentFindBinding.ivZhuai.setChecked(true);
                poiSearch.searchNearby(PoiSearchUtils.nearbySearch(latitude, longitude, arr[index], 10));
            }
        });
        fragmentFindBinding.tv4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                index = 3;
                fragmentFindBinding.ivZhuai.setChecked(true);
                poiSearch.searchNearby(PoiSearchUtils.nearbySearch(latitude, longitude, arr[index], 10));
            }
        });
        fragmentFindBinding.tv5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                index = 4;
                fragmentFindBinding.ivZhuai.setChecked(true);
                poiSearch.searchNearby(PoiSearchUtils.nearbySearch(latitude, longitude, arr[index], 10));
            }
        });
        fragmentFindBinding.tv6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                index = 5;
                fragmentFindBinding.ivZhuai.setChecked(true);
                poiSearch.searchNearby(PoiSearchUtils.nearbySearch(latitude, longitude, arr[index], 10));
            }
        });
        fragmentFindBinding.tv7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                index = 6;
                fragmentFindBinding.ivZhuai.setChecked(true);
                poiSearch.searchNearby(PoiSearchUtils.nearbySearch(latitude, longitude, arr[index], 10));
            }
        });
        fragmentFindBinding.tv8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                index = 7;
                fragmentFindBinding.ivZhuai.setChecked(true);
                poiSearch.searchNearby(PoiSearchUtils.nearbySearch(latitude, longitude, arr[index], 10));
            }
        });
        fragmentFindBinding.tv9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                index = 8;
                fragmentFindBinding.ivZhuai.setChecked(true);
                poiSearch.searchNearby(PoiSearchUtils.nearbySearch(latitude, longitude, arr[index], 10));
            }
        });
        fragmentFindBinding.tv10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                index = 9;
                fragmentFindBinding.ivZhuai.setChecked(true);
                poiSearch.searchNearby(PoiSearchUtils.nearbySearch(latitude, longitude, arr[index], 10));
            }
        });
        fragmentFindBinding.tv11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                index = 10;
                fragmentFindBinding.ivZhuai.setChecked(true);
                poiSearch.searchNearby(PoiSearchUtils.nearbySearch(latitude, longitude, arr[index], 10));
            }
        });
        fragmentFindBinding.tv12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                index = 11;
                fragmentFindBinding.ivZhuai.setChecked(true);
                poiSearch.searchNearby(PoiSearchUtils.nearbySearch(latitude, longitude, arr[index], 10));
            }
        });
        fragmentFindBinding.tv13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                index = 12;
                fragmentFindBinding.ivZhuai.setChecked(true);
                poiSearch.searchNearby(PoiSearchUtils.nearbySearch(latitude, longitude, arr[index], 10));
            }
        });
        fragmentFindBinding.tv14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                index = 13;
                fragmentFindBinding.ivZhuai.setChecked(true);
                poiSearch.searchNearby(PoiSearchUtils.nearbySearch(latitude, longitude, arr[index], 10));
            }
        });
        fragmentFindBinding.tv15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 14 is the last valid index of the fifteen-entry arr.
                index = 14;
                fragmentFindBinding.ivZhuai.setChecked(true);
                poiSearch.searchNearby(PoiSearchUtils.nearbySearch(latitude, longitude, arr[index], 10));
            }
        });
    }
    /**
     * Hides the soft keyboard for the window that holds the view. The view must be attached, or
     * there is no window token to pass.
     */
    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // The map view needs the fragment's resume and pause events forwarded to it, so the map
        // pauses and resumes with the screen.
        fragmentFindBinding.bmapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        fragmentFindBinding.bmapView.onPause();
    }

    /**
     * The listener is removed before the client stops, so no fix can arrive while the map and
     * search are being destroyed. Both are released before super.onDestroyView().
     */
    @Override
    public void onDestroyView() {
        mLocationClient.unRegisterLocationListener(mListener);
        mLocationClient.stop();
        // 关闭定位图层
        mBaiduMap.setMyLocationEnabled(false);
        poiSearch.destroy();
        fragmentFindBinding.bmapView.onDestroy();
        super.onDestroyView();
    }
}
