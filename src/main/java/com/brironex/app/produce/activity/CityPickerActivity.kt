/*
 * Lets the user pick a city from a letter-grouped list and shows the city they are currently in.
 * Pinyin conversion is configured first, then the list, its sticky letter header, the side letter
 * bar and the search box are wired to the adapter. Once location permission is granted, a cached
 * or fresh position fix is taken from an enabled provider. That fix is sent to a reverse-geocoding
 * web service, and the returned city name is written into tv_current on the main thread.
 */
package com.brironex.app.produce.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.github.promeg.pinyinhelper.Pinyin
import com.github.promeg.pinyinhelper.PinyinMapDict
import com.github.promeg.tinypinyin.lexicons.android.cncity.CnCityDict
import com.brironex.app.common.base.presenter.BaseActivity
import com.brironex.app.common.base.presenter.BasePresenter
import com.brironex.app.common.base.presenter.BaseView
import com.brironex.app.common.utils.BeanUtil
import com.brironex.app.common.utils.ToastUtil
import com.brironex.app.common.utils.Trace
import com.brironex.app.produce.adapter.CityListQuickAdapter
import com.brironex.app.produce.bean.CityBean
import com.brironex.app.produce.view.SideLetterBar
import com.brironex.prod.app.R
import kotlinx.android.synthetic.main.activity_select_city_list.*
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

/**
 * The presenter type parameter is the base one, so all of the screen's logic lives in this
 * activity.
 */
class CityPickerActivity : BaseActivity<BasePresenter<BaseView>>() {
    /**
     * Holds the city list, its letter-to-position index and the search filtering; the scroll,
     * letter bar and search callbacks all reach through it.
     */
    var mCityAdapter: CityListQuickAdapter? = null
    /**
     * Non-null only while a one-shot location request is pending, so onDestroy knows whether there
     * is a registration to remove.
     */
    private var mLocationListener: LocationListener? = null

    companion object {
        /**
         * Starts the picker from any context; no extras are passed.
         */
        fun launch(mContext: Context) {
            Intent(mContext, CityPickerActivity::class.java).apply {
                mContext.startActivity(this)
            }
        }
    }


    override fun getLayoutId(): Int = com.brironex.app.R.layout.activity_select_city_list
    /**
     * Configures the global Pinyin converter with the city lexicon plus the explicit readings
     * below.
     */
    override fun setPresenter() {
        // 初始化拼音词典：城市词典及多音字城市名
        Pinyin.init(Pinyin.newConfig()
                .with(CnCityDict.getInstance(this))
                .with(object : PinyinMapDict() {
                    // Fixes the readings of city names whose first character has more than one
                    // pronunciation, so that they convert as listed here.
                    override fun mapping(): Map<String, Array<String>> {
                        val map: MutableMap<String, Array<String>> = HashMap()
                        map["长治"] = arrayOf("CHANG", "ZHI") // 长治 "CHANG ZHI" 这两个字返回的拼音
                        map["长沙"] = arrayOf("CHANG", "SHA") // 长沙
                        map["长春"] = arrayOf("CHANG", "CHUN") // 长春
                        map["重庆"] = arrayOf("CHONG", "QING")
                        return map
                    }
                })
        )
    }

