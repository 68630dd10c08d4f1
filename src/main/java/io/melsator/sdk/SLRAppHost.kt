package io.melsator.sdk

import android.view.View
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

interface SLRAppHost {

  /**
   * If false, when returning to portrait, video will be kept in landscape until dismissing it.
   */
  var isPortraitOverlayStyleEnabled: Boolean

  /**
   * App Host delegate.
   */
  var delegate: Delegate?

  var isSybeMexVideoViewAlignmentEnabled: Boolean
  var isSybeMexVideoViewDragEnabled: Boolean

  /**
   * This is read-only here, so the host can query visibility but cannot set it through this
   * property.
   */
  val isSybeMexVideoViewsVisible: Boolean

  fun hideMenu()

  var isTooltipsEnabled: Boolean
  /**
   * The first list holds the portrait tooltips and the second the landscape ones. The element
   * types keep a portrait value from being placed in the landscape list.
   */
  var sybeMexTooltips: Pair<
          List<Tooltip.SybeMex.Portrait>,
          List<Tooltip.SybeMex.Landscape>
          >

  /**
   * Show predictions points widget in a game view (if a game is created in Producer Panel).
   */
  var isPredictionsPointsEnabled: Boolean
  /**
   * This is a separate flag from isOverlayStartSide, so the two can be set independently.
   */
  var isPredictionsPointsStartSide: Boolean

  /**
   * If to show launch button when a stream is not running
   * (use it in conjunction with [SLRAppHost.Delegate.requestStream])
   */
  var isLaunchButtonEnabled: Boolean

  /**
   * If true, don't hide menu until manually stated by calling [hideMenu].
   */
  var isMenuAlwaysOpened: Boolean

  /**
   * If true, menu buttons "labels" are visible for all menu items
   */
  var isMenuLabelsVisible: Boolean

  var isMenuProfileEnabled: Boolean

  /**
   * Overlay side.
   * [true] for start (left / top) side.
   * [false] for end (right / bottom) side.
   */
  var isOverlayStartSide: Boolean

  /** In pixels */
  var overlayWidth: Int

  /** In pixels */
  var overlayHeightSpace: Int

  /**
   * Show the overlay programmatically.
   */
  fun showOverlay(overlay: Overlay)

  /**
   * Hide the overlay programmatically.
   */
  fun hideOverlay()

  var isSybeMexReturnButtonEnabled: Boolean
  var isSybeMexReturnButtonStartSide: Boolean
  /**
   * Unlike TooltipHandler.Position, this enum has no UNSET entry, so some side is always chosen.
   */
  var sybeMexVideoViewSide: SybeMexVideoViewSide

  var isSybeMexSurfaceViewEnabled: Boolean

  var isWhoIsWatchingViewEnabled: Boolean

  /**
   * Inside NotificationMode, the name List refers to the nested List class. That is why its
   * features parameter spells out kotlin.collections.List.
   */
  var inAppNotificationsMode: NotificationMode

  /**
   * Every case is a singleton object of a sealed class. A `when` over Overlay can therefore be
   * exhaustive without an else branch, and new cases break such `when` expressions at compile
   * time.
   */
  sealed class Overlay {
    object Statistics : Overlay()
    object Twitter : Overlay()
    object Games : Overlay()
    object Highlights : Overlay()
    object SybeMex : Overlay()
  }

  /**
   * Watch party video view side.
   */
  enum class SybeMexVideoViewSide {
    START,
    TOP,
    END,
    BOTTOM,
  }

  /**
   * Mode for in-app notifications delivery.
   */
  sealed class NotificationMode {

    /**
     * Show silent notification, no popup.
     */
    object Silent : NotificationMode()

    /**
     * Deliver all in-app notifications.
     */
    object All : NotificationMode()

    /**
     * A list of specific features for in-app notifications delivery.
     */
    data class List(val features: kotlin.collections.List<Feature>) : NotificationMode()

    /**
     * Features to filter in-app notifications delivery.
     */
    enum class Feature {
      /**
       * Watch Party updates.
       */
      WATCH_PARTY,

      /**
       * Any follows / messages / reactions.
       */
      CHAT,

      /**
       * Twitter posts.
       */
      TWITTER,

      /**
       * Game updates.
       */
      GAMES,

      /**
       * Highlights, clip updates.
       */
      HIGHLIGHTS,

