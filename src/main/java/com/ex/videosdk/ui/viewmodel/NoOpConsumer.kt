/*
 * Consumer that accepts any non-null value and returns Unit without acting on it.
 */
package com.ex.videosdk.ui.viewmodel

object NoOpConsumer : Function1<Any, Unit> {
    override fun invoke(value: Any) = Unit
}
