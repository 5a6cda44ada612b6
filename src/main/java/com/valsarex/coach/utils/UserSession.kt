package com.valsarex.coach.utils

import com.blankj.utilcode.util.SPUtils
import com.google.gson.Gson
import com.valsarex.coach.location.LocationHelper
import com.valsarex.coach.model.User

/**
 * The logged-in coach: token and user are kept in SPUtils under TOKEN and USER (the keys the
 * splash screen checks); the token is "" when logged out.
 */
object UserSession {

    val instance get() = this

    var token: String
        get() = SPUtils.getInstance().getString("TOKEN", "")
        set(value) = SPUtils.getInstance().put("TOKEN", value)

    var user: User?
        get() = SPUtils.getInstance().getString("USER", null)?.let { Gson().fromJson(it, User::class.java) }
        set(value) = if (value == null) SPUtils.getInstance().remove("USER") else SPUtils.getInstance().put("USER", Gson().toJson(value))

    /** The city every request carries: the located city until the coach picks another one. */
    var city = ""
        get() = field.ifEmpty { LocationHelper.city }

    fun clear() {
        SPUtils.getInstance().remove("TOKEN")
        SPUtils.getInstance().remove("USER")
    }
}
