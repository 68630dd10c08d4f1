/*
 * Shows story groups in a full-screen, horizontally paged viewer that opens with a shared-element
 * container transform from the calling screen. onCreate injects dependencies and reads the groups,
 * start position, transition name and vertical string from the intent. It then inflates the
 * binding, sets up the enter and reenter transforms, builds the view model and collects its event,
 * state and fake-drag flows. Each state either shows a tutorial overlay, whose dismissal is stored
 * in shared preferences, or builds the ViewPager2. Pager callbacks and a StoryListener move
 * position and pause/resume signals between story fragments and the view model. View model events
 * become a deep link, a bottom sheet, or an activity result carrying a navigation action, followed
 * by finish.
 */
package stories

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.transition.Transition
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.VisibleForTesting
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2

import arch.navigation_actions.utils.common.NavigationActionMapper

import com.google.android.material.transition.platform.MaterialArcMotion
import com.google.android.material.transition.platform.MaterialContainerTransform
import com.google.android.material.transition.platform.MaterialContainerTransformSharedElementCallback

import common.di.subcomponents.ActivitySubcomponent
import common.helpers.H
import common.helpers.RewardsAndCommsHelper
import common.helpers.SharedPreferencesHelper
import common.helpers.extensions.hide
import common.helpers.extensions.repeatWithLifecycle
import common.helpers.extensions.show
import common.image_processing.ImageUtilsIf
import common.interfaces.DiActivityComponent

import gr.valdelor.sportsbook.BetApplication
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.activities.BaseActivity
import gr.valdelor.sportsbook.databinding.ActivityStoriesBinding
import gr.valdelor.sportsbook.helpers.deeplinks.DeepLinkJavascriptImpl

import kotlinx.coroutines.launch

import javax.inject.Inject

import stories.adapter.StoryPagerAdapter
import stories.animations.CubeOutTransformer
import stories.data.response.StoryGroup
import stories.fragments.AbstractStoryFragment
import stories.fragments.StoryBottomSheetFragment
import stories.utils.PageChangeListener
import stories.utils.StoryAction
import stories.utils.StoryListener
import stories.viewmodels.StoryActivityViewModel
import stories.viewmodels.states.StoryActivityState

class StoryActivity : BaseActivity(), DiActivityComponent {

    companion object {
        /**
         * ObjectAnimator resolves these property names to View setters such as setAlpha and
         * setScaleX, so they must match those setter names exactly.
         */
        private const val ALPHA = "alpha"
        private const val SCALE_X = "scaleX"
        private const val SCALE_Y = "scaleY"
        private const val CLOSE_TUTORIAL_TRANSITION_DURATION = 150L
        private const val SHARED_ELEMENT_TRANSITION_DURATION = 550L

        /**
         * Intent extra keys used by callers and results; SHOW_STORY_TUTORIAL is instead the
         * shared-preferences key for the tutorial flag.
         */
        const val STORY_POSITION = "STORY_POSITION"
        const val TRANSITION_NAME = "TRANSITION_NAME"
        const val STORY_GROUPS = "STORY_GROUPS"
        const val SHOW_STORY_TUTORIAL = "show_story_tutorial"
        const val NAVIGATION_ACTION = "NAVIGATION_ACTION"
        const val VERTICAL = "VERTICAL"
    }

    /**
     * Filled by getDataFromIntent before setupViewModel passes it to the factory; stays empty when
     * the extra is absent.
     */
    private var stories: List<StoryGroup> = listOf()
    private var currentStoryPosition = 0
    private var positionChanged = true
    /**
     * Together with isStoryResumed this acts as a latch, so repeated fake-drag or scroll-cancel
     * callbacks pause or resume the current fragment only once per change.
     */
    private var isStoryPaused = false
    private var isStoryResumed = false
    private var transitionName = ""
    /**
     * Index of the selected page; handleCurrentStoryFragment uses it to build the fragment tag.
     */
    private var currentPage = 0
    private var lastPosition = 0
    private var vertical = ""
    private var pagerAdapter: StoryPagerAdapter? = null
    private var listener: StoryListener? = null

    private var viewModel: StoryActivityViewModel? = null

    @Inject
    lateinit var assistedFactory: StoryActivityViewModel.StoryActivityViewModelAssistedFactory

    @Inject
    lateinit var deepLinkJavascriptImpl: DeepLinkJavascriptImpl

    @Inject
    lateinit var rewardsAndCommsHelper: RewardsAndCommsHelper

    @Inject
    lateinit var imageUtils: ImageUtilsIf

