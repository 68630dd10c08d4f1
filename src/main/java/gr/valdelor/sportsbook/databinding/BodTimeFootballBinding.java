/*
 * Wraps an inflated bod_time_football layout in an object holding its four child views: three
 * TextViews and one separator View. The ConstraintLayout root is returned by getRoot. The inflate
 * overloads inflate the layout and pass its root to bind, the only caller of the private
 * constructor, which returns a binding only when every child id is found. A missing child makes
 * bind throw with the first missing id's resource name.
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

public final class BodTimeFootballBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView injuryTimeText;

  @NonNull
  public final TextView periodText;

  @NonNull
  public final View timePeriodSeparator;

  @NonNull
  public final TextView timeText;

  private BodTimeFootballBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView injuryTimeText, @NonNull TextView periodText,
      @NonNull View timePeriodSeparator, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.injuryTimeText = injuryTimeText;
    this.periodText = periodText;
    this.timePeriodSeparator = timePeriodSeparator;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BodTimeFootballBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BodTimeFootballBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself; when attachToParent is
    // true the root is added afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.bod_time_football, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BodTimeFootballBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing child view can be reported by name.
    int id;
    // The lookups run injury_time_text, period_text, time_period_separator, then time_text, and
    // the first null breaks out; so if injury_time_text is present and period_text is absent, id
    // is R.id.period_text when the message is built.
    missingId: {
      id = R.id.injury_time_text;
      TextView injuryTimeText = ViewBindings.findChildViewById(rootView, id);
      if (injuryTimeText == null) {
        break missingId;
      }

      id = R.id.period_text;
      TextView periodText = ViewBindings.findChildViewById(rootView, id);
      if (periodText == null) {
        break missingId;
      }

      id = R.id.time_period_separator;
      View timePeriodSeparator = ViewBindings.findChildViewById(rootView, id);
      if (timePeriodSeparator == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast requires the root to be a
      // ConstraintLayout.
      return new BodTimeFootballBinding((ConstraintLayout) rootView, injuryTimeText, periodText,
          timePeriodSeparator, timeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
