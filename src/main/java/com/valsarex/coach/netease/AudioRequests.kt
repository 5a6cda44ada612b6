package com.valsarex.coach.netease

import com.valsarex.coach.base.RetrofitFactory
import com.valsarex.coach.base.transform
import com.valsarex.coach.model.NIMRoomAudioStatus
import com.valsarex.coach.model.NIMUserAudioStatus
import kotlin.coroutines.cancellation.CancellationException

/**
 * Built once on first use and reused for every request.
 */
private val serviceHolder : NeteaseRoomApi by lazy {
    RetrofitFactory.createService(NeteaseRoomApi::class.java, "http://api.example/")
}

private val service : NeteaseRoomApi get() = serviceHolder

// 提交房间的用户音频状态，失败时返回 null
suspend fun setAllUsersAudio(roomId: String, status: NIMUserAudioStatus) : Unit? {
    // Any Throwable other than cancellation is printed and mapped to null. So for this Unit? result,
    // null means the update failed.
    return try {
        transform(service.updateAudioStatus(roomId, status))
    } catch (e : CancellationException) {
        throw e
    } catch (e : Throwable) {
        e.printStackTrace()
        null
    }
}

// 获取房间的音频状态，失败时返回 null
suspend fun getRoomAudioStatus(roomId: String) : NIMRoomAudioStatus? {
    return try {
        transform(service.getAudioStatus(roomId))
    } catch (e : CancellationException) {
        throw e
    } catch (e : Throwable) {
        e.printStackTrace()
        null
    }
}
