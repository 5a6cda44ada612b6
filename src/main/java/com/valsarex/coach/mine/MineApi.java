/*
 * Retrofit interface declaring the HTTP endpoints for the coach's own data: appointments, incomes,
 * schedules, leaves, feedback, applications, ranks and media. Methods that return Observable send
 * their request only when subscribed. Methods whose last parameter is a Continuation are Kotlin
 * suspend functions, which Retrofit supports, so they must be called from a coroutine. Most
 * responses come wrapped in BaseData; getClassCount uses BaseDeviceBean instead. Paths are mixed:
 * Retrofit resolves one starting with "/" against the host root and drops any path in the base
 * URL, while a relative path is appended to the base URL's path.
 */
package com.valsarex.coach.mine;

import com.valsarex.coach.base.BaseData;
import com.valsarex.coach.base.BaseDeviceBean;
import com.valsarex.coach.model.AppointmentBean;
import com.valsarex.coach.model.AppointmentDetailBean;
import com.valsarex.coach.model.CoachApplyBean;
import com.valsarex.coach.model.CourseRankBean;
import com.valsarex.coach.model.FitnessBean;
import com.valsarex.coach.model.IncomeDetailBean;
import com.valsarex.coach.model.LeaveRecorderBean;
import com.valsarex.coach.model.MediaResource;
import com.valsarex.coach.model.MessageBean;
import com.valsarex.coach.model.MixMusicBean;
import com.valsarex.coach.model.PosterBean;
import com.valsarex.coach.model.RecommendBean;
import com.valsarex.coach.model.ReportRecordBean;
import com.valsarex.coach.model.SalesBean;
import com.valsarex.coach.model.ScheduleBean;
import com.valsarex.coach.model.SignBean;

import java.util.List;

import io.reactivex.Observable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 我的相关api
 */
public interface MineApi {
    /**
     * 获取意见反馈明细
     */
    @GET("mine/feedback")
    Observable<BaseData<List<ReportRecordBean>>> getReportRecords();

    /**
     * 提交教练入驻信息
     */
    @POST("mine/apply")
    Observable<BaseData<Object>> submitCoachApply(@Body CoachApplyBean bean);

    /**
     * 提交邀请信息
     */
    @POST("mine/inviting")
    Observable<BaseData<Object>> submitInviting(@Body FitnessBean bean);

    /**
     * The leading slash matters if the base URL has a path: with a base path of api/, this goes to
     * /mine/appointments/{orderNo}, while the relative mine/incomes below becomes
     * /api/mine/incomes. Retrofit URL-encodes orderNo before putting it into the path.
     */
    @GET("/mine/appointments/{orderNo}")
    Observable<BaseData<AppointmentDetailBean>> getAppointmentDetail(@Path("orderNo") String orderNo);

    /**
     * Year and month are sent as plain query strings; Retrofit leaves out a query parameter whose
     * value is null, so passing null drops that filter from the URL.
     */
    @GET("mine/incomes")
    Observable<BaseData<List<IncomeDetailBean>>> getIncomes(@Query("year") String year, @Query("month") String month);

    /**
     * incomeType selects the path segment, and the same year and month query filters as getIncomes
     * apply.
     */
    @GET("mine/incomes/{incomeType}")
    Observable<BaseData<List<IncomeDetailBean>>> getIncomesByType(@Path("incomeType") String incomeType, @Query("year") String year, @Query("month") String month);

    /** 获取排课表 */
    @GET("/mine/classing")
    Observable<BaseData<List<ScheduleBean>>> getClassingSchedules(@Query("date") String date,
                                                         @Query("q[status_eq]") String status,
                                                         @Query("q[:class_start_time_gt]") String startTime,
                                                         @Query("list") String list);

    @FormUrlEncoded
    @POST("mine/leaves")
    Observable<BaseData<Object>> submitLeave(@Field("start_time") String startTime, @Field("end_time") String endTime, @Field("reason") String reason, @Field("attachment[]") List<String> uuids);

    /** 意见反馈提交 */
    @FormUrlEncoded
    @POST("feedback")
    Observable<BaseData<Object>> submitFeedback(@Field("stamp[]") List<String> stamps, @Field("description") String reason, @Field("attachment[]") List<String> uuids);

    /**
     * 约课列表
     */
    @GET("/mine/appointments")
    Object getAppointments(@Query("page") int page,
                           @Query("q[status_in][]") List<String> statuses, Continuation<? super BaseData<List<AppointmentBean>>> $completion);

    /** 获取本课程一些补充素材 */
    @GET("mine/courses/{id}/medias")
    Object getCourseMedias(@Path("id") int id, Continuation<? super BaseData<List<MediaResource>>> $completion);

    /**
     * Longitude and latitude are boxed Double values, so either may be null, in which case
     * Retrofit leaves that form field out of the check-in POST.
     */
    @FormUrlEncoded
    @POST("/mine/appointments/{id}/checkin")
    Object checkIn(@Path("id") String id,
                   @Field("lon") Double longitude,
                   @Field("lat") Double latitude,
                   Continuation<? super BaseData<SignBean>> $completion);

    /** 取消约课 */
    @DELETE("/mine/appointments/{orderNo}")
    Object cancelAppointment(@Path("orderNo") String orderNo, Continuation<? super BaseData<Unit>> $completion);

    /** 获取海报 */
    @GET("mine/poster")
    Object getPoster(Continuation<? super BaseData<PosterBean>> $completion);

    /** 获取教练入驻信息 */
    @GET("mine/apply")
    Observable<BaseData<CoachApplyBean>> getCoachApply();

    /** 编辑教练入驻信息 */
    @PATCH("mine/apply")
    Observable<BaseData<Object>> updateCoachApply(@Body CoachApplyBean bean);

    /** 查询课程配乐 */
    @GET("mine/courses/{courseId}/musics")
    Observable<BaseData<List<MixMusicBean>>> getCourseMusics(@Path("courseId") String courseId);

    /** 获取提成明细记录 */
    @GET("mine/commissions")
    Observable<BaseData<SalesBean>> getCommissions(@Query("year") String year, @Query("month") String month);

    /**
     * The location argument is sent under the query name area, together with year, month and the
     * list flag.
     */
    @GET("ranks")
    Observable<BaseData<List<CourseRankBean>>> getCourseRanks(@Query("area") String location,
                                                     @Query("year") String year,
                                                     @Query("month") String month,
                                                     @Query("list") String list);

    /**
     * Suspend call with no parameters that reads the essays endpoint and delivers the result as a
     * list of MessageBean.
     */
    @GET("essays")
    Object getMessages(Continuation<? super BaseData<List<MessageBean>>> $completion);

    /**
     * The usage value is passed straight through as a query parameter to the same mine/inviting
     * path that submitInviting posts to.
     */
    @GET("mine/inviting")
    Observable<BaseData<RecommendBean>> getRecommend(@Query("usage") String usage);

    /** 获取请假记录 */
    @GET("mine/leaves")
    Observable<BaseData<List<LeaveRecorderBean>>> getLeaveRecords(@Query("year") String year, @Query("month") String month);

    /** 获取课程数量 */
    @GET("timetable/class_count/{employeeId}")
    Observable<BaseDeviceBean<Integer>> getClassCount(@Path("employeeId") String employeeId);
}
