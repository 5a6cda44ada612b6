// Stand-in for RxPermissions2's RxPermissions: asks through the host's own permission API via a headless fragment.
package com.tbruyelle.rxpermissions2

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import io.reactivex.Observable

class RxPermissions private constructor(
    private val context: () -> Context,
    private val fragmentManager: () -> FragmentManager
) {
    constructor(activity: FragmentActivity) : this({ activity }, { activity.supportFragmentManager })

    constructor(fragment: Fragment) : this({ fragment.requireContext() }, { fragment.childFragmentManager })

    /** Emits true once if every permission is granted (asking for the missing ones first), else false. */
    fun request(vararg permissions: String): Observable<Boolean> = Observable.defer {
        val ctx = context()
        if (permissions.all { ContextCompat.checkSelfPermission(ctx, it) == PackageManager.PERMISSION_GRANTED }) {
            Observable.just(true)
        } else {
            headless().ask(arrayOf(*permissions))
        }
    }

    private fun headless(): RxPermissionsFragment {
        val fm = fragmentManager()
        (fm.findFragmentByTag(TAG) as? RxPermissionsFragment)?.let { return it }
        return RxPermissionsFragment().also { fm.beginTransaction().add(it, TAG).commitNow() }
    }

    private companion object {
        const val TAG = "RxPermissions"
    }
}
