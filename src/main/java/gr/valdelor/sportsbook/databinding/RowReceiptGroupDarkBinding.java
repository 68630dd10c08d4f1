/*
 * Binds the row_receipt_group_dark layout. Its root CardView holds a banker icon frame, a header
 * line, three text views, a status image and a container. inflate builds the tree from this layout
 * and passes the root to bind. bind finds the seven children by ID in a fixed order and builds the
 * object only if every one is present. It has the same views and lookup order as
 * RowReceiptGroupLightBinding and differs only in the layout it inflates. Compared with
 * RowReceiptGroupBinding it adds groupStatus.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class RowReceiptGroupDarkBinding implements ViewBinding {
  /**
   * Cast from the bound view only after all seven lookups succeed, so the dark layout's root must
   * be a CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FrameLayout groupBankerIcon;

  @NonNull
  public final View groupHeaderLine;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final TextView groupOdds;

  @NonNull
  public final TextView groupSelectionsCount;

  @NonNull
  public final ImageView groupStatus;

  @NonNull
  public final LinearLayout llReceiptContainerGroup;

  /**
   * Private; bind calls it only once every lookup has returned a view, so each field is non-null.
   */
  private RowReceiptGroupDarkBinding(@NonNull CardView rootView,
      @NonNull FrameLayout groupBankerIcon, @NonNull View groupHeaderLine,
      @NonNull TextView groupName, @NonNull TextView groupOdds,
      @NonNull TextView groupSelectionsCount, @NonNull ImageView groupStatus,
      @NonNull LinearLayout llReceiptContainerGroup) {
    this.rootView = rootView;
    this.groupBankerIcon = groupBankerIcon;
    this.groupHeaderLine = groupHeaderLine;
    this.groupName = groupName;
    this.groupOdds = groupOdds;
    this.groupSelectionsCount = groupSelectionsCount;
    this.groupStatus = groupStatus;
    this.llReceiptContainerGroup = llReceiptContainerGroup;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowReceiptGroupDarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowReceiptGroupDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching, so bind gets this row's root rather
    // than the parent. When attachToParent is true a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.row_receipt_group_dark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowReceiptGroupDarkBinding bind(@NonNull View rootView) {
    // id holds whichever ID was looked up last, so the message after a break names the view that
    // was missing.
    int id;
    missingId: {
      // Lookups run top to bottom and stop at the first view not found; a layout missing both
      // group_status and group_odds is reported as missing group_odds, since that lookup comes
      // first.
      id = R.id.group_banker_icon;
      FrameLayout groupBankerIcon = ViewBindings.findChildViewById(rootView, id);
      if (groupBankerIcon == null) {
        break missingId;
      }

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

      id = R.id.group_selections_count;
      TextView groupSelectionsCount = ViewBindings.findChildViewById(rootView, id);
      if (groupSelectionsCount == null) {
        break missingId;
      }

      // group_status is the one required view here that RowReceiptGroupBinding does not look up,
      // so a layout without it fails at this step.
      id = R.id.group_status;
      ImageView groupStatus = ViewBindings.findChildViewById(rootView, id);
      if (groupStatus == null) {
        break missingId;
      }

      id = R.id.ll_receipt_container_group;
      LinearLayout llReceiptContainerGroup = ViewBindings.findChildViewById(rootView, id);
      if (llReceiptContainerGroup == null) {
        break missingId;
      }

      // Reached only after all seven views were found; the root cast happens here, after the
      // lookups.
      return new RowReceiptGroupDarkBinding((CardView) rootView, groupBankerIcon, groupHeaderLine,
          groupName, groupOdds, groupSelectionsCount, groupStatus, llReceiptContainerGroup);
    }
    // The missing numeric ID is resolved to its resource name so the exception identifies the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
