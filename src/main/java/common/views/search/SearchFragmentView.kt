/*
 * Connects a search screen layout to three result lists and forwards every user action to each
 * listener in the inherited mCommonListeners collection. Typed text is trimmed and becomes an
 * empty term when it is shorter than two characters. It is then debounced by posting a runnable on
 * the search field, so onSearchTyped fires only after typing pauses. setupRecyclerView attaches
 * the adapters and their listener bridges, and each data setter then swaps adapter content and
 * shows exactly one of the three lists. Theme colours are applied once, during construction.
 */
package common.views.search

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.constraintlayout.widget.ConstraintLayout
import common.helpers.H
import common.helpers.extensions.copyTextSize
import common.helpers.extensions.hide
import common.helpers.extensions.setSafeOnClickListener
import common.helpers.extensions.show
import common.helpers.extensions.showKeyboard
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.activities.BaseActivity
import gr.valdelor.sportsbook.adapters.SearchAdapter
import gr.valdelor.sportsbook.adapters.TopEventAdapter
import gr.valdelor.sportsbook.databinding.FragmentSearchBinding
import gr.valdelor.sportsbook.models.HomeDto
import gr.valdelor.sportsbook.models.SearchResultsDto
import gr.valdelor.sportsbook.search.SearchResultsViewModel
import gr.valdelor.sportsbook.search.SearchV2Adapter
import gr.valdelor.sportsbook.search.SearchV2ResultUIModel
import gr.valdelor.sportsbook.viewModels.SearchResultViewModel

/**
 * When activity is null, web view requests from the top events list are silently dropped. All
 * other actions go through mCommonListeners.
 */
