/*
 * Lets the user pick a city (a domain), either from a server-supplied list indexed by letter or
 * from the domain the device's location maps to, then saves its id, name and province in SPUtils
 * and closes. initView starts a location lookup whose coordinates ipTest sends to the server,
 * filling data and locationText, and calls getDomainList to build the list and the letter bar.
 * While a token is stored, picking from the list, or picking the located city when it differs from
 * the saved one, first asks for confirmation and then empties the token. Otherwise the choice is
 * saved at once. When fromHome is set, each save also posts a refreshHome event.
 */
package com.norvilor.amallb2b_android.ui.activity.user;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.adapter.DomainListAdapter;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.CityBean;
import com.norvilor.amallb2b_android.bean.CityPublicBean;
import com.norvilor.amallb2b_android.bean.LocalDomainInfoBean;
import com.norvilor.amallb2b_android.bean.PublicBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.utils.BaiDuLocationUtils;
import com.norvilor.amallb2b_android.utils.ChineseCharactersUtils;
import com.norvilor.amallb2b_android.utils.OnLimitClickHelper;
import com.norvilor.amallb2b_android.utils.OnLimitClickListener;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.view.FancyIndexer;
import com.norvilor.amallb2b_android.view.MyDialog;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

public class CityActivity extends BaseActivity {
    ImageView closeImage;
    TextView tvAllCity;
    TextView locationText;
    TextView againLocation;
    ListView lvContent;
    FancyIndexer bar;
    TextView tvNowSelect;
    TextView tvNowSelectTitle;
    LinearLayout llNowSelect;
    /**
     * Flattened, sorted cities from getDomainList; the same instance backs the adapter and is
     * scanned by index in the letter bar listener, so both see one order.
     */
    private List<CityBean.DomainBean> list;
    /**
     * Filled only by ipTest and emptied when locating again. Tapping locationText stores it only
     * once ipTest has filled it, so the stored values are only those ipTest last received.
     */
    private LocalDomainInfoBean.DataBean data = new LocalDomainInfoBean.DataBean();
    /**
     * Distinct uppercase first letters of the cities' pinyin, in arrival order; getDomainList
     * never clears this field, so letters persist if it runs again.
     */
    List<String> cityFirstLetterList = new ArrayList<>();

    /**
     * Read from the intent extra of the same name, false when absent; it only decides whether a
     * save posts the refreshHome event.
     */
    private boolean fromHome;

    /**
     * Holds the most recently built confirmation dialog; each path that needs one replaces it.
     */
    private MyDialog myDialog;

    @Override
    protected int bindLayout() {
        return R.layout.activity_city;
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

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {

        // checkSelfPermission returns 0 (PERMISSION_GRANTED) when granted; any other value only
        // shows a toast, and the location request below runs either way.
        int permission = ContextCompat.checkSelfPermission(this,
                "android.permission.ACCESS_COARSE_LOCATION");
        if (permission != 0) {
            ToastUtils.show(R.string.permission_audio_loacation);
        }
        BaiDuLocationUtils.getAddress(CityActivity.this, new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                // Coordinates go out as the double's string form, e.g. 120.15 becomes "120.15";
                // ipTest takes longitude first.
                String longitude = location.getLongitude() + "";
                String latitude = location.getLatitude() + "";
                ipTest(longitude, latitude);
            }
        });

