/*
 * Wraps the betofday_selections_container_layout, whose root LinearLayout is also its only exposed
 * child, so bind performs no id lookups and cannot report a missing view.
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

public final class BetofdaySelectionsContainerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSelectionContainer;

  private BetofdaySelectionsContainerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSelectionContainer) {
    this.rootView = rootView;
    this.llSelectionContainer = llSelectionContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BetofdaySelectionsContainerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BetofdaySelectionsContainerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attachToParent true requires a non-null parent
    // for the addView call.
    View root = inflater.inflate(R.layout.betofday_selections_container_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BetofdaySelectionsContainerLayoutBinding bind(@NonNull View rootView) {
    // With no findChildViewById calls, this explicit check is what turns a null root into a
    // NullPointerException instead of letting null be cast and stored in the fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The selection container and the root are the same object; a root that is not a LinearLayout
    // throws a ClassCastException here.
    LinearLayout llSelectionContainer = (LinearLayout) rootView;

    return new BetofdaySelectionsContainerLayoutBinding((LinearLayout) rootView,
        llSelectionContainer);
  }
}
