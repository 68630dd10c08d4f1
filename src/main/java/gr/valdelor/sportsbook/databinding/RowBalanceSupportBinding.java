/*
 * Binds the row_balance_support layout, whose LinearLayout root is also exposed as the support
 * holder and contains a contact ProgressBar and a channels RecyclerView. bind takes the holder
 * from the root, then finds pb_contact and rv_channels in that order, throwing with the name of
 * the first one missing. Both inflate overloads finish in bind.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class RowBalanceSupportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSupportHolder;

  @NonNull
  public final ProgressBar pbContact;

  @NonNull
  public final RecyclerView rvChannels;

  private RowBalanceSupportBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSupportHolder, @NonNull ProgressBar pbContact,
      @NonNull RecyclerView rvChannels) {
    this.rootView = rootView;
    this.llSupportHolder = llSupportHolder;
    this.pbContact = pbContact;
    this.rvChannels = rvChannels;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBalanceSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBalanceSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, addView throws, so attach only when a real
    // parent is given.
    View root = inflater.inflate(R.layout.row_balance_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBalanceSupportBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The root layout itself is the support holder.
      LinearLayout llSupportHolder = (LinearLayout) rootView;

      id = R.id.pb_contact;
      ProgressBar pbContact = ViewBindings.findChildViewById(rootView, id);
      if (pbContact == null) {
        break missingId;
      }

      id = R.id.rv_channels;
      RecyclerView rvChannels = ViewBindings.findChildViewById(rootView, id);
      if (rvChannels == null) {
        break missingId;
      }

      // The root goes in twice, so getRoot() and llSupportHolder are the same LinearLayout
      // instance.
      return new RowBalanceSupportBinding((LinearLayout) rootView, llSupportHolder, pbContact,
          rvChannels);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
