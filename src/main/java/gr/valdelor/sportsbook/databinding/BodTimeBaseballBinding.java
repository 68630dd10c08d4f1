/*
 * Wraps an inflated bod_time_baseball layout in an object with direct fields for its seven child
 * views: four TextViews and three plain View separators. The ConstraintLayout root is reached
 * through getRoot. The inflate overloads inflate the layout and pass its root to bind, the only
 * caller of the private constructor. bind looks the children up in a fixed order and returns a
 * binding only when all seven are found; otherwise it throws with the resource name of the first
 * missing id.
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

public final class BodTimeBaseballBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The separators are typed as plain View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View ballsSeparator;

  @NonNull
  public final TextView ballsText;

  @NonNull
  public final View outsSeparator;

  @NonNull
  public final TextView outsText;

  @NonNull
  public final TextView periodText;

  @NonNull
  public final View strikesSeparator;

  @NonNull
  public final TextView strikesText;

  /**
   * Private, so every instance comes from bind with all seven fields already checked for null.
   */
  private BodTimeBaseballBinding(@NonNull ConstraintLayout rootView,
      @NonNull View ballsSeparator, @NonNull TextView ballsText, @NonNull View outsSeparator,
      @NonNull TextView outsText, @NonNull TextView periodText, @NonNull View strikesSeparator,
      @NonNull TextView strikesText) {
    this.rootView = rootView;
    this.ballsSeparator = ballsSeparator;
    this.ballsText = ballsText;
    this.outsSeparator = outsSeparator;
    this.outsText = outsText;
    this.periodText = periodText;
    this.strikesSeparator = strikesSeparator;
    this.strikesText = strikesText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BodTimeBaseballBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BodTimeBaseballBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root; attaching is a separate step, and it needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.bod_time_baseball, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BodTimeBaseballBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing child view can be reported by name.
    int id;
    // The first failed lookup breaks out with id still set to that lookup's id; if both outs views
    // were missing, outs_separator would be reported because it is looked up first.
    missingId: {
      id = R.id.balls_separator;
      View ballsSeparator = ViewBindings.findChildViewById(rootView, id);
      if (ballsSeparator == null) {
        break missingId;
      }

      id = R.id.balls_text;
      TextView ballsText = ViewBindings.findChildViewById(rootView, id);
      if (ballsText == null) {
        break missingId;
      }

      id = R.id.outs_separator;
      View outsSeparator = ViewBindings.findChildViewById(rootView, id);
      if (outsSeparator == null) {
        break missingId;
      }

      id = R.id.outs_text;
      TextView outsText = ViewBindings.findChildViewById(rootView, id);
      if (outsText == null) {
        break missingId;
      }

      // period_text is an id that other layouts in this package also use; the search is limited to
      // rootView's descendants, so the view returned here comes from this tree.
      id = R.id.period_text;
      TextView periodText = ViewBindings.findChildViewById(rootView, id);
      if (periodText == null) {
        break missingId;
      }

      id = R.id.strikes_separator;
      View strikesSeparator = ViewBindings.findChildViewById(rootView, id);
      if (strikesSeparator == null) {
        break missingId;
      }

      id = R.id.strikes_text;
      TextView strikesText = ViewBindings.findChildViewById(rootView, id);
      if (strikesText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all lookups pass; a root of another type
      // fails here.
      return new BodTimeBaseballBinding((ConstraintLayout) rootView, ballsSeparator, ballsText,
          outsSeparator, outsText, periodText, strikesSeparator, strikesText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
