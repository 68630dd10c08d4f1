/*
 * Binds a hub button laid out as a CardView containing an icon, a text container, a title and a
 * subtitle. inflate creates the card detached, optionally attaches it, and sends the new root to
 * bind. bind reuses the card as cvHubButton and then requires four descendants in this order:
 * icon, container, subtitle, title. It throws with the resource name of the first one absent. The
 * two texts are looked up from the card root, not from textsContainer, so their nesting inside the
 * layout does not affect the lookup.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class IncHubDarkButtonWithImageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The card itself, set from the root in bind, so it is the same object that getRoot returns.
   */
  @NonNull
  public final CardView cvHubButton;

  @NonNull
  public final AppCompatImageView ivButtonIcon;

  @NonNull
  public final LinearLayout textsContainer;

  @NonNull
  public final TextView tvButtonSubtitle;

  @NonNull
  public final TextView tvButtonTitle;

  private IncHubDarkButtonWithImageBinding(@NonNull CardView rootView,
      @NonNull CardView cvHubButton, @NonNull AppCompatImageView ivButtonIcon,
      @NonNull LinearLayout textsContainer, @NonNull TextView tvButtonSubtitle,
      @NonNull TextView tvButtonTitle) {
    this.rootView = rootView;
    this.cvHubButton = cvHubButton;
    this.ivButtonIcon = ivButtonIcon;
    this.textsContainer = textsContainer;
    this.tvButtonSubtitle = tvButtonSubtitle;
    this.tvButtonTitle = tvButtonTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncHubDarkButtonWithImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncHubDarkButtonWithImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout parameters only; attachment happens below, and only on request.
    View root = inflater.inflate(R.layout.inc_hub_dark_button_with_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncHubDarkButtonWithImageBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the ID of the first missing child view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a CardView fails with
      // ClassCastException before any ID is checked.
      CardView cvHubButton = (CardView) rootView;

      AppCompatImageView ivButtonIcon = ViewBindings.findChildViewById(rootView, R.id.iv_button_icon);
      if (ivButtonIcon == null) {
        id = R.id.iv_button_icon;
        break missingId;
      }
      LinearLayout textsContainer = ViewBindings.findChildViewById(rootView, R.id.texts_container);
      if (textsContainer == null) {
        id = R.id.texts_container;
        break missingId;
      }
      // The subtitle is checked before the title, so when both are missing the error names
      // tv_button_subtitle.
      TextView tvButtonSubtitle = ViewBindings.findChildViewById(rootView, R.id.tv_button_subtitle);
      if (tvButtonSubtitle == null) {
        id = R.id.tv_button_subtitle;
        break missingId;
      }
      TextView tvButtonTitle = ViewBindings.findChildViewById(rootView, R.id.tv_button_title);
      if (tvButtonTitle == null) {
        id = R.id.tv_button_title;
        break missingId;
      }
      return new IncHubDarkButtonWithImageBinding((CardView) rootView, cvHubButton, ivButtonIcon,
          textsContainer, tvButtonSubtitle, tvButtonTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
