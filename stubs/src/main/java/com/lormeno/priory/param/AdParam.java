package com.lormeno.priory.param;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the iFLYTEK ad SDK, renamed com.lormeno.priory (outside SDK): an ad request's parameters. */
public class AdParam {
    private final Map<String, Object> values = new HashMap<>();

    public boolean getBooleanParam(String key) {
        return Boolean.TRUE.equals(values.get(key));
    }
}
