/*
 * Builds the legal footer view and fills it with footer data, fetching that data once and caching
 * it in this singleton so that later calls reuse it. A getter also reports whether the panic
 * button applies, combining server configuration with the user's login state.
 */
package gr.valdelor.sportsbook.helpers

import android.view.View
import android.view.ViewGroup
import common.dependencyinjection.ViewFactory
import common.helpers.LocalConfiguration
import common.helpers.RunnableWithObject
import common.helpers.SbCasinoUserHelper
import common.image_processing.ImageUtilsIf
import common.models.FooterDto
import common.operation.footer.FetchFooterDataOperation
import common.views.footer.FooterViewInterface
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LegalFooterHelper @Inject constructor(
    private val imageUtils: ImageUtilsIf,
    private val fetchFooterDataOperation: FetchFooterDataOperation,
    private val localConfiguration: LocalConfiguration,
    private val sbCasinoUserHelper: SbCasinoUserHelper,
) {
    /**
     * Set by the first fetch callback and null until then; a null response leaves it null, so the
     * next getFooter fetches again.
     */
    private var footerData: FooterDto? = null

    fun getFooter(
        viewFactory: ViewFactory,
        parent: ViewGroup,
        footerArticlesInterfaceListener: FooterViewInterface.FooterViewCommonProductClickListener?,
    ): View {
        val legalView = viewFactory.getLegalView(parent, imageUtils)
        legalView.setCommonProductClickListener(footerArticlesInterfaceListener)

        // Copied to a local so that the null check and the populate call below see the same value,
        // even if a callback replaces the field in between.
        val fd = footerData
        // fetch footer data only if it wasn't cached yet
        if (fd == null) {
            // The view is returned before this callback runs, so it is filled in later; two
            // getFooter calls made before the first response each start their own fetch.
            fetchFooterDataOperation.fetchEeepFooter(object : RunnableWithObject<FooterDto>() {
                override fun run(response: FooterDto?) {
                    footerData = response
                    legalView.populateAboutUsData(
                        footerData,
                        footerArticlesInterfaceListener != null
                    )
                }
            })
        } else {
            legalView.populateAboutUsData(fd, footerArticlesInterfaceListener != null)
        }

        // While a fetch is pending, this root view has no footer data yet.
        return legalView.rootView
    }

    /**
     * True only when the server enables the panic button and the user is logged in.
     */
    private val shouldShowPanicButton: Boolean
        get() {
            return localConfiguration.serverConfiguration.panicButtonConfiguration.isEnabled &&
                    sbCasinoUserHelper.isLoggedIn()
        }
}
