/*
 * Binds the ai_chat_layout layout, a FrameLayout root with one required ComposeView child. inflate
 * builds the views, and bind finds the ComposeView by id or throws a NullPointerException naming
 * the chatComposeView id.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class AiChatLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ComposeView chatComposeView;

  private AiChatLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ComposeView chatComposeView) {
    this.rootView = rootView;
    this.chatComposeView = chatComposeView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiChatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and takes no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiChatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.ai_chat_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiChatLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.chatComposeView;
      ComposeView chatComposeView = ViewBindings.findChildViewById(rootView, id);
      if (chatComposeView == null) {
        break missingId;
      }

      // The root is cast only after the ComposeView is found, so a root of the wrong type throws
      // ClassCastException instead of the missing-id error.
      return new AiChatLayoutBinding((FrameLayout) rootView, chatComposeView);
    }
    // The only break follows the chatComposeView lookup, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
