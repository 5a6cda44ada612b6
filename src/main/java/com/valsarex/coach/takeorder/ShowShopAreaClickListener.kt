/*
 * Click listener that reveals the shop-area panel by making it VISIBLE on any click.
 */
package com.valsarex.coach.takeorder

import android.view.View
import com.valsarex.coach.binding.ActivityChangeCourseTimeBinding

internal class ShowShopAreaClickListener(
    private val binding: ActivityChangeCourseTimeBinding
) : View.OnClickListener {

    override fun onClick(v: View?) {
        binding.llShopArea.visibility = View.VISIBLE
    }
}
