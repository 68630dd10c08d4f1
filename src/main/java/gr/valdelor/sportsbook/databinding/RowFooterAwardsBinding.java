/*
 * Binds the row_footer_awards layout, whose root is itself an ImageView. bind casts the root and
 * stores the same object as both the root and awardImg, so no child lookup is needed. Both inflate
 * overloads end in bind.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import gr.valdelor.sportsbook.R;

public final class RowFooterAwardsBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView awardImg;

  private RowFooterAwardsBinding(@NonNull ImageView rootView, @NonNull ImageView awardImg) {
    this.rootView = rootView;
    this.awardImg = awardImg;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFooterAwardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFooterAwardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_footer_awards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFooterAwardsBinding bind(@NonNull View rootView) {
    // This explicit check makes a null root fail with a NullPointerException carrying the
    // parameter name, rather than failing later inside a cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // awardImg and rootView are the same instance, so a change made through one is seen through
    // the other.
    ImageView awardImg = (ImageView) rootView;

    return new RowFooterAwardsBinding((ImageView) rootView, awardImg);
  }
}
