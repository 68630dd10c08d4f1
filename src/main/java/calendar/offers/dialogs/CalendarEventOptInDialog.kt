/*
 * Asks the user to opt in to a calendar event. Participate posts a fragment result under
 * "opt_in_dialog_request" carrying true, then closes the dialog; cancel just closes it, so no
 * result is delivered in that case.
 */
package calendar.offers.dialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import common.helpers.extensions.setSafeOnClickListener
import gr.valdelor.sportsbook.databinding.CalendarOptInDialogBinding

/**
 * Dialog with a prompt to opt in to a calendar event
 */
class CalendarEventOptInDialog : DialogFragment() {
    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private var binding: CalendarOptInDialogBinding? = null

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = CalendarOptInDialogBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clears the default window background so only the inflated layout's own drawing is
        // visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        setupButtons()
    }

    private fun setupButtons() {
        binding?.run {
            participateButton.setSafeOnClickListener {
                //set fragment result and close dialog
                setFragmentResult("opt_in_dialog_request", Bundle().apply { putBoolean("opt_in_dialog_request", true) })
                dismiss()
            }
            cancelButton.setSafeOnClickListener { dismiss() }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops view references once the view is destroyed while the fragment may live on.
        binding = null
    }
}
