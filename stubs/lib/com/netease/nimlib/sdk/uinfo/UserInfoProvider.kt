// Stand-in for NetEase NIM SDK's UserInfoProvider: the app supplies user names and avatars to the SDK.
package com.netease.nimlib.sdk.uinfo

import android.graphics.Bitmap
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.uinfo.model.UserInfo

interface UserInfoProvider {
    fun getUserInfo(account: String?): UserInfo?

    fun getDisplayNameForMessageNotifier(account: String?, sessionId: String?, sessionType: SessionTypeEnum?): String?

    fun getAvatarForMessageNotifier(sessionType: SessionTypeEnum?, sessionId: String?): Bitmap?
}
