/*
 * Binds the fragment_maintenance layout, a ScrollView root with two buttons, a logo and three text
 * views. inflate creates the tree and calls bind. bind looks up each child by its snake_case id in
 * order and returns a binding only when all six exist; otherwise it throws naming the first absent
 * id. Field names are the camelCase form of those ids, e.g. button_status_page becomes
 * buttonStatusPage.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class FragmentMaintenanceBinding implements ViewBinding {
  /**
   * Private root, reached through getRoot typed as ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * AppCompatButton fields make bind fail with ClassCastException if the layout uses an unrelated
   * view type for these ids.
   */
  @NonNull
  public final AppCompatButton buttonCasino;

  @NonNull
  public final AppCompatButton buttonStatusPage;

  @NonNull
  public final ImageView ivMaintenanceLogo;

  @NonNull
  public final TextView tvCasinoPrompt;

  @NonNull
  public final TextView tvMaintenanceTitle;

  @NonNull
  public final TextView tvStatusPage;

  private FragmentMaintenanceBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton buttonCasino, @NonNull AppCompatButton buttonStatusPage,
      @NonNull ImageView ivMaintenanceLogo, @NonNull TextView tvCasinoPrompt,
      @NonNull TextView tvMaintenanceTitle, @NonNull TextView tvStatusPage) {
    this.rootView = rootView;
    this.buttonCasino = buttonCasino;
    this.buttonStatusPage = buttonStatusPage;
    this.ivMaintenanceLogo = ivMaintenanceLogo;
    this.tvCasinoPrompt = tvCasinoPrompt;
    this.tvMaintenanceTitle = tvMaintenanceTitle;
    this.tvStatusPage = tvStatusPage;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root comes back detached, with no container to resolve its
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root, not the parent, while parent
    // still supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_maintenance, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any view tree with these six ids can be bound, not only one from inflate, as long as its root
   * is a ScrollView.
   */
  @NonNull
  public static FragmentMaintenanceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If button_casino is absent, the block exits at once and the message names button_casino even
    // when later ids are also absent.
    missingId: {
      id = R.id.button_casino;
      AppCompatButton buttonCasino = ViewBindings.findChildViewById(rootView, id);
      if (buttonCasino == null) {
        break missingId;
      }

      id = R.id.button_status_page;
      AppCompatButton buttonStatusPage = ViewBindings.findChildViewById(rootView, id);
      if (buttonStatusPage == null) {
        break missingId;
      }

      id = R.id.iv_maintenance_logo;
      ImageView ivMaintenanceLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivMaintenanceLogo == null) {
        break missingId;
      }

      id = R.id.tv_casino_prompt;
      TextView tvCasinoPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvCasinoPrompt == null) {
        break missingId;
      }

      id = R.id.tv_maintenance_title;
      TextView tvMaintenanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMaintenanceTitle == null) {
        break missingId;
      }

      id = R.id.tv_status_page;
      TextView tvStatusPage = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusPage == null) {
        break missingId;
      }

      // Only reached once all six lookups returned non-null views.
      return new FragmentMaintenanceBinding((ScrollView) rootView, buttonCasino, buttonStatusPage,
          ivMaintenanceLogo, tvCasinoPrompt, tvMaintenanceTitle, tvStatusPage);
    }
    // The NullPointerException carries the full resource name, e.g. ending in id/tv_status_page
    // when that is the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
