/*
 * Pairs a keyword string with a type string. The only constructor sets both together, so the class
 * cannot be created with no arguments, and the setters can change either value later.
 */
package com.pelmebex.shortplay.infos;

public class KeyWordsInfo {

    private String keyWords;
    private String keyWordsType;

    public String getKeyWords() {

        return keyWords;
    }

    public void setKeyWordsType(String keyWordsType) {

        this.keyWordsType = keyWordsType;
    }

    public String getKeyWordsType() {

        return keyWordsType;
    }

    public void setKeyWords(String keyWords) {

        this.keyWords = keyWords;
    }

    public KeyWordsInfo(String keyWords, String keyWordsType) {

        this.keyWords = keyWords;
        this.keyWordsType = keyWordsType;
    }
}
