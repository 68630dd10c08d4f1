/*
 * A vertical, evenly padded layout that inflates the age warning content into itself and fills its
 * title and disclaimer from a minimum age. Until setup runs, the texts stay as the inflated layout
 * has them.
 */
package common.services.responsible_gaming.age_warning.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.databinding.DialogAgeWarningBinding

class AgeWarningDialogView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attach set to true, so the layout's views become direct children of this
     * LinearLayout.
     */
    private val binding: DialogAgeWarningBinding =
        DialogAgeWarningBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        orientation = VERTICAL
        val padding = resources.getDimensionPixelOffset(R.dimen.generic_padding_xxlarge)
        setPadding(padding, padding, padding, padding)
    }

    fun setup(minimumAge: Int) {
        // The title format takes the app name and then the age, while the disclaimer takes only
        // the age; with 18, both texts show 18.
        val appName = context.getString(com.velvetec.R.string.app_name)
        val title = context.getString(R.string.age_warning___title, appName, minimumAge)
        val disclaimer = context.getString(R.string.age_warning___disclaimer, minimumAge)
        with(binding) {
            this.title.setText(title)
            this.disclaimer.setText(disclaimer)
        }
    }
}
