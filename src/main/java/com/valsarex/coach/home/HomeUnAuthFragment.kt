/*
 * Builds the home screen shown before coach authorisation. It has four recommendation sections,
 * each a header that opens another screen and a list fed by its own adapter, plus a status image
 * that opens one of two screens. The view model's recommends LiveData fills all four lists and
 * hides any section whose list is empty. Its authStatus string picks both the image and the screen
 * a tap on it opens. Status changes arrive as EventBus events, so the fragment is registered only
 * between initViews and onDestroyView.
 */
package com.valsarex.coach.home

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.valsarex.coach.R
import com.valsarex.coach.base.BaseFragment
import com.valsarex.coach.binding.MultiSectionBinding
import com.valsarex.coach.common.AuthStatusEvent
import com.valsarex.coach.development.RepresentActivity
import com.valsarex.coach.mine.CoachEnterActivity
import com.valsarex.coach.mine.CoachStatusActivity
import com.valsarex.coach.model.AuthStatus
import com.valsarex.coach.model.HomeRecommends
import com.valsarex.coach.recruit.RecruitActivity
import com.valsarex.coach.shop.ShopActivity
import kotlin.jvm.JvmStatic
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeUnAuthFragment(private val moreTrainListener: () -> Unit) :
    BaseFragment<MultiSectionBinding, HomeUnAuthViewModel>() {

    private val trainAdapter by lazy { TrainAdapter() }
    private val productAdapter by lazy { ProductAdapter() }
    private val recruitAdapter by lazy { RecruitAdapter() }
    private val representAdapter by lazy { RepresentAdapter() }

    override fun initViews(savedInstanceState: Bundle?) {
        // Paired with the unregister in onDestroyView, so status events reach the fragment only
        // while its view exists.
        EventBus.getDefault().register(this)

        mBinding.imageView.setOnClickListener {
            // The status is read at tap time: if it equals the READY status the tap goes to
            // CoachEnterActivity, and any other value, including a still-null one, goes to
            // CoachStatusActivity.
            if (mViewModel.authStatus.value == AuthStatus.READY.status) {
                CoachEnterActivity.navigate(this)
            } else {
                CoachStatusActivity.navigate(this)
            }
        }

        mBinding.textFour.setOnClickListener {
            // What the training header does is left to the fragment's creator, through the
            // callback passed to the constructor.
            moreTrainListener.invoke()
        }
        mBinding.textOne.setOnClickListener { ShopActivity.navigate(this) }
        mBinding.textTwo.setOnClickListener { RecruitActivity.navigate(this) }
        mBinding.textThree.setOnClickListener {
            RepresentActivity.start(this)
        }

        mBinding.recyclerFour.adapter = trainAdapter
        mBinding.recyclerOne.adapter = productAdapter
        mBinding.recyclerTwo.adapter = recruitAdapter
        mBinding.recyclerThree.adapter = representAdapter

        // A null emission is ignored. Otherwise each section is hidden when its list is empty, so
        // an empty product list sets sectionOne to GONE. The empty list is still submitted, which
        // clears that adapter.
        mViewModel.recommends.observe(this, Observer<HomeRecommends> {
            it?.let { recommends ->
                mBinding.sectionFour.visibility = if (recommends.training.isEmpty()) View.GONE else View.VISIBLE
                mBinding.sectionOne.visibility =
                    if (recommends.product.isEmpty()) View.GONE else View.VISIBLE
                mBinding.sectionTwo.visibility =
                    if (recommends.recruitment.isEmpty()) View.GONE else View.VISIBLE
                mBinding.sectionThree.visibility =
                    if (recommends.endorsement.isEmpty()) View.GONE else View.VISIBLE

                trainAdapter.submitList(recommends.training)
                productAdapter.submitList(recommends.product)
                recruitAdapter.submitList(recommends.recruitment)
                representAdapter.submitList(recommends.endorsement)
            }
        })

        // Only the icon changes here; the click handler reads the same value when tapped, so icon
        // and target stay in step with the latest status.
        mViewModel.authStatus.observe(this, Observer<String> {
            mBinding.imageView.setImageResource(
                if (it == AuthStatus.READY.status) R.drawable.ic_go_auth else R.drawable.ic_authing
            )
        })
    }

    /**
     * MAIN delivery is needed because assigning LiveData.value is only allowed on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAuthStatusChange(authStatusEvent: AuthStatusEvent) {
        mViewModel.authStatus.value = authStatusEvent.authStatus.status
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Scoped to this fragment, so the view model is not shared with the host activity.
     */
    override fun getViewModel(): HomeUnAuthViewModel =
        ViewModelProvider(this)[HomeUnAuthViewModel::class.java]

    override fun getLayoutId() = R.layout.fragment_home_unauth

    companion object {
        @JvmStatic
        fun create(moreTrainListener: () -> Unit) =
            HomeUnAuthFragment(moreTrainListener)
    }
}
