/*
 * Backs a coach application form: the application lives in the applyBean LiveData, and the
 * selectable course tags live in courses. initData fetches the tag list from the config and, for a
 * user whose status is rejected, the earlier application. Both callbacks match tag selection
 * against applyBean.good_at, so either response may arrive first. Image uploads run as coroutines
 * on the main thread and write the returned entries into the bean. submit validates, then creates
 * or updates the application, and on success flips submitSuccess and posts a PENDING
 * AuthStatusEvent.
 */
package com.valsarex.coach.mine

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.valsarex.coach.R
import com.valsarex.coach.base.BaseViewModel
import com.valsarex.coach.base.DataError
import com.valsarex.coach.base.HttpObserver
import com.valsarex.coach.base.OnItemClickListener
import com.valsarex.coach.common.AuthStatusEvent
import com.valsarex.coach.home.HomeRepository
import com.valsarex.coach.model.AuthStatus
import com.valsarex.coach.model.CoachApplyBean
import com.valsarex.coach.model.ConfigBean
import com.valsarex.coach.model.SelectBean
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class CoachEnterViewModel : BaseViewModel() {
    /**
     * Starts with an empty CoachApplyBean so the value!! reads elsewhere never meet null. The bean
     * is changed in place, so every change is reassigned to value to notify observers.
     */
    val applyBean by lazy { MutableLiveData<CoachApplyBean>().apply { value = CoachApplyBean() } }
    val genderOptions = listOf("男", "女")
    val idTypeOptions = listOf("身份证", "护照")
    val courses by lazy { MutableLiveData<List<SelectBean>>().apply { value = emptyList() } }
    val itemLayoutId: Int = R.layout.item_skilled_tag
    /**
     * A click flips one tag's select flag and republishes the same list. It then rebuilds good_at
     * from every selected tag in list order. For example, with tags [A, B, C] and A selected,
     * clicking position 2 gives good_at [A, C].
     */
    val itemClickListener = object : OnItemClickListener {
        override fun onItemClick(position: Int) {
            val data = courses.value!!
            data[position].select = !data[position].select
            courses.value = data
            applyBean.value!!.good_at = courses.value!!.filter { it.select }.map { it.tag }
            applyBean.value = applyBean.value!!
        }
    }
    /**
     * Set to true only after a create or update request succeeds; it is never reset here.
     */
    val submitSuccess by lazy { MutableLiveData<Boolean>() }

    private fun submitApply() {
        LogUtils.d("教练入驻提交信息", applyBean.value)
        // loading goes on in onStart and is cleared in both onSuccess and onFailure, so the
        // indicator ends whatever the outcome.
        MineRepository.submitCoachApply(applyBean.value!!, object : HttpObserver<Any>() {
            override fun onStart(d: Disposable) {
                loading.value = true
            }

            override fun onSuccess(data: Any) {
                loading.value = false
                ToastUtils.showShort("提交成功")
                submitSuccess.value = true
                EventBus.getDefault().post(AuthStatusEvent(AuthStatus.PENDING))
            }

            override fun onFailure(e: DataError) {
                loading.value = false
                dataError.value = e
            }
        })
    }

    private fun updateApply() {
        LogUtils.d("教练入驻更新信息", applyBean.value)
        MineRepository.updateCoachApply(applyBean.value!!, object : HttpObserver<Any>() {
            override fun onStart(d: Disposable) {
                loading.value = true
            }

            override fun onSuccess(data: Any) {
                loading.value = false
                ToastUtils.showShort("更新成功")
                submitSuccess.value = true
                EventBus.getDefault().post(AuthStatusEvent(AuthStatus.PENDING))
            }

            override fun onFailure(e: DataError) {
                loading.value = false
                dataError.value = e
            }
        })
    }

    /**
     * Replaces the whole bean with the server copy, then re-marks any tags already loaded. If the
     * config has not arrived yet, courses is still empty and loadConfig does the marking instead.
     */
    private fun loadApply() {
        MineRepository.getCoachApply(object : HttpObserver<CoachApplyBean>() {
            override fun onStart(d: Disposable) {

            }

            override fun onSuccess(data: CoachApplyBean) {
                LogUtils.d(data)
                applyBean.value = data
                val current = courses.value!!
                current.forEach { it.select = applyBean.value!!.good_at.contains(it.tag) }
                courses.value = current
            }

            override fun onFailure(e: DataError) {
                dataError.value = e
            }
        })
    }

    private fun loadConfig() {
        HomeRepository.fetchConfig(object : HttpObserver<ConfigBean>() {
            override fun onStart(d: Disposable) {
            }

            override fun onSuccess(data: ConfigBean) {
                // Each config tag becomes a SelectBean that starts selected when the current
                // application already lists it in good_at.
                courses.value = data.good_at.map { SelectBean(it, applyBean.value!!.good_at.contains(it)) }
                LogUtils.d(courses.value)
            }

            override fun onFailure(e: DataError) {
                dataError.value = e
            }
        })
    }

    /**
     * Checks fields in a fixed order and shows a toast for the first failure only. Typed fields
     * fail when blank, while picked fields fail while they still hold the placeholder. The method
     * returns true only when every check passes.
     */
    private fun validateApply(): Boolean {
        applyBean.value!!.apply {
            // "请选择" is the placeholder text of a field that has not been picked yet
            return when {
                name.isBlank() -> {
                    ToastUtils.showShort("请输入姓名")
                    false
                }

                id_type == "请选择" -> {
                    ToastUtils.showShort("请选择证件类型")
                    false
                }

                id_no.isBlank() -> {
                    ToastUtils.showShort("请输入证件号码")
                    false
                }

                id_img_front.isBlank() -> {
                    ToastUtils.showShort("请上传证件正面照")
                    false
                }

                id_img_background.isBlank() -> {
                    ToastUtils.showShort("请上传证件反面照")
                    false
                }

                gender == "请选择" -> {
                    ToastUtils.showShort("请选择性别")
                    false
                }

                birthday == "请选择" -> {
                    ToastUtils.showShort("请选择生日")
                    false
                }

                city == "请选择" -> {
                    ToastUtils.showShort("请选择城市")
                    false
                }

                diploma.isBlank() -> {
                    ToastUtils.showShort("请输入毕业院校")
                    false
                }

                work_time == "请选择" -> {
                    ToastUtils.showShort("请选择入行时间")
                    false
                }

                good_at.isEmpty() -> {
                    ToastUtils.showShort("请选择擅长课程")
                    false
                }

                interview_date == "请选择" -> {
                    ToastUtils.showShort("请选择预约面试时间")
                    false
                }

                else -> {
                    true
                }
            }
        }
    }

    /**
     * The index picks a value, and a new list is built without the first element equal to it. An
     * index outside the list throws.
     */
    fun removeCredential(index: Int) {
        applyBean.value = applyBean.value!!.apply {
            credentials = credentials - credentials[index]
        }
    }

    /**
     * uploadImages is awaited inside the coroutine and returns null on failure. On success, the
     * first returned entry becomes the front image.
     */
    fun uploadFrontImage(uri: Uri) {
        loading.value = true
        viewModelScope.launch(Dispatchers.Main) {
            val list = MineRepository.uploadImages(listOf(uri))
            if (list != null) {
                loading.value = false
                LogUtils.d("正面图", list)
                applyBean.value = applyBean.value!!.apply { id_img_front = list[0] }
            } else {
                loading.value = false
                ToastUtils.showShort("照片上传失败")
            }
        }
    }

    fun uploadBackImage(uri: Uri) {
        loading.value = true
        viewModelScope.launch(Dispatchers.Main) {
            val list = MineRepository.uploadImages(listOf(uri))
            if (list != null) {
                loading.value = false
                applyBean.value = applyBean.value!!.apply { id_img_background = list[0] }
            } else {
                loading.value = false
                ToastUtils.showShort("照片上传失败")
            }
        }
    }

    /**
     * Returned entries are appended to the existing credentials, so earlier uploads are kept.
     */
    fun uploadCredentials(uris: List<Uri>) {
        loading.value = true
        viewModelScope.launch(Dispatchers.Main) {
            val list = MineRepository.uploadImages(uris)
            if (list != null) {
                loading.value = false
                applyBean.value = applyBean.value!!.apply {
                    credentials += list
                }
            } else {
                loading.value = false
                ToastUtils.showShort("照片上传失败")
            }
        }
    }

    /**
     * Nothing is sent unless validation passes. Only a user whose auth_status equals REJECTED
     * takes the update path; a missing user or any other status creates a new application.
     */
    fun submit() {
        if (validateApply()) {
            val user = MineRepository.currentUser
            if (user?.auth_status == AuthStatus.REJECTED.status) {
                updateApply()
            } else {
                submitApply()
            }
        }
    }

    /**
     * The earlier application is fetched only for rejected users, while the config is always
     * fetched. Both requests start together, and their callbacks reconcile the tag selection.
     */
    override fun initData() {
        val user = MineRepository.currentUser
        if (user?.auth_status == AuthStatus.REJECTED.status) {
            loadApply()
        }
        loadConfig()
    }
}
