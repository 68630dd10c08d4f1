/*
 * Base for bottom sheet dialogs: it applies one shared theme on creation and, on dismissal,
 * reports itself to the host activity's common flow if one exists.
 */
package gr.valdelor.sportsbook.fragments;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import common.activities.CommonActivity;

import gr.valdelor.sportsbook.R;

public abstract class BaseBottomSheetFragment extends BottomSheetDialogFragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate, before the dialog is built, so the theme applies to it.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.MyBottomSheetDialogTheme);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Throws ClassCastException if the host activity is not a CommonActivity.
        CommonActivity activity = (CommonActivity) requireActivity();
        if (activity.getCommonFlow() != null) {
            activity.getCommonFlow().bottomSheetFragmentDismissed(this);
        }
    }
}
