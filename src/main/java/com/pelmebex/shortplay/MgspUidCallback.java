/*
 * Lets the host supply the current user's id as a string.
 */
package com.pelmebex.shortplay;

public interface MgspUidCallback {
    String getUserId();
}
