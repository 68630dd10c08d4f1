/*
 * Holds the root LinearLayout of mission_history_header, which exposes no child views, so binding
 * only checks for a null root and casts it. Both inflate overloads end in bind, the only place a
 * binding is created.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import gr.valdelor.sportsbook.R;

public final class MissionHistoryHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private MissionHistoryHeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MissionHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MissionHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here. The addView below is the only attach step, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.mission_history_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MissionHistoryHeaderBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, a null root is the only case reported, as a
    // NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MissionHistoryHeaderBinding((LinearLayout) rootView);
  }
}
