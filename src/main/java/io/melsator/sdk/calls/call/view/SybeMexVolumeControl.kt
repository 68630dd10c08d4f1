/*
 * A full-screen overlay holds two sliders, one for the stream volume and one for the SybeMex
 * volume. A drag reports its value through the matching callback and swaps that slider's icon.
 * setStreamVolume and setSybeMexVolume move a slider and its icon without firing the callbacks,
 * because both change listeners ignore non-user changes. show and hide fade the overlay in 100 ms
 * and report the end state through onStateChanged. isEditModeEnabled switches between the edit and
 * info containers.
 */
package io.melsator.sdk.calls.call.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.fullstory.FS
import com.google.android.material.slider.Slider
import io.melsator.common.extensions.gone
import io.melsator.common.extensions.visible
import io.melsator.common.extensions.visibleIf
import io.melsator.sdk.R
import io.melsator.sdk.databinding.SlrSybeMexVolumeControlBinding

@SuppressLint("ClickableViewAccessibility")
class SybeMexVolumeControl @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attr, defStyle) {

    /**
     * The setter acts only on a change. Until the first assignment of true, both containers keep
     * whatever visibility the layout gives them.
     */
    var isEditModeEnabled = false
        set(value) {
            if (field != value) {
                field = value
                updateMode(field)
            }
        }

    /**
     * This receives true once the fade-in finishes and false once the fade-out finishes, not when
     * the fade starts.
     */
    var onStateChanged: ((Boolean) -> Unit)? = null
    var streamCallBack: ((Float) -> Unit)? = null
    var sybeMexCallBack: ((Float) -> Unit)? = null

    val binding =
        SlrSybeMexVolumeControlBinding.inflate(LayoutInflater.from(getContext()), this)

    init {
        setBackgroundColor(ContextCompat.getColor(context, R.color.slr_black_50))

        // A tap on the background outside the panel closes the overlay, the same as either close
        // button.
        setOnClickListener {
            hide()
        }

        val slideTouchListener = object : Slider.OnSliderTouchListener {
            override fun onStartTrackingTouch(slider: Slider) {
            }

            override fun onStopTrackingTouch(slider: Slider) {
            }
        }

        binding.slCloseBtn.setOnClickListener { hide() }
        binding.slInfoCloseBtn.setOnClickListener { hide() }

        binding.slSybeMexStreamVolumeSlider.apply {
            addOnSliderTouchListener(slideTouchListener)
            addOnChangeListener(Slider.OnChangeListener { _, value, fromUser ->
                if (fromUser) {
                    streamCallBack?.invoke(value)
                    binding.slSybeMexStreamVolumeImage.setIconResource(getVolumeIcon(value))
                }
            })
        }

        binding.slSybeMexVolumeSlider.apply {
            addOnSliderTouchListener(slideTouchListener)
            addOnChangeListener(Slider.OnChangeListener { _, value, fromUser ->
                if (fromUser) {
                    sybeMexCallBack?.invoke(value)
                    binding.slSybeMexVolumeImage.setIconResource(getVolumeIcon(value))
                }
            })
        }
    }

    fun setStreamVolume(value: Float) {
        // The value must lie inside the slider's range as configured in the layout.
        binding.slSybeMexStreamVolumeSlider.value = value
        binding.slSybeMexStreamVolumeImage.setIconResource(getVolumeIcon(value))
    }

    fun setSybeMexVolume(value: Float) {
        binding.slSybeMexVolumeSlider.value = value
        binding.slSybeMexVolumeImage.setIconResource(getVolumeIcon(value))
    }

    fun show() {
        // This skips the call only when the overlay is already fully shown. Otherwise it restarts
        // from alpha 0, so the view is made visible first and the fade can be seen.
        if (alpha == 1f && visibility == VISIBLE) return
        alpha = 0f
        visible()
        animate()
            .setDuration(100)
            .alpha(1f)
            .withEndAction { onStateChanged?.invoke(true) }
            .start()
    }

    fun hide() {
        // This skips the call only when the overlay is already transparent and not visible.
        if (alpha == 0f && visibility != VISIBLE) return
        animate()
            .setDuration(100)
            .alpha(0f)
            .withEndAction {
                // Listeners are told before the view is set to gone.
                onStateChanged?.invoke(false)
                gone()
            }
            .start()
    }

    private fun updateMode(isEditEnabled: Boolean) {
        binding.editModeContainer.visibleIf(isEditEnabled)
        binding.infoModeContainer.visibleIf(isEditEnabled.not())
    }

    /**
     * Branches are checked in order, and values are expected between 0 and 1. For example, 0 gives
     * mute, 0.1 gives min, and 0.2 also gives min because it matches the min range first. 0.5
     * gives half, 0.9 gives max, and any negative value falls through to max.
     */
    private fun getVolumeIcon(current: Float): Int {
        return when {
            current == 0f -> R.drawable.slr_ic_volume_mute
            current in 0f..0.2f -> R.drawable.slr_ic_volume_min
            current in 0.2f..0.8f -> R.drawable.slr_ic_volume_half
            else -> R.drawable.slr_ic_volume_max
        }
    }

    // Sets the image through FullStory so the change is recorded
    private fun AppCompatImageView.setIconResource(@DrawableRes res: Int) {
        when (this) {
            is ImageView -> FS.Resources_setImageResource(this, res)
            else -> setImageResource(res)
        }
    }
}
