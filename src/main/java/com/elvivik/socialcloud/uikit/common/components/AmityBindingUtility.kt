package com.elvivik.socialcloud.uikit.common.components

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.widget.CompoundButtonCompat
import com.bumptech.glide.Glide
import com.elvivik.socialcloud.uikit.common.common.views.AmityColorShade
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.RelativeCornerSize
import com.google.android.material.shape.ShapeAppearanceModel

// Binding helpers that the generated *BindingImpl classes call for the theme colours and images.

private fun AmityColorShade?.applyTo(@ColorInt color: Int): Int = this?.of(color) ?: color

/** Puts the text (and hint) colour the view has now in the given shades; a null shade leaves that colour. */
fun setTextColor(view: TextView, textColorShade: AmityColorShade?, hintColorShade: AmityColorShade?) {
    if (textColorShade != null) {
        view.setTextColor(textColorShade.of(view.currentTextColor))
    }
    if (hintColorShade != null) {
        view.setHintTextColor(hintColorShade.of(view.currentHintTextColor))
    }
}

/** Colours the box and the label of a check box: one colour while unchecked, another while checked. */
fun setCheckboxSelectorColor(
    view: CompoundButton,
    @ColorInt uncheckedColor: Int,
    uncheckedColorShade: AmityColorShade?,
    @ColorInt checkedColor: Int,
    checkedColorShade: AmityColorShade?
) {
    val colors = ColorStateList(
        arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf()),
        intArrayOf(checkedColorShade.applyTo(checkedColor), uncheckedColorShade.applyTo(uncheckedColor))
    )
    CompoundButtonCompat.setButtonTintList(view, colors)
    view.setTextColor(colors)
}

/** Makes the image round, on a background of the given colour in the given shade. */
fun setRoundedImageView(view: ShapeableImageView, @ColorInt color: Int, colorShade: AmityColorShade?) {
    view.shapeAppearanceModel = ShapeAppearanceModel.builder()
        .setAllCornerSizes(RelativeCornerSize(0.5f))
        .build()
    view.setBackgroundColor(colorShade.applyTo(color))
}

/** Loads the image at url into the view, showing placeholder while it loads and when there is none. */
fun setImageUrl(view: ImageView, url: String?, placeholder: Drawable?) {
    Glide.with(view)
        .load(url)
        .placeholder(placeholder)
        .error(placeholder)
        .fallback(placeholder)
        .into(view)
}
