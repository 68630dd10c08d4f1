/*
 * Holds typed references to the title, icon and two value text views of the sb_mission_rule layout
 * under a ConstraintLayout root. inflate builds the layout and passes its root to bind. bind
 * builds the holder only when all four views are found; otherwise it throws naming the first
 * missing id.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class SbMissionRuleBinding implements ViewBinding {
  /**
   * The cast in bind requires the layout root to be a ConstraintLayout; another type throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ruleFirstValue;

  @NonNull
  public final AppCompatImageView ruleIcon;

  @NonNull
  public final TextView ruleSecondValue;

  @NonNull
  public final TextView ruleTitle;

  private SbMissionRuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ruleFirstValue, @NonNull AppCompatImageView ruleIcon,
      @NonNull TextView ruleSecondValue, @NonNull TextView ruleTitle) {
    this.rootView = rootView;
    this.ruleFirstValue = ruleFirstValue;
    this.ruleIcon = ruleIcon;
    this.ruleSecondValue = ruleSecondValue;
    this.ruleTitle = ruleTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SbMissionRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SbMissionRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives parent-specific layout params. The addView
    // below runs only when asked, and then it requires a non-null parent.
    View root = inflater.inflate(R.layout.sb_mission_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SbMissionRuleBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be reported below.
    int id;
    // Lookups go in field order. If ruleIcon and ruleTitle are both absent, the block exits with
    // id set to ruleIcon, and only that id appears in the message.
    missingId: {
      id = R.id.ruleFirstValue;
      TextView ruleFirstValue = ViewBindings.findChildViewById(rootView, id);
      if (ruleFirstValue == null) {
        break missingId;
      }

      id = R.id.ruleIcon;
      AppCompatImageView ruleIcon = ViewBindings.findChildViewById(rootView, id);
      if (ruleIcon == null) {
        break missingId;
      }

      id = R.id.ruleSecondValue;
      TextView ruleSecondValue = ViewBindings.findChildViewById(rootView, id);
      if (ruleSecondValue == null) {
        break missingId;
      }

      id = R.id.ruleTitle;
      TextView ruleTitle = ViewBindings.findChildViewById(rootView, id);
      if (ruleTitle == null) {
        break missingId;
      }

      return new SbMissionRuleBinding((ConstraintLayout) rootView, ruleFirstValue, ruleIcon,
          ruleSecondValue, ruleTitle);
    }
    // getResourceName gives the id's package:type/name text, so the message names the view rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
