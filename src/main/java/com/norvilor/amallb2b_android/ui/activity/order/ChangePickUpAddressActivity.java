/*
 * Shows the pickup addresses returned for the given shop ids as a list and as clustered markers on
 * a Baidu map, and lets the user pick one. The user can then open it in a map app, copy it, or
 * send it back to the caller. initView reads the intent extras, starts the address request and
 * sets up the map, location client and adapter. The request's success handler fills dataBeans from
 * data group 0 and preselects the row whose address equals the incoming one. It then centres the
 * map on that row and adds the markers. The selection fields (address, jingdu, weidu, jl, lxr,
 * lxdh, id) are written by that handler and by list row clicks, and onViewClicked reads them to
 * navigate or to return the result with code 2.
 */
package com.norvilor.amallb2b_android.ui.activity.order;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.adapter.PickUpAddressAdapter;
import com.norvilor.amallb2b_android.baidumap.Cluster;
import com.norvilor.amallb2b_android.baidumap.ClusterItem;
import com.norvilor.amallb2b_android.baidumap.ClusterManager;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.ZiTiAddressListBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.utils.MapUtil;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.view.SelectMapDialog;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 更改自提地址
 */
public class ChangePickUpAddressActivity extends BaseActivity implements BaiduMap.OnMapLoadedCallback {


