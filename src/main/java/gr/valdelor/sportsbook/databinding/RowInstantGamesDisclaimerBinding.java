/*
 * Binds a ConstraintLayout root holding a title and a content TextView. Each inflate path ends in
 * bind, which looks up the content view first and the title second, building the binding only when
 * both are present. A missing view is reported by resource name in a NullPointerException, and the
 * check that fails first decides which name appears.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class RowInstantGamesDisclaimerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared before the title and resolved first in bind, so when both views are absent the error
   * names tv_disclaimer_content.
   */
  @NonNull
  public final TextView tvDisclaimerContent;

  @NonNull
  public final TextView tvDisclaimerTitle;

  private RowInstantGamesDisclaimerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDisclaimerContent, @NonNull TextView tvDisclaimerTitle) {
    this.rootView = rootView;
    this.tvDisclaimerContent = tvDisclaimerContent;
    this.tvDisclaimerTitle = tvDisclaimerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowInstantGamesDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowInstantGamesDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from parent while attachment is deferred to the addView call, which
    // runs only for attachToParent true and requires parent to be non-null.
    View root = inflater.inflate(R.layout.row_instant_games_disclaimer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowInstantGamesDisclaimerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      TextView tvDisclaimerContent = (TextView) ViewBindings.findChildViewById(rootView,
          R.id.tv_disclaimer_content);
      if (tvDisclaimerContent == null) {
        id = R.id.tv_disclaimer_content;
        break missingId;
      }
      TextView tvDisclaimerTitle = (TextView) ViewBindings.findChildViewById(rootView,
          R.id.tv_disclaimer_title);
      if (tvDisclaimerTitle == null) {
        id = R.id.tv_disclaimer_title;
        break missingId;
      }
      return new RowInstantGamesDisclaimerBinding((ConstraintLayout) rootView, tvDisclaimerContent,
          tvDisclaimerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A layout mismatch is thrown rather than returned as null, so callers never see a binding
    // with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