    private var tutorialView: View? = null

    var binding: ActivityStoriesBinding? = null

    override lateinit var activityDiComponent: ActivitySubcomponent
        private set

    /**
     * Last animated offset of a running fakeDrag; a non-zero value blocks a new fake drag until
     * the animation ends or is cancelled and resets it to 0.
     */
    private var prevDragPosition = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before anything else in onCreate so the injected fields and
        // activityDiComponent are set before they are used.
        prepareInject()
        window.statusBarColor = ContextCompat.getColor(this, R.color.black)
        super.onCreate(savedInstanceState)
        prepareWindowForSharedElement()
        // The intent is read before prepareBindings, which needs transitionName, and before
        // setupViewModel, which passes stories, position and vertical into the factory.
        getDataFromIntent()
        prepareBindings()
        prepareSharedElement()

        // Holds the shared-element animation until handleState calls
        // startPostponedEnterTransition, so the transform starts only after the first state has
        // set up the tutorial or the pager.
        postponeEnterTransition()
        setContentView(binding?.root)
        setupViewModel()
        observeViewModel()
        // The collectors were registered just above, so the first state this produces is picked up
        // once the lifecycle reaches STARTED.
        viewModel?.initializeState()
    }

    private fun prepareBindings() {
        binding = ActivityStoriesBinding.inflate(layoutInflater)
        // The root layout takes the transition name the caller passed, so the framework can pair
        // it with the caller's shared element.
        binding?.rootLayout?.transitionName = transitionName
    }

    private fun setupViewModel() {
        // Defaults to true, so the tutorial flag stays on until
        // saveTutorialSeenStateToSharedPreferences stores false.
        val showStoryTutorial = SharedPreferencesHelper.getBoolean(SHOW_STORY_TUTORIAL, true)

        viewModel = ViewModelProvider(
            this,
            StoryActivityViewModel.Factory(
                assistedFactory,
                showStoryTutorial,
                stories,
                currentStoryPosition,
                vertical
            )
        )[StoryActivityViewModel::class.java]
    }

    private fun prepareSharedElement() {
        // When the enter transform ends, fake dragging is cleared and the view model learns the
        // opening group, so story state starts only after the animation. The reenter transform
        // below repeats the settings without a listener.
        val sharedElementEnterTransition = MaterialContainerTransform().apply {
            addTarget(binding?.rootLayout)
            duration = SHARED_ELEMENT_TRANSITION_DURATION
            pathMotion = MaterialArcMotion()
            fadeMode = MaterialContainerTransform.FADE_MODE_CROSS
            addListener(object : Transition.TransitionListener {
                override fun onTransitionEnd(transition: Transition) {
                    viewModel?.changeFakeDraggingState(false)
                    viewModel?.changeCurrentStoryGroupState(currentStoryPosition)
                }

                override fun onTransitionCancel(transition: Transition) {}

                override fun onTransitionPause(transition: Transition) {}

                override fun onTransitionResume(transition: Transition) {}

                override fun onTransitionStart(transition: Transition) {}

            })
            interpolator = AccelerateDecelerateInterpolator()
        }
        window.sharedElementEnterTransition = sharedElementEnterTransition

        val returnTransitionAnimation = MaterialContainerTransform().apply {
            addTarget(binding?.rootLayout)
            duration = SHARED_ELEMENT_TRANSITION_DURATION
            pathMotion = MaterialArcMotion()
            fadeMode = MaterialContainerTransform.FADE_MODE_CROSS
            interpolator = AccelerateDecelerateInterpolator()
        }
        window.sharedElementReenterTransition = returnTransitionAnimation
    }

    private fun prepareWindowForSharedElement() {
        // The black decor background sits behind the cross fade, and the callback lets the
        // platform MaterialContainerTransform capture the shared element's state.
        window.decorView.setBackgroundColor(Color.BLACK)
        setEnterSharedElementCallback(MaterialContainerTransformSharedElementCallback())
    }

    private fun prepareInject() {
        activityDiComponent =
            (application as BetApplication).appComponent.activityComponent().create(this)
        activityDiComponent.inject(this)
    }

    private fun showTutorial() {
        // Both the close icon and the text button run the same close animation.
        tutorialView = binding?.tutorialViewStub?.inflate()
        tutorialView?.findViewById<ImageView>(R.id.closeIcon)?.setOnClickListener {
            playAnimationAndCloseTutorial()
        }

        tutorialView?.findViewById<TextView>(R.id.closeTutorialButton)?.setOnClickListener {
            playAnimationAndCloseTutorial()
        }
    }

    private fun hideTutorial() {
        binding?.tutorialViewStub?.hide()
    }

    override fun onBackPressed() {
        finish()
    }

    /**
     * Fades and shrinks the tutorial container from 1 to 0 on alpha, scaleX and scaleY together
     * over 150 ms. Only a completed animation closes the tutorial in the view model and stores the
     * seen flag.
     */
    private fun playAnimationAndCloseTutorial() {
        tutorialView?.let { view ->
            val container: ConstraintLayout = view.findViewById(R.id.tutorialContainer)
            val alphaAnimation = getObjectAnimatorOf(ALPHA, container)
            val scaleXAnimation = getObjectAnimatorOf(SCALE_X, container)
            val scaleYAnimation = getObjectAnimatorOf(SCALE_Y, container)

            val animatorSet = AnimatorSet().apply {
                duration = CLOSE_TUTORIAL_TRANSITION_DURATION
                interpolator = FastOutSlowInInterpolator()
                play(alphaAnimation).with(scaleXAnimation).with(scaleYAnimation)
            }

            animatorSet.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    viewModel?.closeTutorial()
                    saveTutorialSeenStateToSharedPreferences()
                }

                override fun onAnimationCancel(animation: Animator) {
                    // Animator.cancel calls onAnimationCancel and then onAnimationEnd, so removing
                    // the listeners here stops a cancelled run from closing the tutorial and
                    // saving the flag.
                    animatorSet.removeAllListeners()
                }

                override fun onAnimationRepeat(animation: Animator) {}

            })

            animatorSet.start()
        }
    }

    private fun saveTutorialSeenStateToSharedPreferences() {
        SharedPreferencesHelper.addPreference(SHOW_STORY_TUTORIAL, false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Finishes only for request code 23 returning RESULT_FIRST_USER with the boolean extra set
        // to true; any other result is passed to super without closing.
        if (requestCode == 23 &&
            resultCode == Activity.RESULT_FIRST_USER &&
            data != null &&
            data.hasExtra("pherminaDeepLinkRedirection") &&
            data.getBooleanExtra("pherminaDeepLinkRedirection", false) ==
            true
        ) {
            finish()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun finish() {
        super.finish()
        // Runs after super.finish, so every exit path, including back and result-setting actions,
        // leaves with the scale-out animation.
        overridePendingTransition(0, R.anim.scale_out_fade_out)
    }

    private fun getDataFromIntent() {
        // Without extras the activity finishes but onCreate keeps going with the defaults: no
        // stories, position 0 and the initial transition name.
        val extras = intent.extras ?: run { finish(); return }
        // On API 33 and later the typed getParcelableArrayList is used; older versions use the
        // deprecated untyped call. A missing list becomes empty either way.
        stories = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            extras.getParcelableArrayList(STORY_GROUPS, StoryGroup::class.java).orEmpty()
        } else {
            @Suppress("DEPRECATION")
            extras.getParcelableArrayList<StoryGroup>(STORY_GROUPS).orEmpty()
        }
        currentStoryPosition = intent.getIntExtra(STORY_POSITION, 0)
        intent.getStringExtra(TRANSITION_NAME)?.let { transitionName -> this.transitionName = transitionName }
        intent.getStringExtra(VERTICAL)?.let { vertical -> this.vertical = vertical }
    }

    private fun getObjectAnimatorOf(
        animationName: String,
        view: View
    ): ObjectAnimator =
        ObjectAnimator.ofFloat(view, animationName, 1f, 0f)

    private fun observeViewModel() {
        val viewPagerOffScreenSize = 2
        // Three coroutines are launched inside repeatWithLifecycle, each collecting one view model
        // stream on its own.
        repeatWithLifecycle(Lifecycle.State.STARTED) {
            launch {
                viewModel?.event?.collect { action ->
                    handleAction(action)
                }
            }

            launch {
                viewModel?.state?.collect { stateModel ->
                    if (stateModel == null) return@collect
                    handleState(stateModel)
                    // Clearing after handling consumes the state, so the same tutorial or pager
                    // setup is not applied again from this value.
                    viewModel?.clearState()
                }
            }

            launch {
                viewModel?.isFakeDragging?.collect { isFakeDragging ->
                    if (isFakeDragging) {
                        binding?.viewPagerStories?.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
                    } else {
                        binding?.viewPagerStories?.offscreenPageLimit = viewPagerOffScreenSize
                    }
                }
            }
        }
    }

    @VisibleForTesting
    internal fun handleState(state: StoryActivityState) {
        if (state.showTutorial) {
            showTutorial()
        } else if (state.stories.isNotEmpty()) {
            initLayout()
            hideTutorial()
        }

        startPostponedEnterTransition()
    }

    private fun initLayout() {
        // The listener must exist first, because setUpPager returns without doing anything when
        // the listener is null.
        initListener()
        binding?.viewPagerStories?.let { viewPager ->
            viewPager.show()
            setUpPager(
                viewPager = viewPager,
                storyList = stories,
                storyPosition = currentStoryPosition,
                listener = listener
            )
        }
    }

    private fun setUpPager(
        viewPager: ViewPager2,
        storyList: List<StoryGroup>,
        storyPosition: Int = 0,
        listener: StoryListener?
    ) {
        if (listener == null) return
        currentPage = storyPosition
        pagerAdapter = StoryPagerAdapter(this, storyList, listener, vertical)
        viewPager.setPageTransformer(CubeOutTransformer())
        viewPager.adapter = pagerAdapter
        // Jumps without smooth scrolling, so opening at position 3 shows group 3 directly instead
        // of scrolling through groups 0 to 2.
        viewPager.setCurrentItem(storyPosition, false)

        viewPager.registerOnPageChangeCallback(object : PageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Keeps currentPage in step with the selected page, so a later pause or resume
                // targets the fragment now on screen.
                currentPage = position
                if (lastPosition != position) {
                    lastPosition = position
                    positionChanged = true
                }
            }

            override fun onPageScrollCanceled(position: Int) {
                // Resumes the current fragment only if it is not already resumed, then flips the
                // latch back to resumed.
                if (isStoryResumed) {
                    return
                }
                resumeCurrentStoryFragment()
                isStoryResumed = true
                isStoryPaused = false

            }

            override fun onPageFakeDragging(position: Int) {
                // Pauses the current fragment once per drag. Reporting fake dragging to the view
                // model also lowers the offscreen page limit through the isFakeDragging collector.
                if (isStoryPaused) {
                    return
                }
                pauseCurrentStoryFragment()
                isStoryPaused = true
                isStoryResumed = false
                viewModel?.changeFakeDraggingState(true)
            }

            override fun onPageStageIdle(position: Int) {
                // When the pager settles, the view model gets the visible group, fake dragging is
                // cleared and a viewed event is sent for that position.
                viewModel?.changeCurrentStoryGroupState(position)
                viewModel?.changeFakeDraggingState(false)
                viewModel?.sendStoryViewedAnalytics(position)
            }

        })
    }

    private fun pauseCurrentStoryFragment() {
        handleCurrentStoryFragment(false)
    }

    private fun resumeCurrentStoryFragment() {
        handleCurrentStoryFragment(true)
    }

    private fun handleCurrentStoryFragment(shouldResumeStory: Boolean) {
        try {
            // ViewPager2's FragmentStateAdapter tags its fragments as "f" + item id
            val fragment: Fragment? =
                supportFragmentManager.findFragmentByTag("f" + currentPage)
            val storyFragment = fragment as? AbstractStoryFragment
            if (shouldResumeStory) {
                storyFragment?.resumeCurrentStory()
            } else {
                storyFragment?.pauseCurrentStory()
            }
        } catch (e: IllegalStateException) {
            // An IllegalStateException from the fragment manager is logged instead of crashing the
            // viewer.
            H.Log("Error", e.message)
        }
    }

    private fun initListener() {
        // Links story fragments to the view model for saving and restoring the last seen story in
        // each group, and to the pager for moving between groups.
        listener = object : StoryListener {
            override fun saveStoryPosition(counter: Int, position: Int) {
                viewModel?.updateLastSeenStoryOnStoryGroup(counter, position)
            }

            override fun getStoryPosition(position: Int): Int {
                val lastSeenPosition = viewModel
                    ?.lastSeenStory
                    ?.value
                // Any null along the chain gives 0, so a group with no saved entry starts at its
                // first story.
                return lastSeenPosition?.get(position) ?: 0
            }

            override fun navigateToNextStoryGroup() {
                navigateToNextPageView()
            }

            override fun navigateToPrevStoryGroup() {
                navigateToPrevPageView()
            }
        }
    }

    private fun navigateToNextPageView() {
        val viewPager = binding?.viewPagerStories ?: return
        // Example: currentItem 4 with itemCount 5 gives 5 >= 5, so the viewer closes instead of
        // dragging. A missing adapter counts as 0 items and also closes.
        val isLastPage = (viewPager.currentItem + 1) >= (viewPager.adapter?.itemCount ?: 0)
        if (!isLastPage) {
            try {
                // Any exception from the fake drag is dropped, so a failed swipe leaves the pager
                // where it is.
                fakeDrag(true, viewPager)
            } catch (_: Exception) {
            }
        } else {
            viewModel?.handleAction(StoryAction.Close)
        }
    }

    private fun navigateToPrevPageView() {
        binding?.viewPagerStories?.run {
            try {
                // On the first page there is no previous group, so nothing happens.
                if (currentItem > 0) {
                    fakeDrag(false, this)
                }
            } catch (_: Exception) {
            }
        }
    }

    private fun fakeDrag(forward: Boolean, viewPager: ViewPager2) {
        // The guard ignores new requests while a drag animation is running or when the pager
        // refuses to start a fake drag. The animation goes from 0 to the pager width over 270 ms.
        if (prevDragPosition == 0 && viewPager.beginFakeDrag()) {
            val animator = ValueAnimator.ofInt(0, viewPager.width).apply {
                duration = 270
                this.interpolator = AccelerateDecelerateInterpolator()
            }
            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    // Update listeners are removed before endFakeDrag lets the pager settle on the
                    // nearest page, and the reset to 0 allows the next fake drag.
                    animator.removeAllUpdateListeners()
                    if (viewPager.isFakeDragging) {
                        viewPager.endFakeDrag()
                    }
                    prevDragPosition = 0
                }

                override fun onAnimationCancel(animation: Animator) {
                    animator.removeAllUpdateListeners()
                    if (viewPager.isFakeDragging) {
                        viewPager.endFakeDrag()
                    }
                    prevDragPosition = 0
                }

                override fun onAnimationRepeat(animation: Animator) {}

            })
            animator.addUpdateListener {
                if (!viewPager.isFakeDragging) return@addUpdateListener

                val dragPosition = it.animatedValue as Int
                val offsetPx: Float =
                    (dragPosition - prevDragPosition) * (if (forward) -1 else 1).toFloat()
                prevDragPosition = dragPosition
                viewPager.fakeDragBy(offsetPx)
            }
            animator.start()
        }
    }

    @VisibleForTesting
    internal fun handleAction(action: StoryAction) {
        when (action) {
            is StoryAction.NavigateWithDeepLink -> {
                // The URL is stored before closing, and closing goes through onBackPressed, which
                // here simply calls finish.
                deepLinkJavascriptImpl.setDeepLinkUrl(action.url)
                onBackPressed()
            }

            is StoryAction.OpenCasinoGamesDrawer -> {
                // Opens the game drawer over the stories without closing the viewer.
                StoryBottomSheetFragment.newInstance(
                    action.games,
                    action.title,
                    action.listener
                ).also { fragment ->
                    fragment.show(supportFragmentManager, fragment.tag)
                }
            }

            is StoryAction.NavigateToUnifiedOfferAction -> {
                // The unified offer is mapped with an empty second argument, unlike the other
                // navigation actions, which are mapped from the action alone.
                val navigationIntent = Intent().apply {
                    val navigationAction =
                        NavigationActionMapper.from(
                            action.offerAction,
                            ""
                        )
                    putExtra(NAVIGATION_ACTION, navigationAction)
                }
                setResult(Activity.RESULT_FIRST_USER, navigationIntent)
                finish()
            }

            is StoryAction.Close -> {
                onBackPressed()
            }

            is StoryAction.NavigateToFirstDeposit,
            is StoryAction.NavigateToMission,
            is StoryAction.NavigateToCasinoGame,
            is StoryAction.NavigateToMyAccount,
            is StoryAction.NavigateToVirtuals,
            is StoryAction.NavigateToLeague,
            is StoryAction.NavigateToPreEvent,
            is StoryAction.NavigateToCasinoPage,
            is StoryAction.OpenBetSlipWithSelection -> {
                val navigationIntent = Intent().apply {
                    // Each listed action is turned into one navigation action for the caller,
                    // which reads it under NAVIGATION_ACTION once the viewer finishes.
                    val navigationAction = NavigationActionMapper.from(action)
                    putExtra(NAVIGATION_ACTION, navigationAction)
                }
                setResult(Activity.RESULT_FIRST_USER, navigationIntent)
                finish()
            }

            else -> {}
        }
    }

    /**
     * This activity supplies no common flow, so null is returned.
     */
    override fun getCommonFlow(): Nothing? {
        return null
    }
}
