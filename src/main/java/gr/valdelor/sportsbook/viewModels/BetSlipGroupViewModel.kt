/*
 * Holds the parcelable display state of one bet slip group. The enabled and selected flags reduce
 * to a single Type, which fixes the shown name, text colour, end drawable, background and click
 * behaviour. Type is initialized before the init block because property initializers and init
 * blocks run in declaration order. @Parcelize writes only the constructor properties, so the
 * derived fields are recomputed when the object is recreated.
 */
package gr.valdelor.sportsbook.viewModels

import android.os.Parcelable
import android.util.TypedValue
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import gr.valdelor.sportsbook.R
import kotlinx.android.parcel.Parcelize

@Parcelize
data class BetSlipGroupViewModel(
    val groupName: String,
    val groupNameSelected: String,
    private val enabled: Boolean,
    private val selected: Boolean,
    val legId: String
) : Parcelable {
    /**
     * Selected is checked first, so selected=true with enabled=false still gives SELECTED, not
     * DISABLED.
     */
    private val type = when {
        selected -> Type.SELECTED
        !enabled -> Type.DISABLED
        else -> Type.DEFAULT
    }

    val name: String
    @ColorRes
    val textColor: Int
    @DrawableRes
    val drawableEnd: Int
    @DrawableRes
    private val background: Int

    /**
     * DEFAULT hands this model to onDefaultClick, SELECTED calls onSelectedClick, and DISABLED
     * gets a no-op, so taps do nothing.
     */
    fun getOnClickListener(onDefaultClick: (BetSlipGroupViewModel) -> Unit, onSelectedClick: (Unit) -> Unit): (Unit) -> Unit =
        when (type) {
            Type.DEFAULT -> { _: Unit -> onDefaultClick(this) }
            Type.SELECTED -> { _: Unit -> onSelectedClick(Unit) }
            else -> { _: Unit -> }
        }

    @DrawableRes
    fun getBackground(resolveAttribute: (attributeId: Int, outValue: TypedValue) -> Boolean): Int {
        return when (type) {
            Type.DEFAULT -> {
                return TypedValue().let {
                    resolveAttribute(android.R.attr.selectableItemBackground, it)
                    it.resourceId
                }
            }
            else -> background
        }
    }

    /**
     * Every branch assigns all four vals, which is what lets them stay read-only. A value of 0
     * means no drawable; DEFAULT's background 0 is never returned, because getBackground resolves
     * it from the theme.
     */
    init {
        when (type) {
            Type.DISABLED -> {
                background = 0
                textColor = R.color.brightGrey2
                name = groupName
                drawableEnd = R.drawable.ic_betslip_group_invalid
            }
            Type.SELECTED -> {
                background = R.drawable.bg_rounded_2dp_moon
                textColor = R.color.white
                name = groupNameSelected
                drawableEnd = 0
            }
            Type.DEFAULT -> {
                background = 0
                textColor = R.color.g800
                name = groupName
                drawableEnd = 0
            }
        }
    }

    enum class Type {
        DEFAULT, SELECTED, DISABLED
    }
}
