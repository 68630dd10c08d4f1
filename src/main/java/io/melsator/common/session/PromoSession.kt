package io.melsator.common.session

import android.content.Context

/**
 * The promo tooltip state of the logged-in user, registered as a Koin singleton (Modules.session);
 * no caller reads a member of it yet.
 */
class PromoSession(
    private val context: Context,
    private val userSession: Session,
)
