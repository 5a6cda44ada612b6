/*
 * Sets up the app's SDKs when the application starts. onCreate finds the current process name by
 * matching its pid among running processes. Only the process named com.valsarex.coach stores the
 * static context and sets up utilities, maps, push, analytics, face effects and the Glide URL
 * loader. Any other process on API 28+ gets its own WebView data directory suffix instead. Every
 * process then sets up the NIM client, whose user info provider reads UserSession on each call
 * rather than once.
 */
package com.valsarex.coach.base

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.view.Gravity
import android.webkit.WebView
import cn.jpush.android.api.JPushInterface
import com.baidu.mapapi.CoordType
import com.baidu.mapapi.SDKInitializer
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.faceunity.wrapper.faceunity
import com.valsarex.coach.R
import com.valsarex.coach.checksum.ChecksumRecovery
import com.valsarex.coach.utils.UserSession
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.SDKOptions
import com.netease.nimlib.sdk.auth.LoginInfo
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.uinfo.UserInfoProvider
import com.netease.nimlib.sdk.uinfo.model.UserInfo
import com.umeng.commonsdk.UMConfigure
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.io.InputStream

class App : Application (){

    /**
     * Initialises the map SDK first, then sets BD09LL coordinates and HTTPS, so later map calls
     * use these settings.
     */
    private fun initBaiduMap(){
        SDKInitializer.initialize(this)
        SDKInitializer.setCoordType(CoordType.BD09LL)
        SDKInitializer.setHttpsEnable(true)
    };

    private fun initFaceUnity(){
        // Runs in GlobalScope on IO, so onCreate returns before setup ends; inside the coroutine
        // fuSetup always runs before the AI model load.
        GlobalScope.launch(Dispatchers.IO){
            faceunity.fuSetup(
                ByteArray(0),
                ChecksumRecovery.recoverPayload()
            )
            // use closes the asset stream once its bytes are read, even if reading throws.
            val input = assets.open("AI_model/ai_face_processor.bundle")
            faceunity.fuLoadAIModelFromPackage(
                input.use { it.readBytes() },
                1024
            )
        }
    }

    private fun initJPush(){
        JPushInterface.setDebugMode(false)
        JPushInterface.init(this)
    }

    private fun initNim(){
        // Stays null when no user is stored or it has no lowerCaseEmployeeId; otherwise pairs that
        // id with the session token.
        val info = UserSession.user?.lowerCaseEmployeeId?.let { LoginInfo(it.toString(), UserSession.token) }
        val options= SDKOptions()
        options.userInfoProvider=object:UserInfoProvider{
            override fun getUserInfo(account: String?): UserInfo? {
                // Builds a fresh object per call; name and avatar come from the current session
                // user whatever account is asked, while the account echoes the request.
                return object:UserInfo{
                    override fun getName(): String? {
                        return UserSession.user?.name
                    }

                    override fun getAccount(): String? {
                        return account
                    }

                    override fun getAvatar(): String? {
                        return UserSession.user?.avatar
                    }

                }
            }
            override fun getDisplayNameForMessageNotifier(
                account: String?,
                sessionId: String?,
                sessionType: SessionTypeEnum?
            ): String? {
                return  UserSession.user?.name
            }

            override fun getAvatarForMessageNotifier(
                sessionType: SessionTypeEnum?,
                sessionId: String?
            ): Bitmap {
               // Decodes the launcher foreground drawable again on every notification request.
               return  BitmapFactory.decodeResource(resources, R.drawable.ic_launcher_foreground)
            }

        }

        // externalCacheDir is null when external storage is unavailable, which leaves the path
        // null.
        options.sdkStorageRootPath=externalCacheDir?.absolutePath

        NIMClient.init(this, info, options)
    }

    private fun initUmeng(){
        UMConfigure.init(this,"YOUR_UMENG_APP_KEY"
            ,"Umeng"
            ,1,"");
        UMConfigure.setLogEnabled(false)
    }

    /**
     * Turns off all logging output and centres every default toast.
     */
    private fun initUtils(){
        com.blankj.utilcode.util.Utils.init(this)
        LogUtils.getConfig().apply {
            setLogSwitch(false)
            setConsoleSwitch(false)
        }
        ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0)
    }

    /**
     * Runs once in each process the app starts, so per-process work must be split by process name.
     */
    override fun onCreate() {
        super.onCreate()
        val am = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val runningAppProcesses = am.runningAppProcesses
        val runningAppProcessInfo = runningAppProcesses.firstOrNull {
            it.pid == android.os.Process.myPid()
        }
        // A pid with no match fails the main-process check below and takes the else branch.
        val processName = runningAppProcessInfo?.processName ?: ""
        if (processName == "com.valsarex.coach") {
            context=this
            initUtils()
            initBaiduMap()
            initJPush()
            initUmeng()
            initFaceUnity()
            // Replaces Glide's loader for GlideUrl to InputStream, so every GlideUrl load goes
            // through ServerUrlLoaderFactory.
            Glide.get(this).registry.replace(GlideUrl::class.java, InputStream::class.java, ServerUrlLoaderFactory)
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // Since Android P a WebView data directory cannot be shared between processes, so
                // each secondary process gets a suffix of its own name.
                WebView.setDataDirectorySuffix(processName)
            }
        }

        // Outside the main-process branch, so it runs in every process.
        initNim()

    }

    companion object {
        /**
         * Set only in the main process; reading it in another process throws
         * UninitializedPropertyAccessException.
         */
        lateinit var context:Application
    }

}
