/*
 * Serves the "mine" screens through three styles of call. Most methods pass a MineApi Observable
 * and an HttpObserver to DataFilter.getFilterData. The suspend methods catch every failure except
 * cancellation and return null. The Single-based methods read and write JSON files under the app's
 * external files directory. Those files sit in a folder named from currentUser's mobile,
 * MediaViewModel.selectedPosition and MediaViewModel.currentSource, all read at call time, so a
 * save and a later load reach the same folder only while those three values are unchanged. Unread
 * message ids are kept as a string set in SPUtils preferences.
 */
package com.valsarex.coach.mine

import android.net.Uri
import com.blankj.utilcode.util.SPUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.valsarex.coach.base.ApiCode
import com.valsarex.coach.base.App
import com.valsarex.coach.base.BaseData
import com.valsarex.coach.base.DataError
import com.valsarex.coach.base.DataFilter
import com.valsarex.coach.base.HttpObserver
import com.valsarex.coach.base.RetrofitFactory
import com.valsarex.coach.base.transform
import com.valsarex.coach.mine.media.MediaViewModel
import com.valsarex.coach.model.AppointmentDetailBean
import com.valsarex.coach.model.CoachApplyBean
import com.valsarex.coach.model.CourseRankBean
import com.valsarex.coach.model.FitnessBean
import com.valsarex.coach.model.IncomeDetailBean
import com.valsarex.coach.model.LeaveRecorderBean
import com.valsarex.coach.model.MediaBean
import com.valsarex.coach.model.MediaResource
import com.valsarex.coach.model.MessageBean
import com.valsarex.coach.model.MixMusicBean
import com.valsarex.coach.model.MyMusicList
import com.valsarex.coach.model.PosterBean
import com.valsarex.coach.model.RecommendBean
import com.valsarex.coach.model.ReportRecordBean
import com.valsarex.coach.model.SalesBean
import com.valsarex.coach.model.ScheduleBean
import com.valsarex.coach.model.SignBean
import com.valsarex.coach.model.User
import com.valsarex.coach.utils.ImageUploader
import com.valsarex.coach.utils.UserSession
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CancellationException
import okio.buffer
import okio.sink
import okio.source
import java.io.File

object MineRepository {
    /**
     * Re-read from preferences on every access, with an empty set when the key is absent; changes
     * are written back only through addUnreadMessage and removeUnreadMessage.
     */
    val unreadMessages: MutableSet<String>
        get() = SPUtils.getInstance().getStringSet("KEY_UNREAD_MESSAGES", LinkedHashSet<String>())

    /**
     * Built lazily on first use from RetrofitFactory's default configuration and shared by every
     * network method except getEmployeeCount.
     */
    private val defaultService by lazy {
        RetrofitFactory.createService(MineApi::class.java)
    }

    /**
     * A second MineApi instance with its own base URL; in this object only getEmployeeCount calls
     * it.
     */
    private val protocolService by lazy {
        RetrofitFactory.createService(MineApi::class.java, "http://m.coach-service.example:9999/protocol/")
    }

    val currentUser: User?
        get() = UserSession.instance.user

    /**
     * Like the other HttpObserver methods, it only pairs the service Observable with the observer
     * through DataFilter.getFilterData and adds no logic of its own.
     */
    fun getCourseRanks(area: String, year: String, month: String, list: String, observer: HttpObserver<List<CourseRankBean>>) {
        DataFilter.getFilterData(defaultService.getCourseRanks(area, year, month, list), observer)
    }

    fun getSales(year: String, month: String, observer: HttpObserver<SalesBean>) {
        DataFilter.getFilterData(defaultService.getCommissions(year, month), observer)
    }

    fun getRecommend(usage: String, observer: HttpObserver<RecommendBean>) {
        DataFilter.getFilterData(defaultService.getRecommend(usage), observer)
    }

