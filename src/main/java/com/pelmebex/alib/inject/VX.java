/*
 * Runtime retention on types lets a page class's event be read by reflection; event may be
 * omitted.
 */
package com.pelmebex.alib.inject;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks a page class with the event that its HostFragment reports. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface VX {
    String event() default "";
}
