package com.valsarex.coach.login;

import com.valsarex.coach.base.BaseData;
import com.valsarex.coach.model.TokenBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 登录相关api
 */
public interface LoginApi {
    /** 发送短信验证码 */
    @FormUrlEncoded
    @POST("/captcha/sms")
    Observable<BaseData<Object>> sendSmsCaptcha(@Field("mobile") String reqNo, @Field("captcha") String type);

    /** 发送语音验证码 */
    @FormUrlEncoded
    @POST("/captcha/voice")
    Observable<BaseData<Object>> sendVoiceCaptcha(@Field("mobile") String reqNo, @Field("captcha") String type);

    /** 验证码登录 */
    @FormUrlEncoded
    @POST("/login")
    Observable<BaseData<TokenBean>> loginByCaptcha(@Field("mobile") String mobile, @Field("captcha") String captcha, @Field("registration_id") String registrationId);
}
