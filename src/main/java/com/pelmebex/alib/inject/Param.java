/*
 * Declares a field-level annotation whose single String element is kept at runtime so it can be
 * read through reflection.
 */
package com.pelmebex.alib.inject;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD) //字段
@Retention(RetentionPolicy.RUNTIME) // 注解会在class字节码文件中存在，在运行时可以通过反射获取到
public @interface Param {
    String value();
}
