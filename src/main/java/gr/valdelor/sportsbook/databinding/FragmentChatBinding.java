/*
 * Binds the chat and live event screen in R.layout.fragment_chat, exposing its stream web view,
 * stats web view, scoreboard and chat containers, drawer handle and scroll button as typed fields.
 * The one-argument inflate delegates to the three-argument one, which builds the tree under an
 * optional parent and passes its root to bind. bind looks up nine children in a fixed order, stops
 * at the first absent one and throws with its resource name; it builds the instance only after all
 * nine are found.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;
import gr.valdelor.sportsbook.ui.widgets.TouchFrameLayout;
import gr.valdelor.sportsbook.ui.widgets.TouchWebView;

public final class FragmentChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TouchFrameLayout flChatHolder;

  @NonNull
  public final FrameLayout flDrawerHandle;

  @NonNull
  public final FrameLayout flEventDataHolder;

  @NonNull
  public final FrameLayout flScoreboard;

  @NonNull
  public final FrameLayout flStreamHolder;

  @NonNull
  public final ImageButton ibScrollOnStats;

  /**
   * Refers to the root LinearLayout itself, so it and getRoot return the same object.
   */
  @NonNull
  public final LinearLayout llBottomSheetContainer;

  @NonNull
  public final LinearLayout llStream;

  /**
   * The view with id wv_stats must be a TouchWebView, unlike wvStream, which may be any WebView;
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TouchWebView wvStats;

  @NonNull
  public final WebView wvStream;

  private FragmentChatBinding(@NonNull LinearLayout rootView,
      @NonNull TouchFrameLayout flChatHolder, @NonNull FrameLayout flDrawerHandle,
      @NonNull FrameLayout flEventDataHolder, @NonNull FrameLayout flScoreboard,
      @NonNull FrameLayout flStreamHolder, @NonNull ImageButton ibScrollOnStats,
      @NonNull LinearLayout llBottomSheetContainer, @NonNull LinearLayout llStream,
      @NonNull TouchWebView wvStats, @NonNull WebView wvStream) {
    this.rootView = rootView;
    this.flChatHolder = flChatHolder;
    this.flDrawerHandle = flDrawerHandle;
    this.flEventDataHolder = flEventDataHolder;
    this.flScoreboard = flScoreboard;
    this.flStreamHolder = flStreamHolder;
    this.ibScrollOnStats = ibScrollOnStats;
    this.llBottomSheetContainer = llBottomSheetContainer;
    this.llStream = llStream;
    this.wvStats = wvStats;
    this.wvStream = wvStream;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent without attaching supplies parent's layout parameters to the root;
   * attachToParent true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.fl_chat_holder;
      // The generic result is cast to TouchFrameLayout at this assignment, so a view with this id
      // of another class throws ClassCastException rather than breaking out.
      TouchFrameLayout flChatHolder = ViewBindings.findChildViewById(rootView, id);
      if (flChatHolder == null) {
        break missingId;
      }

      id = R.id.fl_drawer_handle;
      FrameLayout flDrawerHandle = ViewBindings.findChildViewById(rootView, id);
      if (flDrawerHandle == null) {
        break missingId;
      }

      id = R.id.fl_event_data_holder;
      FrameLayout flEventDataHolder = ViewBindings.findChildViewById(rootView, id);
      if (flEventDataHolder == null) {
        break missingId;
      }

      id = R.id.fl_scoreboard;
      FrameLayout flScoreboard = ViewBindings.findChildViewById(rootView, id);
      if (flScoreboard == null) {
        break missingId;
      }

      id = R.id.fl_stream_holder;
      FrameLayout flStreamHolder = ViewBindings.findChildViewById(rootView, id);
      if (flStreamHolder == null) {
        break missingId;
      }

      id = R.id.ib_scroll_on_stats;
      ImageButton ibScrollOnStats = ViewBindings.findChildViewById(rootView, id);
      if (ibScrollOnStats == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by lookup, since the search covers only the root's
      // descendants; it sits between the lookups, so the six views before it are checked first.
      LinearLayout llBottomSheetContainer = (LinearLayout) rootView;

      id = R.id.ll_stream;
      LinearLayout llStream = ViewBindings.findChildViewById(rootView, id);
      if (llStream == null) {
        break missingId;
      }

      id = R.id.wv_stats;
      TouchWebView wvStats = ViewBindings.findChildViewById(rootView, id);
      if (wvStats == null) {
        break missingId;
      }

      id = R.id.wv_stream;
      WebView wvStream = ViewBindings.findChildViewById(rootView, id);
      if (wvStream == null) {
        break missingId;
      }

      return new FragmentChatBinding((LinearLayout) rootView, flChatHolder, flDrawerHandle,
          flEventDataHolder, flScoreboard, flStreamHolder, ibScrollOnStats, llBottomSheetContainer,
          llStream, wvStats, wvStream);
    }
    // For example, a layout with every view except wv_stream reaches here with id still set to
    // R.id.wv_stream, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
