/*
 * Shows the details of one bet on its own screen. newInstance stores the BetDto as JSON in the
 * arguments under "model", and onCreateView reads it back and wraps it in a BetViewModel. From
 * that model it picks an open-bet or settled-bet view holder, binds it and adds it to the
 * container. onAttach injects the helper fields before onCreateView runs, so the holders receive
 * initialized helpers. Tapping the background goes back through the activity's commonFlow.
 */
package gr.valdelor.sportsbook.fragments

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import com.google.gson.Gson

import common.activities.BaseCommonActivity
import common.helpers.DateFormatHelper
import common.helpers.LocalConfiguration
import common.helpers.TaxHelper
import common.interfaces.DiActivityComponent
import common.navigation.CommonFlow

import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.helpers.BetsHelper
import gr.valdelor.sportsbook.helpers.PushNotificationHelper
import gr.valdelor.sportsbook.models.BetDto
import gr.valdelor.sportsbook.viewModels.BetViewModel
import gr.valdelor.sportsbook.viewholders.bets.OpenBetsHolder
import gr.valdelor.sportsbook.viewholders.bets.SettledBetsHolder

import javax.inject.Inject

import org.json.JSONException

class BetInfoFragment : BaseFragment() {
    /**
     * Read fresh on each access. The host must be a BaseCommonActivity, because the non-safe cast
     * throws for any other activity.
     */
    private val commonFlow: CommonFlow?
        get() = (activity as BaseCommonActivity).commonFlow

    @Inject
    lateinit var betsHelper: BetsHelper

    @Inject
    lateinit var dateFormatHelper: DateFormatHelper

    @Inject
    lateinit var localConfiguration: LocalConfiguration

    @Inject
    lateinit var pushNotificationHelper: PushNotificationHelper

    @Inject
    lateinit var taxHelper: TaxHelper

    /**
     * The title is built by joining the localized label with the raw bet id, which is why this
     * warning is suppressed.
     */
    @SuppressLint("SetTextI18n")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setTitle("BetInfoFragment")
        val view: View = inflater.inflate(R.layout.bet_info_fragment, container, false)

        val bgContainer = view.findViewById<FrameLayout>(R.id.bet_info_fragment_bg)
        // The background frame works as a dismiss area.
        bgContainer.setOnClickListener { commonFlow?.navigateBack() }

        try {
            val gson = Gson()
            // The "model" key must match the one written in newInstance.
            val betsModel: BetDto = gson.fromJson<BetDto>(arguments?.getString("model"), BetDto::class.java)

            val betsViewModel = BetViewModel(betsModel, betsHelper)
            val betTitle = view.findViewById<TextView>(R.id.bet_info_title)
            betTitle.text = "${getString(R.string.mission_details___betid)} ${betsModel.betId}"
            val betInfoContainer = view.findViewById<FrameLayout>(R.id.bet_info_container)

            // isOpen decides which layout and holder class show the bet.
            val betHolder = if (betsViewModel.isOpen()) {
                OpenBetsHolder(
                        inflater.inflate(R.layout.bets_open_container, betInfoContainer, false),
                        null,
                        false,
                        pushNotificationHelper,
                        dateFormatHelper,
                        localConfiguration.serverConfiguration,
                        null,
                        null,
                        false,
                        taxHelper
                ).apply {
                    // In this detail screen the holder's top section and cashout button are
                    // hidden.
                    this.hideTopSectionAndCashoutButton()
                }
            } else {
                SettledBetsHolder(
                        inflater.inflate(R.layout.bets_settled_container, betInfoContainer, false),
                        null,
                        dateFormatHelper = dateFormatHelper,
                        localConfiguration = localConfiguration.serverConfiguration,
                        taxHelper = taxHelper
                )
            }

            // The holder's view was inflated with attachToRoot false, so it only appears once it
            // is added here after binding.
            betHolder.bindData(betsViewModel)

            betInfoContainer.addView(betHolder.itemView)
        } catch (err: JSONException) {
            // If parsing fails, the screen navigates back, but the inflated view is still
            // returned.
            commonFlow?.navigateBack()
        }
        return view
    }

    /**
     * If the activity is not a DiActivityComponent, nothing is injected, and the lateinit helpers
     * throw on first use.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as? DiActivityComponent)?.activityDiComponent?.inject(this)
    }

    companion object {

        /**
         * The bet travels as a JSON string in the arguments Bundle, so it is restored with the
         * fragment rather than held in a field.
         */
        fun newInstance(betsModel: BetDto): BetInfoFragment {
            val fragment = BetInfoFragment()
            val args = Bundle()
            val gson = Gson()
            args.putString("model", gson.toJson(betsModel).toString())
            fragment.arguments = args
            return fragment
        }
    }
}
