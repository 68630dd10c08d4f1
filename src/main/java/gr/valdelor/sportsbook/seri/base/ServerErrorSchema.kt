package gr.valdelor.sportsbook.seri.base

/**
 * Implement empty interface [ServerErrorSchema] to basic error schema json.
 */
interface ServerErrorSchema
