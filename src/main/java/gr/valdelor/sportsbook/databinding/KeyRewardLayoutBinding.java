/*
 * Binds key_reward_layout, a FrameLayout root holding one ShapeableImageView. It exposes the icon
 * and the root, which appears both as getRoot and as itemIconContainer. inflate builds the layout
 * and passes it to bind, which looks up itemIcon and throws a NullPointerException naming it if it
 * is absent.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import gr.valdelor.sportsbook.R;

public final class KeyRewardLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeableImageView itemIcon;

  /**
   * The root FrameLayout itself, not a child, and the same object that getRoot returns.
   */
  @NonNull
  public final FrameLayout itemIconContainer;

  private KeyRewardLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeableImageView itemIcon, @NonNull FrameLayout itemIconContainer) {
    this.rootView = rootView;
    this.itemIcon = itemIcon;
    this.itemIconContainer = itemIconContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyRewardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyRewardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here whatever attachToParent says, so the inflater returns the layout root
    // and not the parent.
    View root = inflater.inflate(R.layout.key_reward_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyRewardLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.itemIcon;
      ShapeableImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      // Taken from the root by a cast, so it needs no lookup and no id step; a root of another
      // type throws ClassCastException.
      FrameLayout itemIconContainer = (FrameLayout) rootView;

      return new KeyRewardLayoutBinding((FrameLayout) rootView, itemIcon, itemIconContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