    fun getIncomeDetails(year: String, month: String, observer: HttpObserver<List<IncomeDetailBean>>) {
        DataFilter.getFilterData(defaultService.getIncomes(year, month), observer)
    }

    fun getIncomeDetailsByType(type: String, year: String, month: String, observer: HttpObserver<List<IncomeDetailBean>>) {
        DataFilter.getFilterData(defaultService.getIncomesByType(type, year, month), observer)
    }

    fun getAppointmentDetail(orderNo: String, observer: HttpObserver<AppointmentDetailBean>) {
        DataFilter.getFilterData(defaultService.getAppointmentDetail(orderNo), observer)

    }

    /**
     * Unwraps the response by hand instead of using DataFilter. A success code with null data
     * emits 0, so {code: SUCCESS, data: null} reaches the observer as 0. Any other code becomes a
     * DataError carrying that code and msg, or "" when msg is null. The work runs on the io
     * scheduler and the results arrive on the main thread.
     */
    fun getEmployeeCount(employeeId: String, observer: HttpObserver<Int>) {
        protocolService.getClassCount(employeeId)
                .flatMap {
                    if (it.code == ApiCode.SUCCESS.code) {
                        val data = it.data
                        if (data != null) Observable.just(data) else Observable.just(0)
                    } else Observable.error<Int>(DataError(it.code, it.msg ?: ""))
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
    }

    /**
     * Null means the call failed; Unit means it succeeded. Every Throwable but cancellation is
     * caught, so callers can't tell the cause.
     */
    suspend fun deleteRecord(id: String): Unit? = try {
        transform(defaultService.cancelAppointment(id))
    } catch (e: CancellationException) {
        // Rethrown so that coroutine cancellation propagates instead of being turned into a null
        // "failure" by the catch-all below; the other suspend methods repeat this pattern.
        throw e
    } catch (e: Throwable) {
        e.printStackTrace()
        null
    }

    fun getClassingSchedules(date: String, status: String, currentTime: String, list: String, observer: HttpObserver<List<ScheduleBean>>) {
        DataFilter.getFilterData(defaultService.getClassingSchedules(date, status, currentTime, list), observer)
    }

    /**
     * Delegates entirely to ImageUploader, so the meaning of a null result is whatever that
     * uploader defines.
     */
    suspend fun uploadImages(list: List<Uri>): List<String>? = ImageUploader.upload(list)

    fun getLeaveRecords(year: String, month: String, observer: HttpObserver<List<LeaveRecorderBean>>) {
        DataFilter.getFilterData(defaultService.getLeaveRecords(year, month), observer)
    }

    fun submitLeave(startTime: String, endTime: String, reason: String, attachment: List<String>, observer: HttpObserver<Any>) {
        DataFilter.getFilterData(defaultService.submitLeave(startTime, endTime, reason, attachment), observer)
    }

    fun submitFeedback(stamp: List<String>, description: String, attachment: List<String>, observer: HttpObserver<Any>) {
        DataFilter.getFilterData(defaultService.submitFeedback(stamp, description, attachment), observer)
    }

    fun submitFitness(fitnessBean: FitnessBean, observer: HttpObserver<Any>) {
        DataFilter.getFilterData(defaultService.submitInviting(fitnessBean), observer)
    }

    /**
     * Unlike the other suspend calls, this one does not pass through transform. It returns the
     * whole BaseData, so callers must check its code themselves, and null means only that the
     * request threw. Null coordinates are passed on to checkIn unchanged.
     */
    suspend fun signIn(id: String, latitude: Double?, longitude: Double?): BaseData<SignBean>? = try {
        defaultService.checkIn(id, latitude, longitude)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        e.printStackTrace()
        null
    }

    fun getReportRecords(observer: HttpObserver<List<ReportRecordBean>>) {
        DataFilter.getFilterData(defaultService.getReportRecords(), observer)
    }

    fun getCoachApply(observer: HttpObserver<CoachApplyBean>) {
        DataFilter.getFilterData(defaultService.getCoachApply(), observer)
    }

    fun submitCoachApply(applyBean: CoachApplyBean, observer: HttpObserver<Any>) {
        DataFilter.getFilterData(defaultService.submitCoachApply(applyBean), observer)
    }

    fun updateCoachApply(applyBean: CoachApplyBean, observer: HttpObserver<Any>) {
        DataFilter.getFilterData(defaultService.updateCoachApply(applyBean), observer)
    }

    /**
     * Adding an id already present leaves the set as it was, but it is still written back.
     */
    fun addUnreadMessage(id: String) {
        val editor = SPUtils.getInstance()
        // Copy so that SharedPreferences sees a changed value and persists it
        val set = unreadMessages.toMutableSet()
        set.add(id)
        editor.put("KEY_UNREAD_MESSAGES", set)
    }

    /**
     * Removing an id that is not stored writes back the same contents.
     */
    fun removeUnreadMessage(id: String) {
        val editor = SPUtils.getInstance()
        // Copy so that SharedPreferences sees a changed value and persists it
        val set = unreadMessages.toMutableSet()
        set.remove(id)
        editor.put("KEY_UNREAD_MESSAGES", set)
    }

    /**
     * Null on any non-cancellation failure, so callers cannot tell an empty inbox from a failed
     * request unless transform returns an empty list.
     */
    suspend fun getMessages(): List<MessageBean>? = try {
        transform(defaultService.getMessages())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        e.printStackTrace()
        null
    }

    fun getMixMusic(courseId: String, observer: HttpObserver<List<MixMusicBean>>) {
        DataFilter.getFilterData(defaultService.getCourseMusics(courseId), observer)
    }

    suspend fun getPoster(): PosterBean? = try {
        transform(defaultService.getPoster())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        e.printStackTrace()
        null
    }

    /**
     * Writes to
     * <externalFiles>/<mobile>_<selectedPosition>_<currentSource>/MUSIC_LIST/<name>.json. With
     * mobile m, position 2 and source s, the folder is "m_2_s"; with no user logged in, the
     * template yields "null_2_s". A list saved under an existing name replaces that file. mkdir
     * creates only one level, so each folder is made in turn. An exception thrown inside
     * Single.create reaches the observer's onError.
     */
    fun saveMusicList(myMusicList: MyMusicList, observer: SingleObserver<Any>) {
        Single.create<Any> {
            val sink = File(App.context.getExternalFilesDir(null), "${currentUser?.mobile}_${MediaViewModel.selectedPosition}_${MediaViewModel.currentSource}").apply {
                if (!exists()) mkdir()
            }.resolve("MUSIC_LIST").apply {
                if (!exists()) mkdir()
            }.resolve("${myMusicList.name}.json").sink()
            val buffer = sink.buffer()
            // Closing the buffer is what flushes this JSON to the file; without that close the
            // file could be left empty.
            buffer.writeUtf8(Gson().toJson(myMusicList))
            buffer.close()
            sink.close()
            it.onSuccess(Any())
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer)
    }

    /**
     * Reaches the same folder as saveMusicList but builds the path as a string and creates
     * nothing. A missing folder makes listFiles return null, which yields an empty list. Every
     * file in the folder must parse as one MyMusicList, and a single unreadable file fails the
     * whole Single. The order of listFiles is not defined, so the list order is not either.
     */
    fun loadMusicLists(observer: SingleObserver<List<MyMusicList>>) {
        Single.create<List<MyMusicList>> {
            val list = ArrayList<MyMusicList>()
            val musicLists = File("${App.context.getExternalFilesDir(null)?.absolutePath}${File.separator}${currentUser?.mobile}_${MediaViewModel.selectedPosition}_${MediaViewModel.currentSource}${File.separator}MUSIC_LIST")
            musicLists.listFiles()?.forEach { file ->
                val source = file.source()
                val buffer = source.buffer()
                val string = buffer.readUtf8()
                buffer.close()
                source.close()
                val myMusicList = Gson().fromJson(string, MyMusicList::class.java)
                list.add(myMusicList)
            }
            it.onSuccess(list)
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer)
    }

    /**
     * Files are matched only by musicList.name. A name with no file makes delete return false,
     * which is ignored, so success is reported even if nothing was removed.
     */
    fun deleteMusicLists(list: List<MyMusicList>, observer: SingleObserver<Any>) {
        Single.create<Any> {
            val file = File(App.context.getExternalFilesDir(null), "${currentUser?.mobile}_${MediaViewModel.selectedPosition}_${MediaViewModel.currentSource}").apply {
                if (!exists()) mkdir()
            }.resolve("MUSIC_LIST").apply {
                if (!exists()) mkdir()
            }
            list.forEach { musicList ->
                file.resolve("${musicList.name}.json").delete()
            }
            it.onSuccess(Any())
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer)
    }

    /**
     * Same null-on-failure contract as getMessages, keyed by an Int course id.
     */
    suspend fun getMediaResources(courseId: Int): List<MediaResource>? = try {
        transform(defaultService.getCourseMedias(courseId))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        e.printStackTrace()
        null
    }

    /**
     * The whole download list is stored as one DOWNLOAD_LIST.json in the per-selection folder, and
     * each save replaces the previous contents entirely.
     */
    fun saveDownloadList(downloadList: List<MediaBean>, observer: SingleObserver<Any>) {
        Single.create<Any> {
            val sink = File(App.context.getExternalFilesDir(null), "${currentUser?.mobile}_${MediaViewModel.selectedPosition}_${MediaViewModel.currentSource}").apply {
                if (!exists()) mkdir()
            }.resolve("DOWNLOAD_LIST.json").sink()
            val buffer = sink.buffer()
            buffer.writeUtf8(Gson().toJson(downloadList))
            buffer.close()
            sink.close()
            it.onSuccess(Any())
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer)
    }

    /**
     * Creates the folder and an empty DOWNLOAD_LIST.json when they are missing, so a first load
     * succeeds instead of failing on a missing file.
     */
    fun loadDownloadList(observer: SingleObserver<List<MediaBean>>) {
        Single.create<List<MediaBean>> {
            val file = File(App.context.getExternalFilesDir(null), "${currentUser?.mobile}_${MediaViewModel.selectedPosition}_${MediaViewModel.currentSource}").apply {
                if (!exists()) mkdir()
            }.resolve("DOWNLOAD_LIST.json").apply {
                if (!exists()) createNewFile()
            }.source()
            val buffer = file.buffer()
            val string = buffer.readUtf8()
            buffer.close()
            file.close()
            // The empty file of a first load reads as an empty list.
            it.onSuccess(Gson().fromJson<List<MediaBean>>(string, object : TypeToken<List<MediaBean>>() {}.type) ?: emptyList())
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer)
    }

    /**
     * Creates the folders but not the file, so a name that was never saved makes source() throw,
     * and the observer gets onError. The name must match the one used in saveMusicList exactly,
     * because it becomes the file name.
     */
    fun loadMusicList(name: String, observer: SingleObserver<MyMusicList>) {
        Single.create<MyMusicList> {
            val file = File(App.context.getExternalFilesDir(null), "${currentUser?.mobile}_${MediaViewModel.selectedPosition}_${MediaViewModel.currentSource}").apply {
                if (!exists()) mkdir()
            }.resolve("MUSIC_LIST").apply {
                if (!exists()) mkdir()
            }.resolve("$name.json").source()
            val buffer = file.buffer()
            val string = buffer.readUtf8()
            buffer.close()
            file.close()
            val myMusicList = Gson().fromJson(string, MyMusicList::class.java)
            it.onSuccess(myMusicList)
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer)
    }

}
