/*
 * Holds one process-wide debug flag; when it is on, the JSON callbacks pretty-print response
 * bodies and log them with their URL.
 */
package com.pelmebex.alib.http;

public class HttpConfig {

    static boolean debug = false;

    /**
     * 设置是否Debug
     *
     * @param debug
     */
    public static void debug(boolean debug) {
        HttpConfig.debug = debug;
    }

    /**
     * 当前是否Debug版本
     *
     * @return
     */
    public static boolean debug() {
        return debug;
    }
}
