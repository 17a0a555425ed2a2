/*
 * Lets the lists and play launches handle dramas without their concrete type; shortSeriesId is
 * what the play pages receive.
 */
package com.pelmebex.start.interfaces;

/** A drama as the SDK hands it to the host (reqeustShortInfo, the history and like lists). */
public interface ShortInfo {
    long shortSeriesId();

    /** The upright cover. */
    String coverUrlHeight();

    String shortName();

    /** The number of episodes. */
    int shortCount();
}
