// Stand-in for JPush's JPushInterface: no push server here; the device gets a fixed registration id.
package cn.jpush.android.api

import android.content.Context

object JPushInterface {
    const val REGISTRATION_ID = "coach-local-registration-id"

    @JvmStatic
    fun setDebugMode(debug: Boolean) {
    }

    @JvmStatic
    fun init(context: Context) {
    }

    @JvmStatic
    fun getRegistrationID(context: Context): String = REGISTRATION_ID
}
