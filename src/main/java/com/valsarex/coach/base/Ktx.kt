/*
 * Holds Kotlin helpers. dp and sp convert a Float using the system display metrics. The Fragment
 * helpers start a reified Activity class through Anko internals. viewModel fetches a ViewModel of
 * the reified type from this owner's store.
 */
package com.valsarex.coach.base

import android.app.Activity
import android.content.res.Resources
import android.util.TypedValue

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import org.jetbrains.anko.internals.AnkoInternals

/**
 * 扩展适配方法
 */
val Float.dp: Float
    get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, Resources.getSystem().displayMetrics)
val Float.sp: Float
    get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, this, Resources.getSystem().displayMetrics)


//以下为扩展实用函数

inline fun <reified T : Activity> Fragment.startActivity(vararg params: Pair<String, Any?>) =
    activity?.let { AnkoInternals.internalStartActivity(it, T::class.java, params) }

/**
 * Like the helper above, this returns null and starts nothing while activity is null, that is,
 * while the fragment is not attached.
 */
inline fun <reified T : Activity> Fragment.startActivityForResult(requestCode: Int, vararg params: Pair<String, Any?>) =
    activity?.let { startActivityForResult(AnkoInternals.createIntent(it, T::class.java, params), requestCode) }

inline fun <reified T : ViewModel> ViewModelStoreOwner.viewModel(): T {
    val viewModel = ViewModelProvider(this).get(T::class.java)
    return viewModel
}
