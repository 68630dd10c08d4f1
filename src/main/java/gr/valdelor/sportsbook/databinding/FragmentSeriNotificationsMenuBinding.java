/*
 * Binds the fragment_seri_notifications_menu layout: a LinearLayout holding a header and three
 * notification rows. Each row is an included layout wrapped in its own
 * SeriNotificationsMenuItemBinding. inflate produces the tree, and bind checks each included root
 * by id, binds it, and then constructs the binding. The first absent id ends binding with a
 * NullPointerException that names it.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class FragmentSeriNotificationsMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomSheetHeaderBinding header;

  /**
   * The three notification fields share one binding type, so which row is which comes only from
   * the id each was found under.
   */
  @NonNull
  public final SeriNotificationsMenuItemBinding newChallengesNotification;

  @NonNull
  public final SeriNotificationsMenuItemBinding newQuestionsNotification;

  @NonNull
  public final SeriNotificationsMenuItemBinding settledNotification;

  /**
   * Private, and reached only from bind once all four wrappers exist.
   */
  private FragmentSeriNotificationsMenuBinding(@NonNull LinearLayout rootView,
      @NonNull BottomSheetHeaderBinding header,
      @NonNull SeriNotificationsMenuItemBinding newChallengesNotification,
      @NonNull SeriNotificationsMenuItemBinding newQuestionsNotification,
      @NonNull SeriNotificationsMenuItemBinding settledNotification) {
    this.rootView = rootView;
    this.header = header;
    this.newChallengesNotification = newChallengesNotification;
    this.newQuestionsNotification = newQuestionsNotification;
    this.settledNotification = settledNotification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSeriNotificationsMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSeriNotificationsMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root gets matching layout params, but never lets the inflater attach,
    // which keeps root as the LinearLayout.
    View root = inflater.inflate(R.layout.fragment_seri_notifications_menu, parent, false);
    if (attachToParent) {
      // parent must be non-null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSeriNotificationsMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id being searched for, so after a break it identifies the missing
    // included root.
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      BottomSheetHeaderBinding binding_header = BottomSheetHeaderBinding.bind(header);

      id = R.id.newChallengesNotification;
      View newChallengesNotification = ViewBindings.findChildViewById(rootView, id);
      if (newChallengesNotification == null) {
        break missingId;
      }
      SeriNotificationsMenuItemBinding binding_newChallengesNotification = SeriNotificationsMenuItemBinding.bind(newChallengesNotification);

      id = R.id.newQuestionsNotification;
      View newQuestionsNotification = ViewBindings.findChildViewById(rootView, id);
      if (newQuestionsNotification == null) {
        break missingId;
      }
      SeriNotificationsMenuItemBinding binding_newQuestionsNotification = SeriNotificationsMenuItemBinding.bind(newQuestionsNotification);

      id = R.id.settledNotification;
      View settledNotification = ViewBindings.findChildViewById(rootView, id);
      if (settledNotification == null) {
        break missingId;
      }
      SeriNotificationsMenuItemBinding binding_settledNotification = SeriNotificationsMenuItemBinding.bind(settledNotification);

      // Argument order matters: swapping the three SeriNotificationsMenuItemBinding values would
      // compile yet mix up the rows.
      return new FragmentSeriNotificationsMenuBinding((LinearLayout) rootView, binding_header,
          binding_newChallengesNotification, binding_newQuestionsNotification,
          binding_settledNotification);
    }
    // Turns the numeric id into a readable resource name, so a missing settledNotification gives a
    // message ending in id/settledNotification.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
