/*
 * Maps the reality-check indicators layout to typed references for its LinearLayout root and ten
 * child views. Both inflate overloads inflate layout_reality_check_indicators and hand the root to
 * bind. bind exposes the root twice, once as getRoot() and once as the rcIndicators field, then
 * resolves each remaining id in a fixed order. An instance is built only when every lookup
 * succeeds; otherwise bind throws, naming the first missing id.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class LayoutRealityCheckIndicatorsBinding implements ViewBinding {
  /**
   * Holds the same object as rcIndicators, since bind passes the cast root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by id; bind assigns the root view itself, so this field and getRoot() always
   * refer to one view.
   */
  @NonNull
  public final LinearLayout rcIndicators;

  @NonNull
  public final LinearLayout rcParticipationLayout;

  @NonNull
  public final TextView rcParticipationText;

  @NonNull
  public final TextView rcPlayingSlotsTimer;

  @NonNull
  public final LinearLayout rcPlayngSlotsLayout;

  @NonNull
  public final TextView rcPnLLabel;

  @NonNull
  public final LinearLayout rcPnLLayout;

  @NonNull
  public final TextView rcPnLSign;

  @NonNull
  public final TextView rcPnLValue;

  @NonNull
  public final View rcSeparator1;

  @NonNull
  public final View rcSeparator2;

  private LayoutRealityCheckIndicatorsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rcIndicators, @NonNull LinearLayout rcParticipationLayout,
      @NonNull TextView rcParticipationText, @NonNull TextView rcPlayingSlotsTimer,
      @NonNull LinearLayout rcPlayngSlotsLayout, @NonNull TextView rcPnLLabel,
      @NonNull LinearLayout rcPnLLayout, @NonNull TextView rcPnLSign, @NonNull TextView rcPnLValue,
      @NonNull View rcSeparator1, @NonNull View rcSeparator2) {
    this.rootView = rootView;
    this.rcIndicators = rcIndicators;
    this.rcParticipationLayout = rcParticipationLayout;
    this.rcParticipationText = rcParticipationText;
    this.rcPlayingSlotsTimer = rcPlayingSlotsTimer;
    this.rcPlayngSlotsLayout = rcPlayngSlotsLayout;
    this.rcPnLLabel = rcPnLLabel;
    this.rcPnLLayout = rcPnLLayout;
    this.rcPnLSign = rcPnLSign;
    this.rcPnLValue = rcPnLValue;
    this.rcSeparator1 = rcSeparator1;
    this.rcSeparator2 = rcSeparator2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRealityCheckIndicatorsBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent; the caller is responsible for attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRealityCheckIndicatorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout's own root for bind; any
    // attaching happens in the next step.
    View root = inflater.inflate(R.layout.layout_reality_check_indicators, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since it is used here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRealityCheckIndicatorsBinding bind(@NonNull View rootView) {
    // This cast comes before any id lookup, so a root that is not a LinearLayout fails with
    // ClassCastException before the missing-view check is reached.
    LinearLayout rcIndicators = (LinearLayout) rootView;

    // Declared before the block so the id of the failed lookup is still available after the break.
    int id;
    // Each of the ten lookups sets id first and breaks on null, skipping the rest. If
    // rcPlayingSlotsTimer and rcSeparator2 are both absent, the message reports
    // rcPlayingSlotsTimer, because it is checked earlier.
    missingId: {
      id = R.id.rcParticipationLayout;
      LinearLayout rcParticipationLayout = ViewBindings.findChildViewById(rootView, id);
      if (rcParticipationLayout == null) {
        break missingId;
      }

      id = R.id.rcParticipationText;
      TextView rcParticipationText = ViewBindings.findChildViewById(rootView, id);
      if (rcParticipationText == null) {
        break missingId;
      }

      id = R.id.rcPlayingSlotsTimer;
      TextView rcPlayingSlotsTimer = ViewBindings.findChildViewById(rootView, id);
      if (rcPlayingSlotsTimer == null) {
        break missingId;
      }

      id = R.id.rcPlayngSlotsLayout;
      LinearLayout rcPlayngSlotsLayout = ViewBindings.findChildViewById(rootView, id);
      if (rcPlayngSlotsLayout == null) {
        break missingId;
      }

      id = R.id.rcPnLLabel;
      TextView rcPnLLabel = ViewBindings.findChildViewById(rootView, id);
      if (rcPnLLabel == null) {
        break missingId;
      }

      id = R.id.rcPnLLayout;
      LinearLayout rcPnLLayout = ViewBindings.findChildViewById(rootView, id);
      if (rcPnLLayout == null) {
        break missingId;
      }

      id = R.id.rcPnLSign;
      TextView rcPnLSign = ViewBindings.findChildViewById(rootView, id);
      if (rcPnLSign == null) {
        break missingId;
      }

      id = R.id.rcPnLValue;
      TextView rcPnLValue = ViewBindings.findChildViewById(rootView, id);
      if (rcPnLValue == null) {
        break missingId;
      }

      id = R.id.rcSeparator1;
      View rcSeparator1 = ViewBindings.findChildViewById(rootView, id);
      if (rcSeparator1 == null) {
        break missingId;
      }

      id = R.id.rcSeparator2;
      View rcSeparator2 = ViewBindings.findChildViewById(rootView, id);
      if (rcSeparator2 == null) {
        break missingId;
      }

      // Only reached with all ten children found; the root is passed twice, as rootView and as
      // rcIndicators.
      return new LayoutRealityCheckIndicatorsBinding((LinearLayout) rootView, rcIndicators,
          rcParticipationLayout, rcParticipationText, rcPlayingSlotsTimer, rcPlayngSlotsLayout,
          rcPnLLabel, rcPnLLayout, rcPnLSign, rcPnLValue, rcSeparator1, rcSeparator2);
    }
    // Reports the resource name rather than the number, e.g. gr.valdelor.sportsbook:id/rcPnLSign,
    // so the missing view is identifiable from the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing child ends here, so a returned binding never has an unresolved field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
