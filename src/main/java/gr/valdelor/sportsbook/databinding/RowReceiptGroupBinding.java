/*
 * Binds the row_receipt_group layout: a root CardView holding a banker icon frame, a header line,
 * three text views and a container. inflate builds the tree and passes the root to bind. bind
 * finds all six children by ID in a fixed order and builds the object only when none is missing. A
 * missing child ends bind with a NullPointerException whose message names that child's ID. Unlike
 * the dark and light group bindings, this one has no groupStatus view.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class RowReceiptGroupBinding implements ViewBinding {
  /**
   * bind casts the root to CardView only after every child is found, so a wrong root type surfaces
   * as ClassCastException only when the children are all present.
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
  public final LinearLayout llReceiptContainerGroup;

  /**
   * Private; reachable only from bind after all six lookups succeed, which is what makes every
   * field non-null.
   */
  private RowReceiptGroupBinding(@NonNull CardView rootView, @NonNull FrameLayout groupBankerIcon,
      @NonNull View groupHeaderLine, @NonNull TextView groupName, @NonNull TextView groupOdds,
      @NonNull TextView groupSelectionsCount, @NonNull LinearLayout llReceiptContainerGroup) {
    this.rootView = rootView;
    this.groupBankerIcon = groupBankerIcon;
    this.groupHeaderLine = groupHeaderLine;
    this.groupName = groupName;
    this.groupOdds = groupOdds;
    this.groupSelectionsCount = groupSelectionsCount;
    this.llReceiptContainerGroup = llReceiptContainerGroup;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowReceiptGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowReceiptGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params while the inflater leaves it detached; manual
    // attaching keeps bind working on this row's root. attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.row_receipt_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowReceiptGroupBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so after a break it still holds the ID that was not
    // found.
    int id;
    missingId: {
      // For example, if group_odds is missing, the first three lookups succeed and the fourth
      // break fires, so the message names group_odds; group_selections_count and
      // ll_receipt_container_group are never searched.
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

      id = R.id.ll_receipt_container_group;
      LinearLayout llReceiptContainerGroup = ViewBindings.findChildViewById(rootView, id);
      if (llReceiptContainerGroup == null) {
        break missingId;
      }

      // Only reached with all six views in hand; the cast requires the layout's root to be a
      // CardView.
      return new RowReceiptGroupBinding((CardView) rootView, groupBankerIcon, groupHeaderLine,
          groupName, groupOdds, groupSelectionsCount, llReceiptContainerGroup);
    }
    // Resolves the failing numeric ID to its resource name so the exception says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
