package com.anythink.core.api;

/** Stand-in for TopOn/AnyThink (outside SDK): constants. */
public class ATAdConst {
    /**
     * Only RMB is defined in this stub, unlike the real enum, which also has USD and RMB_CENT.
     */
    public enum CURRENCY { RMB }
}
