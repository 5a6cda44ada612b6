// Stand-in for NetEase NIM SDK's NIMClient: no IM server here; init keeps its arguments, services keep their state in memory.
package com.netease.nimlib.sdk

import android.content.Context
import com.netease.nimlib.sdk.auth.LoginInfo

object NIMClient {
    var context: Context? = null
        private set
    var loginInfo: LoginInfo? = null
        private set
    var options: SDKOptions? = null
        private set

    @JvmStatic
    fun init(context: Context, info: LoginInfo?, options: SDKOptions?) {
        this.context = context
        this.loginInfo = info
        this.options = options
    }

    private val services = mutableMapOf<Class<*>, Any>()

    /** One instance of each service the app asks for (AuthService, MsgService). */
    @JvmStatic
    fun <T : Any> getService(service: Class<T>): T = service.cast(services.getOrPut(service) { service.getDeclaredConstructor().newInstance() })
}
