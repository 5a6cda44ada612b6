// Stand-in for RxPermissions2's RxPermissionsFragment: headless fragment that asks and reports the answer.
package com.tbruyelle.rxpermissions2

import android.content.pm.PackageManager
import androidx.fragment.app.Fragment
import io.reactivex.Observable
import io.reactivex.subjects.AsyncSubject

class RxPermissionsFragment : Fragment() {
    private val pending = HashMap<Int, AsyncSubject<Boolean>>()
    private var nextCode = 1

    init {
        retainInstance = true
    }

    internal fun ask(permissions: Array<String>): Observable<Boolean> {
        // Each ask gets a fresh request code, where RxPermissions uses one fixed code with
        // subjects per permission.
        val code = nextCode++
        val subject = AsyncSubject.create<Boolean>()
        pending[code] = subject
        @Suppress("DEPRECATION")
        requestPermissions(permissions, code)
        return subject
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        val subject = pending.remove(requestCode) ?: return
        subject.onNext(grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED })
        subject.onComplete()
    }
}
