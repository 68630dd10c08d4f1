/*
 * Pairs a team id with the ImageView for its flag and an optional placeholder drawable.
 */
package gr.valdelor.sportsbook.helpers

import android.widget.ImageView
import androidx.annotation.DrawableRes
import gr.valdelor.sportsbook.R

data class TeamFlagData(
    val id: String, val imageView: ImageView, @DrawableRes val placeholder: Int? = R.drawable.ic_default_flag,
)
