/*
 * Binds the fragment_seri_menu layout, whose root is a LinearLayout. It holds a header, three
 * entries that share the SeriMenuItemBinding type, and a notifications row with its switch. bind
 * looks up each view by id in a fixed order and wraps included layouts in their own bindings. Only
 * after that does it call the private constructor, so every field is non-null. The first missing
 * id aborts binding with a NullPointerException that names it.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class FragmentSeriMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * faq, pastCampaigns and termsConditions are separate instances of the same binding type, each
   * over its own included subtree, so equal field names inside them refer to different widgets.
   */
  @NonNull
  public final SeriMenuItemBinding faq;

  @NonNull
  public final BottomSheetHeaderBinding header;

  @NonNull
  public final SeriMenuItemBinding pastCampaigns;

  @NonNull
  public final LinearLayoutCompat pushNotificationLayout;

  /**
   * Found by its own id anywhere under the root, so bind does not depend on it sitting inside
   * pushNotificationLayout.
   */
  @NonNull
  public final SwitchCompat switchNotifications;

  @NonNull
  public final SeriMenuItemBinding termsConditions;

  private FragmentSeriMenuBinding(@NonNull LinearLayout rootView, @NonNull SeriMenuItemBinding faq,
      @NonNull BottomSheetHeaderBinding header, @NonNull SeriMenuItemBinding pastCampaigns,
      @NonNull LinearLayoutCompat pushNotificationLayout,
      @NonNull SwitchCompat switchNotifications, @NonNull SeriMenuItemBinding termsConditions) {
    this.rootView = rootView;
    this.faq = faq;
    this.header = header;
    this.pastCampaigns = pastCampaigns;
    this.pushNotificationLayout = pushNotificationLayout;
    this.switchNotifications = switchNotifications;
    this.termsConditions = termsConditions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSeriMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSeriMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by hand below, so root is the
    // LinearLayout itself.
    View root = inflater.inflate(R.layout.fragment_seri_menu, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSeriMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Setting id before each lookup leaves the failing id in place after a break, for the message
    // built below.
    missingId: {
      id = R.id.faq;
      View faq = ViewBindings.findChildViewById(rootView, id);
      if (faq == null) {
        break missingId;
      }
      SeriMenuItemBinding binding_faq = SeriMenuItemBinding.bind(faq);

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      BottomSheetHeaderBinding binding_header = BottomSheetHeaderBinding.bind(header);

      id = R.id.pastCampaigns;
      View pastCampaigns = ViewBindings.findChildViewById(rootView, id);
      if (pastCampaigns == null) {
        break missingId;
      }
      SeriMenuItemBinding binding_pastCampaigns = SeriMenuItemBinding.bind(pastCampaigns);

      id = R.id.pushNotificationLayout;
      LinearLayoutCompat pushNotificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (pushNotificationLayout == null) {
        break missingId;
      }

      id = R.id.switchNotifications;
      SwitchCompat switchNotifications = ViewBindings.findChildViewById(rootView, id);
      if (switchNotifications == null) {
        break missingId;
      }

      id = R.id.termsConditions;
      View termsConditions = ViewBindings.findChildViewById(rootView, id);
      if (termsConditions == null) {
        break missingId;
      }
      SeriMenuItemBinding binding_termsConditions = SeriMenuItemBinding.bind(termsConditions);

      // The cast assumes the layout's root is a LinearLayout. The three SeriMenuItemBinding
      // arguments must stay in the constructor's order, since swapping them still compiles.
      return new FragmentSeriMenuBinding((LinearLayout) rootView, binding_faq, binding_header,
          binding_pastCampaigns, pushNotificationLayout, switchNotifications,
          binding_termsConditions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
