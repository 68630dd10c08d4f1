/*
 * Shows a country-ban screen whose title and description come from the intent extras stored under
 * ARG_COUNTRY_BAN_TITLE and ARG_COUNTRY_BAN_DESCRIPTION.
 */
package common.activities

import android.os.Bundle
import android.widget.TextView

import gr.valdelor.sportsbook.R

class CountryBanActivity : common.activities.BaseCommonActivity() {

    private lateinit var countryBanTitle: TextView
    private lateinit var countryBanDescription: TextView

    /**
     * Public so that callers can put the extras under the same keys.
     */
    companion object {
        val ARG_COUNTRY_BAN_TITLE = "param1"
        val ARG_COUNTRY_BAN_DESCRIPTION = "param2"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.fragment_country_ban)

        // Must follow setContentView, since the view lookups need the inflated layout.
        initializeViews()

        val intent = intent
        if (intent != null) {
            // A missing extra shows an empty string rather than null.
            countryBanTitle.text = intent.getStringExtra(ARG_COUNTRY_BAN_TITLE) ?: ""
            countryBanDescription.text = intent.getStringExtra(ARG_COUNTRY_BAN_DESCRIPTION) ?: ""
        }
    }

    private fun initializeViews() {
        countryBanTitle = findViewById(R.id.tv_country_ban_title)
        countryBanDescription = findViewById(R.id.tv_country_ban_text)
    }

    override fun getCommonFlow(): Nothing? {
        return null
    }
}
