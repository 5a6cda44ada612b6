/*
 * Click listener that collapses the shop-area panel by setting it to GONE on any click.
 */
package com.valsarex.coach.takeorder

import android.view.View
import com.valsarex.coach.binding.ActivityChangeCourseTimeBinding

internal class HideShopAreaClickListener(
    private val binding: ActivityChangeCourseTimeBinding
) : View.OnClickListener {

    override fun onClick(v: View?) {
        binding.llShopArea.visibility = View.GONE
    }
}
