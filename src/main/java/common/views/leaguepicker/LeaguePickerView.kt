/*
 * Shows a searchable league list for one sport, with an optional multi-select mode, and reports
 * user actions to registered listeners. Data arrives through setData and is handed to
 * LeaguePickerAdapter. Typed search text goes through filterWithText to each listener's
 * onTextUpdated, and filterData then applies the filter to the adapter. The adapter reports
 * checked leagues through toggleLeague, which stores them and enables the Show and Clear buttons;
 * Show forwards that stored list. The multiple-leagues switch toggles checkbox mode, and focus
 * changes and the close icon send search analytics.
 */
package common.views.leaguepicker

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import common.helpers.AnalyticsEngine
import common.helpers.H
import common.helpers.analytics.sbNavigation.LeaguePickerAnalytics
import common.image_processing.ImageUtilsIf
import common.views.common.BaseObservableView
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.adapters.LeaguePickerAdapter
import gr.valdelor.sportsbook.models.SportsIdDto
import gr.valdelor.sportsbook.viewModels.RegionGroupViewModel
import gr.valdelor.sportsbook.viewModels.RegionViewModel

class LeaguePickerView(
    inflater: LayoutInflater,
    parent: ViewGroup,
    private val analyticsEngine: AnalyticsEngine,
    isComingFromHub: Boolean = false,
    private val sportId: String = "",
    imageUtils: ImageUtilsIf,
    private var showCheckboxes: Boolean
) : BaseObservableView<LeaguePickerViewInterface.LeaguePickerViewListener, Void>(),
    LeaguePickerViewInterface,
    LeaguePickerAdapter.OnSportsAdapterListener,
    TextView.OnEditorActionListener,
    View.OnFocusChangeListener {

    override val rootView = inflater.inflate(R.layout.league_picker_view, parent, false)

    private val leagues = rootView.findViewById<RecyclerView>(R.id.rv_leagues)
    private val showButton = rootView.findViewById<FrameLayout>(R.id.btn_show)
    private val clearButton = rootView.findViewById<AppCompatImageButton>(R.id.btn_clear)
    private val multipleLeagues = rootView.findViewById<View>(R.id.multiple_leagues)
    private val scMultipleLeagues =
        multipleLeagues.findViewById<SwitchCompat>(R.id.sc_multiple_leagues)
    private val searchHint = rootView.findViewById<EditText>(R.id.tv_search_hint)
    private val close = rootView.findViewById<ImageView>(R.id.iv_close)

    private val adapter =
        LeaguePickerAdapter(
            context,
            true,
            null,
            analyticsEngine,
            isComingFromHub,
            sportId,
            imageUtils
        )
    /**
     * Holds the leagues currently picked. toggleLeague and showOneResult replace the whole list,
     * and its size appears in the Show button caption.
     */
    private var selectedLeagueList: List<String> = emptyList()
    /**
     * Keeps the last search text so that losing focus or tapping the close icon can report it to
     * analytics. An empty value means no search is active.
     */
    private var filterText = ""


    init {
        leagues.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        adapter.setOnSportsAdapterListener(this)
        leagues.adapter = adapter
        // The buttons start disabled because nothing is selected yet.
        setStateOfShowButton(false)
        showButton.setOnClickListener {
            selectedLeagueList?.let {
                for (listener in mCommonListeners) {
                    listener.onShowLeaguesPressed(it)
                }
            }

            // In checkbox mode the adapter's checkboxes are cleared after the selection is
            // forwarded. selectedLeagueList itself is left unchanged here.
            if (showCheckboxes) {
                analyticsEngine.send(
                    LeaguePickerAnalytics.getShowLeaguePicker(sportId)
                )
                adapter.deselectAllCheckboxes()
            }
        }
        // Listeners are told first, then every checkbox is unchecked. The stored selection and the
        // button state are not reset in this handler.
        clearButton.setOnClickListener {
            for (listener in mCommonListeners) {
                listener.onClearLeaguesPressed()
            }
            adapter.deselectAllCheckboxes()
        }
        scMultipleLeagues.isChecked = showCheckboxes
        // By the time the click arrives, the switch has already flipped, so isChecked holds the
        // new state. That state is pushed to the adapter, the listeners and analytics.
        scMultipleLeagues.setOnClickListener {

            val isSelected = scMultipleLeagues.isChecked
            scMultipleLeagues.isChecked = isSelected
            adapter.setShouldShowCheckboxes(isSelected)
            for (listener in mCommonListeners) {
                listener.onMultipleLeaguesToggleChange(isSelected)
            }
            analyticsEngine.send(
                LeaguePickerAnalytics.getMultipleLeaguesTogglePressed(sportId, isSelected)
            )
        }
        searchHint.setOnEditorActionListener(this)
        searchHint.onFocusChangeListener = this
        // A non-empty search term is reported together with the current filtered result count
        // before clearing. Setting empty text fires onTextChanged, which forwards "" to listeners.
        close.setOnClickListener {
            if (filterText.isNotEmpty())
                analyticsEngine.send(
                    LeaguePickerAnalytics.getSearchKeywordTypedLeaguePicker(
                        filterText,
                        sportId,
                        resultNumberAnalytics,
                        filterText
                    )
                )
            searchHint.text = Editable.Factory.getInstance().newEditable("")
        }
        searchHint.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Every text change goes only to listeners. The visible list is filtered later, when a
            // listener calls filterData back.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                filterWithText(s?.toString() ?: "")
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    /**
     * Null data, or data with neither top leagues nor region groups, shows the no-results view and
     * hides the list, search box and switch. The loader is hidden in both branches.
     */
    override fun setData(sports: SportsIdDto?) {
        val noResults = rootView.findViewById<View>(R.id.no_results)
        val loaderView = rootView.findViewById<View>(R.id.loader)
        val llSearchHolder = rootView.findViewById<LinearLayout>(R.id.ll_search_holder)

        if (sports == null ||
            (sports.topLeagues.isNullOrEmpty() && sports.regionGroups.isNullOrEmpty())
        ) {
            noResults.visibility = View.VISIBLE
            loaderView.visibility = View.GONE
            leagues.visibility = View.GONE
            llSearchHolder.visibility = View.GONE
            multipleLeagues.visibility = View.GONE
        } else {
            noResults.visibility = View.GONE
            loaderView.visibility = View.GONE
            leagues.visibility = View.VISIBLE
            llSearchHolder.visibility = View.VISIBLE
            multipleLeagues.visibility = View.VISIBLE
            // The new data is passed to the adapter, and then the whole list is redrawn.
            adapter.setSportIdViewModel(sports)
            adapter.notifyDataSetChanged()
        }
    }

    override fun showNoResults(noResults: Boolean) {
        return
    }

    /**
     * The close icon shows only while the filter is non-empty. For example, "" hides it and "pre"
     * shows it.
     */
    override fun filterData(filterText: String) {
        adapter.filterWithText(filterText)
        close.visibility = if (filterText.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Resets the stored flag and the switch without sending listener or analytics events, unlike a
     * user tap on the switch.
     */
    override fun resetMultipleLeaguesToggle(isChecked: Boolean) {
        this.showCheckboxes = isChecked
        scMultipleLeagues.isChecked = isChecked
        adapter.deselectAllCheckboxes()
        adapter.setShouldShowCheckboxes(isChecked)
    }

    /**
     * Replaces the selection and reports it right away, as if Show had been pressed, without
     * changing the button state.
     */
    override fun showOneResult(leagueDto: List<String>) {
        selectedLeagueList = leagueDto
        for (listener in mCommonListeners) {
            listener.onShowLeaguesPressed(selectedLeagueList)
        }
    }

    override fun additionalSportClicked(sportId: String?, leagueList: ArrayList<String>?) {
        return
    }

    /**
     * An empty list disables Show and Clear. Any non-empty list enables both and updates the
     * count.
     */
    override fun toggleLeague(leagueDto: List<String>) {
        selectedLeagueList = leagueDto
        setStateOfShowButton(leagueDto.isNotEmpty())
    }

    /**
     * With three selected leagues the caption is the show text followed by " (3)". When disabled,
     * the caption drops the count. Clear is enabled and disabled together with Show.
     */
    private fun setStateOfShowButton(state: Boolean) {
        val showButtonText = rootView.findViewById<AppCompatTextView>(R.id.show_btn_text)
        showButton.isEnabled = state
        if (state) {
            showButtonText.text =
                "${H.getString(R.string.generic___show_button_caps)} (${selectedLeagueList.size})"
        } else {
            showButtonText.text = H.getString(R.string.generic___show_button_caps)
        }
        clearButton.isEnabled = state
    }

    private fun filterWithText(string: CharSequence) {
        this.filterText = string.toString()
        for (listener in mCommonListeners) {
            listener.onTextUpdated(string.toString())
        }
    }

    /**
     * Only AppCompatEditText sources are handled. On Done the keyboard is hidden, with any failure
     * ignored, and the current text is forwarded again. Returning true consumes the action.
     */
    override fun onEditorAction(
        v: TextView?,
        actionId: Int,
        event: KeyEvent?
    ): Boolean {
        if (v !is AppCompatEditText) {
            return false
        }

        if (actionId == EditorInfo.IME_ACTION_DONE) {
            try {
                val imm =
                    v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(v.windowToken, 0)
            } catch (e: Exception) {
            }
            filterWithText(v.text.toString())
            return true
        }

        return false
    }

    /**
     * Losing focus hides the keyboard and reports a non-empty search term with its result count.
     * Gaining focus reports that the search box was tapped.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (!hasFocus) {  // you lost search
            try {
                val imm = v?.context
                    ?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(v?.windowToken, 0)
            } catch (e: Exception) {
            }

            if (filterText.isNotEmpty())

                analyticsEngine.send(
                    LeaguePickerAnalytics.getSearchKeywordTypedLeaguePicker(
                        filterText,
                        sportId,
                        resultNumberAnalytics,
                        filterText
                    )
                )
        } else { // you selected search
            analyticsEngine.send(
                LeaguePickerAnalytics.getSearchClickedLeaguePicker()
            )
        }
    }

    /**
     * Counts results for analytics. For each filtered region group it adds the league count of
     * every region plus the group's region count, then adds the number of groups. For example, one
     * group whose two regions hold 3 and 4 leagues gives 3+4+2+1 = 10.
     */
    private val resultNumberAnalytics: Int
        get() {
            var totalCount = 0
            val regionGroups: List<RegionGroupViewModel> =
                adapter.leaguePickerAdapterViewModel.getFilteredRegionGroupViewModels()
            for (regionGroupViewModel in regionGroups) {
                val regions: List<RegionViewModel> =
                    regionGroupViewModel.filteredRegionViewModels
                for (regionViewModel in regions) {
                    val leagues =
                        regionViewModel.filteredLeagueViewModels
                    totalCount += leagues.size
                }
                val leaguesWithinRegionGroup: List<RegionViewModel?>? =
                    regionGroupViewModel.filteredRegionViewModels
                totalCount += leaguesWithinRegionGroup!!.size
            }
            totalCount += adapter.leaguePickerAdapterViewModel.getFilteredRegionGroupViewModels()!!.size
            return totalCount
        }
}
