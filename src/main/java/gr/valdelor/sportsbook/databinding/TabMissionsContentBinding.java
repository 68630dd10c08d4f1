/*
 * Binds R.layout.tab_missions_content to its LinearLayout root and the TextView tvTabTitle. The
 * one-argument inflate delegates with no parent; both overloads pass the inflated root to bind,
 * which throws a NullPointerException naming the id when the title is absent and otherwise wraps
 * the two views.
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

public final class TabMissionsContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTabTitle;

  private TabMissionsContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTabTitle) {
    this.rootView = rootView;
    this.tvTabTitle = tvTabTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabMissionsContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabMissionsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets parent set layout params while keeping the addView step
    // under attachToParent's control; that step needs a non-null parent.
    View root = inflater.inflate(R.layout.tab_missions_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabMissionsContentBinding bind(@NonNull View rootView) {
    TextView tvTabTitle = ViewBindings.findChildViewById(rootView, R.id.tv_tab_title);
    if (tvTabTitle == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.tv_tab_title)));
    }
    // A root other than a LinearLayout throws ClassCastException here.
    return new TabMissionsContentBinding((LinearLayout) rootView, tvTabTitle);
  }
}
