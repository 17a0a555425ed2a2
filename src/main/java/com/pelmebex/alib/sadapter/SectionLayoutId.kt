/*
 * Read at runtime by SectionAdapter, where section gives the header layout and value gives the
 * item layout.
 */
package com.pelmebex.alib.sadapter

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class SectionLayoutId(val section: Int, val value: Int)
