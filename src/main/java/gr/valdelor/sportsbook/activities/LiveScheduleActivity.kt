/*
 * Hosts the live schedule screen: tabs in a ViewPager2 backed by a LiveScheduleViewModel, with the
 * chosen event handed back to the caller as an activity result. onCreate builds and injects the DI
 * subcomponent, sets up the views and tabs, and then observes three ViewModel streams. The loading
 * stream toggles the loader. The navigate stream returns result code 1 with the event extras. The
 * failure stream shows a toast and returns RESULT_CANCELED. Both exit paths go through finish,
 * which applies the closing animation.
 */
package gr.valdelor.sportsbook.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import common.dependencyinjection.ViewFactory
import common.di.subcomponents.ActivitySubcomponent
import common.helpers.H
import common.interfaces.DiActivityComponent
import gr.valdelor.sportsbook.BetApplication
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.adapters.LiveScheduleViewPagerAdapter
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf
import gr.valdelor.sportsbook.viewModels.LiveScheduleViewModel
import gr.valdelor.sportsbook.viewModels.factories.LiveScheduleViewModelFactory
import javax.inject.Inject

class LiveScheduleActivity : BaseActivity(), DiActivityComponent {

    /**
     * Assigned first in onCreate, so reading activityDiComponent before that throws an
     * uninitialized lateinit error.
     */
    private lateinit var _activityDiComponent: ActivitySubcomponent
    override val activityDiComponent: ActivitySubcomponent
        get() = _activityDiComponent

    @Inject
    lateinit var networkServiceController: NetworkServiceControllerIf
    @Inject
    lateinit var viewFactory: ViewFactory


    private lateinit var liveScheduleViewModel: LiveScheduleViewModel

    private lateinit var mLoader: FrameLayout

    override fun getCommonFlow(): Nothing? = null

    companion object {
        /**
         * Keys of the result Intent extras that are filled in when an event is chosen.
         */
        const val EVENT_ID = "eventId"
        const val SPORT_ID = "sportId"
        const val IS_LIVE = "isLive"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must run before networkServiceController and viewFactory are read below,
        // because both are lateinit fields that only inject fills.
        _activityDiComponent = ((application as BetApplication).appComponent.activityComponent().create(this))
        activityDiComponent.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_live_schedule)
        setLimitsView(findViewById(R.id.incl_limits), viewFactory)
        initializeLimitsViewModel()
        initToolbar()
        val tabLayout = findViewById<TabLayout>(R.id.tabs)
        val viewPager: ViewPager2 = findViewById(R.id.viewpager)

        val adapter = LiveScheduleViewPagerAdapter(this)

        mLoader = findViewById(R.id.loader)
        viewPager.adapter = adapter

        // Position 0 gets the all-events title, and every other position gets the live streaming
        // title.
        TabLayoutMediator(tabLayout, viewPager) { tab: TabLayout.Tab, position: Int ->
            tab.text = H.getString(if (position == 0) R.string.live_schedule___all_caps else R.string.live_schedule___live_streaming_caps)
        }.attach()

        // The factory hands the injected network controller to the ViewModel, which a plain
        // ViewModelProvider cannot do.
        liveScheduleViewModel = ViewModelProvider(this, LiveScheduleViewModelFactory(networkServiceController))
            .get(LiveScheduleViewModel::class.java)

        adapter.setLiveScheduleFragments()

        liveScheduleViewModel.isLoading.observe(this, { isLoading ->
            mLoader.visibility = if (isLoading) View.VISIBLE else View.GONE
        })

        liveScheduleViewModel.navigateToEvent.observe(this, { event ->
            val intent = Intent()
            intent.putExtra(EVENT_ID, event.eventId)
            intent.putExtra(SPORT_ID, event.sportId)
            intent.putExtra(IS_LIVE, event.isLiveNow)

            // Result code 1 marks a chosen event, while the failure path below returns
            // RESULT_CANCELED instead.
            setResult(1, intent)
            finish()
        })

        liveScheduleViewModel.networkFailureOccurred.observe(this, {
            H.showToast(H.getString(R.string.generic___error_connectivity))

            val intent = Intent()
            setResult(Activity.RESULT_CANCELED, intent)
            finish()
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The toolbar up arrow acts like the system back button.
                onBackPressed()
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun finish() {
        super.finish()
        // Runs after super.finish so that every path closing this screen uses slide_hold and
        // fade_out instead of the default transition.
        overridePendingTransition(R.anim.slide_hold, R.anim.fade_out)
    }
}
