package com.velvetec.precheck.exception;

/**
 * Thrown when the pre-check cannot run in this app: a missing library or no context.
 */
public class DependenciesNotFoundException extends Exception {
    public DependenciesNotFoundException(String message) {
        super(message);
    }

    public DependenciesNotFoundException(String message, Throwable cause) {
        super(message, cause);
    }
}
