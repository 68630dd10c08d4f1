/*
 * Binds the message-list header layout, a ConstraintLayout root, to seventeen typed child-view
 * fields. Both inflate overloads inflate the layout detached, optionally add it to a parent, and
 * route through bind. bind resolves every child by ID in a fixed order and then casts the root to
 * ConstraintLayout. No binding is created unless all seventeen views are found; the first missing
 * one aborts with a NullPointerException naming it.
 */
package io.melsator.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import io.getstream.chat.android.ui.widgets.avatar.ChannelAvatarView;
import io.getstream.chat.android.ui.widgets.typing.TypingIndicatorView;
import io.melsator.sdk.R;

/**
 * Every view reference is final and assigned once in the private constructor. A binding therefore
 * reflects only the view tree it was bound against and must be rebuilt if that tree is inflated
 * again.
 */
public final class StreamUiMessageListHeaderViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final MaterialTextView backButtonBadge;

  @NonNull
  public final ConstraintLayout backButtonContainer;

  @NonNull
  public final ChannelAvatarView channelAvatarView;

  @NonNull
  public final LinearLayout connectingContainer;

  @NonNull
  public final ProgressBar connectingProgressBar;

  @NonNull
  public final TextView connectingTextView;

  @NonNull
  public final LinearLayout offlineContainer;

  @NonNull
  public final TextView offlineRetryButton;

  @NonNull
  public final TextView offlineTextView;

  @NonNull
  public final AppCompatTextView onlineTextView;

  /**
   * Typed as plain View, so any view class carrying this ID satisfies the binding.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final FrameLayout subtitleContainer;

  @NonNull
  public final AppCompatTextView titleTextView;

  @NonNull
  public final AppCompatImageView toolbarCloseImage;

  @NonNull
  public final ConstraintLayout toolbarTitleContainer;

  @NonNull
  public final TypingIndicatorView typingIndicatorView;

  /**
   * Private so instances come only from bind, which has already checked every argument for null.
   */
  private StreamUiMessageListHeaderViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull MaterialTextView backButtonBadge,
      @NonNull ConstraintLayout backButtonContainer, @NonNull ChannelAvatarView channelAvatarView,
      @NonNull LinearLayout connectingContainer, @NonNull ProgressBar connectingProgressBar,
      @NonNull TextView connectingTextView, @NonNull LinearLayout offlineContainer,
      @NonNull TextView offlineRetryButton, @NonNull TextView offlineTextView,
      @NonNull AppCompatTextView onlineTextView, @NonNull View separator,
      @NonNull FrameLayout subtitleContainer, @NonNull AppCompatTextView titleTextView,
      @NonNull AppCompatImageView toolbarCloseImage,
      @NonNull ConstraintLayout toolbarTitleContainer,
      @NonNull TypingIndicatorView typingIndicatorView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.backButtonBadge = backButtonBadge;
    this.backButtonContainer = backButtonContainer;
    this.channelAvatarView = channelAvatarView;
    this.connectingContainer = connectingContainer;
    this.connectingProgressBar = connectingProgressBar;
    this.connectingTextView = connectingTextView;
    this.offlineContainer = offlineContainer;
    this.offlineRetryButton = offlineRetryButton;
    this.offlineTextView = offlineTextView;
    this.onlineTextView = onlineTextView;
    this.separator = separator;
    this.subtitleContainer = subtitleContainer;
    this.titleTextView = titleTextView;
    this.toolbarCloseImage = toolbarCloseImage;
    this.toolbarTitleContainer = toolbarTitleContainer;
    this.typingIndicatorView = typingIndicatorView;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, which bind guarantees through its
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamUiMessageListHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the inflated root is neither attached nor given layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamUiMessageListHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params that fit it. Attaching is
    // always deferred to the step below, which keeps the returned view as the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.stream_ui_message_list_header_view, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding the inflated root, not the parent, is what lets bind cast it to ConstraintLayout.
    return bind(root);
  }

  @NonNull
  public static StreamUiMessageListHeaderViewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so the first missing view can be reported by name.
    int id;
    // Seventeen sequential lookups follow. Each break skips the constructor call and lands on the
    // error path with id set to the view that was missing. If offlineContainer is absent, the
    // seven lookups before it succeed, the nine after it never run, and the exception names
    // offlineContainer.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.backButtonBadge;
      MaterialTextView backButtonBadge = ViewBindings.findChildViewById(rootView, id);
      if (backButtonBadge == null) {
        break missingId;
      }

      id = R.id.backButtonContainer;
      ConstraintLayout backButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (backButtonContainer == null) {
        break missingId;
      }

      id = R.id.channelAvatarView;
      ChannelAvatarView channelAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (channelAvatarView == null) {
        break missingId;
      }

      id = R.id.connectingContainer;
      LinearLayout connectingContainer = ViewBindings.findChildViewById(rootView, id);
      if (connectingContainer == null) {
        break missingId;
      }

      id = R.id.connectingProgressBar;
      ProgressBar connectingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (connectingProgressBar == null) {
        break missingId;
      }

      id = R.id.connectingTextView;
      TextView connectingTextView = ViewBindings.findChildViewById(rootView, id);
      if (connectingTextView == null) {
        break missingId;
      }

      id = R.id.offlineContainer;
      LinearLayout offlineContainer = ViewBindings.findChildViewById(rootView, id);
      if (offlineContainer == null) {
        break missingId;
      }

      id = R.id.offlineRetryButton;
      TextView offlineRetryButton = ViewBindings.findChildViewById(rootView, id);
      if (offlineRetryButton == null) {
        break missingId;
      }

      id = R.id.offlineTextView;
      TextView offlineTextView = ViewBindings.findChildViewById(rootView, id);
      if (offlineTextView == null) {
        break missingId;
      }

      id = R.id.onlineTextView;
      AppCompatTextView onlineTextView = ViewBindings.findChildViewById(rootView, id);
      if (onlineTextView == null) {
        break missingId;
      }

      id = R.id.separator;
      // Because separator is fetched as plain View, this check only requires that something with
      // the ID exists.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.subtitleContainer;
      FrameLayout subtitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (subtitleContainer == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.toolbarCloseImage;
      AppCompatImageView toolbarCloseImage = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCloseImage == null) {
        break missingId;
      }

      id = R.id.toolbarTitleContainer;
      ConstraintLayout toolbarTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleContainer == null) {
        break missingId;
      }

      id = R.id.typingIndicatorView;
      TypingIndicatorView typingIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (typingIndicatorView == null) {
        break missingId;
      }

      // The root cast runs only after every child is found. Binding a root that is not a
      // ConstraintLayout therefore fails here with a ClassCastException rather than the
      // missing-view message.
      return new StreamUiMessageListHeaderViewBinding((ConstraintLayout) rootView, backButton,
          backButtonBadge, backButtonContainer, channelAvatarView, connectingContainer,
          connectingProgressBar, connectingTextView, offlineContainer, offlineRetryButton,
          offlineTextView, onlineTextView, separator, subtitleContainer, titleTextView,
          toolbarCloseImage, toolbarTitleContainer, typingIndicatorView);
    }
    // Reached only through a break; id still holds the failing lookup's ID, which getResourceName
    // turns into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
