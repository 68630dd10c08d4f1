package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import gr.valdelor.sportsbook.R;

/**
 * View binding for R.layout.row_casino_game_provider. Every field is a required view, so bind() throws
 * instead of leaving any field null.
 */
public final class RowCasinoGameProviderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivProviderLogo;

  @NonNull
  public final TextView tvNumOfGames;

  @NonNull
  public final TextView tvProviderName;

  private RowCasinoGameProviderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivProviderLogo, @NonNull TextView tvNumOfGames, @NonNull TextView tvProviderName) {
    this.rootView = rootView;
    this.ivProviderLogo = ivProviderLogo;
    this.tvNumOfGames = tvNumOfGames;
    this.tvProviderName = tvProviderName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCasinoGameProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCasinoGameProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_casino_game_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCasinoGameProviderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_provider_logo;
      ImageView ivProviderLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivProviderLogo == null) {
        break missingId;
      }

      id = R.id.tv_num_of_games;
      TextView tvNumOfGames = ViewBindings.findChildViewById(rootView, id);
      if (tvNumOfGames == null) {
        break missingId;
      }

      id = R.id.tv_provider_name;
      TextView tvProviderName = ViewBindings.findChildViewById(rootView, id);
      if (tvProviderName == null) {
        break missingId;
      }

      return new RowCasinoGameProviderBinding((ConstraintLayout) rootView, ivProviderLogo, tvNumOfGames, tvProviderName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
