package com.valsarex.coach.mine.media

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.valsarex.coach.R
import com.valsarex.coach.base.BaseActivity
import com.valsarex.coach.binding.PdfBinding
import com.valsarex.coach.model.PhotoBean
import java.io.File

class PdfActivity : BaseActivity<PdfBinding, PdfViewModel>() {

    companion object {
        const val PHOTO = "PHOTO"

        @JvmStatic
        fun navigate(activity: Activity, photo: PhotoBean) {
            activity.startActivity(Intent(activity, PdfActivity::class.java).apply {
                putExtra(PHOTO, photo)
            })
        }
    }

    override fun getLayoutId() = R.layout.activity_pdf

    override fun getViewModel() = ViewModelProvider(this, object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The factory passes the PHOTO extra into the view model at construction, so this
            // screen expects `navigate` to have supplied it.
            return PdfViewModel(MutableLiveData<PhotoBean>(intent.getParcelableExtra<PhotoBean>(PHOTO))) as T
        }
    })[PdfViewModel::class.java]

    override fun initViews(savedInstanceState: Bundle?) {

        initToolBar(mBinding.toolbar)

        // The cached file lives at `externalCacheDir/pdf/<name>`, the same folder and name passed
        // to the download worker. A name "a.pdf" gives `<cache>/pdf/a.pdf`.
        var file = File(externalCacheDir, "pdf${File.separator}${mViewModel.photoLiveData.value?.name}")
        if (file.exists()) {
            mBinding.pdfView.fromFile(file).load()
        } else {
            mViewModel.enqueueDownload()
        }
        // Work is looked up by the photo name, which `enqueueDownload` uses as the unique work
        // name. It is observed even when the file already existed.
        WorkManager.getInstance(applicationContext).getWorkInfosForUniqueWorkLiveData(mViewModel.photoLiveData.value?.name.toString()).observe(this, object : Observer<List<WorkInfo>> {
            override fun onChanged(works: List<WorkInfo>) {
                mViewModel.loading.value = works.any { it.state == WorkInfo.State.RUNNING }
                // `all` is true for an empty list, so when no work is recorded under this name the
                // file is loaded here as well.
                if (works.all { it.state == WorkInfo.State.SUCCEEDED }) {
                    file = File(externalCacheDir, "pdf${File.separator}${mViewModel.photoLiveData.value?.name}")
                    mBinding.pdfView.fromFile(file).load()
                }
            }
        })
    }
}
