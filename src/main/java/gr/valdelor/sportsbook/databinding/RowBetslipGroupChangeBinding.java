/*
 * Binds the row_betslip_group_change layout, a FrameLayout root holding one TextView, to typed
 * fields; inflate builds the tree and bind resolves the text view or throws a NullPointerException
 * naming the absent id.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class RowBetslipGroupChangeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView betslipGroupName;

  /**
   * The root view itself, so this is the same object getRoot returns.
   */
  @NonNull
  public final FrameLayout betslipGroupNameContainer;

  private RowBetslipGroupChangeBinding(@NonNull FrameLayout rootView,
      @NonNull TextView betslipGroupName, @NonNull FrameLayout betslipGroupNameContainer) {
    this.rootView = rootView;
    this.betslipGroupName = betslipGroupName;
    this.betslipGroupNameContainer = betslipGroupNameContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBetslipGroupChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBetslipGroupChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the row's root, not the parent, which is what
    // bind expects.
    View root = inflater.inflate(R.layout.row_betslip_group_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBetslipGroupChangeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only betslip_group_name needs a search; the container is the root and is taken by cast
      // below.
      id = R.id.betslip_group_name;
      TextView betslipGroupName = ViewBindings.findChildViewById(rootView, id);
      if (betslipGroupName == null) {
        break missingId;
      }

      FrameLayout betslipGroupNameContainer = (FrameLayout) rootView;

      return new RowBetslipGroupChangeBinding((FrameLayout) rootView, betslipGroupName,
          betslipGroupNameContainer);
    }
    // Reached only when the text view is missing, with id still holding its resource id for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
