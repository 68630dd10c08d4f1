/*
 * A lifecycle observer that asks the age warning service on each resume whether to warn and, when
 * told to show, opens the age dialog in its stored context. It is built through the assisted
 * Factory with a context and a lifecycle, and it registers itself during construction.
 */
package common.services.responsible_gaming.age_warning.ui

import android.content.Context

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import common.services.responsible_gaming.age_warning.use_case.ResponsibleGamingAgeWarningService

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import java.lang.ref.WeakReference

class ResponsibleGamingAgeWarningDelegate @AssistedInject constructor(
    private val responsibleGamingAgeWarningService: ResponsibleGamingAgeWarningService,
    @Assisted context: Context,
    @Assisted private val lifecycle: Lifecycle
) : DefaultLifecycleObserver {

    @AssistedFactory
    interface Factory {
        fun create(context: Context, lifecycle: Lifecycle): ResponsibleGamingAgeWarningDelegate
    }

    /**
     * Held weakly so the observer does not keep the context alive; once it has been collected, the
     * dialog is skipped.
     */
    private val weakContext = WeakReference(context)

    init {
        lifecycle.addObserver(this)
    }

    /**
     * Runs on every resume, so whether the warning repeats is up to the service. The dialog is
     * shown with no positive action.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

        val state = responsibleGamingAgeWarningService()
        if (state == ResponsibleGamingAgeWarningService.State.NotShow) {
            return
        }

        if (state is ResponsibleGamingAgeWarningService.State.Show) {
            val context = weakContext.get() ?: return
            showAgeWarningDialog(context, state.minimumAge)
        }
    }
}
