/*
 * Binds the game-page variant of the error toast. It has the same single text child, with id
 * tv_text, as the plain error toast, but a FrameLayout root and its own layout resource. inflate
 * builds the view, optionally adds it to the parent, then bind resolves tvText or throws
 * NullPointerException naming the missing id.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class ErrorToastForGamePageBinding implements ViewBinding {
  /**
   * The FrameLayout type of this field and of getRoot is the only type difference from
   * ErrorToastBinding, and bind's cast enforces it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvText;

  private ErrorToastForGamePageBinding(@NonNull FrameLayout rootView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorToastForGamePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorToastForGamePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.error_toast_for_game_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorToastForGamePageBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // Because tv_text is shared with the other toast layout, a root from the wrong layout passes
      // this lookup and fails only at the FrameLayout cast.
      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new ErrorToastForGamePageBinding((FrameLayout) rootView, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
