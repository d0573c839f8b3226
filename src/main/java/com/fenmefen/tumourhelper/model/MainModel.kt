/*
 * Fetches data from several remote services and from the AMap location client, and hands each
 * result to one IInternetDataListener as a payload plus an integer code. Most requests read the
 * login token from ACache key "user", serialize it to JSON and post it. Network errors are
 * replaced by default acks, so a subscriber gets an item instead of an error. getLocation writes
 * province and city into the same cache that getUserInfo later reads, so a location fix should
 * land before user info is requested. The listener must be set with setInternetDataListener before
 * any reply arrives, because every callback dereferences it with !!.
 */
package com.fenmefen.tumourhelper.model

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.telephony.TelephonyManager
import android.telephony.cdma.CdmaCellLocation
import android.telephony.gsm.GsmCellLocation
import android.util.Log

import androidx.core.app.ActivityCompat

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.google.gson.Gson
import com.fenmefen.chat.RongImContext
import com.fenmefen.tumourhelper.bean.Hospital
import com.fenmefen.tumourhelper.bean.HospitalAck
import com.fenmefen.tumourhelper.bean.LoginPhoneResultBean
import com.fenmefen.tumourhelper.bean.TokenBean
import com.fenmefen.tumourhelper.bean.UserInfoAck
import com.fenmefen.tumourhelper.bean.UserMessageBean
import com.fenmefen.tumourhelper.common.li
import com.fenmefen.tumourhelper.common.requestBody
import com.fenmefen.tumourhelper.constant.StationInfo
import com.fenmefen.tumourhelper.interfaces.IInternetDataListener
import com.fenmefen.tumourhelper.main.application.SettingApplication
import com.fenmefen.tumourhelper.network.provider.LeanCloudService
import com.fenmefen.tumourhelper.network.provider.LeanCloudService6
import com.fenmefen.tumourhelper.network.provider.LeanCloudService7
import com.fenmefen.tumourhelper.utils.ACache
import com.fenmefen.tumourhelper.utils.RetrofitUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import okhttp3.MediaType
import okhttp3.RequestBody

class MainModel(private val mContext: Context) {

    /**
     * Codes passed to the listener with each payload; getVerify also compares the caller's code
     * against CREATE.
     */
    private val CREATE = 1
    private val RESTART = 2
    private val MSG_USER_DATA = 3
    private val USER_DATA = 100
    private val GOT_LOCATION = 101
    /**
     * Receives every result of this class; it stays null until setInternetDataListener is called.
     */
    private var mListener: IInternetDataListener? = null
    private var userData: UserMessageBean? = null

    /**
     * Shared key-value cache; "user" holds the token that the requests send.
     */
    private val mCache = ACache.get(mContext)
    private val url = " http://api.cellocation.com:81/cell/?mcc=%s&mnc=%s&lac=%s&ci=%s&output=json"

    /**
     * The chat context is initialized on every MainModel construction.
     */
    init {
        RongImContext.init(mContext)
    }

    /**
     * Posts the cached token and stores verify.result under "user_verify" when the reply passes
     * verifyToken; the listener gets code 1 only when the caller passes CREATE, so RESTART or any
     * other code just refreshes the cache.
     */
    fun getVerify(code: Int) {
        // Logs only whether a token exists and masks its value.
        Log.v("hz", "token:" + if (mCache.getAsString("user").isNullOrEmpty()) "none" else "****")
        val bean =
            TokenBean(
                mCache.getAsString("user")
            )
        val json = Gson().toJson(bean)
        li("getVerify")
        val body =
            RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json)

