package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import gr.valdelor.sportsbook.R;

/**
 * View binding for R.layout.row_casino_game_category_static_2x2. Every field is a required view, so bind() throws
 * instead of leaving any field null.
 */
public final class RowCasinoGameCategoryStatic2X2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ItemCasinoCategoryLabelBinding cvLabel;

  @NonNull
  public final RecyclerView rvGames;

  @NonNull
  public final TextView tvTitle;

  private RowCasinoGameCategoryStatic2X2Binding(@NonNull ConstraintLayout rootView, @NonNull ItemCasinoCategoryLabelBinding cvLabel, @NonNull RecyclerView rvGames, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvLabel = cvLabel;
    this.rvGames = rvGames;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCasinoGameCategoryStatic2X2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCasinoGameCategoryStatic2X2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_casino_game_category_static_2x2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCasinoGameCategoryStatic2X2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cv_label;
      View cvLabel = ViewBindings.findChildViewById(rootView, id);
      if (cvLabel == null) {
        break missingId;
      }
      ItemCasinoCategoryLabelBinding binding_cvLabel = ItemCasinoCategoryLabelBinding.bind(cvLabel);

      id = R.id.rv_games;
      RecyclerView rvGames = ViewBindings.findChildViewById(rootView, id);
      if (rvGames == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new RowCasinoGameCategoryStatic2X2Binding((ConstraintLayout) rootView, binding_cvLabel, rvGames, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
