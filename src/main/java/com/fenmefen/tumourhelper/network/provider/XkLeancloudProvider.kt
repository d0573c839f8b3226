package com.fenmefen.tumourhelper.network.provider

import com.fenmefen.tumourhelper.network.api.Api9

/**
 * The Api9 service (BASE_URL_9, RxJava 2, Gson) that Api9Repository and the favourite lists call.
 * It is built once, on first access to this object, and shared by every request.
 */
object XkLeancloudProvider {
    val serivce: Api9 = LeanCloudService9.getService()
}
