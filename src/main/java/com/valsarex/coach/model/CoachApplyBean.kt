/*
 * Holds one coach application form as mutable fields, each defaulting to either an empty value or
 * a shared placeholder text. It builds full image addresses by putting a fixed host path in front
 * of the stored image names.
 */
package com.valsarex.coach.model

data class CoachApplyBean(
    var birthday: String = "请选择",//生日
    var city: String = "请选择",//城市
    var credentials: List<String> = emptyList(),//证书
    var diploma: String = "",//学历
    var gender: String = "请选择",//性别
    var good_at: List<String> = emptyList(),//擅长项目列表
    var id_img_background: String = "",//身份证反面照片
    var id_img_front: String = "",//身份证正面地址
    var id_no: String = "",//身份证号码
    var id_type: String = "请选择",//身份证类型
    var name: String = "",//姓名，
    var other_good_at: String = "",
    var served: String = "",//曾服务过的媒体
    var status: String = "",//目前状态
    var work_time: String= "请选择",//从教多少年
    var interview_date :String ="请选择",
    var employee_id:String?=null,
    var bank_no:String?="")
{
    fun getBackUrl(): String {
        return "http://images.example/"+id_img_background
    }
    fun getFrontUrl(): String {
        return "http://images.example/"+id_img_front
    }
    /**
     * Recomputed on every read, so it reflects later changes to credentials; an empty list yields
     * an empty list.
     */
    val certificationUrls: List<String> get() {
        return credentials.map { "http://images.example/"+it }
    }
}
