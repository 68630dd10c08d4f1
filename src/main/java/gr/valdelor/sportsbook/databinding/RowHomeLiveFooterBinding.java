/*
 * Binds the row_home_live_footer layout, a FrameLayout root holding one required MaterialButton,
 * to typed fields. inflate produces the root view and hands it to bind. bind looks the button up
 * by ID and throws a NullPointerException naming the ID if the button is absent.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import gr.valdelor.sportsbook.R;

public final class RowHomeLiveFooterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnViewAllMatches;

  private RowHomeLiveFooterBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btnViewAllMatches) {
    this.rootView = rootView;
    this.btnViewAllMatches = btnViewAllMatches;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHomeLiveFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHomeLiveFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the inflated FrameLayout, not the parent.
    // Attaching happens by hand below, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.row_home_live_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHomeLiveFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_view_all_matches;
      MaterialButton btnViewAllMatches = ViewBindings.findChildViewById(rootView, id);
      if (btnViewAllMatches == null) {
        break missingId;
      }

      // The cast expects the layout root to be a FrameLayout; any other root type fails here with
      // ClassCastException.
      return new RowHomeLiveFooterBinding((FrameLayout) rootView, btnViewAllMatches);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
