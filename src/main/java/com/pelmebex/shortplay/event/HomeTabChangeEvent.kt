/*
 * Immutable event that carries one integer index, with data-class equality and copy.
 */
package com.pelmebex.shortplay.event

data class HomeTabChangeEvent (
    val idx:Int
)
