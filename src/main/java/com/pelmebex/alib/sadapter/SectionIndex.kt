/*
 * Locates one flat row, either a section header or item index of section sectionIndex.
 */
package com.pelmebex.alib.sadapter

data class SectionIndex(val isSection: Boolean, val sectionIndex: Int, val index: Int)
