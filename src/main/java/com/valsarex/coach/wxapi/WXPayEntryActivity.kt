package com.valsarex.coach.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * WeChat Pay returns here (the SDK opens `<package>.wxapi.WXPayEntryActivity`). The paying screen
 * sets the app id and the callback before it sends the request; errCode 0 is success, anything
 * else (error, user cancel) is failure.
 */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WXAPIFactory.createWXAPI(this, wxAppId).handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        WXAPIFactory.createWXAPI(this, wxAppId).handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq) {}

    override fun onResp(resp: BaseResp) {
        if (resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            val callback = payResultCallback
            payResultCallback = null
            if (resp.errCode == 0) callback?.onPaySuccess() else callback?.onPayFailure()
        }
        finish()
    }

    companion object {
        private var wxAppId = ""
        private var payResultCallback: PayResultCallback? = null

        @JvmStatic
        fun setAppId(appId: String) {
            wxAppId = appId
        }

        @JvmStatic
        fun setCallback(callback: PayResultCallback) {
            payResultCallback = callback
        }
    }
}
