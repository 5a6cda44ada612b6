package com.valsarex.coach.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import com.valsarex.coach.base.BaseViewModel
import com.valsarex.coach.model.HomeRecommends
import com.valsarex.coach.utils.UserSession

/**
 * State of the home screen shown before authentication: the four recommendation sections and the
 * coach's auth status.
 */
class HomeUnAuthViewModel : BaseViewModel() {

    // 首页推荐; a failed request emits nothing, so the sections keep what they showed
    val recommends: LiveData<HomeRecommends> = liveData {
        HomeRepository.fetchHomeRecommends()?.let { emit(it) }
    }

    /**
     * Seeded with the session user's auth status; AuthStatusEvent updates it from the fragment.
     */
    val authStatus by lazy { MutableLiveData<String>(UserSession.instance.user?.auth_status) }
}
