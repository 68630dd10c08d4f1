/*
 * Binds the include_betslip_superkombi_header layout, whose root is a ConstraintLayout, to final
 * fields for seven child views plus the root itself. Both inflate overloads pass the inflated root
 * into bind. Bind finds each child by id in a fixed order and stops at the first one that is
 * absent. The binding is built only when every lookup succeeds; otherwise a NullPointerException
 * names the missing id, so a caller never receives a binding with a null field.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import common.widgets.ClickableFrameLayout;

import gr.valdelor.sportsbook.R;

public final class IncludeBetslipSuperkombiHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ClickableFrameLayout groupBankerIcon;

  /**
   * Alias of the root, taken by a cast in bind rather than found by id.
   */
  @NonNull
  public final ConstraintLayout groupHeaderContainer;

  @NonNull
  public final View groupHeaderLine;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final TextView groupOdds;

  @NonNull
  public final ImageView groupOddsChange;

  @NonNull
  public final TextView groupSelectionsCount;

  @NonNull
  public final View vWarningSuperkombiHeader;

  private IncludeBetslipSuperkombiHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClickableFrameLayout groupBankerIcon,
      @NonNull ConstraintLayout groupHeaderContainer, @NonNull View groupHeaderLine,
      @NonNull TextView groupName, @NonNull TextView groupOdds, @NonNull ImageView groupOddsChange,
      @NonNull TextView groupSelectionsCount, @NonNull View vWarningSuperkombiHeader) {
    this.rootView = rootView;
    this.groupBankerIcon = groupBankerIcon;
    this.groupHeaderContainer = groupHeaderContainer;
    this.groupHeaderLine = groupHeaderLine;
    this.groupName = groupName;
    this.groupOdds = groupOdds;
    this.groupOddsChange = groupOddsChange;
    this.groupSelectionsCount = groupSelectionsCount;
    this.vWarningSuperkombiHeader = vWarningSuperkombiHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBetslipSuperkombiHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBetslipSuperkombiHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflater returns the header's own root, which bind needs.
    // The addView below then attaches it when asked, and a true attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.include_betslip_superkombi_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBetslipSuperkombiHeaderBinding bind(@NonNull View rootView) {
    // On a missing required view, id holds the resource that was not found.
    int id;
    missingId: {
      id = R.id.group_banker_icon;
      ClickableFrameLayout groupBankerIcon = ViewBindings.findChildViewById(rootView, id);
      if (groupBankerIcon == null) {
        break missingId;
      }

      // A root of another type makes this cast throw ClassCastException rather than the
      // missing-view error below.
      ConstraintLayout groupHeaderContainer = (ConstraintLayout) rootView;

      id = R.id.group_header_line;
      View groupHeaderLine = ViewBindings.findChildViewById(rootView, id);
      if (groupHeaderLine == null) {
        break missingId;
      }

      id = R.id.group_name;
      TextView groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.group_odds;
      TextView groupOdds = ViewBindings.findChildViewById(rootView, id);
      if (groupOdds == null) {
        break missingId;
      }

      id = R.id.group_odds_change;
      ImageView groupOddsChange = ViewBindings.findChildViewById(rootView, id);
      if (groupOddsChange == null) {
        break missingId;
      }

      id = R.id.group_selections_count;
      TextView groupSelectionsCount = ViewBindings.findChildViewById(rootView, id);
      if (groupSelectionsCount == null) {
        break missingId;
      }

      id = R.id.v_warning_superkombi_header;
      View vWarningSuperkombiHeader = ViewBindings.findChildViewById(rootView, id);
      if (vWarningSuperkombiHeader == null) {
        break missingId;
      }

      return new IncludeBetslipSuperkombiHeaderBinding((ConstraintLayout) rootView, groupBankerIcon,
          groupHeaderContainer, groupHeaderLine, groupName, groupOdds, groupOddsChange,
          groupSelectionsCount, vWarningSuperkombiHeader);
    }
    // Worked example: if group_banker_icon and group_header_line are found but group_name is not,
    // id still holds R.id.group_name when the block is left. The message then ends with that
    // entry's full resource name in package:id/group_name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
