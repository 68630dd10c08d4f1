/*
 * Shows a hub card of favourite leagues: a title bar with a count and a collapse toggle, one
 * inflated row per league with a checkbox, and a button that opens all checked leagues together.
 * setFavouriteLeagues rebuilds the rows only when the incoming list differs, and each rebuild
 * resets the selection, the checkbox cache and the collapsed state. Checking a box adds its league
 * to selectedLeagues and disables the boxes of every other sport through checkBoxCache, so one
 * multi-selection never mixes sports. Taps are forwarded to every listener in mCommonListeners.
 * The theme is applied at construction and reapplied on change, including to rows already added.
 */
package common.views.favourites

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.core.widget.ImageViewCompat
import com.fullstory.FS
import common.helpers.AnalyticsEngine
import common.helpers.H
import common.helpers.analytics.hubfragment.HubFragmentAnalyticsEvent
import common.views.common.BaseObservableView
import common.widgets.ClickableFrameLayout
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.helpers.SportsHelper
import gr.valdelor.sportsbook.models.LeagueDescriptionDto

class FavouritesView(
    val inflater: LayoutInflater,
    parent: ViewGroup?,
    isDarkTheme: Boolean,
    private var analyticsEngine: AnalyticsEngine
) : BaseObservableView<FavouritesViewInterface.FavouritesViewListener, Void>(),
    FavouritesViewInterface {

    override val rootView: View = inflater.inflate(R.layout.widget_favorites, parent, false)
    /**
     * The last list that was rendered, which favouritesListHasChanged compares against. It starts
     * empty, so a first call with an empty list counts as unchanged and keeps the no-data title
     * set in init.
     */
    private var leagues: List<LeagueDescriptionDto> = emptyList()
    /**
     * Checked leagues in the order they were checked. Every box in it belongs to one sport,
     * because boxes of other sports are disabled while it is non-empty.
     */
    private var selectedLeagues: MutableList<LeagueDescriptionDto> = ArrayList<LeagueDescriptionDto>()

    private var isDarkTheme: Boolean
    /**
     * Maps a sportId to the checkboxes of that sport's rows. addLeaguesContent fills it and
     * setFavouriteLeagues clears it before each rebuild, so it only holds boxes of rows currently
     * shown.
     */
    private val checkBoxCache = mutableMapOf<String, MutableList<CheckBox>>()

    /**
     * Card background and Title views
     */
    private val parentContainer: ConstraintLayout = rootView.findViewById<ConstraintLayout>(R.id.cl_container)
    private val favouritesTitleTextView: TextView = rootView.findViewById<TextView>(R.id.tv_favorites_title)
    private val numOfFavouritesTextView: TextView = rootView.findViewById<TextView>(R.id.tv_favorites_number)
    private val favouritesTitleToggle: ImageView = rootView.findViewById<ImageView>(R.id.img_favorites_toggle)
    private val addFavouritesImage: ImageView = rootView.findViewById<ImageView>(R.id.img_favorites_add)
    private val editFavouritesImage: ImageView = rootView.findViewById<ImageView>(R.id.img_edit_favorites)
    private val titleSeparator: View = rootView.findViewById<View>(R.id.favorites_title_vertical_separator)

    /**
     * Content views
     */
    private val favouritesContentHolder: LinearLayout =
        rootView.findViewById<LinearLayout>(R.id.ll_favorites_content_holder)
    private val showSelectedFavouritesButton: ClickableFrameLayout =
        rootView.findViewById<ClickableFrameLayout>(R.id.button_show_selected_favorites)
    private val showSelectedFavouritesButtonText: TextView =
        rootView.findViewById<TextView>(R.id.tv_button_show_selected_favorites)
    private val imgFavoritesIcon: ImageView = rootView.findViewById<ImageView>(R.id.img_favorites_icon)

    /**
     * isDarkTheme has no initializer, so it is assigned here. The card starts in the no-data state
     * until leagues arrive, and setTheme's row loop finds no children yet.
     */
    init {
        this.isDarkTheme = isDarkTheme
        setupListeners()
        titleViewNoData()
        setTheme(isDarkTheme)
    }

    /**
     * The add and edit icons carry no payload. Each tap is forwarded to every registered listener.
     */
    private fun setupListeners() {
        addFavouritesImage.setOnClickListener(View.OnClickListener { view: View? ->
            for (commonListener in mCommonListeners) {
                commonListener.onAddFavouritesClicked()
            }
        })
        editFavouritesImage.setOnClickListener(View.OnClickListener { view: View? ->
            for (commonListener in mCommonListeners) {
                commonListener.onEditFavouritesClicked()
            }
        })
    }

    /**
     * Setups title section with data
     */
    private fun titleViewHasData() {
        addFavouritesImage.visibility = View.GONE
        numOfFavouritesTextView.visibility = View.VISIBLE
        editFavouritesImage.visibility = View.VISIBLE
        titleSeparator.visibility = View.VISIBLE
        favouritesTitleToggle.visibility = View.VISIBLE
        showSelectedFavouritesButton.visibility = View.VISIBLE
    }

    /**
     * Setups title section in no data state
     */
    private fun titleViewNoData() {
        addFavouritesImage.visibility = View.VISIBLE
        numOfFavouritesTextView.visibility = View.INVISIBLE
        editFavouritesImage.visibility = View.GONE
        titleSeparator.visibility = View.GONE
        favouritesTitleToggle.visibility = View.GONE
        showSelectedFavouritesButton.visibility = View.GONE
    }

    /**
     * For 3 leagues the count reads "(3)". titleViewHasData makes the button visible, and the
     * collapse call right after it hides the button again, so this order leaves a freshly built
     * list collapsed until the toggle is tapped.
     */
    private fun initializeTitleView(numOfFavorites: Int) {
        titleViewHasData()

        numOfFavouritesTextView.text = String.format("(%d)", numOfFavorites)
        favouritesTitleToggle.isSelected = false
        setViewsToCollapsedState()
        // The toggle's isSelected flag serves as the expanded state, and each tap flips it.
        // Setting the listener on every rebuild replaces the previous one.
        favouritesTitleToggle.setOnClickListener(View.OnClickListener { view: View? ->
            favouritesTitleToggle.isSelected = !favouritesTitleToggle.isSelected
            if (favouritesTitleToggle.isSelected) { //EXPANDED STATE
                setViewsToExpandedState()
            } else { //COLLAPSED STATE
                setViewsToCollapsedState()
            }
        })
    }

    private fun setViewsToExpandedState() {
        favouritesContentHolder.visibility = View.VISIBLE
        showSelectedFavouritesButton.visibility = View.VISIBLE
    }

    private fun setViewsToCollapsedState() {
        favouritesContentHolder.visibility = View.GONE
        showSelectedFavouritesButton.visibility = View.GONE
    }

    /**
     * Rows are inflated without attaching and then appended, so they appear in list order. Tapping
     * a row's content opens that single league, while its checkbox feeds the multi-selection.
     */
    private fun addLeaguesContent(leagues: List<LeagueDescriptionDto>) {
        for (league in leagues) {
            val leagueRowView: View =
                inflater.inflate(R.layout.row_favourite_league2, favouritesContentHolder, false)
            // Only this call passes a sportId, so the sport icon is set once here. Later theme
            // passes use null and leave the icon as it is.
            setFavouriteLeagueRowTheme(leagueRowView, isDarkTheme, league.sportId)

            val contentTextView = leagueRowView.findViewById<TextView>(R.id.tv_favourite_league_title)
            contentTextView.text = league.leagueName
            leagueRowView.findViewById<FrameLayout>(R.id.fl_favourite_league_content)
                .setOnClickListener(View.OnClickListener { view: View? ->
                    for (commonListener in mCommonListeners) {
                        commonListener.onFavouriteLeagueSelected(league)
                    }
                })

            val checkBox = leagueRowView.findViewById<CheckBox>(R.id.cb_favorite)
            // Checking a box updates the selection and sends an analytics event, using the league
            // name for both arguments. Unchecking only updates the selection.
            checkBox.setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener { _: CompoundButton?, isChecked: Boolean ->
                if (isChecked) {
                    handleLeagueSelected(league)
                    analyticsEngine.send(
                        HubFragmentAnalyticsEvent.getHubFavouriteCompetitions(
                            league.leagueName, league.leagueName
                        )
                    )
                } else {
                    handleLeagueDeSelected(league)
                }
            })
            addCheckBoxToCache(league, checkBox)

            favouritesContentHolder.addView(leagueRowView)
        }

        // Hides the separator under the last row. getChildAt returns null for an index out of
        // range, which the safe calls absorb.
        val lastRow =
            favouritesContentHolder.getChildAt(favouritesContentHolder.childCount - 1)
        val separator = lastRow?.findViewById<View>(R.id.separator)
        separator?.visibility = View.GONE
    }

    /**
     * For example, checking a league of sport A disables every box of sport B, while other sport A
     * boxes stay usable. The show button is enabled.
     */
    private fun handleLeagueSelected(league: LeagueDescriptionDto) {
        selectedLeagues.add(league)
        val leagueSportId: String = league.sportId
        disableCheckBoxesOfOtherSports(leagueSportId)
        setButtonEnabled(true)
    }

    /**
     * remove matches by the DTO's equality. The other sports are re-enabled only when the last box
     * is unchecked: with two checked, unchecking one keeps sport B disabled and the button
     * enabled.
     */
    private fun handleLeagueDeSelected(league: LeagueDescriptionDto) {
        selectedLeagues.remove(league)
        if (selectedLeagues.isEmpty()) {
            enableAllCheckBoxes()
            setButtonEnabled(false)
        }
    }

    /**
     * Set again on each rebuild. Listeners receive the selection only when it is non-empty.
     */
    private fun setupButtonListener() {
        showSelectedFavouritesButton.setOnClickListener(View.OnClickListener { view: View? ->
            if (selectedLeagues.isNotEmpty()) {
                for (commonListener in mCommonListeners) {
                    commonListener.onMultipleFavouriteLeaguesSelected(selectedLeagues)
                }
            }
        })
    }

    /**
     * Compares position by position on id, name and sport only. The same leagues in a new order
     * count as changed: old [A, B] against new [B, A] returns true at index 0.
     */
    private fun favouritesListHasChanged(newLeaguesList: List<LeagueDescriptionDto>): Boolean {
        if (leagues.size != newLeaguesList.size) return true
        for (i in leagues.indices) {
            val old = leagues.get(i)
            val new = newLeaguesList.get(i)

            if (old.leagueId != new.leagueId ||
                old.leagueName != new.leagueName ||
                old.sportId != new.sportId
            ) {
                return true
            }
        }

        return false
    }

    /**
     * An unchanged list does nothing, so checked boxes and the expanded state survive repeated
     * calls. On a change, the selection and cache are cleared before the rows are removed, so no
     * stale checkbox stays referenced. The button starts disabled once the rows exist.
     */
    override fun setFavouriteLeagues(leagues: List<LeagueDescriptionDto>) {
        if (favouritesListHasChanged(leagues)) {
            this.leagues = leagues
            selectedLeagues.clear() // Clear selected leagues before updating the view
            checkBoxCache.clear() // Clear checkbox cache before updating the view
            favouritesContentHolder.removeAllViews()

            if (leagues.isNotEmpty()) {
                initializeTitleView(leagues.size)
                addLeaguesContent(leagues)
                setButtonEnabled(false)
                setupButtonListener()
            } else titleViewNoData()
        }
    }


    /**
     * Skips all view work when the theme is the same as the current one.
     */
    override fun onThemeChanged(isDarkTheme: Boolean) {
        if (this.isDarkTheme != isDarkTheme) {
            this.isDarkTheme = isDarkTheme
            setTheme(isDarkTheme)
        }
    }

    /**
     * The light branch clears the icon tints with null, so the icons fall back to their drawable
     * colours. Both branches re-theme existing rows with a null sportId, which keeps each row's
     * sport icon.
     */
    private fun setTheme(isDarkTheme: Boolean) {
        if (isDarkTheme) {
            parentContainer.background = H.getDrawable(R.drawable.bg_hub_section_dark)
            favouritesTitleTextView.setTextColor(H.getColor(R.color.white))
            numOfFavouritesTextView.setTextColor(H.getColor(R.color.white))
            ImageViewCompat.setImageTintList(
                favouritesTitleToggle,
                ColorStateList.valueOf(H.getColor(R.color.white))
            )
            ImageViewCompat.setImageTintList(
                addFavouritesImage,
                ColorStateList.valueOf(H.getColor(R.color.g300))
            )
            ImageViewCompat.setImageTintList(
                editFavouritesImage,
                ColorStateList.valueOf(H.getColor(R.color.g300))
            )
            titleSeparator.setBackgroundColor(H.getColor(R.color.g400))
            showSelectedFavouritesButtonText.setTextColor(H.getColor(R.color.white))
            for (child in favouritesContentHolder.children) {
                setFavouriteLeagueRowTheme(child, isDarkTheme, null)
            }
            imgFavoritesIcon.setColorFilter(H.getColor(R.color.porcelain))
        } else {
            parentContainer.background = H.getDrawable(R.drawable.bg_hub_section)
            favouritesTitleTextView.setTextColor(H.getColor(R.color.g900))
            numOfFavouritesTextView.setTextColor(H.getColor(R.color.g900))
            ImageViewCompat.setImageTintList(
                favouritesTitleToggle,
                null
            )
            ImageViewCompat.setImageTintList(
                addFavouritesImage,
                null
            )
            ImageViewCompat.setImageTintList(
                editFavouritesImage,
                null
            )
            titleSeparator.setBackgroundColor(H.getColor(R.color.g300))
            showSelectedFavouritesButtonText.setTextColor(H.getColor(R.color.g900))
            for (child in favouritesContentHolder.children) {
                setFavouriteLeagueRowTheme(child, isDarkTheme, null)
            }
            imgFavoritesIcon.setColorFilter(H.getColor(R.color.cloud_burst))
        }
    }

    /**
     * Looks up the row's views by id on each call. The icon's selected state is reset to false
     * every time, and its image is set through FS only when a sportId is given.
     */
    private fun setFavouriteLeagueRowTheme(
        parentView: View,
        isDarkTheme: Boolean,
        sportId: String?
    ) {
        val container: FrameLayout = parentView.findViewById<FrameLayout>(R.id.fl_favourite_league_content)
        val titleTextView: TextView = parentView.findViewById<TextView>(R.id.tv_favourite_league_title)
        val sportIcon: ImageView = parentView.findViewById<ImageView>(R.id.img_favorite_sport_icon)
        sportIcon.isSelected = false
        if (sportId != null) {
            FS.Resources_setImageResource(sportIcon, SportsHelper.getInstance().sportDrawable(sportId))
        }
        if (isDarkTheme) {
            container.background = H.getDrawable(R.drawable.bg_rounded_g500)
            titleTextView.setTextColor(H.getColor(R.color.white))
            sportIcon.setColorFilter(H.getColor(R.color.porcelain))
        } else {
            container.background = H.getDrawable(R.drawable.bg_rounded_white)
            titleTextView.setTextColor(H.getColor(R.color.g900))
            sportIcon.setColorFilter(H.getColor(R.color.cloud_burst))
        }
    }

    /**
     * Creates a sport's list on that sport's first league, then appends the box, so each sport key
     * keeps its boxes in row order.
     */
    private fun addCheckBoxToCache(league: LeagueDescriptionDto, checkBox: CheckBox) {
        val sportId = league.sportId
        if (!checkBoxCache.containsKey(sportId)) checkBoxCache[sportId] = mutableListOf()
        checkBoxCache[sportId]!!.add(checkBox)
    }

    private fun enableAllCheckBoxes() {
        for ((_, value) in checkBoxCache) {
            for (checkBox in value) {
                checkBox.isEnabled = true
            }
        }
    }

    /**
     * Boxes of the selected sport are left as they are, so further leagues of that sport can still
     * be checked.
     */
    private fun disableCheckBoxesOfOtherSports(selectedSportId: String) {
        for ((key, value) in checkBoxCache) {
            if (key != selectedSportId) {
                for (checkBox in value) {
                    checkBox.isEnabled = false
                }
            }
        }
    }

    /**
     * Dims only the button's first child: alpha 0.87 when enabled and 0.17 when disabled. With no
     * child, getChildAt(0) is null and only isEnabled changes.
     */
    private fun setButtonEnabled(isEnabled: Boolean) {
        if (isEnabled) {
            showSelectedFavouritesButton.isEnabled = true
            val targetView: View? = showSelectedFavouritesButton.getChildAt(0)
            targetView?.alpha = 0.87f // Change the alpha of the target view to 0.87
        } else {
            showSelectedFavouritesButton.isEnabled = false
            val targetView: View? = showSelectedFavouritesButton.getChildAt(0)
            targetView?.alpha= 0.17f // Change the alpha of the target view to 0.17
        }
    }
}
