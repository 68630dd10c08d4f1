/*
 * Binds the bod_live_formula_leader layout: bind finds the two TextViews by ID, name first and
 * then position, and exposes the root LinearLayout both through getRoot and as rootLayout. inflate
 * builds the tree and funnels into bind, so both entry points apply the same checks, and the
 * constructor only stores references.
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

public final class BodLiveFormulaLeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView position;

  /**
   * The same object as rootView, not a separate child; getRoot and this field return one view.
   */
  @NonNull
  public final LinearLayout rootLayout;

  private BodLiveFormulaLeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView name,
      @NonNull TextView position, @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.name = name;
    this.position = position;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BodLiveFormulaLeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BodLiveFormulaLeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bod_live_formula_leader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BodLiveFormulaLeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.position;
      TextView position = ViewBindings.findChildViewById(rootView, id);
      if (position == null) {
        break missingId;
      }

      // findChildViewById never matches the root, so the root is cast here instead; a root that is
      // not a LinearLayout throws ClassCastException.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new BodLiveFormulaLeaderBinding((LinearLayout) rootView, name, position, rootLayout);
    }
    // If name is missing, position is never looked up and the message reports only the name ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