    MapView bmapView;
    TextView tvAddress;
    TextView tvToHere;
    TextView tvSure;
    RecyclerView rlvAddress;
    private MapStatus mMapStatus;
    private BaiduMap mBaiduMap;
    private View popText;
    private PickUpAddressAdapter pickUpAddressAdapter;
    /**
     * The adapter is built on this same list instance, so the load handler clears and refills it
     * in place and then calls notifyDataSetChanged.
     */
    private List<ZiTiAddressListBean.DataBean> dataBeans = new ArrayList<>();
    /**
     * Index of the preselected row. It starts at 0 and is set only in the load handler; row clicks
     * use their own parameter and leave it unchanged.
     */
    private int position;
    /**
     * Overwritten in initView by the intent's address extra. The load handler compares it against
     * each row's getZtdz to find the preselected row.
     */
    private String address = "";
    private String shopId;
    private double jingdu;
    private double weidu;
    private String addressNum;
    private double longitude;
    private double latitude;
    /**
     * Taken from the intent and returned unchanged in the confirm result.
     */
    private String shopPosition;


    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        shopId = getIntent().getStringExtra("shopId");
        addressNum = getIntent().getStringExtra("addressNum");
        address = getIntent().getStringExtra("address");
        shopPosition = getIntent().getStringExtra("shopPosition");
        // When addressNum is "1", the screen gets the other title and tvSure is hidden, so the
        // confirm branch of onViewClicked cannot be reached. Any other value shows the confirm
        // button.
        setTitle(addressNum.equals("1") ? "查看地址" : "更改地址");
        tvSure.setVisibility(addressNum.equals("1") ? View.GONE : View.VISIBLE);
        // The success handler of this request uses mBaiduMap, mClusterManager,
        // pickUpAddressAdapter and popText, which are all assigned further down in this method.
        getSureOrderZiTiAddressList(shopId);
        // Inflated once with no parent. This one view is the content of every info window shown on
        // this screen.
        popText = LayoutInflater.from(mActivity).inflate(R.layout.pop_text, null);
        initMap();
        // The first camera target comes from the stored "latitude" and "longitude" strings, which
        // must parse as doubles. Latitude is the first LatLng argument. The same stored strings
        // are sent as wd and jd with the address request.
        mMapStatus = new MapStatus.Builder()
                .target(new LatLng(Double.parseDouble(SPUtils.getInstance().getString("latitude")
                ), Double.parseDouble(SPUtils.getInstance().getString("longitude"))))
                .zoom(18)
                .build();
        mBaiduMap.setOnMapLoadedCallback(this);
        //改变地图状态
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mMapStatus));
        // Raw-typed field, created here on the same map. It receives its items in addMarkers and
        // is registered as the map's status-change and marker-click listener in the load handler.
        mClusterManager = new ClusterManager<MyItem>(this, mBaiduMap);
        pickUpAddressAdapter = new PickUpAddressAdapter(R.layout.item_pick_addressm, dataBeans);
        rlvAddress.setLayoutManager(new LinearLayoutManager(ChangePickUpAddressActivity.this));
        rlvAddress.setAdapter(pickUpAddressAdapter);
        pickUpAddressAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Copies the clicked row into the selection fields that onViewClicked reads. It
                // then highlights the row, shows the popup at the row's point and jumps the camera
                // there without animation. The row's Wd goes in as latitude and Jd as longitude,
                // the same order used for the markers.
                tvAddress.setText(dataBeans.get(position).getZtdz());
                jingdu = Double.parseDouble(dataBeans.get(position).getJd());
                weidu = Double.parseDouble(dataBeans.get(position).getWd());
                lxr = dataBeans.get(position).getLxr();
                lxdh = dataBeans.get(position).getLxdh();
                id = dataBeans.get(position).getZtdzid();
                address = dataBeans.get(position).getZtdz();
                jl = dataBeans.get(position).getJl();
                InfoWindow mInfoWindow = new InfoWindow(popText,
                        new LatLng(Double.parseDouble(dataBeans.get(position).getWd()), Double.parseDouble(dataBeans.get(position).getJd())),
                        -40);
                mBaiduMap.showInfoWindow(mInfoWindow);
                pickUpAddressAdapter.setPosition(position);
                LatLng latLng = new LatLng(weidu, jingdu);
                MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder()
                        .target(latLng)
                        .zoom(18)
                        .build());
                //改变地图状态
                mBaiduMap.setMapStatus(mMapStatusUpdate);
            }
        });
    }


    @Override
    protected void getDataNet() {
    }

    @Override
    protected void getDataReload() {
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }


    @Override
    protected int bindLayout() {
        return R.layout.activity_change_pick_up_address;
    }

    @Override
    protected void doBusiness(Context mContext) {
    }


    private ClusterManager mClusterManager;
    private List<MyItem> items;

    /**
     * Only group 0 is read, the same group that fills dataBeans. One item is made per row in list
     * order, so items index i matches dataBeans index i. For rows [A, B, C], items.get(1) is B's
     * point, which the load handler relies on when it opens the popup at items.get(position).
     */
    public void addMarkers(List<List<ZiTiAddressListBean.DataBean>> data) {
        items = new ArrayList<>();
        for (int i = 0; i < data.get(0).size(); i++) {
            items.add(new MyItem(new LatLng(Double.parseDouble(data.get(0).get(i).getWd()), Double.parseDouble(data.get(0).get(i).getJd()))));
        }
        mClusterManager.addItems(items);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    /**
     * Runs once the map has loaded. The status carries only a zoom level of 18, which is animated
     * onto the map.
     */
    @Override
    public void onMapLoaded() {
        mMapStatus = new MapStatus.Builder()
                .zoom(18)
                .build();
        //改变地图状态
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mMapStatus));

    }

    /**
     * 我的item 覆盖物
     */
    public class MyItem implements ClusterItem {
        LatLng mPosition;

        public MyItem(LatLng latLng) {
            mPosition = latLng;
        }

        @Override
        public LatLng getPosition() {
            return mPosition;
        }

        @Override
        public BitmapDescriptor getBitmapDescriptor() {
            return BitmapDescriptorFactory.fromResource(R.mipmap.icon_marka);
        }
    }


    /**
     * Both ids reach here through the debounced listeners set by the ViewBinder. Until a load or a
     * row click sets them, the selection fields hold their defaults: jingdu and weidu are 0.0 and
     * address is the intent value.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_to_here:
                //前往这里
                SelectMapDialog selectMapDialog = new SelectMapDialog(this, jingdu, weidu, address);
                // The dialog gets the current selection and is shown if any one of the three map
                // apps is installed. Otherwise the address goes to the clipboard as plain text.
                if (MapUtil.isGdMapInstalled() || MapUtil.isBaiduMapInstalled() || MapUtil.isTencentMapInstalled()) {
                    selectMapDialog.show();
                } else {
                    //未安装 复制地址到剪切板
                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clipData = ClipData.newPlainText("Label", address);
                    clipboardManager.setPrimaryClip(clipData);
                    ToastUtils.show("尚未安装地图,地址已复制");
                }
                break;
            case R.id.tv_sure:
                // The result uses code 2. jd and wd become strings by concatenation, so a weidu of
                // 30.5 is sent as "30.5". lxr and lxdh are concatenated too, so a null contact
                // would be sent as the text "null". jl and id are passed as they are.
                Intent intent = new Intent();
                intent.putExtra("shopPosition", shopPosition);
                intent.putExtra("address", address);
                intent.putExtra("jl", jl);
                intent.putExtra("jd", jingdu + "");
                intent.putExtra("wd", weidu + "");
                intent.putExtra("lxr", lxr + "");
                intent.putExtra("lxdh", lxdh + "");
                intent.putExtra("id", id);
                setResult(2, intent);
                finish();
                break;
        }
    }


    @Override
    protected void onResume() {
        //在activity执行onResume时执行mMapView. onResume ()，实现地图生命周期管理
        bmapView.onResume();
        super.onResume();
    }

    @Override
    protected void onPause() {
        //在activity执行onPause时执行mMapView. onPause ()，实现地图生命周期管理
        bmapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // mLocationClient and mBaiduMap are assigned in initMap, which initView calls, so this
        // teardown depends on initView having run.
        mLocationClient.stop( );
        //关闭定位图层
        mBaiduMap.setMyLocationEnabled( false );
        //在activity执行onDestroy时执行mMapView.onDestroy()，实现地图生命周期管理
        bmapView.onDestroy();
        bmapView = null;
        super.onDestroy();
    }


    /**
     * The location client is registered with myListener, and its options are applied in
     * initLocation before start(). myListener is non-null here because field initializers run when
     * the activity is constructed, even though the field is declared further down.
     */
    private void initMap() {
        mBaiduMap = bmapView.getMap();
        // 普通地图
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        // 开启交通图
        mBaiduMap.setTrafficEnabled(true);
        // 去除缩放控件
        bmapView.showZoomControls(false);

        //开启定位图层
        mBaiduMap.setMyLocationEnabled(true);
        // 定位初始化
        mLocationClient = new LocationClient(this);
        // 注册监听函数
        mLocationClient.registerLocationListener(myListener);

        //定位
        initLocation();
        //开启定位
        mLocationClient.start();
    }

    /**
     * 定位参数设置
     */
    private void initLocation() {
        // Built fresh and handed to the client with setLocOption as the last step, so a change
        // here takes effect on the next start().
        LocationClientOption option = new LocationClientOption();
        /**是否打开GPS*/
        option.setOpenGps(true);
        /**
         * 可选，设置是否需要地址信息，默认不需要
         */
        option.setIsNeedAddress(true);

        /**
         * 可选，默认高精度，设置定位模式，高精度，低功耗，仅设备
         * 可选，默认LocationClientOption.LocationMode. Hight_Accuracy，高精度定位模式：这种定位模式下，会同时使用网络定位和GPS定位，优先返回最高精度的定位结果；
         * LocationClientOption.LocationMode. Battery_Saving，低功耗定位模式：这种定位模式下，不会使用GPS，只会使用网络定位（Wi-Fi和基站定位）；
         * LocationClientOption.LocationMode. Device_Sensors，仅用设备定位模式：这种定位模式下，不需要连接网络，只使用GPS进行定位，这种模式下不支持室内环境的定位。需要室外开阔环境。
         */
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);

        /* 可选，设置定位结果要返回的坐标系，bd09ll为百度经纬度坐标
         */
        option.setCoorType("bd09ll");

        /**
         * 可选，设置发起定位请求的间隔时间，单位为毫秒，0表示只定位一次
         */
        int span = 0;
        option.setScanSpan(span);

        /**
         * 可选，设置是否当GPS有效时按照1S/1次频率输出GPS结果
         */
        option.setLocationNotify(true);
        /**
         * 可选，默认false，设置是否需要位置语义化结果，
         * 可以在BDLocation. getLocationDescribe里得到
         * 需要位置语义化结果
         */
        option.setIsNeedLocationDescribe(true);

        /**
         * 可选，默认false，设置是否需要POI结果，可以在BDLocation.getPoiList获取
         * 需要周围poi
         */
        option.setIsNeedLocationPoiList(true);

        /**
         * 可选，默认false，定位SDK内部是一个service，并放到了独立进程。
         * 设置是否在stop的时候杀死这个进程，默认不杀死
         */
        option.setIgnoreKillProcess(false);
        /**
         * 可选，默认false，设置是否收集Crash信息，默认收集，即参数为false
         */
        option.SetIgnoreCacheException(false);

        /**
         * 设置定位参数
         */
        mLocationClient.setLocOption(option);
    }


    /**
     * Only the first location callback updates the my-location layer; later callbacks just refresh
     * lat and lon.
     */
    private boolean isFirstLocation = true;

    private double lat;
    private double lon;
    /**
     * These start empty and are filled from the selected row, either by the load handler or by a
     * row click.
     */
    private String jl = "";
    private String id = "";
    private String lxr = "";
    private String lxdh = "";
    private BDLocationListener myListener = new MyLocationListener();
    private LocationClient mLocationClient;

    // 设置定位当前点
    public void setPosition2Center(BaiduMap map, BDLocation bdLocation, Boolean isShowLoc) {
        // Feeds the fix into the my-location layer, with its radius as the accuracy. Only when
        // isShowLoc is true does it also animate the camera to the fix at zoom 18. Both callers
        // pass false, so location fixes never move the camera.
        MyLocationData locData = new MyLocationData.Builder()
                .accuracy(bdLocation.getRadius())
                .direction(bdLocation.getDirection()).latitude(bdLocation.getLatitude())
                .longitude(bdLocation.getLongitude()).build();
        map.setMyLocationData(locData);
        if (isShowLoc) {
            LatLng ll = new LatLng(bdLocation.getLatitude(), bdLocation
                    .getLongitude());
            MapStatus.Builder builder = new MapStatus.Builder();
            builder.target(ll).zoom(18.0f);
            map.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder
                    .build()));
        }
    }

    public class MyLocationListener implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            // Forcing the radius to 100 means the accuracy shown by the location layer is 100 on
            // every first fix, whatever the fix reported.
            location.setRadius(100);
            location.getTime();
            location.getLocationID();
            location.getLocType();
            location.getLatitude();
            location.getLongitude();
            location.getRadius();
            location.getAddrStr();
            location.getCountry();
            location.getCountryCode();
            location.getCity();
            location.getCityCode();
            location.getDistrict();
            location.getStreet();
            location.getStreetNumber();
            location.getLocationDescribe();
            location.getPoiList();
            location.getBuildingID();
            location.getBuildingName();
            location.getFloor();
            location.getRadius();


            lat = location.getLatitude();
            lon = location.getLongitude();

            // A value of 1 uses the received fix. Any other value substitutes a BDLocation built
            // with fixed coordinates and the same radius of 100.
            if (location.getLocationWhere() == 1) {
                if (isFirstLocation) {
                    isFirstLocation = false;
                    setPosition2Center(mBaiduMap, location, false);
                }
            } else {
                // 非国内位置时使用默认坐标
                if (isFirstLocation) {
                    isFirstLocation = false;
                    BDLocation bdLocation = new BDLocation();
                    bdLocation.setRadius(100);
                    bdLocation.setLongitude(120.199240);
                    bdLocation.setLatitude(30.277937);
                    setPosition2Center(mBaiduMap, bdLocation, false);
                }

            }

        }
    }

    /**
     * The request carries the shop id string as shidList, plus the stored coordinates as jd and
     * wd. A response with flag false only shows its message. A failure leaves the list and
     * selection as they were.
     */
    private void getSureOrderZiTiAddressList(String shids) {
        HashMap<String, String> params = new HashMap<>();
        params.put("shidList", shids);
        params.put("jd", SPUtils.getInstance().getString("longitude"));
        params.put("wd", SPUtils.getInstance().getString("latitude"));
        getNetData(mBBMApiStores.getSureOrderZiTiAddressList(params), new ApiCallback<ZiTiAddressListBean>(this, false, false) {
            @Override
            public void onSuccess(ZiTiAddressListBean model) {
                if (model.isFlag()) {
                    dataBeans.clear();
                    dataBeans.addAll(model.getData().get(0));
                    // The first row whose address equals the incoming one wins. For rows [A, B, C]
                    // and address "B", position becomes 1. If no row matches, position keeps its
                    // previous value, which is 0 on the first load.
                    for (int i = 0; i < dataBeans.size(); i++) {
                        if (address.equals(dataBeans.get(i).getZtdz())) {
                            position = i;
                            break;
                        }
                    }
                    pickUpAddressAdapter.setPosition(position);
                    // The camera target is read from the matched row of group 0, the same group
                    // the list, markers and fields use.
                    LatLng latLng = new LatLng(Double.parseDouble(dataBeans.get(position).getWd()),
                            Double.parseDouble(dataBeans.get(position).getJd()));
                    MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder()
                            .target(latLng)
                            .zoom(18)
                            .build());
                    //改变地图状态
                    mBaiduMap.setMapStatus(mMapStatusUpdate);
                    // Called after setPosition, so the rebuilt rows pick up the highlighted index.
                    pickUpAddressAdapter.notifyDataSetChanged();
                    tvAddress.setText(dataBeans.get(position).getZtdz());
                    // Replaces the incoming address with the matched row's address, so the result
                    // and clipboard use the server's text.
                    address = dataBeans.get(position).getZtdz();
                    jl = dataBeans.get(position).getJl();
                    lxr = dataBeans.get(position).getLxr();
                    lxdh = dataBeans.get(position).getLxdh();
                    jingdu = Double.parseDouble(dataBeans.get(position).getJd());
                    weidu = Double.parseDouble(dataBeans.get(position).getWd());
                    // Markers are added only after the selection fields are set. The cluster
                    // manager is then made the map's listener, so clicks and zoom changes go
                    // through its cluster handling.
                    addMarkers(model.getData());
                    mBaiduMap.setOnMapStatusChangeListener(mClusterManager);
                    mBaiduMap.setOnMarkerClickListener(mClusterManager);
                    //设置聚合点点击监听
                    mClusterManager.setOnClusterClickListener(new ClusterManager.OnClusterClickListener<MyItem>() {
                        @Override
                        public boolean onClusterClick(Cluster<MyItem> cluster) {
                            // Tapping a cluster only shows a toast with the number of points it
                            // groups.
                            Toast.makeText(ChangePickUpAddressActivity.this,
                                    "有" + cluster.getSize() + "个点", Toast.LENGTH_SHORT).show();
                            return false;
                        }
                    });
                    // items.get(position) has the same coordinates as dataBeans.get(position), so
                    // the popup opens on the preselected row.
                    InfoWindow mInfoWindow = new InfoWindow(popText, new LatLng(items.get(position).getPosition().latitude, items.get(position).getPosition().longitude), -40);
                    mBaiduMap.showInfoWindow(mInfoWindow);
                    //设置单条点点击监听
                    mClusterManager.setOnClusterItemClickListener(new ClusterManager.OnClusterItemClickListener<MyItem>() {
                        @Override
                        public boolean onClusterItemClick(MyItem item) {
                            // A marker click only moves the popup. It does not change the
                            // selection fields, so confirming still returns the row last chosen in
                            // the list or by the load handler.
                            InfoWindow mInfoWindow = new InfoWindow(popText, new LatLng(item.getPosition().latitude, item.getPosition().longitude), -40);
                            mBaiduMap.showInfoWindow(mInfoWindow);

                            return false;
                        }
                    });
                } else {
                    showToast(model.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {
            }
        });
    }

}
