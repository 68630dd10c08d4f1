/*
 * Turns web view and deep link events into UnknownLinksActions on one shared flow, each emitted
 * from a coroutine in viewModelScope. Factory gets the starting url and isKaizen by injection and
 * hands them to the assisted factory, which builds the view model. The stored url serves as the
 * page already shown: handleUrl ignores it, setUrl replaces it, and onInitWebView and
 * handleCookies load or use it.
 */
package gr.valdelor.sportsbook.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import gr.valdelor.sportsbook.actions.UnknownLinksActions
import gr.valdelor.sportsbook.helpers.deeplinks.DeepLinkJavascriptImpl
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class UnknownLinksFragmentViewModel @AssistedInject constructor(
    @Assisted private var url: String,
    @Assisted private val isKaizen: Boolean,
    private val deepLinkHelper: DeepLinkJavascriptImpl
) : ViewModel() {

    @AssistedFactory
    interface ViewModelAssistedFactory {
        fun create(url: String, isKaizen: Boolean): UnknownLinksFragmentViewModel
    }

    class Factory @Inject constructor(
        private val assistedFactory: ViewModelAssistedFactory,
        private val url: String,
        private val isKaizen: Boolean
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(UnknownLinksFragmentViewModel::class.java)) {
                // Any class that UnknownLinksFragmentViewModel can be assigned to gets the same
                // assisted instance; other classes throw.
                return assistedFactory.create(url, isKaizen) as T
            }
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }

    /**
     * With replay = 1 the latest action is sent again to each new collector, so a collector that
     * subscribes after an emit still sees it.
     */
    private val _action = MutableSharedFlow<UnknownLinksActions>(replay = 1)
    val action: SharedFlow<UnknownLinksActions> = _action

    fun handleUrl(url: String) {
        // handleUrl does not change the stored url. If the stored url is "a", handleUrl("a") emits
        // nothing and handleUrl("b") emits WebViewAction("b").
        if (url == this.url)
            return
        viewModelScope.launch {
            _action.emit(UnknownLinksActions.WebViewAction(url))
        }
    }

    fun setUrl(url: String) {
        this.url = url
    }

    fun handleDeepLinkUrl(historySize: Int, url: String?) {
        // Needs more than one history entry and isKaizen false. Close is emitted only if
        // deepLinkHelper invokes the callback it is given.
        if (historySize > 1 && !isKaizen) {
            deepLinkHelper.setDeepLinkUrl(url)
            deepLinkHelper.executeDeepLinkAction {
                viewModelScope.launch {
                    _action.emit(UnknownLinksActions.Close)
                }
            }
        }
    }

    fun handleCookies(shouldSendCookies: Boolean?) {
        // Both null and false return here. Only true emits the cookie action.
        if (shouldSendCookies != true)
            return

        viewModelScope.launch {
            _action.emit(UnknownLinksActions.CreateCookiesAction(url))
        }
    }

    fun onPageLoaded() {
        viewModelScope.launch {
            _action.emit(UnknownLinksActions.ClearLoadersAction)
        }
    }

    fun onInitWebView() {
        // With an empty stored url nothing is loaded at start.
        if (url.isEmpty())
            return

        viewModelScope.launch {
            _action.emit(UnknownLinksActions.WebViewAction(url))
        }
    }

}
