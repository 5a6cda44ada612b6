/*
 * Shows a captcha image above four single-character input boxes and hands the joined code to the
 * callback once every box holds text. The text watcher moves focus forward as boxes fill, and the
 * key listener moves it back on delete. The shared focus listener empties whichever box gains
 * focus, so moving in either direction leaves the target box blank. The binding field must be set
 * in onCreateDialog before any listener or loadImage reads it.
 */
package com.valsarex.coach.login

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.valsarex.coach.base.ImageVerifyCallBack
import com.valsarex.coach.base.RetrofitFactory
import com.valsarex.coach.binding.DialogImageIdentifyBinding

class ImageVerifyDialog(private val callBack: ImageVerifyCallBack? = null) : DialogFragment() {

  lateinit var binding: DialogImageIdentifyBinding
  var captchaId : String ?= null

  /**
   * The isAdded guard keeps a second show call from adding the same fragment to the manager again
   * while it is already attached.
   */
  override fun show(manager: FragmentManager, tag: String?) {
    if (!isAdded) {
      super.show(manager, tag)
    }
  }

  // Re-created by the system (a rotation, a restored process), it has lost its callback, so it closes.
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    if (savedInstanceState != null) dismiss()
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val dialog = super.onCreateDialog(savedInstanceState)
    val binding = DialogImageIdentifyBinding.inflate(LayoutInflater.from(getContext()))

    binding.ivFront.setOnClickListener { dismiss() }

    binding.etFirst.requestFocus()
    binding.etFirst.addTextChangedListener(textWatcher)
    binding.etSecond.addTextChangedListener(textWatcher)
    binding.etThird.addTextChangedListener(textWatcher)
    binding.etFourth.addTextChangedListener(textWatcher)
    binding.etFirst.onFocusChangeListener = focusListener
    binding.etSecond.onFocusChangeListener = focusListener
    binding.etThird.onFocusChangeListener = focusListener
    binding.etFourth.onFocusChangeListener = focusListener
    binding.etFirst.setOnKeyListener(keyListener)
    binding.etSecond.setOnKeyListener(keyListener)
    binding.etThird.setOnKeyListener(keyListener)
    binding.etFourth.setOnKeyListener(keyListener)
    // Reload the captcha image on tap
    binding.tvTip.setOnClickListener{loadImage()}
    // The field is assigned before loadImage runs, because loadImage reads binding.ivBack through
    // the field rather than through the local.
    this.binding = binding
    loadImage()

    dialog.setContentView(binding.getRoot())
    return dialog
  }

  // Loads the captcha image for the current captcha id
  private fun loadImage() {
    val url = RetrofitFactory.serverUrl("http://captcha.example/rucaptcha/$captchaId")
    // Skipping both Glide caches makes each call fetch the image again, so a tap on tvTip shows a
    // newly loaded image rather than a cached one for the same URL.
    Glide.with(binding.ivBack).load(url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(binding.ivBack)
  }

  // The delete key clears the focused box and moves focus to the previous one
  private val keyListener = View.OnKeyListener { view, keyCode, keyEvent ->
    if (keyCode == KeyEvent.KEYCODE_DEL) {
      val binding = binding
      // Every delete key event returns true, including the key up and a delete with etFirst
      // focused, so the boxes do not run their own deletion for these events. For example, a key
      // down with etThird focused empties etThird and focuses etSecond, which the focus listener
      // then empties as well.
      if (keyEvent.action != KeyEvent.ACTION_DOWN) {
        // Only the key down clears a box and moves focus
      } else if (binding.etFourth.isFocused) {
        binding.etFourth.setText("")
        binding.etThird.requestFocus()
      } else if (binding.etThird.isFocused) {
        binding.etThird.setText("")
        binding.etSecond.requestFocus()
      } else if (binding.etSecond.isFocused) {
        binding.etSecond.setText("")
        binding.etFirst.requestFocus()
      }
      true
    } else {
      false
    }
  }

  private val focusListener = FocusClearListener

  // Moves focus to the next box, or reports the code once all four boxes are filled
  private val textWatcher = object : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
      // Clearing a box fires this watcher with blank text, and this check makes those calls do
      // nothing, so setText("") from the key listener, the focus listener or clearInputs neither
      // moves focus nor reports a code.
      if (s.isNullOrBlank().not()) {
        val code = isCodeFilled()
        if (code) {
          callBack?.onInputFinish(readCode())
        } else {
          val binding = binding
          // With etFourth focused and an earlier box still blank, no branch matches and focus
          // stays where it is.
          if (binding.etFirst.isFocused) {
            binding.etSecond.requestFocus()
          } else if (binding.etSecond.isFocused) {
            binding.etThird.requestFocus()
          } else if (binding.etThird.isFocused) {
            binding.etFourth.requestFocus()
          }
        }
      }
    }
  }

  /**
   * Joins the four boxes in order, so boxes holding a, b, c and d give abcd.
   */
  private fun readCode() = binding?.etFirst?.text?.toString() +
    binding?.etSecond?.text?.toString() +
    binding?.etThird?.text?.toString() +
    binding?.etFourth?.text

  private fun isCodeFilled() = !binding?.etFirst?.text.isNullOrBlank() &&
    !binding?.etSecond?.text.isNullOrBlank() &&
    !binding?.etThird?.text.isNullOrBlank() &&
    !binding?.etFourth?.text.isNullOrBlank()

  /**
   * Emptying the boxes fires the watcher only with blank text, so nothing is reported, and focus
   * then returns to etFirst for a new attempt.
   */
  fun clearInputs() {
    binding?.etFirst?.setText("")
    binding?.etSecond?.setText("")
    binding?.etThird?.setText("")
    binding?.etFourth?.setText("")
    binding?.etFirst?.requestFocus()
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }
}