        fromHome = getIntent().getBooleanExtra("fromHome", false);
        getDomainList();
        String cityName = SPUtils.getInstance().getString("CITYNAME");
        llNowSelect.setVisibility(View.VISIBLE);
        tvNowSelectTitle.setVisibility(View.VISIBLE);
        // With no stored name this shows the same fixed city name that ipTest falls back to when
        // the server returns no data.
        tvNowSelect.setText(cityName == null ? "杭州" : cityName);
        againLocation.setOnClickListener(new OnLimitClickHelper(new OnLimitClickListener() {
            @Override
            public void onClick(View v) {
                // The placeholder text stays until ipTest gets a flagged reply; until then the
                // fresh, empty data makes taps on locationText do nothing, since onViewClicked
                // checks the domain id.
                locationText.setText("正在定位");
                data = new LocalDomainInfoBean.DataBean();
                int permission = ContextCompat.checkSelfPermission(CityActivity.this,
                        "android.permission.ACCESS_COARSE_LOCATION");
                if (permission != 0) {
                    ToastUtils.show(R.string.permission_audio_loacation);
                }
                BaiDuLocationUtils.getAddress(CityActivity.this, new BDAbstractLocationListener() {
                    @Override
                    public void onReceiveLocation(BDLocation location) {
                        location.getCity();
                        String longitude = location.getLongitude() + "";
                        String latitude = location.getLatitude() + "";
                        ipTest(longitude, latitude);
                    }
                });

            }
        }));
    }

    @Override
    protected void doBusiness(Context mContext) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fields are bound only after super.onCreate returns, so the views looked up must already
        // be in the content view by then.
        ButterKnife.bind(this);
    }

    /**
     * Shared handler for the three views bound with click listeners, told apart by id;
     * tv_now_select closes without touching the saved city.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close_image:
                finish();
                break;
            case R.id.location_text:
                // Nothing is stored until ipTest has filled data for the current lookup.
                if (TextUtils.isEmpty(data.getDomainId())) {
                    break;
                }
                // A stored token counts as signed in; the dialog appears only when that session
                // would move to a domain id other than the saved CITYCODE.
                if (!TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {

                    if (!TextUtils.equals(data.getDomainId(), SPUtils.getInstance().getString("CITYCODE"))) {
                        // Rebuilt each time so the dialog never confirms a city picked earlier
                        myDialog = new MyDialog.Builder(CityActivity.this)
                                .setTitle("提示")
                                .setMessage("切换城市将退出当前账号，是否确定切换?")
                                .setConfirmButton("确认", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Confirming empties the token, then saves the located
                                        // city's three keys; cancelling only dismisses, leaving
                                        // token and city as they were.
                                        dialog.dismiss();
                                        SPUtils.getInstance().put("token","");
                                        SPUtils.getInstance().put("CITYCODE",data.getDomainId());
                                        SPUtils.getInstance().put("CITYNAME",data.getDomainName());
                                        SPUtils.getInstance().put("PROVINCE",data.getProvinceName());
                                        if (fromHome){
                                            EventBus.getDefault().post(new PublicBean(), "refreshHome");
                                        }

                                        finish();
                                    }
                                })
                                .setCancelButton("我再想想", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                })
                                .create();
                        if (!myDialog.isShowing()){
                            myDialog.show();
                        }

                    } else {
                        // Same domain as saved: the keys are rewritten with the identical id and
                        // the token is kept.
                        SPUtils.getInstance().put("CITYCODE", data.getDomainId());
                        SPUtils.getInstance().put("CITYNAME", data.getDomainName());
                        SPUtils.getInstance().put("PROVINCE", data.getProvinceName());
                        if (fromHome){
                            EventBus.getDefault().post(new PublicBean(), "refreshHome");
                        }
                        finish();
                    }

                } else {
                    // With no token the located city is saved directly, with no dialog.
                    SPUtils.getInstance().put("CITYCODE", data.getDomainId());
                    SPUtils.getInstance().put("CITYNAME", data.getDomainName());
                    SPUtils.getInstance().put("PROVINCE", data.getProvinceName());
                    if (fromHome){
                        EventBus.getDefault().post(new PublicBean(), "refreshHome");
                    }
                    finish();
                }

                break;
            case R.id.tv_now_select:
                finish();
                break;
        }
    }

    /**
     * Fetches every domain, flattens the grouped reply into list, and sets up the letter bar,
     * adapter and item taps. All of this happens only when the reply's flag is set, and onFailure
     * does nothing, so a failed call leaves the list view without an adapter.
     */
    public void getDomainList() {
        getNetData(mBBMApiStores.getDomainList(), new ApiCallback<CityPublicBean>(mActivity, true) {
            @Override
            public void onSuccess(CityPublicBean model) {
                if (model.isFlag()) {
                    list = new ArrayList<>();
                    try {
                        // The data is read as a JSON object whose keys each hold an array of city
                        // objects; the keys themselves are discarded, so order comes only from the
                        // sort below. A JSONException, e.g. a missing domainName, skips the rest,
                        // including adapter setup.
                        JSONObject jsonObject = new JSONObject(model.getData().toString());
                        Iterator iterator = jsonObject.keys();
                        while (iterator.hasNext()) {
                            String key = String.valueOf(iterator.next());

                            JSONArray jsonArray = new JSONArray(jsonObject.get(key).toString());
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObjectCity = new JSONObject(jsonArray.get(i).toString());
                                CityBean.DomainBean domainBean = new CityBean.DomainBean();
                                domainBean.setDomainName(jsonObjectCity.get("domainName").toString());
                                domainBean.setProvinceName(jsonObjectCity.get("provinceName").toString());
                                domainBean.setDomainId(jsonObjectCity.get("domainId").toString());
                                // citySpelling holds the full pinyin of the name.
                                domainBean.setCitySpelling(ChineseCharactersUtils.getPinYin(jsonObjectCity.get("domainName").toString()));
                                list.add(domainBean);

                                // The index letter is the first character of the full pinyin,
                                // uppercased; e.g. pinyin "hangzhou" gives "H", which is added
                                // only the first time it is seen, so the letter list holds no
                                // duplicates.
                                if (!cityFirstLetterList.contains(("" + ChineseCharactersUtils.getPinYin(jsonObjectCity.get("domainName").toString()).charAt(0)).toUpperCase())) {
                                    cityFirstLetterList.add(("" + ChineseCharactersUtils.getPinYin(jsonObjectCity.get("domainName").toString()).charAt(0)).toUpperCase());
                                }
                            }

                        }
                        // Copied to an array and sorted case-insensitively, so the bar shows
                        // letters alphabetically whatever order the cities arrived in.
                        String[] mCityFirstLetter = new String[cityFirstLetterList.size()];
                        for (int i = 0; i < cityFirstLetterList.size(); i++) {
                            mCityFirstLetter[i] = cityFirstLetterList.get(i);
                        }
                        Arrays.sort(mCityFirstLetter, String.CASE_INSENSITIVE_ORDER);
                        bar.setCityFirstLetter(mCityFirstLetter);
                        // Collections.sort needs DomainBean to be Comparable; the adapter and the
                        // bar listener both rely on this sorted order.
                        Collections.sort(list);
                        DomainListAdapter mAdapter = new DomainListAdapter(list,CityActivity.this);
                        lvContent.setAdapter(mAdapter);

                        bar.setOnTouchLetterChangedListener(new FancyIndexer.OnTouchLetterChangedListener() {
                            @Override
                            public void onTouchLetterChanged(String s) {
                                for (int i = 0; i < list.size(); i++) {

                                    // Matches on the pinyin first letter of the name's first
                                    // character, uppercased, and jumps to the first such entry in
                                    // list order; when no entry matches, the list does not scroll.
                                    if (TextUtils.equals((ChineseCharactersUtils.getPinYinFirstLetter("" + list.get(i).getDomainName().charAt(0))).toUpperCase(), s)) {
                                        lvContent.setSelection(i);
                                        break;
                                    }
                                }
                            }
                        });

                        lvContent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                // getItemAtPosition returns the adapter's item, cast back to the
                                // bean type built above.
                                CityBean.DomainBean bean = (CityBean.DomainBean) parent.getItemAtPosition(position);
                                // Unlike the located-city path, a signed-in user sees the dialog
                                // even when tapping the city already saved.
                                if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                                    SPUtils.getInstance().put("CITYCODE", bean.getDomainId());
                                    SPUtils.getInstance().put("CITYNAME", bean.getDomainName());
                                    SPUtils.getInstance().put("PROVINCE", bean.getProvinceName());
                                    // finish only schedules closing, so the refreshHome post after
                                    // it still runs.
                                    finish();
                                    if (fromHome){
                                        EventBus.getDefault().post(new PublicBean(), "refreshHome");
                                    }
                                } else {

                                    // Rebuilt each time so the dialog confirms the city just tapped
                                    myDialog = new MyDialog.Builder(CityActivity.this)
                                            .setTitle("提示")
                                            .setMessage("切换城市将退出当前账号，是否确定切换?")
                                            .setConfirmButton("确认", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.dismiss();
                                                    // Confirming ends the session by emptying the token
                                                    // before the tapped city's keys are written.
                                                    SPUtils.getInstance().put("token","");
                                                    SPUtils.getInstance().put("CITYCODE",bean.getDomainId());
                                                    SPUtils.getInstance().put("CITYNAME",bean.getDomainName());
                                                    SPUtils.getInstance().put("PROVINCE",bean.getProvinceName());
                                                    if (fromHome){
                                                        EventBus.getDefault().post(new PublicBean(), "refreshHome");
                                                    }
                                                    finish();
                                                }
                                            })
                                            .setCancelButton("我再想想", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.dismiss();
                                                }
                                            })
                                            .create();
                                    if (!myDialog.isShowing()){
                                        myDialog.show();
                                    }

                                }
                            }
                        });

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }

    /**
     * Asks the server which domain the given coordinates fall in and copies the answer into data
     * and locationText. A reply without its flag, or a failure, changes nothing, so data keeps
     * whatever it held.
     */
    public void ipTest(String lon, String lat) {

        getNetData(mBBMApiStores.getLocalDomainInfo(lon,lat), new ApiCallback<LocalDomainInfoBean>(mActivity, false) {
            @Override
            public void onSuccess(LocalDomainInfoBean model) {
                if (model.isFlag()) {
                    if (model.getData() != null) {
                        data.setDomainId(model.getData().getDomainId());
                        data.setDomainName(model.getData().getDomainName());
                        data.setProvinceName(model.getData().getProvinceName());
                        locationText.setText(model.getData().getDomainName());
                    } else {
                        // A flagged reply with null data falls back to the fixed domain id "1"
                        // with a fixed province and city name, so taps on locationText still have
                        // a city to save.
                        data.setDomainId("1");
                        data.setProvinceName("浙江省");
                        data.setDomainName("杭州");
                        locationText.setText("杭州");
                    }
                }
            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }


}
