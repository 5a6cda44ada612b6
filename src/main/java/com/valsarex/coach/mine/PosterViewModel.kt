/*
 * Exposes the session user and a poster from MineRepository to a poster screen as LiveData, and
 * runs image sharing and saving in viewModelScope so that work ends with the view model.
 */
package com.valsarex.coach.mine

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.valsarex.coach.base.BaseViewModel
import com.valsarex.coach.model.PosterBean
import com.valsarex.coach.model.User
import com.valsarex.coach.utils.ImageUtils
import com.valsarex.coach.utils.UserSession
import kotlinx.coroutines.launch

class PosterViewModel : BaseViewModel() {

    val user: LiveData<User?> = liveData {
        emit(UserSession.user)
    }

    /**
     * The liveData builder runs its block only when an observer becomes active, so the repository
     * call waits until the screen observes poster.
     */
    val poster: LiveData<PosterBean?> = liveData {
        emit(MineRepository.getPoster())
    }

    /**
     * Passes the bitmap to ImageUtils.shareImage with the caller's share type rather than saving
     * it.
     */
    fun saveBitmapAt(bitmap: Bitmap, shareType: Int) {
        viewModelScope.launch {
            ImageUtils.shareImage(bitmap, shareType)
        }
    }

    fun saveBitmap(bitmap: Bitmap) {
        viewModelScope.launch {
            ImageUtils.saveImage(bitmap)
        }
    }
}
