/*
 * Binds the inc_soccer_stats_row layout, a LinearLayout with an image child and a text child, to
 * typed fields. inflate builds the layout and hands it to bind, which finds each child by id and
 * throws if one is absent. llStatHolder is not looked up: it is the root LinearLayout itself.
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

public final class IncSoccerStatsRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStat;

  @NonNull
  public final LinearLayout llStatHolder;

  @NonNull
  public final TextView tvStat;

  private IncSoccerStatsRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivStat,
      @NonNull LinearLayout llStatHolder, @NonNull TextView tvStat) {
    this.rootView = rootView;
    this.ivStat = ivStat;
    this.llStatHolder = llStatHolder;
    this.tvStat = tvStat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncSoccerStatsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncSoccerStatsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets parent supply layout parameters without adding the view.
    // The addView below then attaches it only on request, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.inc_soccer_stats_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncSoccerStatsRowBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that was not
    // found. iv_stat is tried before tv_stat, so if both are absent only iv_stat is reported.
    missingId: {
      id = R.id.iv_stat;
      ImageView ivStat = ViewBindings.findChildViewById(rootView, id);
      if (ivStat == null) {
        break missingId;
      }

      LinearLayout llStatHolder = (LinearLayout) rootView;

      id = R.id.tv_stat;
      TextView tvStat = ViewBindings.findChildViewById(rootView, id);
      if (tvStat == null) {
        break missingId;
      }

      return new IncSoccerStatsRowBinding((LinearLayout) rootView, ivStat, llStatHolder, tvStat);
    }
    // getResourceName turns the numeric id into its package-qualified resource name, so the
    // message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
