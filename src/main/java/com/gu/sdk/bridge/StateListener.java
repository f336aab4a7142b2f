package com.gu.sdk.bridge;

/**
 * The state an order ends in: Ϳ paid, Ԩ not paid, ԩ cancelled.
 */
public interface StateListener {

    void Ϳ();

    void Ԩ();

    void ԩ();
}
