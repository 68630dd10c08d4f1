/*
 * Binds the bod_scoreboard_outright layout: an outright text, a score title and home and away
 * score texts, all direct lookups under a ConstraintLayout root with no intermediate container
 * bound. The inflate overloads create the root and delegate to bind. bind checks the four ids in
 * order and constructs the binding only if all are present. Otherwise it throws a
 * NullPointerException naming the first missing id.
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

public final class BodScoreboardOutrightBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot and never exposed directly.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView outrightText;

  @NonNull
  public final TextView regularAwayScoreText;

  @NonNull
  public final TextView regularHomeScoreText;

  /**
   * Unlike the other scoreboard bindings, this layout binds no score-row container, only the title
   * and the two score texts.
   */
  @NonNull
  public final TextView regularScoreTitle;

  /**
   * Private, so instances come only from bind once all four views are found.
   */
  private BodScoreboardOutrightBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView outrightText, @NonNull TextView regularAwayScoreText,
      @NonNull TextView regularHomeScoreText, @NonNull TextView regularScoreTitle) {
    this.rootView = rootView;
    this.outrightText = outrightText;
    this.regularAwayScoreText = regularAwayScoreText;
    this.regularHomeScoreText = regularHomeScoreText;
    this.regularScoreTitle = regularScoreTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and without container layout params; the caller attaches getRoot() later.
   */
  @NonNull
  public static BodScoreboardOutrightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BodScoreboardOutrightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root itself because attachToRoot is false. Attaching happens
    // only through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.bod_scoreboard_outright, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BodScoreboardOutrightBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing child view and reports its id below.
    int id;
    missingId: {
      // Checked first, so if outright_text is missing the error names it, even when the score
      // views are also absent.
      id = R.id.outright_text;
      TextView outrightText = ViewBindings.findChildViewById(rootView, id);
      if (outrightText == null) {
        break missingId;
      }

      id = R.id.regular_away_score_text;
      TextView regularAwayScoreText = ViewBindings.findChildViewById(rootView, id);
      if (regularAwayScoreText == null) {
        break missingId;
      }

      id = R.id.regular_home_score_text;
      TextView regularHomeScoreText = ViewBindings.findChildViewById(rootView, id);
      if (regularHomeScoreText == null) {
        break missingId;
      }

      id = R.id.regular_score_title;
      TextView regularScoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (regularScoreTitle == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new BodScoreboardOutrightBinding((ConstraintLayout) rootView, outrightText,
          regularAwayScoreText, regularHomeScoreText, regularScoreTitle);
    }
    // Resolves the failing id to its full package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
