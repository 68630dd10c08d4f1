package io.melsator.common.data.environment

/** Holds the environment the graph was built with, for the services that read host and key. */
class EnvironmentManager(val environment: Environment)
