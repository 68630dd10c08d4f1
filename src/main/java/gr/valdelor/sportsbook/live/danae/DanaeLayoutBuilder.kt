package gr.valdelor.sportsbook.live.danae

/**
 * The backslash keeps the literal "$i"; unescaped, Kotlin would treat it as a template.
 */
private const val INSTANCE_REF_INDICATOR = "\$i"
private const val TEAM_INDICATOR = "\$t"
