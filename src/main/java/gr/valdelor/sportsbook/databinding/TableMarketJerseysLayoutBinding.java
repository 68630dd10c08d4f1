/*
 * Binds the table_market_jerseys_layout layout, whose FrameLayout root is exposed twice, as
 * getRoot and as flTeamImgHolder. It also exposes two required ImageViews and a required
 * StrokeTextView. inflate hands the new root to bind, which casts it and then finds
 * iv_teamplayer_bg, iv_teamplayer_stroke and tv_number in that order. The binding is built only
 * when all three exist; otherwise bind throws a NullPointerException naming the first id absent.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;
import gr.valdelor.sportsbook.ui.widgets.StrokeTextView;

public final class TableMarketJerseysLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView: bind assigns the cast root here rather than looking up a child.
   */
  @NonNull
  public final FrameLayout flTeamImgHolder;

  @NonNull
  public final ImageView ivTeamplayerBg;

  @NonNull
  public final ImageView ivTeamplayerStroke;

  @NonNull
  public final StrokeTextView tvNumber;

  private TableMarketJerseysLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flTeamImgHolder, @NonNull ImageView ivTeamplayerBg,
      @NonNull ImageView ivTeamplayerStroke, @NonNull StrokeTextView tvNumber) {
    this.rootView = rootView;
    this.flTeamImgHolder = flTeamImgHolder;
    this.ivTeamplayerBg = ivTeamplayerBg;
    this.ivTeamplayerStroke = ivTeamplayerStroke;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TableMarketJerseysLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TableMarketJerseysLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.table_market_jerseys_layout, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableMarketJerseysLayoutBinding bind(@NonNull View rootView) {
    // The root view is the team image holder; the other children are looked up in turn
    // and the first missing id is reported below.
    int id;
    missingId: {
      // findChildViewById does not search the root itself, so this field comes from a cast
      // instead. A non-FrameLayout root throws ClassCastException before any child lookup.
      FrameLayout flTeamImgHolder = (FrameLayout) rootView;

      id = R.id.iv_teamplayer_bg;
      ImageView ivTeamplayerBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamplayerBg == null) {
        break missingId;
      }

      id = R.id.iv_teamplayer_stroke;
      ImageView ivTeamplayerStroke = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamplayerStroke == null) {
        break missingId;
      }

      id = R.id.tv_number;
      // A tv_number view of another class throws ClassCastException on this assignment instead of
      // being reported as missing.
      StrokeTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      return new TableMarketJerseysLayoutBinding((FrameLayout) rootView, flTeamImgHolder,
          ivTeamplayerBg, ivTeamplayerStroke, tvNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
