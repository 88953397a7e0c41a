/*
 * Shows a bottom-anchored city picker where the user picks a city from a list, a search box, a
 * side letter bar or a label that shows the device's located city, and each pick goes to
 * OnSelectListener before the dialog closes. onCreate sizes the window, sets up the pinyin
 * dictionary and wires the views. show() registers this dialog on the event bus and posts a
 * permission event. The reply event either starts location or marks failure. A fix flows through
 * getCityName, which runs an HTTP reverse-geocode and posts the city name onto tv_address on the
 * main thread. mLocationListener links getLocation to onStop so that pending location updates can
 * be removed.
 */
package com.brironex.app.produce.dialog

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSONObject
import com.github.promeg.pinyinhelper.Pinyin
import com.github.promeg.pinyinhelper.PinyinMapDict
import com.github.promeg.tinypinyin.lexicons.android.cncity.CnCityDict
import com.brironex.app.R
import com.brironex.app.common.event.EventBusUtil
import com.brironex.app.common.event.MessageEvent
import com.brironex.app.common.event.interfaces.EventCode
import com.brironex.app.common.utils.BeanUtil
import com.brironex.app.common.utils.DensityUtils
import com.brironex.app.common.utils.Trace
import com.brironex.app.produce.adapter.CityListQuickAdapter
import com.brironex.app.produce.bean.CityBean
import com.brironex.app.produce.view.SideLetterBar

import java.io.IOException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

