/*
 * Binds the row_receipt_group_light layout, which has the same seven views as the dark variant: a
 * root CardView with a banker icon frame, a header line, three text views, a status image and a
 * container. inflate builds the tree from the light layout and gives its root to bind. bind looks
 * each child up by ID in a fixed order and creates the object only when all are present. Otherwise
 * it throws a NullPointerException naming the first missing ID.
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

public final class RowReceiptGroupLightBinding implements ViewBinding {
  /**
   * bind casts the root to CardView only after all child lookups succeed, so a wrong root type
   * appears as ClassCastException only when every child exists.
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
   * Private; called only from bind with seven views already found, so none of the fields can be
   * null.
   */
  private RowReceiptGroupLightBinding(@NonNull CardView rootView,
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
  public static RowReceiptGroupLightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowReceiptGroupLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the right layout params, and bind
    // still gets this row's root, not the parent. Attaching by hand below needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.row_receipt_group_light, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowReceiptGroupLightBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a break leaves the block it holds the ID that failed.
    int id;
    missingId: {
      // The order matters only for the message: the first view in this list that is absent is the
      // one reported. For example, if only ll_receipt_container_group is missing, all six earlier
      // lookups run before the last break fires.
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

      // Required here as in the dark variant; a light layout without group_status fails at this
      // step with its ID in the message.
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

      // Runs only when all seven lookups succeeded; the cast requires the light layout's root to
      // be a CardView.
      return new RowReceiptGroupLightBinding((CardView) rootView, groupBankerIcon, groupHeaderLine,
          groupName, groupOdds, groupSelectionsCount, groupStatus, llReceiptContainerGroup);
    }
    // The failing numeric ID becomes its resource name, so the message tells which view is missing
    // from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
