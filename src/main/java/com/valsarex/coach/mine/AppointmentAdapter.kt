/*
 * Binds paged training-appointment rows and routes their taps back to the screen that owns the
 * list. Rows are matched by order_no and rebound when their contents differ. onCreateViewHolder
 * hands the same two callbacks to every ViewHolder. On each bind, the holder sets the tap
 * handlers: a row tap opens payment or details, cancel and sign-in go through confirmation dialogs
 * to the callbacks, and survey opens a web page. It also sets texts, colours and visibilities from
 * the bean's status fields.
 */
package com.valsarex.coach.mine

import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.TimeUtils
import com.valsarex.coach.R
import com.valsarex.coach.binding.ItemTrainAppointBinding
import com.valsarex.coach.databinding.adapter.loadCircleImage
import com.valsarex.coach.home.WebUrlActivity
import com.valsarex.coach.model.AppointmentBean
import com.valsarex.coach.model.AppointmentState
import androidx.paging.PagingDataAdapter
import org.jetbrains.anko.alert
import org.jetbrains.anko.startActivity
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.abs

class AppointmentAdapter(
    private val cancelListener: (String) -> Unit,
    private val signListener: (AppointmentBean) -> Unit
) :
        PagingDataAdapter<AppointmentBean, AppointmentAdapter.ViewHolder>(
                object : DiffUtil.ItemCallback<AppointmentBean>() {

                    /**
                     * Identity is the order number, so a reloaded page keeps a row in place when
                     * its order_no is unchanged.
                     */
                    override fun areItemsTheSame(
                        oldItem: AppointmentBean,
                        newItem: AppointmentBean
                    ): Boolean = oldItem.order_no == newItem.order_no

                    /**
                     * Uses AppointmentBean's equals, so any difference it detects makes that row
                     * rebind.
                     */
                    override fun areContentsTheSame(
                        oldItem: AppointmentBean,
                        newItem: AppointmentBean
                    ): Boolean =
                        oldItem == newItem
                }
        ) {
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem can yield null for a position not yet loaded; bind then does nothing.
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemTrainAppointBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
        )
        return ViewHolder(binding, cancelListener, signListener)
    }

    class ViewHolder(
        private val binding: ItemTrainAppointBinding,
        private val cancelListener: (String) -> Unit,
        private val signListener: (AppointmentBean) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Every listener is set again on each bind so the closures capture the current bean; a
         * null bean leaves the row's earlier listeners and texts in place.
         */
        fun bind(bean: AppointmentBean?) {
            if (bean != null) {
                binding.root.setOnClickListener {
                    // Pending orders open payment and every other status opens details; both
                    // screens receive the order number under "ORDER_NO".
                    if (bean.status == AppointmentState.PENDING.state) {
                        binding.root.context.startActivity<PayActivity>("ORDER_NO" to bean.order_no)
                    } else {
                        binding.root.context.startActivity<AppointDetailActivity>(
                                "ORDER_NO" to bean.order_no
                        )
                    }
                }

                // tvTrainName serves as the cancel button, labelled with cancelText below.
                // Confirming passes only the order number; the negative button just closes the
                // dialog.
                binding.tvTrainName.setOnClickListener {
                    binding.tvTrainName.context.alert {
                        message = "确认${bean.cancelText}？"
                        positiveButton(android.R.string.yes) {
                            cancelListener.invoke(bean.order_no)
                        }
                        negativeButton(android.R.string.no) { }
                    }.show()
                }

                // Sign-in hands the whole bean to signListener; this view is only visible for paid
                // orders.
                binding.tvTrainCoach.setOnClickListener {
                    binding.tvTrainCoach.context.alert {
                        message = "确认签到？"
                        positiveButton(android.R.string.yes) {
                            signListener.invoke(bean)
                        }
                        negativeButton(android.R.string.no) { }
                    }.show()
                }

                // Opens the survey with the title "课后反馈", using survey's string form as the URL.
                binding.tvTrainTime.setOnClickListener {
                    WebUrlActivity.navigate(
                            binding.tvTrainTime.context,
                            "课后反馈",
                            bean.survey.toString()
                    )
                }

                binding.tvTrainAction.text = bean.getStateText()
                binding.tvTrainAction.setTextColor(
                        ContextCompat.getColor(
                                binding.tvTrainAction.context,
                                when (bean.status) {
                                    // Pending and paid statuses get the accent colour; all others
                                    // use the main text colour.
                                    AppointmentState.PENDING.state,
                                    AppointmentState.PAID.state -> R.color.colorAccent
                                    else -> R.color.colorMainText
                                }
                        )
                )
                binding.tvTrainDate.text = bean.getOrderNoText()

                // With unit 1000 the span is in seconds between created_at and now; abs ignores
                // the sign. Example: an order created 10 minutes ago gives 600, which is under
                // 1800, so a pending order is highlighted.
                val timeDiff = TimeUtils.getTimeSpanByNow(
                        bean.created_at, SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()),
                        1000
                )
                // Pending orders created within the last 30 minutes are highlighted
                binding.tvTrainDate.setTextColor(
                        ContextCompat.getColor(
                                binding.tvTrainDate.context,
                                if (bean.status == AppointmentState.PENDING.state && abs(timeDiff) < 30 * 60) R.color.colorAccent else R.color.colorMainText
                        )
                )

                binding.ivTrainCover.loadCircleImage(bean.training.cover, 0)
                binding.tvTrainCount.text = bean.training.title
                binding.tvTrainPrice.text = bean.training.landmark
                binding.tvTrainStatus.text = bean.training.begin_time
                binding.tvTrainNote.text = bean.getPayText()
                binding.tvTrainName.text = bean.cancelText

                // The place view shows only for pending orders, the sign-in view only for paid
                // ones, and cancel for either. The divider and info block show whenever any action
                // or the survey is present. Example: a paid order without a survey shows sign-in,
                // cancel, the divider and the info block, and hides the place and survey views.
                binding.tvTrainPlace.visibility =
                        if (bean.isPending) VISIBLE else GONE
                binding.tvTrainCoach.visibility =
                        if (bean.isPaid) VISIBLE else GONE
                binding.tvTrainName.visibility =
                        if (bean.isPaid || bean.isPending) VISIBLE else GONE
                binding.tvTrainTime.visibility =
                        if (bean.showSurvey) VISIBLE else GONE
                binding.vTrainDivider.visibility =
                        if (bean.isPaid || bean.isPending || bean.showSurvey) VISIBLE else GONE
                binding.llTrainInfo.visibility =
                        if (bean.isPaid || bean.isPending || bean.showSurvey) VISIBLE else GONE
            }
        }
    }
}
