// Stand-in for FaceUnity Nama's faceunity wrapper: there is no licence key, so set-up always refuses.
package com.faceunity.wrapper

@Suppress("ClassName")
object faceunity {
    /** 0 means failure: without a key the licence check never passes. */
    @JvmStatic
    fun fuSetup(v3data: ByteArray, authpack: ByteArray): Int = 0

    /** 0 means nothing loaded: models load only after a successful set-up, which never happens here. */
    @JvmStatic
    fun fuLoadAIModelFromPackage(data: ByteArray, type: Int): Int = 0

    /** 0: the library was never set up (fuSetup refuses), so no effect such as beauty can run. */
    @JvmStatic
    fun fuIsLibraryInit(): Int = 0
}
