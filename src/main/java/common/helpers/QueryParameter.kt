/*
 * Builds name/value pairs for request query strings. Each companion factory pairs one fixed wire
 * name with its argument turned into text, so callers pick a parameter by method instead of
 * spelling the key. A null argument becomes text rather than an absent value: most factories use
 * the literal "null", and a few use another default. Several wire names are shared by more than
 * one factory. Being a data class, two parameters are equal only when both name and value match.
 */
package common.helpers

/**
 * value is nullable in the constructor, but every companion factory yields a non-null string, so a
 * null value can only come from calling the constructor directly.
 */
data class QueryParameter(val name: String, val value: String?) {
    companion object {
        /**
         * Pattern for most factories: version(null) gives value "null" and version("3") gives "3".
         */
        fun version(value: String?) = QueryParameter("version", value ?: "null")
        fun gameCode(value: String?) = QueryParameter("gameCode", value ?: "null")
        /**
         * Unlike its neighbours, a null id falls back to "-1" instead of "null":
         * gameProviderId(null) gives "-1" and gameProviderId(7) gives "7".
         */
        fun gameProviderId(value: Int?) = QueryParameter("gameProviderId", value?.toString() ?: "-1")

        /**
         * Sends the name "providerId", while providerIdShort sends the same Int-based value under
         * "pid".
         */
        fun providerIdFull(value: Int?) = QueryParameter("providerId", value?.toString() ?: "null")
        fun isLive(value: Boolean?) = QueryParameter("isLive", value?.toString() ?: "null")
        /**
         * Sends "tableId" built from an Int, whereas tableId sends "tid" built from a String.
         */
        fun tableIdFull(value: Int?) = QueryParameter("tableId", value?.toString() ?: "null")
        fun duration(value: Long?) = QueryParameter("duration", value?.toString() ?: "null")
        /**
         * Shares the wire name "id" with idR, and nothing here stops a list from holding both.
         */
        fun id(value: String?) = QueryParameter("id", value ?: "null")
        fun selectedLeague(value: String?) = QueryParameter("sl", value ?: "null")
        fun leagueId(value: String?) = QueryParameter("leagueId", value ?: "null")

        /**
         * Appends a literal r only to a non-null id: idR("42") gives "42r", while idR(null) gives
         * plain "null" with no suffix.
         */
        fun idR(value: String?) = QueryParameter("id", value?.let{"${value}r"} ?: "null")

        fun includeLeaderboard(value: Boolean?) =
            QueryParameter("includeLeaderboard", value?.toString() ?: "null")

        fun name(value: String?) = QueryParameter("name", value ?: "null")
        fun providers(value: String?) = QueryParameter("providers", value ?: "null")
        fun providerIdShort(value: Int?) = QueryParameter("pid", value?.toString() ?: "null")
        fun gameId(value: String?) = QueryParameter("gid", value ?: "null")
        fun tableId(value: String?) = QueryParameter("tid", value ?: "null")
        fun user(value: String?) = QueryParameter("user", value ?: "null")
        fun type(value: String?) = QueryParameter("type", value ?: "null")
        /**
         * Overload for a non-null Int, so no fallback is needed: type(3) gives "3". A null literal
         * resolves to the String? overload instead.
         */
        fun type(value: Int) = QueryParameter("type", value.toString())
        fun forceRefresh(value: Boolean?) =
            QueryParameter("forceRefresh", value?.toString() ?: "null")

        fun platformId(value: String?) = QueryParameter("platformId", value ?: "null")
        fun eventId(value: String?) = QueryParameter("eventId", value ?: "null")
        fun sportId(value: String?) = QueryParameter("sportId", value ?: "null")
        fun customIpAddress(value: String?) = QueryParameter("customIpAddress", value ?: "null")
        fun noAmount(value: Boolean?) = QueryParameter("noamount", value?.toString() ?: "null")
        fun subKey(value: String?) = QueryParameter("sid", value ?: "null")
        fun realMode(value: Boolean?) = QueryParameter("realMode", value?.toString() ?: "null")
        fun sport(value: String?) = QueryParameter("sport", value ?: "null")
        fun date(value: String?) = QueryParameter("date", value ?: "null")

        fun pageSize(value: Int?) = QueryParameter("pageSize", value?.toString() ?: "null")

        fun currentPage(value: Int?) = QueryParameter("currentPage", value?.toString() ?: "null")

        fun latestId(value: String?) = QueryParameter("latestId", value ?: "null")

        fun hours(value: Int?) = QueryParameter("hours", value?.toString() ?: "null")

        fun addNextHoursTabs(value: Boolean?) =
            QueryParameter("addNextHoursTabs", value?.toString() ?: "null")

        fun priceRange(value: String?) = QueryParameter("priceRange", value ?: "null")

        fun sort(value: String?) = QueryParameter("sort", value ?: "null")

        fun betRef1(value: String?) = QueryParameter("betref1", value ?: "null")

        fun betRef2(value: String?) = QueryParameter("betref2", value ?: "null")

        fun tabId(value: Int?) = QueryParameter("tabId", value?.toString() ?: "null")

        fun tab(value: String?) = QueryParameter("tab", value ?: "null")

        fun sourceId(value: Int?) = QueryParameter("sourceid", value?.toString() ?: "null")

        fun token(value: String?) = QueryParameter("token", value ?: "null")

        /**
         * tabNumber and tabType both send "bt", one built from an Int and the other from a String.
         */
        fun tabNumber(value: Int?) = QueryParameter("bt", value?.toString() ?: "null")

        fun tabType(value: String?) = QueryParameter("bt", value ?: "null")

        fun timeStamp(value: Long?) = QueryParameter("__t", value?.toString() ?: "null")

        fun username(value: String?) = QueryParameter("username", value ?: "null")
        fun betSlipTabId(value: Int?) =
            QueryParameter("betslipTabId", value?.toString() ?: "null")

        fun betsSlipId(value: String?) = QueryParameter("betslipId", value ?: "null")
        fun betIds(value: String?) = QueryParameter("betIds", value ?: "null")
        fun selectionIds(value: String?) = QueryParameter("selectionIds", value ?: "null")

        /**
         * Short wire names such as "did", "p", "rid", "mc", "ms" and "q" differ from the method
         * names, so match by the string rather than the method when reading requests.
         */
        fun deviceId(value: String?) = QueryParameter("did", value ?: "null")

        fun platform(value: Int?) = QueryParameter("p", value?.toString() ?: "null")

        fun regionId(value: String?) = QueryParameter("rid", value ?: "null")

        /**
         * Sends the full name "regionId"; regionId sends the same String value under "rid".
         */
        fun regionIdFull(value: String?) = QueryParameter("regionId", value ?: "null")

        fun isChecked(value: Boolean?) = QueryParameter("mc", value?.toString() ?: "null")

        fun marketSort(value: String?) = QueryParameter("ms", value ?: "null")

        fun search(value: String?) = QueryParameter("q", value ?: "null")

        fun sectionId(value: Int?) = QueryParameter("section", value?.toString() ?: "null")

        fun marketType(value: String?) = QueryParameter("market", value ?: "null")

        fun seriPastPrediction(value: String?) = QueryParameter("questionFilter", value ?: "null")

        /**
         * seriLeaderboardPage, seriChallengesPage and masterWinnersLeaderboardPage all send the
         * same name "page".
         */
        fun seriLeaderboardPage(value: String?) = QueryParameter("page", value ?: "null")

        fun seriNotifications(value: Boolean?) =
            QueryParameter("enabled", value?.toString() ?: "null")

        fun seriChallengesPage(value: String?) = QueryParameter("page", value ?: "null")

        fun entryPoint(value: Int?) = QueryParameter("entrypoint", value?.toString() ?: "null")

        fun gameIdFull(value: Int?) = QueryParameter("gameId", value?.toString() ?: "null")

        fun isFun(value: Boolean?) = QueryParameter("isFun", value?.toString() ?: "null")

        fun drawerMode(value: String?) = QueryParameter("drawer-mode", value ?: "null")

        fun masterWinnersLeaderboardPage(value: String?) = QueryParameter("page", value ?: "null")

        /**
         * Calling toString on a null Boolean? yields "null", so the result matches the ?: "null"
         * form used elsewhere.
         */
        fun danaeInitialize(isInit: Boolean?) =
            QueryParameter("isInit", isInit.toString())

        fun refreshToken(refreshToken: Boolean?) = QueryParameter("refreshToken", refreshToken?.toString() ?: "null")

        fun uid(value : String?) = QueryParameter("uid", value ?: "null")
        /**
         * width, matchId, lang and performEventId use toString on a nullable value, which also
         * turns null into "null".
         */
        fun width(value: Int?) = QueryParameter("width", value.toString())
        fun matchId(value: String?) = QueryParameter("matchId", value.toString())
        fun lang(value: String?) = QueryParameter("lang", value.toString())

        fun performEventId(value: String?) = QueryParameter("performEventId", value.toString())
        /**
         * component and theme fall back to an empty string rather than "null".
         */
        fun component(value: String?)= QueryParameter("component", value ?: "")
        fun theme(value: String?) = QueryParameter("theme", value ?: "")
        /**
         * A null argument falls back to "false", so leaving it unset reads as off.
         */
        fun includeVirtuals(value: Boolean?)= QueryParameter("includeVirtuals", value?.toString() ?: "false")

        fun playerId(value: String?) = QueryParameter("playerId", value ?: "null")

        fun teamId(value: String?) = QueryParameter("teamId", value ?: "null")

        fun marketId(value: String?) = QueryParameter("marketId", value ?: "null")
    }
}
