/*
 * Binds the casino_filter_provider_item layout, whose root is a LinearLayout, to two TextView
 * references. inflate expands the layout and passes the root to bind. bind checks both children in
 * turn and either returns a holder with all three views or throws, naming the first absent id.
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

public final class CasinoFilterProviderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvProviderName;

  @NonNull
  public final TextView tvProviderNumOfGames;

  private CasinoFilterProviderItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvProviderName, @NonNull TextView tvProviderNumOfGames) {
    this.rootView = rootView;
    this.tvProviderName = tvProviderName;
    this.tvProviderNumOfGames = tvProviderNumOfGames;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CasinoFilterProviderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CasinoFilterProviderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by inflate itself; when attachToParent is set it is added to
    // parent afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.casino_filter_provider_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CasinoFilterProviderItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is updated before each lookup, so when tv_provider_name is missing the error names it and
    // tv_provider_num_of_games is never searched.
    missingId: {
      id = R.id.tv_provider_name;
      TextView tvProviderName = ViewBindings.findChildViewById(rootView, id);
      if (tvProviderName == null) {
        break missingId;
      }

      id = R.id.tv_provider_num_of_games;
      TextView tvProviderNumOfGames = ViewBindings.findChildViewById(rootView, id);
      if (tvProviderNumOfGames == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root throws
      // ClassCastException here, and only after both lookups succeed.
      return new CasinoFilterProviderItemBinding((LinearLayout) rootView, tvProviderName,
          tvProviderNumOfGames);
    }
    // Reached only through a break, with id still holding the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