//选择城市对话框
class CityPickerDialog(context: Context,  var listener: OnSelectListener) : Dialog(context, R.style.DialogTheme){
    private val TAG = javaClass.name
    /**
     * Created in setView. The scroll and search listeners use !! on it, so they depend on setView
     * having run first.
     */
    private var mCityAdapter: CityListQuickAdapter?=null
    /**
     * Set only when no last-known location exists and updates are requested. onStop uses it to
     * unregister.
     */
    private var mLocationListener: LocationListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_picker_city)
        window!!.run {
            decorView.setPadding(0, 0, 0, 0)
            val lp = attributes
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            // The height is the window height minus 200dp in pixels. For example, a 2000px window
            // at density 3 gives 2000 - 600 = 1400px.
            lp.height = DensityUtils.getWindowHeight(context) - DensityUtils.dip2px(context, 200f)
            attributes = lp

            //放底部显示
            setGravity(Gravity.BOTTOM)
        }

        setCanceledOnTouchOutside(true)
        setCancelable(false)
        setPinYin()
        setView()
    }
    /**
     * 注入
     */
    fun setPinYin(){
        // Pinyin.init is static, so this configuration applies to the whole process and runs again
        // each time the dialog is created. The map gives fixed readings for these four city names
        // on top of the city dictionary.
        Pinyin.init(Pinyin.newConfig().with(CnCityDict.getInstance(context))
            .with(object : PinyinMapDict() {
                override fun mapping(): Map<String, Array<String>> {
                    val map = HashMap<String, Array<String>>()
                    map["长治"] = arrayOf("CHANG", "ZHI")
                    map["长沙"] = arrayOf("CHANG", "SHA")
                    map["长春"] = arrayOf("CHANG", "CHUN")
                    map["重庆"] = arrayOf("CHONG", "QING")
                    return map
                }
            })
        )
    }

    /**
     * 设置监听
     */
    fun setView(){
        // Closes without calling the listener.
        findViewById<TextView>(R.id.tv_back).setOnClickListener {
            this.dismiss()
        }
        findViewById<TextView>(R.id.tv_address).setOnClickListener {
            val tv_address = findViewById<TextView>(R.id.tv_address)
            // Tapping does nothing while the label is empty. It also does nothing when the label
            // shows the failure text set in onEventRceive.
            if (tv_address.text.isNotEmpty() && tv_address.text != "定位失败"){
                listener.onSelect(CityBean(tv_address.text.toString()))
                this.dismiss()
            }
        }

        // Taps on a row's tv_title child hand that row's CityBean to the listener.
        mCityAdapter =  CityListQuickAdapter().apply {
            addChildClickViewIds(com.brironex.prod.app.R.id.tv_title)
            setOnItemChildClickListener { adapter,view,position ->
                val cityBean = adapter.data[position] as CityBean
                listener.onSelect(cityBean)
                this@CityPickerDialog.dismiss()
            }
        }
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(context)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = mCityAdapter
        // Makes tv_pinyin_head act as a sticky section header over the list.
        findViewById<RecyclerView>(R.id.recyclerView).addOnScrollListener(object: RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Takes the row at the list's top-left corner. Its contentDescription carries the
                // section letter, and the header text changes only when that letter differs.
                val firstChildView: View? = recyclerView.findChildViewUnder(
                    0f,
                    0f
                )
                if (firstChildView != null && firstChildView.contentDescription != null && !TextUtils.equals(findViewById<TextView>(R.id.tv_pinyin_head).text, firstChildView.contentDescription)
                ) findViewById<TextView>(R.id.tv_pinyin_head).text = firstChildView.contentDescription
                // Takes the row just below the header, at header height plus one pixel. The method
                // returns early when there is no such row or it has no tag.
                val secondChildView: View = recyclerView.findChildViewUnder(
                    0f,
                    (findViewById<TextView>(R.id.tv_pinyin_head).height + 1).toFloat()
                ) ?: return
                val tag = secondChildView.tag ?: return
                // The tag is an Int type flag that is compared against the adapter's sticky and
                // non-sticky constants.
                val type = tag as Int
                val dx1 = secondChildView.top
                if (type == mCityAdapter!!.HAS_STICKY_VIEW){
                    // When the next row starts a section and its top is still below the list top,
                    // the header is pushed up by the overlap. For example, with a 60px header and
                    // the row top at 40, translationY is -20. Once the top reaches 0 or less, the
                    // offset resets.
                    if (dx1 > 0) {
                        findViewById<TextView>(R.id.tv_pinyin_head).translationY = (dx1 - findViewById<TextView>(R.id.tv_pinyin_head).measuredHeight).toFloat()
                    } else {
                        findViewById<TextView>(R.id.tv_pinyin_head).translationY = 0f
                    }
                }else if (type == mCityAdapter!!.NONE_STICKY_VIEW){
                    findViewById<TextView>(R.id.tv_pinyin_head).translationY = 0f
                }
            }
        })
        findViewById<SideLetterBar>(R.id.sideLetterBar).setOverlay(findViewById<TextView>(R.id.tv_overlay))
        findViewById<SideLetterBar>(R.id.sideLetterBar).setOnLetterChangedListener{letter:String ->
            val position = mCityAdapter?.letterIndexes?.get(letter)
            if (position != null) {
                val mLayoutManager = findViewById<RecyclerView>(R.id.recyclerView).getLayoutManager() as LinearLayoutManager
                // An offset of 0 puts the section's first row at the top of the list.
                mLayoutManager.scrollToPositionWithOffset(position, 0)
                mLayoutManager.setStackFromEnd(false)
            }
        }
        // 监听文本变化
        findViewById<EditText>(R.id.et_search).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Filters the adapter by the query. The sticky header is hidden while the query is
                // non-empty and shown again once it is cleared.
                mCityAdapter!!.searchTxt(s.toString())
                findViewById<TextView>(R.id.tv_pinyin_head).visibility = if (s.toString().isEmpty()) View.VISIBLE else View.GONE
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    /**
     * 定位城市
     */
    private fun getLocation() {
        //获取定位服务
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        //检查是否有定位权限
        if (ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Without either location permission this returns silently and leaves tv_address
            // unchanged.
            return
        }

        // 获取可用的位置提供器，基于精度和电池消耗做权衡
        val providers = locationManager.getProviders(true)
        var locationProvider: String
        if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
            // 如果是网络定位
            locationProvider = LocationManager.NETWORK_PROVIDER
        } else if (providers.contains(LocationManager.GPS_PROVIDER)) {
            // 如果是GPS定位
            locationProvider = LocationManager.GPS_PROVIDER
        } else {
            Trace.i(TAG, "locationProvider 没有可用的位置提供器")
            return
        }

        // A cached fix is used at once. Only when there is none does the code register for live
        // updates.
        val location = locationManager.getLastKnownLocation(locationProvider)
        location?.run{
            getCityName(location)
        }?:run{
            // 获取位置信息
            locationManager.requestLocationUpdates(locationProvider, 0, 0f,object :
                LocationListener {
                init {
                    // Stores the listener at construction, before it is registered, so onStop can
                    // remove it even if no fix arrives.
                    mLocationListener = this
                }

                override fun onLocationChanged(location: Location) {
                    // Unregisters before geocoding, so a single request produces at most one
                    // lookup.
                    locationManager.removeUpdates(this)
                    getCityName(location)
                }

                override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {

                }

                override fun onProviderEnabled(provider: String) {

                }

                override fun onProviderDisabled(provider: String) {

                }
            })
        }
    }

    //获取定位城市
    private fun getCityName(location: Location) {
        val latitude = location.latitude
        val longitude = location.longitude
        Trace.i(TAG, "Location 纬度：$latitude, 经度：$longitude")
        val url =
                  "https://api.map.baidu.com/geocoder?location="  + latitude + "," + longitude + "&coord_type=WGS84&output=json"

        val okHttpClient = OkHttpClient()
        val request = Request.Builder()
            .url(url)
            .build()
        val call: Call = okHttpClient.newCall(request)
        // enqueue returns immediately, and the callbacks run on a background thread.
        call.enqueue(object : Callback {
            override fun onFailure(
                call: Call, e: IOException
            ) {
            }

            override fun onResponse(
                call: Call, response: Response
            ) {
                if (response.isSuccessful) { //回调的方法执行在子线程。
                    // The body is read on the background thread. The parsing and the label update
                    // are posted to tv_address so they run on the main thread.
                    val result = response.body()!!.string()
                    Trace.i(TAG, "result $result")
                    findViewById<TextView>(R.id.tv_address).post(Runnable {
                        val json = BeanUtil.stringToBean(
                            result,
                            JSONObject::class.java
                        )
                        // The city is read from result.addressComponent.city only when status is
                        // "OK". Otherwise the label keeps its current text.
                        if ("OK" == json.getString("status")) {
                            val result = json.getJSONObject("result")
                            val addressComponent = result.getJSONObject("addressComponent")
                            val city = addressComponent.getString("city")
                            findViewById<TextView>(R.id.tv_address).text = city
                        }
                    })
                }
            }
        })
    }

    interface OnSelectListener{
        fun onSelect(cityBean: CityBean)
    }
    override fun show() {
        super.show()
        // Registration comes before the post, so a WEALTH_PERMISSION_CITY_PICKER_CALLBACK event
        // sent in reply can be delivered to onEventRceive.
        EventBusUtil.registEventBus(this)
        EventBusUtil.postEvent(EventCode.WEALTH_PERMISSION_CITY_PICKER_SEND)
    }

    override fun onStop() {
        // Unregisters from the bus and cancels any pending location request. The field is cleared
        // so a later onStop does not remove it twice.
        super.onStop()
        EventBusUtil.unRegistEventBus(this)
        mLocationListener?.let {
            (context.getSystemService(Context.LOCATION_SERVICE) as LocationManager).removeUpdates(it)
        }
        mLocationListener = null
    }

    /**
     * Delivered on the main thread, so the label update and getLocation run there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventRceive(event: MessageEvent?) {
        event?:return
        when (event.what) {
            // 定位权限请求结果
            EventCode.WEALTH_PERMISSION_CITY_PICKER_CALLBACK -> {
                event.datas.run {
                    val requestCode = getInt("requestCode")
                    val code = getInt("code")
                    // Location starts only for request code 10004 with a code other than
                    // PERMISSION_DENIED. For example, 10004 with PERMISSION_GRANTED (0) calls
                    // getLocation. Any other request code also shows the failure text.
                    if (requestCode == 10004 && code != PackageManager.PERMISSION_DENIED) {
                        getLocation()
                    }else{
                        findViewById<TextView>(R.id.tv_address).text = "定位失败"
                    }
                }
            }else->{
            }
        }
    }
}
