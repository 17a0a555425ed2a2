package com.pelmebex.alib.sadapter

/** The item layout of an SAdapter subclass. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class SAdapterId(val value: Int)
