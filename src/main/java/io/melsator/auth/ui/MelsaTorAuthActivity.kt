/*
 * Hosts the auth flow in one activity whose layout comes from a view binding, and passes two
 * launch options as intent extras. open writes them, and the FragmentActivity extensions read them
 * back so fragments can decide whether to close after login and which invite to handle.
 * overrideBackPress lets a fragment register a back handler tied to its view lifecycle, and by
 * default it hides the keyboard and pops the navigation back stack.
 */
package io.melsator.auth.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.findNavController
import io.melsator.common.extensions.KeyboardDismissBackCallback
import io.melsator.common.extensions.hideKeyboard
import io.melsator.sdk.SLRInviteData
import io.melsator.sdk.databinding.SlrActivityMelsaTorAuthBinding

/**
 * This key is shared by open and closeWhenAuthorized, so both must keep using the same string.
 */
private const val EXTRA_CLOSE_WHEN = "EXTRA_CLOSE_WHEN"

private const val EXTRA_INVITE_DATA = "EXTRA_INVITE_DATA"

class MelsaTorAuthActivity : AppCompatActivity() {

    private lateinit var binding: SlrActivityMelsaTorAuthBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SlrActivityMelsaTorAuthBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    companion object {

        fun open(
            context: Context,
            closeWhenAuthorized: Boolean = false,
            inviteData: SLRInviteData? = null
        ) {
            val intent = Intent(context, MelsaTorAuthActivity::class.java)
            intent.putExtra(EXTRA_CLOSE_WHEN, closeWhenAuthorized)
            // The invite extra is only written when inviteData is non-null, so getInviteData
            // returns null otherwise.
            inviteData?.let { intent.putExtra(EXTRA_INVITE_DATA, it) }
            context.startActivity(intent)
        }

    }

}

/**
 * Any activity other than MelsaTorAuthActivity yields false, as does a missing extra.
 */
fun FragmentActivity.closeWhenAuthorized(): Boolean {
    return (this as? MelsaTorAuthActivity)?.intent?.getBooleanExtra(EXTRA_CLOSE_WHEN, false) ?: false
}

fun FragmentActivity.getInviteData(): SLRInviteData? {
    return (this as? MelsaTorAuthActivity)?.intent?.getSerializableExtra(EXTRA_INVITE_DATA) as SLRInviteData?
}

fun Fragment.overrideBackPress(view: View?, handle: () -> Unit = {
    view?.hideKeyboard()
    view?.findNavController()?.popBackStack()
}) {
    // The callback is bound to viewLifecycleOwner, so it goes away when the fragment's view is
    // destroyed, and it must be called while a view exists. A null activity skips registration
    // silently.
    activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, KeyboardDismissBackCallback(view, handle))
}
