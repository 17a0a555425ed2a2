/*
 * Builds 32-character strings in which each character is drawn independently from 62 digits and
 * ASCII letters, using one shared SecureRandom.
 */
package com.pelmebex.shortplay.utils;

import java.security.SecureRandom;

public class RandomStringGenerator {

    private static final String ALPHABET = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final int LENGTH = 32;

    public static String generateRandomString() {
        StringBuilder randomString = new StringBuilder(LENGTH);
        for (int i = 0; i < LENGTH; i++) {
            // nextInt(62) returns an evenly distributed index from 0 to 61, so every character is
            // equally likely.
            randomString.append(ALPHABET.charAt(RANDOM.nextInt(ALPHABET.length())));
        }
        return randomString.toString();
    }
}
