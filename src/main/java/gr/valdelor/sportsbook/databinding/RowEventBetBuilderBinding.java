/*
 * Binds the row_event_bet_builder layout, a MaterialCardView holding a SwitchMaterial and a
 * TextView, to typed fields. inflate creates the tree and delegates to bind, which looks up the
 * switch and then the text by id and throws naming the first one absent. The card root is stored
 * twice, as rootView and as cvContainer.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;

import gr.valdelor.sportsbook.R;

public final class RowEventBetBuilderBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final SwitchMaterial betBuilderSwitch;

  @NonNull
  public final TextView betBuilderTv;

  /**
   * Refers to the root card itself, not a child.
   */
  @NonNull
  public final MaterialCardView cvContainer;

  private RowEventBetBuilderBinding(@NonNull MaterialCardView rootView,
      @NonNull SwitchMaterial betBuilderSwitch, @NonNull TextView betBuilderTv,
      @NonNull MaterialCardView cvContainer) {
    this.rootView = rootView;
    this.betBuilderSwitch = betBuilderSwitch;
    this.betBuilderTv = betBuilderTv;
    this.cvContainer = cvContainer;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowEventBetBuilderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowEventBetBuilderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the card rather than parent; attaching is done by hand
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.row_event_bet_builder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowEventBetBuilderBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.bet_builder_switch;
      SwitchMaterial betBuilderSwitch = ViewBindings.findChildViewById(rootView, id);
      if (betBuilderSwitch == null) {
        break missingId;
      }

      id = R.id.bet_builder_tv;
      TextView betBuilderTv = ViewBindings.findChildViewById(rootView, id);
      if (betBuilderTv == null) {
        break missingId;
      }

      // This cast is reached only after both children are found, so a root that is not a card but
      // also lacks a child reports the missing id instead of a ClassCastException.
      MaterialCardView cvContainer = (MaterialCardView) rootView;

      return new RowEventBetBuilderBinding((MaterialCardView) rootView, betBuilderSwitch,
          betBuilderTv, cvContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
