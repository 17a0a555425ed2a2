/*
 * Holds a session id, a short name and two cover URLs in private fields, with no accessors or
 * constructor.
 */
package com.pelmebex.shortplay.infos;

public class HistoryShortInfo {

    private long sessionId;

    private String ShortName;

    //封面图1
    private String coverHUrl;
    //封面图2
    private String coverWUrl;
}
