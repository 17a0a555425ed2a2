/*
 * Runs getprop once in the private constructor and parses its output into a Properties map that
 * getProperty reads with a default.
 */
package com.pelmebex.alib.common;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/** The system build properties, read from getprop's output. */
public class BuildProperties {
    private final Properties properties = new Properties();

    private BuildProperties() throws IOException {
        Process process = new ProcessBuilder("getprop").start();
        try (InputStream in = process.getInputStream()) {
            // All output is read before parsing; lines not in the bracketed form are skipped.
            for (String line : new String(in.readAllBytes()).split("\n")) {
                int sep = line.indexOf("]: [");
                if (line.startsWith("[") && line.endsWith("]") && sep > 0) {
                    // The name lies between the first bracket and the separator, and the value
                    // between the separator's end, four characters on, and the last bracket: "[a]:
                    // [b]" gives a and b.
                    properties.setProperty(line.substring(1, sep), line.substring(sep + 4, line.length() - 1));
                }
            }
        }
    }

    public static BuildProperties newInstance() throws IOException {
        return new BuildProperties();
    }

    public String getProperty(String name, String defaultValue) {
        return properties.getProperty(name, defaultValue);
    }
}
