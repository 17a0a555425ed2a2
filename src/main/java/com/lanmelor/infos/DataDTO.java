/*
 * Plain Gson model of an ad response: Gson fills the private fields by their serialized names and
 * the getters only hand them back, so a key absent from the JSON leaves its getter returning null.
 */
package com.lanmelor.infos;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Gson-mapped answer of the ad server for an ad: its ads, each with its base info (texts, price, tracking urls).
 */
public class DataDTO implements Serializable {
    @SerializedName("adInfo")
    private List<AdInfoDTO> adInfo;

    public List<AdInfoDTO> getAdInfo() {
        return adInfo;
    }

    /**
     * Static nested, so Gson can create it without an enclosing DataDTO instance.
     */
    public static class AdInfoDTO implements Serializable {
        @SerializedName("adBaseInfo")
        private AdBaseInfoDTO adBaseInfo;

        public AdBaseInfoDTO getAdBaseInfo() {
            return adBaseInfo;
        }
    }
}