    override fun setView() {
        mCityAdapter = CityListQuickAdapter()
        // Child clicks reach the listener below only for ids registered here.
        mCityAdapter!!.addChildClickViewIds(R.id.tv_title)
        mCityAdapter!!.setOnItemChildClickListener { adapter, _, position ->
            val itemData = adapter.data[position] as CityBean
            // Selecting a city only shows its name in a hint dialog; nothing is returned to the
            // caller.
            ToastUtil.getInstance().showHintDialog(itemData.name)
        }

        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = mCityAdapter
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The row under the top-left corner is the one the pinned header should describe,
                // and its contentDescription carries that row's letter.
                val topChild = recyclerView.findChildViewUnder(0f, 0f)
                if (topChild != null) {
                    // 有粘性的itemView
                    if (topChild.contentDescription != null && !TextUtils.equals(tv_pinyin_head.text, topChild.contentDescription)) {
                        tv_pinyin_head.text = topChild.contentDescription
                    }
                }
                // Probes one pixel below the header's bottom edge to find the row that is about to
                // run into it.
                val childInContact = recyclerView.findChildViewUnder(0f, (tv_pinyin_head.height + 1).toFloat())
                // 获取标签（粘性或非粘性）
                if (childInContact != null && null != childInContact.tag) {
                    val tag = childInContact.tag as Int
                    val top = childInContact.top
                    // Produces a push-up effect. For example, with a 40 px header and the next
                    // letter row's top at 25 px, the offset is 25 - 40 = -15, so the header slides
                    // up 15 px. Once that row reaches the top (top <= 0), the header snaps back to
                    // 0.
                    if (tag == mCityAdapter!!.HAS_STICKY_VIEW) {
                        if (top > 0) {
                            val offsetY = top - tv_pinyin_head.measuredHeight
                            tv_pinyin_head.translationY = offsetY.toFloat()
                        } else {
                            tv_pinyin_head.translationY = 0f
                        }
                    } else if (tag == mCityAdapter!!.NONE_STICKY_VIEW) {
                        tv_pinyin_head.translationY = 0f
                    }
                }
            }
        })

        // The overlay view shows the letter currently touched on the bar.
        sideLetterBar.setOverlay(tv_overlay)
        sideLetterBar.setOnLetterChangedListener {
            // The position is null if the adapter is not set or the letter has no entry, in which
            // case the list does not move.
            val position = mCityAdapter?.letterIndexes?.get(it)
            if (position != null) {
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                // An offset of 0 puts the first row of that letter group at the very top, under
                // the pinned header.
                layoutManager.scrollToPositionWithOffset(position,0)
                layoutManager.stackFromEnd = false
            }
        }
    }

    override fun onInitilizeView() {
        et_search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Every keystroke re-filters the adapter. The pinned letter header is shown only
                // while the query is empty.
                mCityAdapter!!.searchTxt(s.toString())
                tv_pinyin_head.visibility = if (s.toString().isEmpty()) View.VISIBLE else View.GONE
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
    }

    override fun loadData() {
        // The callback checks the same request code, 10004. Any result other than
        // PERMISSION_DENIED is treated as granted.
        requestPermission(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION), 10004) { code: Int, result: Int ->
            if (code == 10004 && result != PackageManager.PERMISSION_DENIED) {
                getLocation()
            } else tv_current.text = "定位失败"
        }
    }

    @SuppressLint("MissingPermission")
    private fun getLocation() {
        // mContext is taken from the base activity.
        val locationManager = mContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager

        // 未授予定位权限时直接返回
        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            return
        }

        // Only enabled providers are listed; the network provider is preferred over GPS.
        val names =  locationManager.getProviders(true)
        val locationProvider: String
        if (names.contains(LocationManager.NETWORK_PROVIDER)) { //是否为网络位置控制器
            locationProvider = LocationManager.NETWORK_PROVIDER
        } else if (names.contains(LocationManager.GPS_PROVIDER)) { //是否为GPS位置控制器
            locationProvider = LocationManager.GPS_PROVIDER
        } else {
            Trace.i(TAG, "locationProvider 没有可用的位置提供器")
            return
        }
        // 获取坐标
        val location = locationManager.getLastKnownLocation(locationProvider)
        if (location != null) {
            getCityName(location)
        } else {
            // 如果通过getLastKnownLocation获取不到，可以通过添加位置监听器的方法一直监听地址位置变化，监听前提是定位权限已开通
            mLocationListener = object : LocationListener {
                        override fun onLocationChanged(location: Location) {
                            locationManager.removeUpdates(this)
                            mLocationListener = null
                            getCityName(location)
                        }

                        override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}
                        override fun onProviderEnabled(provider: String) {}
                        override fun onProviderDisabled(provider: String) {}
                    }
            // A minimum time of 0 and distance of 0 ask for the earliest possible update, which
            // matters because only the first one is used.
            locationManager.requestLocationUpdates(locationProvider, 0, 0f, mLocationListener!!)
        }
    }

    /**
     * Removes a still-pending listener so that location updates stop after the activity is gone.
     */
    override fun onDestroy() {
        mLocationListener?.let {
            (getSystemService(Context.LOCATION_SERVICE) as LocationManager).removeUpdates(it)
        }
        mLocationListener = null
        super.onDestroy()
    }

    private fun getCityName(location: Location) {
        val latitude = location.latitude
        val longitude = location.longitude
        Trace.i(TAG, "Location 纬度：" + latitude + ", 经度：" + longitude)

        // The raw WGS84 coordinates are sent as "lat,lon"; for example, 39.9 and 116.4 give
        // location=39.9,116.4.
        val httpUrl = "https://api.map.baidu.com/geocoder?location=" + latitude + "," + longitude + "&coord_type=WGS84&output=json"
        val okHttpClient = OkHttpClient()
        val request = Request.Builder().url(httpUrl)
                .build()

        // The request runs asynchronously, and its callbacks arrive off the main thread.
        okHttpClient.newCall(request).enqueue(object : Callback {
            override fun onResponse(call: Call, response: Response) {
                if (response.isSuccessful) {
                    // A response body can be read only once, so it is kept in result for both the
                    // log and the parse.
                    val result = response.body()!!.string()
                    Trace.i(TAG, "result $result")
                    val tvResult: TextView = findViewById(com.brironex.app.R.id.tv_current)
                    // Posting to the view moves both the JSON parsing and the text update onto the
                    // main thread.
                    tvResult.post {
                        val jsonObject = BeanUtil.stringToBean(result,JSONObject::class.java)
                            // The label changes only when the status is "OK"; any other status
                            // leaves the previous text.
                            if ("OK" == jsonObject.getString("status")) {
                                val resultObject = jsonObject.getJSONObject("result")
                                val addressComponent = resultObject.getJSONObject("addressComponent")
                                val cityName = addressComponent.getString("city")
                                tv_current.text = cityName
                            }
                    }
                }
            }

            // A network failure is ignored, so tv_current keeps whatever it showed before.
            override fun onFailure(call: Call, e: IOException) {
            }

        })
    }
}
