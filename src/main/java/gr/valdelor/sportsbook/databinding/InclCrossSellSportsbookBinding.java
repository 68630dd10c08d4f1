/*
 * Binds the incl_cross_sell_sportsbook layout, a RelativeLayout with a button, a FrameLayout and a
 * text view below it, to typed fields. inflate builds the layout and hands it to bind. bind finds
 * the three children in order and stops at the first absent one, reporting its resource name in a
 * NullPointerException. The root cast happens only once all three are found.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class InclCrossSellSportsbookBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnCrossSell;

  @NonNull
  public final FrameLayout flCrossSell;

  @NonNull
  public final TextView tvCrossMessage;

  private InclCrossSellSportsbookBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnCrossSell, @NonNull FrameLayout flCrossSell,
      @NonNull TextView tvCrossMessage) {
    this.rootView = rootView;
    this.btnCrossSell = btnCrossSell;
    this.flCrossSell = flCrossSell;
    this.tvCrossMessage = tvCrossMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InclCrossSellSportsbookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InclCrossSellSportsbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater does not attach, and parent serves only for layout
    // parameters. The addView below attaches on request and needs a non-null parent when it runs.
    View root = inflater.inflate(R.layout.incl_cross_sell_sportsbook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InclCrossSellSportsbookBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so on a break it names the child that was not found.
    // The order is btn_cross_sell, then fl_cross_sell, then tv_cross_message, and only the first
    // missing one is reported.
    missingId: {
      id = R.id.btn_cross_sell;
      // findChildViewById is generic, so the cast to AppCompatButton happens at this assignment. A
      // view with this id but another class throws ClassCastException here rather than reaching
      // the null check.
      AppCompatButton btnCrossSell = ViewBindings.findChildViewById(rootView, id);
      if (btnCrossSell == null) {
        break missingId;
      }

      id = R.id.fl_cross_sell;
      FrameLayout flCrossSell = ViewBindings.findChildViewById(rootView, id);
      if (flCrossSell == null) {
        break missingId;
      }

      id = R.id.tv_cross_message;
      TextView tvCrossMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvCrossMessage == null) {
        break missingId;
      }

      // The RelativeLayout cast runs last, after every child lookup has succeeded.
      return new InclCrossSellSportsbookBinding((RelativeLayout) rootView, btnCrossSell,
          flCrossSell, tvCrossMessage);
    }
    // getResourceName maps the stored id to its resource name so the exception identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
