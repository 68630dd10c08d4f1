/*
 * Binds the multiple_leagues_view layout, whose root card and one switch become fields. The root
 * card doubles as the container field, so only the switch needs an id lookup. inflate passes its
 * new root to bind, which throws an exception naming the id if the switch is absent.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import gr.valdelor.sportsbook.R;

public final class MultipleLeaguesViewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView multipleLeaguesContainer;

  @NonNull
  public final SwitchCompat scMultipleLeagues;

  private MultipleLeaguesViewBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView multipleLeaguesContainer,
      @NonNull SwitchCompat scMultipleLeagues) {
    this.rootView = rootView;
    this.multipleLeaguesContainer = multipleLeaguesContainer;
    this.scMultipleLeagues = scMultipleLeagues;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MultipleLeaguesViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultipleLeaguesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the card itself; attaching, if requested, happens
    // next and needs a non-null parent.
    View root = inflater.inflate(R.layout.multiple_leagues_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The container is the root itself, so it is taken by a cast rather than by id;
   * multipleLeaguesContainer and rootView end up as the same object, and a root that is not a
   * MaterialCardView throws ClassCastException.
   */
  @NonNull
  public static MultipleLeaguesViewBinding bind(@NonNull View rootView) {
    // On a missing child, break out and report its resource ID.
    MaterialCardView multipleLeaguesContainer = (MaterialCardView) rootView;

    int id;
    // With only one lookup, the label block exits only when sc_multiple_leagues is absent.
    missingId: {
      id = R.id.sc_multiple_leagues;
      SwitchCompat scMultipleLeagues = ViewBindings.findChildViewById(rootView, id);
      if (scMultipleLeagues == null) {
        break missingId;
      }

      return new MultipleLeaguesViewBinding((MaterialCardView) rootView, multipleLeaguesContainer,
          scMultipleLeagues);
    }
    // For a missing switch the message ends in :id/sc_multiple_leagues.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
