/*
 * Shared helpers: Gson JSON text and OkHttp JSON bodies, fixed-pattern date formatting and
 * parsing, logging and toast shortcuts, null-safe string and collection checks, status bar
 * styling, parsing a JSON object into a map of HospitalLocationInfo, and choosing a line-break
 * index. The plain functions with JvmName annotations only forward to the matching extensions. The
 * date lambdas build a new SimpleDateFormat on each call, and no helper keeps mutable state.
 */
package com.fenmefen.tumourhelper.common

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.annotation.ColorRes
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.bean.HospitalLocationInfo
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.RequestBody
import okio.Buffer
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import android.widget.Toast

// Extension function types, so both gson(bean) and bean.gson() work (likewise requestBody).
val gson: Any.() -> String = { Gson().toJson(this) }
/**
 * Serializes the receiver with the gson lambda and wraps the JSON text in an OkHttp body typed
 * application/json.
 */
val requestBody: Any.() -> RequestBody =
    { RequestBody.create(MediaType.parse("application/json"), gson(this)) }
val now: () -> SimpleDateFormat = { Date();SimpleDateFormat("yyyy-MM-dd HH:mm:ss") }
/**
 * Evaluated once when the top-level properties are initialized, not on each read.
 */
val nowStamp = Date().time
/**
 * Parses text in the fixed pattern to epoch milliseconds in the default time zone; other text
 * throws ParseException.
 */
val timeStamp = { dateStr: String ->
    SimpleDateFormat(
        "yyyy-MM-dd HH:mm:ss"
    ).parse(dateStr).time
}
val datetime = { millis: Long -> SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(millis) }
val today: () -> SimpleDateFormat = { Date();SimpleDateFormat("yyyy-MM-dd") }

fun Any.li(message: String) = Log.i(this::class.java.simpleName,message)
fun Any.lg(obj: Any): Int = Log.i(this::class.java.simpleName,gson(obj))
fun lx(msg: String) = Log.i("xk",msg)
fun Context.ts(message: String) =Toast.makeText(this, message,Toast.LENGTH_SHORT).show()
// Callers also pass the receiver as the first argument, li(this, "..."); the JVM names keep these
// apart from the extensions, which compile to the same signatures.
@JvmName("liOf") fun li(obj: Any, message: String) = obj.li(message)
@JvmName("lgOf") fun lg(any: Any, obj: Any): Int = any.lg(obj)
@JvmName("tsOf") fun ts(context: Context, message: String) = context.ts(message)
fun Context.tl(message: String) =Toast.makeText(this, message,Toast.LENGTH_LONG).show()

/**
 * Matches exactly 11 digits beginning with 1, for example 10000000000; matches() needs the whole
 * input to fit.
 */
fun isPhoneNumber(input: String): Boolean =
    input.matches("(1[0-9][0-9]|15[0-9]|18[0-9]|17[0-9])\\d{8}".toRegex())

fun <T>Iterable<T>?.isNotNullOrEmpty(): Boolean = this!=null&&!this.toList().isEmpty()

fun String.getNickName(title:String = "医师"): String =
    when{
        // Only a non-empty all-Han string becomes its first character plus title; anything else
        // comes back unchanged.
        this.matches("[\\u4e00-\\u9fa5]+".toRegex())-> this[0] + title
        else -> this
    }

fun String?.isNotNullOrBlank(): Boolean = !this.isNullOrBlank()

fun String?.isNotNullOrEmpty(): Boolean = !this.isNullOrEmpty()

// The same checks called as plain functions, isNotNullOrEmpty(list); the JVM names keep them apart
// from the extensions above.
@JvmName("isNotNullOrEmptyIterable")
fun <T> isNotNullOrEmpty(iterable: Iterable<T>?): Boolean = iterable.isNotNullOrEmpty()
@JvmName("isNotNullOrEmptyString")
fun isNotNullOrEmpty(string: String?): Boolean = string.isNotNullOrEmpty()
@JvmName("isNotNullOrBlankString")
fun isNotNullOrBlank(string: String?): Boolean = string.isNotNullOrBlank()

