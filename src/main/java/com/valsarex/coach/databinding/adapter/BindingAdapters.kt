/*
 * Data-binding adapters that let layout XML set backgrounds, text styling, visibility, Glide image
 * loads, WebView HTML and music-playback icons. Each is an extension function registered under its
 * attribute name, so the binding calls it whenever the bound value changes. The Glide loaders
 * share the "placeholderRes" attribute. Some of them fall back to ic_train_placeholder when it is
 * null, and the others then use no placeholder.
 */
package com.valsarex.coach.databinding.adapter

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.net.http.SslError
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.valsarex.coach.R
import com.valsarex.coach.model.MixMusicStatus
import com.valsarex.coach.uicomponent.widget.HugeImageView
import com.valsarex.coach.uicomponent.widget.LollipopFixedWebView
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

@BindingAdapter("backgroundRes")
fun View.setBackgroundRes(resourceId: Int) {
    // A resource id of 0 means "no background", so the background is cleared instead of being
    // looked up.
    if (resourceId != 0) {
        background = ContextCompat.getDrawable(context, resourceId)
    } else {
        background = null
    }
}

@BindingAdapter("textStyle")
fun TextView.setTextStyle(type: Int) {
    // Types 0, 1 and 2 each get their own colour and size 60. Any other value, including
    // negatives, gets a fourth colour and size 40.
    val mColor = when (type) {
        0 -> Color.parseColor("#FFE052")
        1 -> Color.parseColor("#B1C3D2")
        2 -> Color.parseColor("#E1A972")
        else -> Color.parseColor("#646464")
    }
    setTextColor(mColor)
    val textSize: Float = if (type in 0..2) {
        60f
    } else {
        40f
    }
    // TextView.setTextSize(Float) interprets the value in scaled pixels (sp).
    setTextSize(textSize)
}

@BindingAdapter("textColorRes")
fun TextView.setTextColorRes(resourceId: Int) {
    // resourceId must be a real colour resource; ContextCompat.getColor throws for an unknown id.
    setTextColor(ContextCompat.getColor(context, resourceId))
}

@BindingAdapter(value = ["imageUrl", "placeholderRes"], requireAll = false)
fun ImageView.loadImage(url: String?, placeholderRes: Int?) {
    // Centre-crops first, then rounds only the top corners by 2dp, so the rounding follows the
    // cropped bounds.
    Glide.with(this)
            .load(url)
            .apply(RequestOptions.bitmapTransform(MultiTransformation(CenterCrop(),
                    RoundedCornersTransformation(SizeUtils.dp2px(2f), 0, RoundedCornersTransformation.CornerType.TOP))).placeholder(placeholderRes
                    ?: R.drawable.ic_train_placeholder))
            .into(this)
}

@BindingAdapter(value = ["plainImageUrl", "placeholderRes"], requireAll = false)
fun ImageView.loadImageWithPlaceholder(url: String?, placeholderRes: Int?) {
    // Unlike loadImage, this applies no transformation and sets no placeholder when placeholderRes
    // is null.
    val options = RequestOptions()
    if (placeholderRes != null) {
        options.placeholder(placeholderRes)
    }
    Glide.with(this).load(url).apply(options).into(this)
}

@BindingAdapter("show")
fun View.setVisible(show: Boolean) {
    visibility = if (show) View.VISIBLE else View.GONE
}

@BindingAdapter("boldText")
fun TextView.setBoldText(boldText: Boolean) {
    typeface = if (boldText) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
}

@BindingAdapter(value = ["imageOrPdf", "placeholderRes"], requireAll = false)
fun ImageView.loadImageOrPdf(url: String?, placeholderRes: Int?) {
    // The suffix check is case-sensitive, so "file.PDF" goes to Glide rather than showing the PDF
    // icon.
    if (url != null && url.endsWith(".pdf")) {
        this.setImageResource(R.drawable.ic_pdf)
    } else {
        // Same chain as loadImage, except that all four corners are rounded.
        Glide.with(this)
                .load(url)
                .apply(RequestOptions.bitmapTransform(MultiTransformation(CenterCrop(),
                        RoundedCornersTransformation(SizeUtils.dp2px(2f), 0, RoundedCornersTransformation.CornerType.ALL))).placeholder(placeholderRes
                        ?: R.drawable.ic_train_placeholder))
                .into(this)
    }
}

