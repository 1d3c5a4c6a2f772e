/*
 * Shows one point on a Baidu map at zoom 18 as a clustered marker and offers navigation to it. The
 * point comes from the starting intent as address text plus longitude "jd" and latitude "wd".
 * initView calls initMap to set up the map and a one-shot location client, then centres the camera
 * and hands the point to the cluster manager. The location listener applies only the first fix it
 * gets, putting it on the map's location layer without moving the camera. Tapping the "to here"
 * text opens a map picker, or copies the address when none of the three checked map apps is
 * installed.
 */
package com.norvilor.amallb2b_android.ui.activity.order;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.adapter.PickUpAddressAdapter;
import com.norvilor.amallb2b_android.baidumap.Cluster;
import com.norvilor.amallb2b_android.baidumap.ClusterItem;
import com.norvilor.amallb2b_android.baidumap.ClusterManager;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.ZiTiAddressListBean;
import com.norvilor.amallb2b_android.utils.MapUtil;
import com.norvilor.amallb2b_android.view.SelectMapDialog;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderSeeMapActivity extends BaseActivity implements
        BaiduMap.OnMapLoadedCallback
{



    /**
     * Assigned by the generated ViewBinder when ButterKnife.bind runs in onCreate; initView and
     * initMap read these fields directly.
     */
    TextView tvAddress;
    TextView tvToHere;
    MapView bmapView;

    //覆盖物 BaiduMap
    private ClusterManager mClusterManager;
    /**
     * Cluster items; addMarkers appends to it and passes the whole list to the cluster manager on
     * each call.
     */
    private List<MyItem> items = new ArrayList<MyItem>();

    //控制放大缩小
    // 设定中心点坐标
    private MapStatus mMapStatus;
    /**
     * Taken from bmapView in initMap, and every later map call goes through it, so initMap has to
     * run before anything else uses it.
     */
    private BaiduMap mBaiduMap;

    @Override
    protected int bindLayout() {
        return R.layout.activity_order_see_map;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        //标题
        setTitle("查看地图");
        // getStringExtra returns null when the extra is absent, which replaces the field's
        // empty-string default.
        address = getIntent().getStringExtra("address");
        tvAddress.setText(address);
        // jd is used as longitude and wd as latitude, as LatLng(wd, jd) shows; both fall back to
        // fixed defaults when the extras are absent.
        jd = getIntent().getDoubleExtra("jd",120.19924);
        wd = getIntent().getDoubleExtra("wd",30.277937);
        // initMap assigns mBaiduMap, so it must come before the map status, load callback and
        // cluster setup below.
        initMap();//百度地图初始化

        // 定义地图状态
        mMapStatus = new MapStatus.Builder()
                .target(new LatLng(wd, jd))
                .zoom(18)
                .build();
        mBaiduMap.setOnMapLoadedCallback(this);
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mMapStatus));

        mClusterManager = new ClusterManager<MyItem>(this, mBaiduMap);
        // The cluster manager becomes both the map-status-change and the marker-click listener, so
        // those map events go to it rather than to this activity.
        mBaiduMap.setOnMapStatusChangeListener(mClusterManager);
        mBaiduMap.setOnMarkerClickListener(mClusterManager);


        mClusterManager.setOnClusterClickListener(new ClusterManager.OnClusterClickListener<MyItem>() {
            @Override
            public boolean onClusterClick(Cluster<MyItem> cluster) {
                Toast.makeText(OrderSeeMapActivity.this, "有" + cluster.getSize() + "个点", Toast.LENGTH_SHORT).show();
                return false;
            }
        });

        addMarkers();

        LatLng car_latlng = new LatLng(wd,jd);

        // Ends with an immediate, unanimated setMapStatus to the same target and zoom. The camera
        // is placed on the point directly rather than only through the animation started above.
        MapStatusUpdate u3 = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(car_latlng).zoom(18).build());
        mBaiduMap.setMapStatus(u3);
    }

    /**
     * Adds one item at the intent's point. items is never cleared, so a second call would pass a
     * two-entry list that contains the first item again.
     */
    public void addMarkers() {
        MyItem myItem = new MyItem(new LatLng(wd, jd));

        items.add(myItem);

        mClusterManager.addItems(items);

    }
    /**
     * Called through the callback registered in initView once the map has loaded; the status it
     * animates to sets only zoom 18 and no target.
     */
    @Override
    public void onMapLoaded() {
        mMapStatus = new MapStatus.Builder()
                .zoom(18)
                .build();
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mMapStatus));
    }


    /**
     * 回调事物集合，一般一个界面集合事物，多个界面集合事物组成项目
     *
     * @param context
     */
    @Override
    protected void doBusiness(Context context) {

    }

    @Override
    protected void getDataNet() {

    }

    @Override
    protected void getDataReload() {

    }

    @Override
    protected void initData(Bundle bundle) {

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.tv_to_here:
                // The dialog is built first but only shown when at least one of the three map apps
                // is installed. Otherwise the address is copied as plain text, a toast is shown
                // and the method returns.
                SelectMapDialog dlg_map = new SelectMapDialog(this,jd, wd, address);
                if (!MapUtil.isGdMapInstalled() && !MapUtil.isBaiduMapInstalled() && !MapUtil.isTencentMapInstalled()){
                    ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    cmb.setPrimaryClip(ClipData.newPlainText("Label", address));
                    ToastUtils.show("尚未安装地图,地址已复制");
                    return;
                }
                dlg_map.show();
                break;
        }
    }
    /**
     * 加载该布局填充后面的代码
     * @param    savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs the generated ViewBinder after super.onCreate, filling tvAddress, tvToHere and
        // bmapView and wiring the tv_to_here click.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Detaches the listener and stops the client created in initMap before the base class
        // tears down.
        mLocationClient.unRegisterLocationListener(myListener);
        mLocationClient.stop();
        super.onDestroy();
    }
    /**
     * Enables the location layer before the location client starts, so fixes passed to
     * setMyLocationData can show. The listener is registered and the options are applied before
     * start().
     */
    private void initMap() {
        mBaiduMap = bmapView.getMap();
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        mBaiduMap.setTrafficEnabled(true);
        bmapView.showZoomControls(false);
        // 开启定位图层
        mBaiduMap.setMyLocationEnabled(true);
        // 定位初始化
        mLocationClient = new LocationClient(this);
        mLocationClient.registerLocationListener(myListener);
        initLocation();
        mLocationClient.start();
    }
    private void initLocation() {
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);// 高精度定位模式：这种定位模式下，会同时使用网络定位和GPS定位，优先返回最高精度的定位结果

        option.setCoorType("bd09ll");
        option.setScanSpan(0);
        // 可选，设置发起定位请求的间隔，int类型，单位ms
        // 如果设置为0，则代表单次定位，即仅定位一次，默认为0
        // 如果设置非0，需设置1000ms以上才有效
        option.setIsNeedAddress(true);
        // 可选，设置是否使用gps，默认false
        // 使用高精度和仅用设备两种定位模式的，参数必须设置为true
        option.setOpenGps(true);
        option.setLocationNotify(true);
        // 可选，设置是否当GPS有效时按照1S/1次频率输出GPS结果，默认false
        option.setIsNeedLocationDescribe(true);
        // 可选，设置是否需要地址描述
        option.setIsNeedLocationPoiList(true);
        // 可选，设置是否需要周边POI信息
        option.setIgnoreKillProcess(false);
        // 可选，默认false，定位SDK内部是一个service，并放到了独立进程。
        // 设置是否在stop的时候杀死这个进程，默认（建议）不杀死，即setIgnoreKillProcess(true)
        option.SetIgnoreCacheException(false);
        // 可选，设置是否收集Crash信息，默认收集，即参数为false
        option.setEnableSimulateGps(false);
        // 可选，设置是否需要过滤gps仿真结果，默认需要，即参数为false
        mLocationClient.setLocOption(option);
    }
    /**
     * Cleared by the first fix in either branch of onReceiveLocation, so only that fix reaches the
     * map.
     */
    private boolean isFirstLocation = true;
    private LocationClient mLocationClient;
    private BDLocationListener myListener = new MyLocationListener();
    private double latitude,longitude;
    private double lat,lon;
    private double jd,wd;
    /**
     * Listener for the location request; it records each fix's coordinates in lat and lon and
     * hands the first fix, or a substitute, to setPosition2Center.
     */
    public class MyLocationListener implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // 设置定位数据, 只有先允许定位图层后设置数据才会生效
            location.setRadius(100);                            //设定圆圈的半径
            location.getTime();//获取定位时间
            location.getLocationID();//获取定位唯一ID
            location.getLocType();//获取定位类型
            location.getLatitude();//获取纬度信息
            location.getLongitude();//获取经度信息
            location.getRadius();//获取定位精准度
            location.getAddrStr();//获取地址信息
            location.getCountry();//获取国家信息
            location.getCountryCode();//获取国家码
            location.getCity();//获取城市信息
            location.getCityCode();//获取城市码
            location.getDistrict();//获取区县信息
            location.getStreet();//获取街道信息
            location.getStreetNumber();//获取街道码
            location.getLocationDescribe();//获取当前位置描述信息
            location.getPoiList();//获取当前位置周边POI信息
            location.getBuildingID();//室内精准定位下，获取楼宇ID
            location.getBuildingName();//室内精准定位下，获取楼宇名称
            location.getFloor();//室内精准定位下，获取当前位置所处的楼层信息
            location.getRadius();//获取定位精准度
            lat = location.getLatitude();
            lon = location.getLongitude();
            int type = location.getLocationWhere();
            // getLocationWhere picks the branch. LOCATION_WHERE_IN_CN uses the real fix; any other
            // value replaces it with a new BDLocation at fixed default coordinates with radius
            // 100.
            switch (type) {
                case BDLocation.LOCATION_WHERE_IN_CN:
                    if (isFirstLocation) {
                        isFirstLocation = false;
                        // Passing false only sets the location data, so the camera stays where
                        // initView put it.
                        setPosition2Center(mBaiduMap, location, false);
                    }
                    break;
                default:
                    if (isFirstLocation) {
                        isFirstLocation = false;
                        location = new BDLocation();
                        location.setRadius(100);//设定半径
                        // 不在国内时使用默认坐标
                        location.setLongitude(120.19924);
                        location.setLatitude(30.277937);
                        setPosition2Center(mBaiduMap, location, false);
                    }
                    break;
            }
        }
    }
    /**
     * Builds MyLocationData from the point's radius as accuracy, its direction and its
     * coordinates, and sets it on the given map. Only when isShowLoc is true does it also animate
     * the camera to the point at zoom 18. Both callers here pass false, and a null isShowLoc would
     * throw when unboxed.
     */
    public void setPosition2Center(BaiduMap baidumap, BDLocation point,
                                   Boolean isShowLoc) {
        // 构造定位数据

        MyLocationData locData = new MyLocationData.Builder()
                .accuracy(point.getRadius())
                .direction(point.getDirection()).latitude(point.getLatitude())
                .longitude(point.getLongitude()).build();
        // 设置定位数据
        baidumap.setMyLocationData(locData);
        if (isShowLoc) {
            // 设置当前位置为中心位置
            LatLng cenpt = new LatLng(point.getLatitude(), point.getLongitude());
            MapStatus.Builder builder = new MapStatus.Builder();
            builder.target(cenpt).zoom(18);
            //改变地图状态
            baidumap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        }
    }





    /**
     * Cluster item whose position is fixed when it is constructed; getBitmapDescriptor builds a
     * descriptor from the icon_marka resource on each call.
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

    private String address = "";
    private String addressNum;
    private String id = "";
    private String jl = "";
    private View popText;
    private List<ZiTiAddressListBean.DataBean> dataBeans = new ArrayList<>();
    private PickUpAddressAdapter pickUpAddressAdapter;
    private String shopId;
    private String shopPosition;
    private int position;
}