/**
 * @param visible true 时绘制状态栏背景并使用浅色状态栏样式，false 时取消绘制状态栏背景
 * @param color 状态栏颜色
 */
fun Activity.setTranslucentStatusBar(visible: Boolean = true,@ColorRes color:Int = R.color.white) {
    val window = window
    val attributes = window.attributes

    if (visible) {
        attributes.flags = attributes.flags or WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
        window.statusBarColor = getColor(color)
        // Assigning rather than or-ing replaces any other system UI flags on the decor view.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    } else {
        attributes.flags =
            attributes.flags and WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS.inv()
    }

    window.attributes = attributes
}

@JvmName("setTranslucentStatusBarOf")
fun setTranslucentStatusBar(activity: Activity, visible: Boolean = true, @ColorRes color: Int = R.color.white) =
    activity.setTranslucentStatusBar(visible, color)

fun getHospitalMap(jsonString: String?): HashMap<String, HospitalLocationInfo>? {
    try {
        val jsonObject = JSONObject(jsonString)
        val iterator: Iterator<String> = jsonObject.keys()
        val mapResult = HashMap<String, HospitalLocationInfo>()
        while (iterator.hasNext()) {
            val key = iterator.next()
            val value = jsonObject.get(key)
            if (value != null) {
                // Each value is re-serialized to text and parsed by Gson into HospitalLocationInfo
                // under the same key; Gson parse errors are not caught here.
                mapResult[key] = Gson().fromJson(
                    value.toString(),
                    object : TypeToken<HospitalLocationInfo?>() {}.type
                )
            }
        }
        return mapResult
    } catch (e: JSONException) {
        e.printStackTrace()
    }
    // Reached only after a JSONException, which is reported through its stack trace.
    return null
}

fun bodyToString(request: Request): String {
    return try {
        val copy = request.newBuilder().build()
        val buffer = Buffer()
        // The request must carry a body; its bytes are written into an okio Buffer and read back
        // as UTF-8, and an IOException yields the fixed text instead.
        copy.body()!!.writeTo(buffer)
        buffer.readUtf8()
    } catch (e: IOException) {
        "did not work"
    }
}

@JvmName("splitTextOf")
fun splitText(text: String, delimiter: Int = 20): Int = text.splitText(delimiter)

// 在前 delimiter 个字符内寻找合适的断行位置
fun String.splitText(delimiter: Int = 20): Int {
    // Picks a break index within the first delimiter characters; the text must be at least
    // delimiter long, and the all-Han branch also reads this[delimiter], so it needs one more
    // character.
    var cut: Int
    if (this.matches("[\\u4e00-\\u9aff]+".toRegex())) {
        cut = delimiter
        if (this.substring(0, delimiter).last().isChineseChar() || this.substring(0, delimiter)
                .last() == ' ' || this.substring(0, delimiter).last() == '-' || (!Character.isLetterOrDigit(
                this[delimiter - 1]
            ) || !Character.isLetterOrDigit(this[delimiter]))
        ) return cut
        val subString = this.substring(0, delimiter)
        // Otherwise cut moves to the last Han character or space in the prefix, or stays at
        // delimiter if there is none.
        val matchIndex =
            subString.indexOfLast { char -> (char.isChineseChar() || char == ' ') }
        if (matchIndex >= 0)
            cut = matchIndex
    } else {
        val substring = this.substring(0, delimiter)
        if (substring.last() == ' ' || substring.last() == '-') return delimiter
        // For other text the last space or hyphen wins: with delimiter 15, "hello world this" has
        // prefix "hello world thi", and the space at index 11 gives 11.
        val matchIndex = substring.indexOfLast { it == ' ' || it == '-' }
        cut = if (matchIndex >= 0) matchIndex else delimiter
    }
    return cut
}

private fun Char.isChineseChar() = this.toString().matches("[\\u4e00-\\u9aff]".toRegex())
