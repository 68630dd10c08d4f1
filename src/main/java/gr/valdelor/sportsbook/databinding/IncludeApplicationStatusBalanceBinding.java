/*
 * Binds an application status panel whose root is a ConstraintLayout: a download button, a status
 * image, a nested ConstraintLayout group and nine text views, which by their names pair titles
 * with values for version, version status, Android version, device model and git hash. Callers
 * inflate through either overload or hand an inflated view to bind. bind resolves the children one
 * by one in field order and throws on the first absent id, so each field of a returned instance
 * points to a real view from that root.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

/**
 * ViewBinding for {@code include_application_status_balance.xml}.
 *
 */
public final class IncludeApplicationStatusBalanceBinding implements ViewBinding {
  /**
   * Exposed through getRoot. It is the same object passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnDownload;

  /**
   * A nested ConstraintLayout found by id below the root, not the root itself.
   */
  @NonNull
  public final ConstraintLayout gitViewgroup;

  @NonNull
  public final AppCompatImageView ivUpdateStatus;

  @NonNull
  public final AppCompatTextView tvAndroidVersion;

  @NonNull
  public final AppCompatTextView tvAndroidVersionTitle;

  @NonNull
  public final AppCompatTextView tvDeviceModel;

  @NonNull
  public final AppCompatTextView tvDeviceModelTitle;

  @NonNull
  public final AppCompatTextView tvGitHashTitle;

  @NonNull
  public final AppCompatTextView tvGitHashValue;

  @NonNull
  public final AppCompatTextView tvVersion;

  @NonNull
  public final AppCompatTextView tvVersionStatus;

  @NonNull
  public final AppCompatTextView tvVersionTitle;

  /**
   * Private constructor; bind is the only caller, and it passes only non-null views.
   */
  private IncludeApplicationStatusBalanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnDownload, @NonNull ConstraintLayout gitViewgroup,
      @NonNull AppCompatImageView ivUpdateStatus, @NonNull AppCompatTextView tvAndroidVersion,
      @NonNull AppCompatTextView tvAndroidVersionTitle, @NonNull AppCompatTextView tvDeviceModel,
      @NonNull AppCompatTextView tvDeviceModelTitle, @NonNull AppCompatTextView tvGitHashTitle,
      @NonNull AppCompatTextView tvGitHashValue, @NonNull AppCompatTextView tvVersion,
      @NonNull AppCompatTextView tvVersionStatus, @NonNull AppCompatTextView tvVersionTitle) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.gitViewgroup = gitViewgroup;
    this.ivUpdateStatus = ivUpdateStatus;
    this.tvAndroidVersion = tvAndroidVersion;
    this.tvAndroidVersionTitle = tvAndroidVersionTitle;
    this.tvDeviceModel = tvDeviceModel;
    this.tvDeviceModelTitle = tvDeviceModelTitle;
    this.tvGitHashTitle = tvGitHashTitle;
    this.tvGitHashValue = tvGitHashValue;
    this.tvVersion = tvVersion;
    this.tvVersionStatus = tvVersionStatus;
    this.tvVersionTitle = tvVersionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeApplicationStatusBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the panel with no parent, so the root is returned detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeApplicationStatusBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; adding to it is done separately below. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.include_application_status_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeApplicationStatusBalanceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Twelve lookups run in the order below. For example, if tv_device_model and tv_version are
    // both missing, the exception names tv_device_model, since it is checked first and the block
    // is left at once.
    missingId: {
      id = R.id.btn_download;
      AppCompatImageButton btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      // The group is found among the root's descendants like the other views, so it is a separate
      // container inside the panel.
      id = R.id.git_viewgroup;
      ConstraintLayout gitViewgroup = ViewBindings.findChildViewById(rootView, id);
      if (gitViewgroup == null) {
        break missingId;
      }

      id = R.id.iv_update_status;
      AppCompatImageView ivUpdateStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivUpdateStatus == null) {
        break missingId;
      }

      id = R.id.tv_android_version;
      AppCompatTextView tvAndroidVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAndroidVersion == null) {
        break missingId;
      }

      id = R.id.tv_android_version_title;
      AppCompatTextView tvAndroidVersionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAndroidVersionTitle == null) {
        break missingId;
      }

      id = R.id.tv_device_model;
      AppCompatTextView tvDeviceModel = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceModel == null) {
        break missingId;
      }

      id = R.id.tv_device_model_title;
      AppCompatTextView tvDeviceModelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceModelTitle == null) {
        break missingId;
      }

      id = R.id.tv_git_hash_title;
      AppCompatTextView tvGitHashTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGitHashTitle == null) {
        break missingId;
      }

      id = R.id.tv_git_hash_value;
      AppCompatTextView tvGitHashValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGitHashValue == null) {
        break missingId;
      }

      id = R.id.tv_version;
      AppCompatTextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tv_version_status;
      AppCompatTextView tvVersionStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionStatus == null) {
        break missingId;
      }

      id = R.id.tv_version_title;
      AppCompatTextView tvVersionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when every
      // child was found.
      return new IncludeApplicationStatusBalanceBinding((ConstraintLayout) rootView, btnDownload,
          gitViewgroup, ivUpdateStatus, tvAndroidVersion, tvAndroidVersionTitle, tvDeviceModel,
          tvDeviceModelTitle, tvGitHashTitle, tvGitHashValue, tvVersion, tvVersionStatus,
          tvVersionTitle);
    }
    // id still holds the value of the failed lookup, which is turned into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
