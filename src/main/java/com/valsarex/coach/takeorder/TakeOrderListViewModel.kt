package com.valsarex.coach.takeorder

import com.valsarex.coach.base.BaseViewModel

/**
 * View model of fragment_take_order_list (TakeOrderListBinding): the binding reads only the
 * inherited refreshStatus for its swipe-refresh layout.
 */
class TakeOrderListViewModel : BaseViewModel()
