/*
 * Binds the views of the composer's trailing-content layout, which is inflated straight into a
 * caller-supplied parent rather than producing its own detached root. inflate adds the layout's
 * children to that parent and then calls bind on the same parent, so the parent itself becomes the
 * binding's root. bind looks up four child views by ID in a fixed order. It builds the binding
 * only when all four exist, and otherwise throws naming the first ID it could not find.
 */
package io.melsator.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.melsator.sdk.R;

/**
 * Holds direct references to the four required children so callers skip repeated lookups. Every
 * field is final and set once in the private constructor.
 */
public final class StreamUiMessageComposerDefaultTrailingContentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView cooldownBadgeTextView;

  @NonNull
  public final ImageView recordAudioButton;

  @NonNull
  public final AppCompatImageButton sendMessageButton;

  @NonNull
  public final FrameLayout slChatActionContainer;

  private StreamUiMessageComposerDefaultTrailingContentBinding(@NonNull View rootView,
      @NonNull TextView cooldownBadgeTextView, @NonNull ImageView recordAudioButton,
      @NonNull AppCompatImageButton sendMessageButton, @NonNull FrameLayout slChatActionContainer) {
    this.rootView = rootView;
    this.cooldownBadgeTextView = cooldownBadgeTextView;
    this.recordAudioButton = recordAudioButton;
    this.sendMessageButton = sendMessageButton;
    this.slChatActionContainer = slChatActionContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamUiMessageComposerDefaultTrailingContentBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The explicit check makes a null parent fail here with a clear message even though the
    // annotation already forbids it. The inflate call below needs a parent to attach into.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater attaches the content to parent and
    // returns parent, so the return value is ignored and parent is what gets bound.
    inflater.inflate(R.layout.stream_ui_message_composer_default_trailing_content, parent);
    return bind(parent);
  }

  @NonNull
  public static StreamUiMessageComposerDefaultTrailingContentBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so the first missing view can be reported by name.
    int id;
    // Any break leaves this block before the return, so control reaches the error path with id
    // still holding the ID that failed. For example, if sendMessageButton is absent, the first two
    // lookups succeed, the fourth never runs, and the message names sendMessageButton's resource.
    missingId: {
      id = R.id.cooldownBadgeTextView;
      TextView cooldownBadgeTextView = ViewBindings.findChildViewById(rootView, id);
      if (cooldownBadgeTextView == null) {
        break missingId;
      }

      id = R.id.recordAudioButton;
      ImageView recordAudioButton = ViewBindings.findChildViewById(rootView, id);
      if (recordAudioButton == null) {
        break missingId;
      }

      id = R.id.sendMessageButton;
      AppCompatImageButton sendMessageButton = ViewBindings.findChildViewById(rootView, id);
      if (sendMessageButton == null) {
        break missingId;
      }

      id = R.id.slChatActionContainer;
      FrameLayout slChatActionContainer = ViewBindings.findChildViewById(rootView, id);
      if (slChatActionContainer == null) {
        break missingId;
      }

      return new StreamUiMessageComposerDefaultTrailingContentBinding(rootView,
          cooldownBadgeTextView, recordAudioButton, sendMessageButton, slChatActionContainer);
    }
    // getResourceName turns the numeric ID into its readable package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
