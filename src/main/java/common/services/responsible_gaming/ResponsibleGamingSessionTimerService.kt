/*
 * Contract for a session timer service: set up with initialize, then told when a session starts.
 */
package common.services.responsible_gaming

import common.services.responsible_gaming.session.SessionState

interface ResponsibleGamingSessionTimerService {
    fun initialize()

    fun userStartedNewSession(sessionState: SessionState)
}
