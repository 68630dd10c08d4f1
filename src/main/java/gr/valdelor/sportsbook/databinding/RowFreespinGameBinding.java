/*
 * Binds the row_freespin_game layout: a FrameLayout root with a play button and a game title. bind
 * resolves the button first and the title second, each by id, and returns a binding only when both
 * are found. Otherwise it throws a NullPointerException naming the first id it could not resolve.
 * Both inflate overloads create the view and then go through bind, so the field lookups happen
 * once per binding.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class RowFreespinGameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton btnPlayNow;

  @NonNull
  public final TextView tvGameTitle;

  private RowFreespinGameBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton btnPlayNow, @NonNull TextView tvGameTitle) {
    this.rootView = rootView;
    this.btnPlayNow = btnPlayNow;
    this.tvGameTitle = tvGameTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFreespinGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFreespinGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent must not be true when parent is null, because addView below would then throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.row_freespin_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFreespinGameBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource id that was not found.
    int id;
    missingId: {
      id = R.id.btn_play_now;
      AppCompatButton btnPlayNow = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayNow == null) {
        break missingId;
      }

      id = R.id.tv_game_title;
      TextView tvGameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGameTitle == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after both children are found, so a wrong root type
      // shows up as ClassCastException at this point.
      return new RowFreespinGameBinding((FrameLayout) rootView, btnPlayNow, tvGameTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