        LeanCloudService.leancloudService.getVerify(body)
            .subscribeOn(Schedulers.newThread())
            .onErrorReturnItem(LoginPhoneResultBean())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (RetrofitUtil.verifyToken(mContext, it.success)) {
                    val result = it.verify.result
                    mCache.put("user_verify", result)

                    if (code == CREATE) {
                        mListener!!.onDataSuccess(it, 1)
                        Log.i("MainActivity", "GetVerify>$result")
                    }
                }
            }
    }

    /**
     * Asks for a single fix in battery-saving mode with Wi-Fi scan and address lookup; the result
     * arrives later through the listener, not as a return value.
     */
    @SuppressLint("MissingPermission")
    @Throws(Exception::class)
    fun getLocation() {
        val client = AMapLocationClient(mContext)
        val option = AMapLocationClientOption().apply {
            setWifiScan(true)
            setOnceLocation(true)
            setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving)
            setNeedAddress(true)
            setOnceLocationLatest(true)
        }

        client.apply {
            setLocationListener { location ->
                if (location.errorCode == AMapLocation.LOCATION_SUCCESS) {


                    // These entries feed later calls; getUserInfo reads province and city back
                    // from this cache.
                    mCache.run {
                        put("city", location.city)
                        put("province", location.province)
                        put("address", location.address)
                        put("lat", location.latitude)
                        put("lon", location.longitude)
                        put("user_address", location.address)
                    }
                    mListener!!.onDataSuccess(location,GOT_LOCATION)
                    // Coordinates are also written to the app preferences as floats, which hold
                    // about seven significant digits, so a latitude such as 31.23041672 is stored
                    // less precisely there than in the cache.
                    SettingApplication.mPreferences.edit()
                        .putFloat("lat", location.latitude.toFloat())
                        .putFloat("lon", location.longitude.toFloat())
                        .apply()
                }
                // The client is stopped and destroyed after the first callback, whether or not the
                // fix succeeded, so each getLocation call builds and starts a fresh client.
                client.stopLocation()
                client.onDestroy()
            }

            setLocationOption(option)
            startLocation()
        }
    }

    @Throws(Exception::class)
    fun request() {
        getLocation()
    }

    /**
     * 获取基站信息
     */
    @SuppressLint("MissingPermission")
    private fun getCellInfo(): StationInfo? {
        // Builds cell identifiers from the telephony service; it returns null when there is no
        // SIM, when there is no operator string, on CDMA without location permission, and for
        // phone types other than GSM or CDMA.
        val info = StationInfo()
        val manager = mContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        if (!hasSimCard()) {
            return null
        } else {
            val operator = manager.networkOperator
            if (operator == null || operator.length == 0 || operator.contains("nul")) {
                return null
            } else {
                // The operator string is the three-digit MCC followed by the MNC, e.g. "46001"
                // gives MCC 460 and MNC 1, because toInt drops the leading zero.
                val mcc = operator.substring(0, 3).toInt()
                var mnc = operator.substring(3).toInt()
                var lac: Int
                val cid: Int
                if (manager.phoneType == TelephonyManager.PHONE_TYPE_GSM) {
                    // For GSM the cell id and the location area code come straight from
                    // GsmCellLocation.
                    val location = manager.cellLocation as GsmCellLocation
                    cid = location.cid
                    lac = location.lac
                    info.run {
                        MCC = mcc
                        MNC = mnc
                        LAC = lac
                        CID = cid
                    }
                    return info
                } else if (manager.phoneType == TelephonyManager.PHONE_TYPE_CDMA) {
                    /**
                     * 没有授予权限时，将不能通过TelephonyManager.getCellLocation()获取当前设备连接的基站信息，
                     * 此时TelephonyManager.getCellLocation()的返回值将为null。
                     */
                    if (ActivityCompat.checkSelfPermission(
                                    mContext,
                                    Manifest.permission.ACCESS_FINE_LOCATION
                            ) != PackageManager.PERMISSION_GRANTED
                            && ActivityCompat.checkSelfPermission(
                                    mContext,
                                    Manifest.permission.ACCESS_COARSE_LOCATION
                            ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        return null
                    } else {
                        // CDMA locations carry no LAC or CID, so the network id is stored as LAC,
                        // the base station id as CID, and the system id replaces the MNC parsed
                        // from the operator string.
                        val location = manager.cellLocation as CdmaCellLocation
                        cid = location.baseStationId
                        lac = location.networkId
                        mnc = location.systemId
                        info.run {
                            MCC = mcc
                            MNC = mnc
                            LAC = lac
                            CID = cid
                        }
                        return info
                    }
                }
            }
        }
        // Reached for any phone type other than GSM or CDMA.
        return null
    }

    /**
     * 检查是否有SIM卡
     *
     * @return true有SIM卡，false没有
     */
    private fun hasSimCard(): Boolean {
        val manager = mContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // Every SIM state except absent and unknown counts as present, so a PIN-locked or
        // not-ready SIM still returns true.
        val state = manager.simState
        return !(state == TelephonyManager.SIM_STATE_ABSENT || state == TelephonyManager.SIM_STATE_UNKNOWN)
    }

    fun getDoctorData() {
        val bean = TokenBean(
            mCache.getAsString("user")
        )
        val json = Gson().toJson(bean)
        val body =
            RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json)
        Log.i("MainModel", "getDoctor>")

        // After verifyToken passes, the whole UserMessageBean goes to the listener with USER_DATA
        // (100); an error yields an empty bean that goes through the same check.
        LeanCloudService.leancloudService.getUserMessage(body)
            .subscribeOn(Schedulers.newThread())
            .onErrorReturnItem(UserMessageBean())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (RetrofitUtil.verifyToken(mContext, it.success)) {

                    mListener!!.onDataSuccess(it,USER_DATA)
                }
            }

    }


    fun setInternetDataListener(listener: IInternetDataListener?) {
        mListener = listener
    }

    fun getHospital() {
        // No scheduler is set, so the request and the callback run on whatever thread the service
        // uses; on error the listener gets an empty list with code 3, the same value as
        // MSG_USER_DATA.
        LeanCloudService6.getService().getLocalHospitals()
            .onErrorReturnItem(HospitalAck(0, 0, ArrayList<Hospital>()))
            .subscribe { (_, _, data) ->
                mListener!!.onDataSuccess(data,3)
            }

    }

    fun getUserInfo() {

        val token = mCache.getAsString("user")
        val province = mCache.getAsString("province")
        val city = mCache.getAsString("city")
        // getLocation stores province and city but not district, so district comes only from
        // whatever else writes that key.
        val district = mCache.getAsString("district")

        val tokenBean = TokenBean(token)
        tokenBean.apply {
            this.province = province
            this.city = city
            this.district = district
        }

        li("request: province=$province, city=$city, district=$district")

        val body = requestBody(tokenBean)
        // There is no observeOn step here, so unlike getVerify and getDoctorData the listener call
        // is not switched to the main thread.
        LeanCloudService7.getService().getUserInfo(body)
            .subscribeOn(Schedulers.newThread())
            .onErrorReturnItem(UserInfoAck(0))
            .subscribe {
                      // Only a reply with success 1 and status 0 reaches the listener, with the
                      // user object and MSG_USER_DATA (3).
                      if(it.success==1&&it.status==0){
                          val user = it.data.user
                          mListener!!.onDataSuccess(user,MSG_USER_DATA)
                      }

            }


    }
}