class SearchFragmentView(
    private val binding: FragmentSearchBinding,
    isDarkThemed: Boolean,
    private val topEventAdapter: TopEventAdapter,
    private val searchAdapter: SearchAdapter,
    private val searchV2Adapter: SearchV2Adapter,
    private val activity: BaseActivity?,
) : SearchContract.SearchFragmentViewInterface() {
    override val rootView: ConstraintLayout = binding.root

    /**
     * Holds the last term handed to the debounced search. It is an empty string for queries under
     * two characters, and handleQueryChange compares against it to decide whether to reschedule.
     */
    private var typedTerm: String = ""
    /**
     * Reads typedTerm when it runs rather than when it is posted, so a delayed run always sends
     * the newest term.
     */
    private val mSearchRunnable = Runnable {
        for (listener in mCommonListeners) {
            listener.onSearchTyped(typedTerm)
        }
    }

    /**
     * Must run before results arrive. Until it does, the lists have no adapters and the adapter
     * callbacks reach no listener.
     */
    override fun setupRecyclerView() {
        binding.rvSearchResultsV1.adapter = searchAdapter
        searchAdapter.setSearchResultListener(object : SearchAdapter.SearchResultListener {
            override fun goToEvent(eid: String?, sportId: String?, isLive: Boolean) {
                for (listener in mCommonListeners) {
                    // The classic results path passes false as the fourth argument, while the top
                    // events path at 108 uses the three-argument call.
                    listener.goToEvent(eid, sportId, isLive, false)
                }
            }

            override fun goToType(sid: String?, stitle: String?, tid: String?) {
                for (listener in mCommonListeners) {
                    listener.goToType(sid, stitle, tid)
                }
            }

            override fun goToClass(sid: String?, stitle: String?, rid: String?) {
                for (listener in mCommonListeners) {
                    listener.goToClass(sid, stitle, rid)
                }
            }

            override fun goToSport(sid: String?, stitle: String?) {
                for (listener in mCommonListeners) {
                    listener.goToSport(sid, stitle)
                }
            }

            override fun goToMarket(eid: String?, ms: String?, isLive: Boolean) {
                for (listener in mCommonListeners) {
                    listener.goToMarket(eid, ms, isLive)
                }
            }

            override fun showMoreResults() {
                for (listener in mCommonListeners) {
                    listener.showMoreResults()
                }
            }

            override fun logResultClick(
                viewModel: SearchResultViewModel,
                sportId: String?,
                headerTitle: String?,
            ) {
                for (listener in mCommonListeners) {
                    listener.logResultClick(viewModel, sportId, headerTitle)
                }
            }

            override fun sportTabClick(sid: String) {
                for (listener in mCommonListeners) {
                    listener.onSportTabClicked(sid)
                }
            }
        })

        binding.rvTopEvents.adapter = topEventAdapter
        // With no item animator, content changes in the top events list are applied without
        // RecyclerView's default change animations.
        binding.rvTopEvents.itemAnimator = null
        topEventAdapter.setListener(object : TopEventAdapter.TopEventAdapterListener {
            override fun navigateToEvent(eventId: String?, sportId: String?, isLive: Boolean) {
                for (listener in mCommonListeners)
                    listener.goToEvent(eventId, sportId, isLive)
            }

            override fun onStartWebView(url: String?) {
                // The empty string and true are passed through unchanged to navigateToWebView.
                activity?.navigateToWebView(url, "", true)
            }

            override fun onSportTabClicked(sportId: String) {
                for (listener in mCommonListeners) {
                    listener.onSportTabClicked(sportId)
                }
            }

            override fun onAddToBetslip(sportId: String) {
                for (listener in mCommonListeners) {
                    listener.onAddToBetslip(sportId)
                }
            }

        })

        // The v2 adapter reports only a tab position, unlike the classic adapter, which passes ids
        // and titles.
        searchV2Adapter.searchResultViewListener = object : SearchContract.SearchResultViewListener {
            override fun onResultSportTabClicked(tabPosition: Int) {
                for (listener in mCommonListeners)
                    listener.onResultSportTabClicked(tabPosition)
            }
        }
        binding.rvSearchResultsV2.adapter = searchV2Adapter
    }

    /**
     * Each of the three setters shows its own list and hides the other two, so only the most
     * recently set kind of content is visible.
     */
    override fun setResultData(results: SearchResultsViewModel) {
        searchAdapter.setResults(results)
        binding.rvSearchResultsV1.show()
        binding.rvSearchResultsV2.hide()
        binding.rvTopEvents.hide()
    }

    override fun setV2ResultData(results: List<SearchV2ResultUIModel>) {
        searchV2Adapter.submitList(results)
        binding.rvSearchResultsV2.show()
        binding.rvSearchResultsV1.hide()
        binding.rvTopEvents.hide()
    }

    override fun setTopEvents(homeDto: HomeDto) {
        topEventAdapter.setContent(homeDto)
        binding.rvTopEvents.show()
        binding.rvSearchResultsV1.hide()
        binding.rvSearchResultsV2.hide()
    }

    /**
     * Resets all three adapters to empty models but leaves list visibility untouched, so whichever
     * list was showing stays visible and empty.
     */
    override fun clearData() {
        searchAdapter.setResults(SearchResultsViewModel(SearchResultsDto()))
        searchV2Adapter.submitList(emptyList())
        topEventAdapter.setContent(HomeDto())
    }

    override fun showEmptyMessage(show: Boolean) {
        binding.tvSearchNoresults.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * The clear button appears only when the loader is hidden and the field has text. For example,
     * show=false with text "ab" shows it, and show=true hides it whatever the text.
     */
    override fun showLoader(show: Boolean) {
        binding.searchContainer.loader.visibility = if (show) View.VISIBLE else View.GONE
        val showClearButton =
            !show && binding.searchContainer.tvSearchHint.length() > 0
        binding.searchContainer.clearButton.visibility =
            if (showClearButton) View.VISIBLE else View.GONE
    }

    /**
     * Both branches set the same views in the same order, so adding a themed view means editing
     * both. The adapters are told the theme so they can restyle their rows.
     */
    private fun setTheme(willBecomeDark: Boolean) {
        if (willBecomeDark) {
            binding.rlRootContainer.setBackgroundColor(H.getColor(R.color.g900))
            binding.searchContainer.clearButton.setColorFilter(
                H.getColor(R.color.g300),
                PorterDuff.Mode.SRC_IN
            )
            binding.searchContainer.loader.indeterminateTintList =
                ColorStateList.valueOf(H.getColor(R.color.g300))
            binding.searchContainer.imgSearchIcon.setColorFilter(
                H.getColor(R.color.g300),
                PorterDuff.Mode.SRC_IN
            )
            binding.searchContainer.root.setBackgroundResource(R.drawable.bg_search_bar_sportsbook_night)
            binding.searchContainer.tvSearchHint.setTextColor(H.getColor(R.color.white))
            binding.searchContainer.tvSearchHint.setHintTextColor(H.getColor(R.color.slate))

            binding.cancelButton.setTextColor(H.getColor(R.color.snowDark))

            binding.rvSearchResultsV1.setBackgroundColor(H.getColor(R.color.g900))
            binding.horizontalSeparator.setBackgroundColor(H.getColor(R.color.g300))

            searchAdapter.onThemeChanged(willBecomeDark)
            searchV2Adapter.onThemeChanged(willBecomeDark)

            binding.tvSearchNoresults.setTextColor(Color.WHITE)
        } else {
            binding.rlRootContainer.setBackgroundColor(H.getColor(R.color.white))
            binding.searchContainer.clearButton.setColorFilter(
                H.getColor(R.color.g800),
                PorterDuff.Mode.SRC_IN
            )
            binding.searchContainer.loader.indeterminateTintList =
                ColorStateList.valueOf(H.getColor(R.color.g800))
            binding.searchContainer.imgSearchIcon.setColorFilter(
                H.getColor(R.color.slate),
                PorterDuff.Mode.SRC_IN
            )
            binding.searchContainer.root.setBackgroundResource(R.drawable.bg_search_bar_sportsbook)
            binding.searchContainer.tvSearchHint.setTextColor(H.getColor(R.color.g800))
            binding.searchContainer.tvSearchHint.setHintTextColor(H.getColor(R.color.g300))

            binding.cancelButton.setTextColor(H.getColor(R.color.moon_base))

            binding.horizontalSeparator.setBackgroundColor(H.getColor(R.color.black))
            binding.rvSearchResultsV1.setBackgroundColor(H.getColor(R.color.white))

            searchAdapter.onThemeChanged(willBecomeDark)
            searchV2Adapter.onThemeChanged(willBecomeDark)

            binding.tvSearchNoresults.setTextColor(H.getColor(R.color.g900))
        }
    }

    /**
     * Worked case: typing "a" then "ab" within 200 ms. "a" gives term "" (unchanged from the
     * initial "", so nothing is posted). "ab" sets typedTerm to "ab" and posts the runnable, and
     * listeners get onSearchTyped("ab") 200 ms later.
     */
    private fun handleQueryChange(newQuery: String) {
        if (newQuery.isEmpty()) {
            binding.searchContainer.clearButton.hide()
        }
        val term: String = if (newQuery.length > 1) newQuery else ""

        // An identical term, such as one that differs only by trimmed whitespace, neither cancels
        // nor reposts the pending search.
        if (typedTerm != term) {
            typedTerm = term
            // Removing before posting makes sure only one search is pending, so rapid typing
            // produces a single call 200 ms after the last change.
            binding.searchContainer.tvSearchHint.removeCallbacks(mSearchRunnable)
            binding.searchContainer.tvSearchHint.postDelayed(
                mSearchRunnable,
                textChangeThrottlingDuration
            )
        }
        // onSearchCleared fires at once. If typedTerm was non-empty, onSearchTyped("") still
        // follows after the delay.
        if (newQuery.isEmpty()) {
            for (listener in mCommonListeners) {
                listener.onSearchCleared()
            }
        }
    }

    init {
        setTheme(isDarkThemed)
        binding.searchContainer.tvSearchHint.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(query: CharSequence?, start: Int, before: Int, count: Int) {
                // A null query is treated as empty, and surrounding whitespace is removed before
                // the length check.
                val trimmedString = query?.trim()?.toString() ?: ""
                handleQueryChange(trimmedString)
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // On the keyboard's search action, the field loses focus and listeners receive the raw,
        // untrimmed text, with no debounce or length rule. Returning true consumes only that
        // action, and other actions fall through to default handling.
        binding.searchContainer.tvSearchHint.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                binding.searchContainer.tvSearchHint.clearFocus()
                for (listener in mCommonListeners) {
                    listener.onSearchClicked(binding.searchContainer.tvSearchHint.text?.toString() ?: "")
                }
                true
            } else {
                false
            }
        }

        binding.searchContainer.tvSearchHint.showKeyboard()

        // The hint is assigned inside the copyTextSize callback, after the text size has been
        // taken from tvHiddenHint.
        binding.searchContainer.tvSearchHint.copyTextSize(binding.searchContainer.tvHiddenHint) {
            binding.searchContainer.tvSearchHint.hint = binding.searchContainer.tvSearchHint.context.getString(R.string.searchV2___hint)
        }

        binding.cancelButton.setSafeOnClickListener {
            for (listener in mCommonListeners) {
                listener.onBackButtonPressed()
            }
        }

        // The root consumes its touches by returning true. The three lists below return false, so
        // their own scrolling and item clicks keep working while listeners are still notified.
        binding.rlRootContainer.setOnTouchListener { _, _ ->
            for (listener in mCommonListeners) {
                listener.onResultsListTouched()
            }
            true
        }

        binding.rvSearchResultsV1.setOnTouchListener { _, _ ->
            for (listener in mCommonListeners) {
                listener.onResultsListTouched()
            }
            false
        }
        binding.rvTopEvents.setOnTouchListener { _, _ ->
            for (listener in mCommonListeners) {
                listener.onResultsListTouched()
            }
            false
        }

        binding.rvSearchResultsV2.setOnTouchListener { _, _ ->
            for (listener in mCommonListeners) {
                listener.onResultsListTouched()
            }
            false
        }

        binding.searchContainer.clearButton.setSafeOnClickListener {
            // Clearing the text triggers onTextChanged with an empty query, which hides the button
            // and notifies listeners through handleQueryChange.
            binding.searchContainer.tvSearchHint.text?.clear()
        }
    }

    companion object {
        /**
         * Debounce delay in milliseconds between the last qualifying text change and
         * onSearchTyped.
         */
        private const val textChangeThrottlingDuration = 200L
    }
}
