/*
 * Binds a popup-menu row whose LinearLayout root holds one icon and one label, both found by ID in
 * bind. Both inflate overloads route through bind, so the two public fields are set only after
 * both lookups succeed.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class RowPopupDarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPopupmenu;

  @NonNull
  public final TextView tvPopupmenu;

  private RowPopupDarkBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPopupmenu,
      @NonNull TextView tvPopupmenu) {
    this.rootView = rootView;
    this.ivPopupmenu = ivPopupmenu;
    this.tvPopupmenu = tvPopupmenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPopupDarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPopupDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below; with attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.row_popup_dark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPopupDarkBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up so a missing view can be reported by name.
    int id;
    // The icon is looked up first, then the label. Whichever is missing first ends the block, with
    // id naming it.
    missingId: {
      id = R.id.iv_popupmenu;
      ImageView ivPopupmenu = ViewBindings.findChildViewById(rootView, id);
      if (ivPopupmenu == null) {
        break missingId;
      }

      id = R.id.tv_popupmenu;
      TextView tvPopupmenu = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupmenu == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayout.
      return new RowPopupDarkBinding((LinearLayout) rootView, ivPopupmenu, tvPopupmenu);
    }
    // Resolves the ID that failed to its resource name. For example, this is the label's ID when
    // only the icon was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
