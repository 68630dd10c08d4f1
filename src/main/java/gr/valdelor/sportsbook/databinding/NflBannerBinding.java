/*
 * Binds the nfl_banner layout, whose only exposed view is its root CardView; there are no child
 * lookups, so bind never fails on a missing id.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import gr.valdelor.sportsbook.R;

public final class NflBannerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvNflHolder;

  private NflBannerBinding(@NonNull CardView rootView, @NonNull CardView cvNflHolder) {
    this.rootView = rootView;
    this.cvNflHolder = cvNflHolder;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NflBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NflBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nfl_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NflBannerBinding bind(@NonNull View rootView) {
    // Casting null does not throw in Java, so without this check a null root would give a binding
    // whose fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // cvNflHolder is the root itself, so both fields refer to one CardView; a root that is not a
    // CardView throws ClassCastException.
    CardView cvNflHolder = (CardView) rootView;

    return new NflBannerBinding((CardView) rootView, cvNflHolder);
  }
}
