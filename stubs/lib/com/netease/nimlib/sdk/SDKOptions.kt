// Stand-in for NetEase NIM SDK's SDKOptions: the options passed to NIMClient.init.
package com.netease.nimlib.sdk

import com.netease.nimlib.sdk.uinfo.UserInfoProvider

class SDKOptions {
    @JvmField
    var userInfoProvider: UserInfoProvider? = null

    @JvmField
    var sdkStorageRootPath: String? = null
}
