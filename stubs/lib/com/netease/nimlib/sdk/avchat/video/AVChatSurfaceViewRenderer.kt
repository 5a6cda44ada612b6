// Stand-in for NetEase AVChat SDK's AVChatSurfaceViewRenderer: a plain SurfaceView; no video reaches it here.
package com.netease.nimlib.sdk.avchat.video

import android.content.Context
import android.util.AttributeSet
import android.view.SurfaceView

class AVChatSurfaceViewRenderer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SurfaceView(context, attrs)