@BindingAdapter(value = ["circleImageUrl", "placeholderRes"], requireAll = false)
fun ImageView.loadCircleImage(url: String?, placeholderRes: Int?) {
    // Crops to a circle; no placeholder is set when placeholderRes is null.
    val options = RequestOptions().circleCrop()
    if (placeholderRes != null) {
        options.placeholder(placeholderRes)
    }
    Glide.with(this).load(url).apply(options).into(this)
}

@BindingAdapter(value = ["imageUri"], requireAll = false)
fun ImageView.loadUriImage(uri: Uri?) {
    Glide.with(this).load(uri).into(this)
}

@BindingAdapter("bitmap")
fun HugeImageView.setBitmap(bitmap: Bitmap?) {
    // A null bitmap is ignored, so the view keeps whatever image it showed before.
    if (bitmap != null) {
        setImageBitmap(bitmap)
    }
}

@BindingAdapter("refreshing")
fun SwipeRefreshLayout.setRefreshing(isLoading: Boolean) {
    isRefreshing = isLoading
}

@BindingAdapter("html")
@SuppressLint("SetJavaScriptEnabled")
fun LollipopFixedWebView.loadHtml(url: String?) {
    // Despite its name, url carries HTML markup that is loaded as page data, not fetched as an
    // address.
    if (url != null) {
        // Colour 0 is fully transparent, so the view's parent shows through behind the HTML.
        setBackgroundColor(0)
        val webSettings = settings
        webSettings.setJavaScriptEnabled(true)
        webChromeClient = object : WebChromeClient() {}
        webViewClient = object : WebViewClient() {
            // After the page finishes loading, a script sets each img to 100% width with automatic
            // height, so images fit the view width.
            override fun onPageFinished(view: WebView?, url: String?) {
                view?.loadUrl("javascript:(function(){var objs = document.getElementsByTagName('img'); for(var i=0;i<objs.length;i++)  {var img = objs[i];       img.style.width = '100%';       img.style.height = 'auto';   }})()")
            }

            // On any SSL error the request is cancelled, so that resource does not load.
            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                handler?.cancel()
            }
        }
        // The HTML is handed over as text/html data in UTF-8.
        loadDataWithBaseURL("", url, "text/html", "UTF-8", "")

    }
}

@BindingAdapter("repeatMode")
fun ImageView.setRepeatMode(mode: Int) {
    // Modes 1 to 3 pick red icons. Any other mode passes 0, which clears the image.
    val resId = when (mode) {
        1 -> R.drawable.ic_repeat_one_red
        2 -> R.drawable.ic_repeat_all_red
        3 -> R.drawable.ic_random_red
        else -> 0
    }
    setImageResource(resId)
}


@BindingAdapter("repeatModeText")
fun TextView.setRepeatModeText(mode: Int) {
    val resId = when (mode) {
        1 -> R.drawable.ic_repeat_one_dark
        2 -> R.drawable.ic_repeat_all_dark
        3 -> R.drawable.ic_random_dark
        else -> 0
    }
    // The icon goes in the left slot (the order is left, top, right, bottom); resource 0 removes
    // it.
    setCompoundDrawablesWithIntrinsicBounds(if (resId != 0) ContextCompat.getDrawable(context, resId) else null, null, null, null)
    // Unknown modes clear the label.
    text = when (mode) {
        1 -> "单曲循环"
        2 -> "顺序播放"
        3 -> "随机播放"
        else -> ""
    }
}

@BindingAdapter("playStatusIcon")
fun ImageView.setPlayStatusIcon(status: MixMusicStatus?) {
    // The enum cases plus null make the when exhaustive without an else; NONE and null both clear
    // the icon.
    val resId = when (status) {
        MixMusicStatus.NONE -> 0
        MixMusicStatus.PAUSING -> R.drawable.ic_play_live_music
        MixMusicStatus.PLAYING -> R.drawable.ic_pause_play_live_music
        null -> 0
    }
    setImageResource(resId)
}
