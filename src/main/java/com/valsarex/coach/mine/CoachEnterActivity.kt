/*
 * Collects a coach's application form and passes it to CoachEnterViewModel, whose applyBean
 * LiveData holds every field. Each picker edits applyBean and assigns it back to its own value so
 * that observers rerun. Gallery selections are routed by request code in onActivityResult to the
 * view model's upload methods. The certificate grid is fed from applyBean and refreshed by its
 * observer, and a submitSuccess event opens CoachStatusActivity and closes this form. Each gallery
 * launch first requests storage read permission.
 */
package com.valsarex.coach.mine

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.valsarex.coach.R
import com.valsarex.coach.base.BaseActivity
import com.valsarex.coach.base.OnItemClickListener
import com.valsarex.coach.binding.ActivityCoachEnterBinding
import com.valsarex.coach.home.WebUrlActivity
import com.valsarex.coach.takeorder.SelectCityActivity
import com.valsarex.coach.uicomponent.widget.ItemPickerSheet
import com.tbruyelle.rxpermissions2.RxPermissions
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.startActivityForResult
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class CoachEnterActivity: BaseActivity<ActivityCoachEnterBinding,CoachEnterViewModel>() {

    /**
     * Request codes keep the four result paths apart in onActivityResult, so they must stay
     * distinct from one another.
     */
    companion object {

        /**
         * 选择图片，用于用户身份证照正面照
         */
        const val ID_PHOTO_FRONT_CODE = 160
        /**
         * 选择图片，用于用户身份证照反面照
         */
        const val ID_PHOTO_BACK_CODE = 161
        /**
         * 选择图片，用于用户认证
         */
        const val ID_PHOTO_CERTIFICATION_CODE = 162
        /**
         * 选择城市
         */
        const val SELECT_CITY_CODE = 163


        /**
         * 页面跳转操作
         */
        @JvmStatic
        fun navigate(activity: Activity) {
            activity.startActivity<CoachEnterActivity>()
        }

        /**
         * 页面跳转操作
         */
        @JvmStatic
        fun navigate(fragment: Fragment) {
            // Does nothing when the fragment is not attached, since activity is then null.
            fragment.activity?.let { it.startActivity<CoachEnterActivity>() }
        }
    }

    /**
     * Called from the certificate grid: asks for storage read permission, then lets the user pick
     * several images at once, which arrive under ID_PHOTO_CERTIFICATION_CODE.
     */
    private val itemClickListener = object : OnItemClickListener{
        @SuppressLint("CheckResult")
        override fun onItemClick(position: Int) {
            RxPermissions(this@CoachEnterActivity)
                .request(Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe { granted ->
                    if (granted) {
                        Matisse.from(this@CoachEnterActivity)
                            .choose(MimeType.ofImage())
                            .countable(true)
                            .maxSelectable(10 - mViewModel.applyBean.value!!.credentials.size)
                            .restrictOrientation(-1)
                            .thumbnailScale(0.85f)
                            .imageEngine(com.zhihu.matisse.engine.impl.GlideEngine())
                            .forResult(ID_PHOTO_CERTIFICATION_CODE)
                    } else {
                        com.blankj.utilcode.util.ToastUtils.showShort("需要读取sd卡的权限才能使用相册")
                    }
                }
        }
    }

    /**
     * The adapter's delete callback; the position is handed unchanged to the view model's
     * removeCredential.
     */
    private val onRemoveListener = object :OnTabSelectedListener{
        override fun onTabSelected(position: Int) {
            mViewModel.removeCredential(position)
        }
    }

    /**
     * Lazy, so applyBean is read only on first use, when initViews attaches the adapter to the
     * grid.
     */
    private val certificationAdapter: CertificatePhotoAdapter by lazy {
        CertificatePhotoAdapter(mViewModel.applyBean.value!!.certificationUrls,itemClickListener,onRemoveListener)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        initToolBar(mBinding.toolbar,true)

        mBinding.agreementLink.setOnClickListener {
            WebUrlActivity.navigate(this,"示例教练合作协议及用户隐私政策","http://coach.example/guidelines/platform.html")
        }


        // The front and back ID uploads share one flow with a one-image limit; only the request
        // code differs, and it routes the result to the matching upload call.
        mBinding.idFrontUpload.setOnClickListener {
            RxPermissions(this)
                .request(Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe { granted ->
                    if (granted) {
                        Matisse.from(this)
                            .choose(MimeType.ofImage())
                            .countable(true)
                            .maxSelectable(1)
                            .restrictOrientation(-1)
                            .thumbnailScale(0.85f)
                            .imageEngine(com.zhihu.matisse.engine.impl.GlideEngine())
                            .forResult(ID_PHOTO_FRONT_CODE)
                    } else {
                        com.blankj.utilcode.util.ToastUtils.showShort("需要读取sd卡的权限才能使用相册")
                    }
                }
        }
        // Clearing blanks the stored path and assigns applyBean back to itself, so observers are
        // notified even though the same object was changed in place.
        mBinding.clearIdFront.setOnClickListener {
            mViewModel.applyBean.value = mViewModel.applyBean.value!!.apply {
                id_img_front = ""
            }
        }


        mBinding.idBackUpload.setOnClickListener {
            RxPermissions(this)
                .request(Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe { granted ->
                    if (granted) {
                        Matisse.from(this)
                            .choose(MimeType.ofImage())
                            .countable(true)
                            .maxSelectable(1)
                            .restrictOrientation(-1)
                            .thumbnailScale(0.85f)
                            .imageEngine(com.zhihu.matisse.engine.impl.GlideEngine())
                            .forResult(ID_PHOTO_BACK_CODE)
                    } else {
                        com.blankj.utilcode.util.ToastUtils.showShort("需要读取sd卡的权限才能使用相册")
                    }
                }
        }
        mBinding.clearIdBack.setOnClickListener {
            mViewModel.applyBean.value = mViewModel.applyBean.value!!.apply {
                id_img_background = ""
            }
        }

        // The sheet writes the chosen option text back into applyBean; the string argument is the
        // sheet's tag in the fragment manager.
        mBinding.idTypeSelector.setOnClickListener {
            val sheet = ItemPickerSheet()
            sheet.items = mViewModel.idTypeOptions
            sheet.itemClickListener = { position ->
                mViewModel.applyBean.value = mViewModel.applyBean.value!!.apply {
                    id_type = mViewModel.idTypeOptions[position]
                }
            }
            sheet.show(supportFragmentManager,"id")
        }

        mBinding.genderSelector.setOnClickListener {
            val sheet = ItemPickerSheet()
            sheet.items = mViewModel.genderOptions
            sheet.itemClickListener = { position ->
                mViewModel.applyBean.value = mViewModel.applyBean.value!!.apply {
                    gender = mViewModel.genderOptions[position]
                }
            }
            sheet.show(supportFragmentManager,"sex")
        }

        mBinding.birthdayPicker.setOnClickListener {
            showDatePicker(0)
        }

        mBinding.workTimePicker.setOnClickListener {
            showDatePicker(1)
        }

        mBinding.interviewDatePicker.setOnClickListener {
            showDatePicker(2)
        }

        mBinding.cityPicker.setOnClickListener {
            // The chosen city comes back through onActivityResult under SELECT_CITY_CODE.
            startActivityForResult<SelectCityActivity>(SELECT_CITY_CODE)
        }

        // Three certificate photos per row.
        mBinding.rvCertification.layoutManager = GridLayoutManager(this,3)
        mBinding.rvCertification.adapter = certificationAdapter


        mViewModel.applyBean.observe(this, Observer {
            // Refreshes the grid only when applyBean's list differs from the one the adapter
            // shows, and replaces the adapter's list wholesale.
            if(it.certificationUrls != certificationAdapter.photos){
                certificationAdapter.photos = it.certificationUrls
                certificationAdapter.notifyDataSetChanged()
            }
        })

        // After a successful submission, opens the status page and closes this form, so Back does
        // not return here.
        mViewModel.submitSuccess.observe(this, Observer {
            CoachStatusActivity.navigate(this)
            finish()
        })
    }

    /**
     * 处理选择图片和选择城市后的返回结果
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled pickers and other non-OK results are ignored.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            // Single-pick flows take the first URI of the gallery result.
            ID_PHOTO_FRONT_CODE -> if (data != null) mViewModel.uploadFrontImage(Matisse.obtainResult(data)[0])
            ID_PHOTO_BACK_CODE -> if (data != null) mViewModel.uploadBackImage(Matisse.obtainResult(data)[0])
            // All chosen URIs are passed in one upload call.
            ID_PHOTO_CERTIFICATION_CODE -> if (data != null) mViewModel.uploadCredentials(Matisse.obtainResult(data))
            SELECT_CITY_CODE ->{
                if(data != null){
                    mViewModel.applyBean.value = mViewModel.applyBean.value!!.apply {
                        // Reads the city name from the SELECT_CITY extra; a missing extra throws
                        // because of the !!.
                        city = data.getStringExtra("SELECT_CITY")!!
                    }
                }
            }
        }
    }

    /**
     * tag：0 生日，1 从业时间，2 面试日期
     */
    private fun showDatePicker(tag:Int){
        val cal = Calendar.getInstance()
        val dialog = DatePickerDialog(this,
            DatePickerDialog.OnDateSetListener { view, year, month, dayOfMonth ->
                val newDate = Calendar.getInstance()
                // DatePicker months are zero-based, as Calendar expects, so month index 2 with day
                // 5 is formatted as -03-05.
                newDate.set(year, month, dayOfMonth)
                val dateFormatter = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                val pickedDate = dateFormatter.format(newDate.time)
                when(tag){
                    0 ->{
                        mViewModel.applyBean.value = mViewModel.applyBean.value!!.apply { birthday = pickedDate }
                    }
                    1 ->{
                        mViewModel.applyBean.value = mViewModel.applyBean.value!!.apply { work_time = pickedDate }
                    }
                    2 ->{
                        mViewModel.applyBean.value = mViewModel.applyBean.value!!.apply { interview_date = pickedDate }
                    }
                }

            }, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH)
        )

        // Birthday and work time cannot be later than now. The interview date must be at least one
        // day (86400000 ms) after now, so today cannot be picked.
        if(tag ==0 || tag == 1){
            dialog.datePicker.maxDate = cal.timeInMillis
        }else if(tag == 2){
            dialog.datePicker.minDate = cal.timeInMillis+86400000
        }
        dialog.show()
    }

    override fun getLayoutId(): Int = R.layout.activity_coach_enter

    /**
     * Scoped to this activity, so the same view model and its form data survive configuration
     * changes.
     */
    override fun getViewModel(): CoachEnterViewModel =
        ViewModelProvider(this).get(CoachEnterViewModel::class.java)
}
