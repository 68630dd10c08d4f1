package com.velvetec.precheck.client;

/**
 * The pre-check client's public surface: one check at a time, with the result delivered to the
 * listener.
 */
public interface IVelveTecPreCheckClient {
    void check(VelveTecPreCheckClientListener listener);
}
