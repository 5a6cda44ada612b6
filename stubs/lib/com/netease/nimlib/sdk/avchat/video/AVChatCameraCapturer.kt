// Stand-in for NetEase AVChat SDK's camera capturer and its factory: no camera; it keeps which one is in use.
package com.netease.nimlib.sdk.avchat.video

class AVChatCameraCapturer {
    var isFrontCamera = true
        private set

    fun switchCamera(): Int {
        isFrontCamera = !isFrontCamera
        return 0
    }
}

object AVChatVideoCapturerFactory {
    @JvmStatic
    fun createCameraCapturer(): AVChatCameraCapturer = AVChatCameraCapturer()
}
