/*
 * Retrofit suspend endpoints that read and write audio status for a room named in the path. Both
 * calls use netease/{roomName}: PUT sends a user's status and GET returns the room's status, each
 * wrapped in ShopBaseData.
 */
package com.valsarex.coach.netease;

import com.valsarex.coach.base.ShopBaseData;
import com.valsarex.coach.model.NIMRoomAudioStatus;
import com.valsarex.coach.model.NIMUserAudioStatus;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * 网易云房间控制相关网络操作
 */
public interface NeteaseRoomApi {
    /**
     * The status object is serialized as the request body by the configured converter; the reply
     * carries no payload.
     */
    @PUT("netease/{roomName}")
    Object updateAudioStatus(@Path("roomName") String roomName, @Body NIMUserAudioStatus status, Continuation<? super ShopBaseData<Unit>> $completion);

    @GET("netease/{roomName}")
    Object getAudioStatus(@Path("roomName") String roomName, Continuation<? super ShopBaseData<NIMRoomAudioStatus>> $completion);
}
