/*
 * Holds the member list in LiveData and replaces it with a new list on every edit. Each edit then
 * fires the static callback for that kind of change, and that callback is shared by all instances.
 * The title is derived from the current member count.
 */
package com.valsarex.coach.netease

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.valsarex.coach.base.BaseViewModel
import com.valsarex.coach.model.AudioStatus
import com.valsarex.coach.model.NimUserExtention

class AVMeetingUserManageViewModel : BaseViewModel() {

    private val usersLiveData by lazy { MutableLiveData<List<NimUserExtention>>() }

    val users: MutableLiveData<List<NimUserExtention>> get() = usersLiveData

    private val titleLiveData: LiveData<String> by lazy {
        users.map { users ->
            "管理成员(${users.size})"
        }
    }

    val title: LiveData<String> get() = titleLiveData


    fun setAllAudioStatus(audioStatus: AudioStatus) {
        // If there is no list yet, the value stays null, but the audio callback still fires.
        users.let { it.value = it.value?.map { user -> user.copy(audioStatus = audioStatus.status) } }
        onAudioStatusChanged?.invoke(audioStatus)
    }

    /**
     * Edits a copy and reassigns it, so observers receive a new List. The position must lie inside
     * the list; for example, position 3 in a 3-item list throws.
     */
    fun updateUser(position: Int, user: NimUserExtention) {
        (users.value!!.toMutableList())
                .also { it[position] = user }
                .let { users.value = it }
        onUserUpdated?.invoke(user)
    }

    companion object callbacks {
        private var onUserUpdated : ((NimUserExtention) -> Unit)? = null
        fun setUserCallback(f: ((NimUserExtention) -> Unit)?) {
            onUserUpdated = f
        }

        private var onAudioStatusChanged : ((AudioStatus) -> Unit)? = null
        fun setAudioStatusCallback(f: ((AudioStatus) -> Unit)?) {
            onAudioStatusChanged = f
        }
    }
}
