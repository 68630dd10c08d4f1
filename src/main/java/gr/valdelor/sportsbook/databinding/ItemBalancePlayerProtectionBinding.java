/*
 * Gives typed access to the three children of the item_balance_player_protection layout: an arrow
 * icon, a description and an icon. inflate creates the tree and passes its root to bind. bind
 * requires every child, reports the first missing one by name, and casts the root to
 * ConstraintLayout only when it builds the instance.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class ItemBalancePlayerProtectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrowIcon;

  @NonNull
  public final TextView playerProtectionDescription;

  @NonNull
  public final AppCompatImageView playerProtectionIcon;

  private ItemBalancePlayerProtectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrowIcon, @NonNull TextView playerProtectionDescription,
      @NonNull AppCompatImageView playerProtectionIcon) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.playerProtectionDescription = playerProtectionDescription;
    this.playerProtectionIcon = playerProtectionIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBalancePlayerProtectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBalancePlayerProtectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_balance_player_protection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBalancePlayerProtectionBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id.
    int id;
    missingId: {
      // Checked in this order, so if both arrowIcon and playerProtectionIcon are absent, arrowIcon
      // is the one reported.
      id = R.id.arrowIcon;
      AppCompatImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.playerProtectionDescription;
      TextView playerProtectionDescription = ViewBindings.findChildViewById(rootView, id);
      if (playerProtectionDescription == null) {
        break missingId;
      }

      id = R.id.playerProtectionIcon;
      AppCompatImageView playerProtectionIcon = ViewBindings.findChildViewById(rootView, id);
      if (playerProtectionIcon == null) {
        break missingId;
      }

      // The root cast happens only after all three children are found, and it throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ItemBalancePlayerProtectionBinding((ConstraintLayout) rootView, arrowIcon,
          playerProtectionDescription, playerProtectionIcon);
    }
    // Resolves the id to its full resource name, such as package:id/arrowIcon, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
