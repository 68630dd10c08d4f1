package gr.valdelor.sportsbook.models.danae

/**
 * Layout for a LiveOverview Panel
 */
data class LiveOverviewLayout(
    val sportsLayout: Map<String, DanaeSportLayout>
)
