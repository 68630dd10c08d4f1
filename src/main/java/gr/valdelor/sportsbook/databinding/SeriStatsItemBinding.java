/*
 * Binds the seri_stats_item layout, whose root is a LinearLayout holding an image, a nested
 * LinearLayout and two texts. Inflation and binding both finish in bind, which resolves the four
 * children by id and throws if any is absent, so every public field is non-null.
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

public final class SeriStatsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageStat;

  @NonNull
  public final LinearLayout statsLinear;

  @NonNull
  public final TextView subTitleValue;

  @NonNull
  public final TextView title;

  private SeriStatsItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageStat,
      @NonNull LinearLayout statsLinear, @NonNull TextView subTitleValue, @NonNull TextView title) {
    this.rootView = rootView;
    this.imageStat = imageStat;
    this.statsLinear = statsLinear;
    this.subTitleValue = subTitleValue;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeriStatsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeriStatsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout attributes; attaching happens below, which needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.seri_stats_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeriStatsItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each id is recorded before its search so the exception after the block can name the first
    // absent view; imageStat is checked first.
    missingId: {
      id = R.id.imageStat;
      ImageView imageStat = ViewBindings.findChildViewById(rootView, id);
      if (imageStat == null) {
        break missingId;
      }

      id = R.id.statsLinear;
      // statsLinear is a child LinearLayout found by id, not the root: findChildViewById searches
      // only the root's descendants, so the two are different views.
      LinearLayout statsLinear = ViewBindings.findChildViewById(rootView, id);
      if (statsLinear == null) {
        break missingId;
      }

      id = R.id.subTitleValue;
      TextView subTitleValue = ViewBindings.findChildViewById(rootView, id);
      if (subTitleValue == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast fails with a ClassCastException unless the layout root is a LinearLayout.
      return new SeriStatsItemBinding((LinearLayout) rootView, imageStat, statsLinear,
          subTitleValue, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
