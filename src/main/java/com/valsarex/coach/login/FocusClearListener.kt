package com.valsarex.coach.login

import android.view.View
import android.widget.EditText

// Clears an input box when it gains focus
internal object FocusClearListener : View.OnFocusChangeListener {
  /**
   * Stateless, so one shared instance serves every input box.
   */
  override fun onFocusChange(view: View, hasFocus: Boolean) {
    if (view is EditText && hasFocus) {
      view.setText("")
    }
  }
}