      /**
       * Custom SDK integration error notifications.
       */
      CUSTOM,
    }
  }

  /**
   * Handler of tooltips delivery.
   */
  interface TooltipHandler {

    enum class Position {
      START,
      TOP,
      END,
      BOTTOM,
      /**
       * This is the only entry that is not a side. getView implementations should handle it along
       * with the four sides.
       */
      UNSET,
    }

    /**
     * Called before tooltip is shown on-screen.
     *
     * @param position tooltip element position near UI
     * @param onClose called when tooltip is closed (by button tap / disappears from screen, etc).
     * Must be called BEFORE tooltip is removed from screen.
     */
    fun getView(
      position: Position,
      onClose: () -> Unit,
    ): View
  }

  /**
   * Tooltips configuration.
   */
  sealed class Tooltip {

    /**
     * Watch Party orientation nested value.
     */
    data class SybeMex(val value: Orientation) : Tooltip() {

      /**
       * This is a marker with no members. SybeMex.value takes any implementation, and Portrait
       * and Landscape are the two shown here.
       */
      interface Orientation

      enum class Portrait : Orientation {

        /**
         * User can tap on close arrow to minimize to PiP for Watch Party video.
         */
        MINIMIZE,

        /**
         * User can rotate for larger video size.
         */
        ROTATE,
      }

      enum class Landscape : Orientation {

        /**
         * User can tap on the screen to show video controls.
         */
        TAP,

        /**
         * User can swipe on the screen to show Watch Party chat in landscape,
         * react to the stream, ban a user (app owner), or mention a user (app owner).
         */
        SWIPE,

        /**
         * User can reorder additional feature buttons in Edit mode by tapping and dragging.
         */
        DRAG,
      }
    }
  }

  /**
   * Action for hosting app to track.
   */
  data class ActionClicked(
    val source: Source,
  ) {

    /**
     * User-triggered action clicked on the screen.
     */
    enum class Source {

      /**
       * When user taps "create watch party" button.
       */
      WATCH_PARTIES_CREATE_NEW_BUTTON,

      /**
       * When user taps "leave watch party" button in a watch party video view.
       */
      WATCH_PARTY_LEAVE_BUTTON,
    }

  }

  /**
   * Action for hosting app to track.
   */
  data class ActionShown(
    val source: Source,
    val isShown: Boolean,
  ) {

    /**
     * User-triggered action shown on the screen.
     */
    enum class Source {

      /**
       * When regular overlay close button is shown to user
       * (e.g. it is required for user to press a back button in overlay navigation).
       */
      OVERLAY,

      /**
       * When a return to overlay button is shown to user
       * (from Watch Party video view or SurfaceView / Who is Watching).
       */
      WATCH_PARTY_RETURN_BUTTON,
    }
  }

  /**
   * Events for hosting app.
   */
  interface Delegate {

    /**
     * Applications with custom players should provide current volume value state in range 0.0 - 1.0
     * and consume its changes as a [Flow].
     */
    val audioVolumeListener: Flow<Float>
      get() = emptyFlow()

    /**
     * Applications with custom players should handle this event
     * and set current application volume to desired value in range 0.0 - 1.0
     */
    fun setAudioVolume(value: Float) {}

    /**
     * Sdk provides a delegate requesting host app to start a stream
     * when user taps a 'launch stream' button in case if the SDK doesn't describe
     * any current stream to be running.
     */
    fun requestStream(id: String) {}

    /**
     * Called when an audio ducking is requested from SDK.
     */
    fun requestAudioDucking(level: Float) {}

    /**
     * Called when an audio ducking needs to be turned off from SDK.
     */
    fun disableAudioDucking() {}

    /**
     * Requesting a tooltip view to be shown from outside.
     * If null or empty view is returned, no tooltip will be shown to the user
     * (e.g. if user has disabled Watch Party Chat features in Producer Panel,
     * required for showing tooltips).
     */
    fun getTooltipHandler(tooltip: Tooltip): TooltipHandler? = null

    /**
     * Like the other Delegate members, this has a default body, so a host overrides only the
     * events it needs.
     */
    fun onActionShown(action: ActionShown) {}
    /**
     * The default returns true for every action source without inspecting it. A host that does not
     * override this gets true for both create and leave clicks.
     */
    fun onActionClicked(action: ActionClicked): Boolean = true
  }
}
