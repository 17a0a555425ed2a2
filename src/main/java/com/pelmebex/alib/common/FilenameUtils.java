/*
 * Takes the later of the last '/' and '\\', so mixed separators work: "a\\b/c.txt" gives "a\\b/".
 */
package com.pelmebex.alib.common;

/** File name helpers. */
public class FilenameUtils {

    /** The folder part of a path, with its trailing separator ("" when there is none). */
    public static String getFullPath(String filename) {
        return filename.substring(0, Math.max(filename.lastIndexOf('/'), filename.lastIndexOf('\\')) + 1);
    }
}
