package com.ex.videosdk.util

import android.content.Intent
import androidx.fragment.app.FragmentManager

// Forwards the result to the callback and removes the ghost fragment afterwards
class IntentLauncher(
    private val callback: (Intent?) -> Unit,
    private val fragmentManager: FragmentManager,
    private val fragment: GhostFragment
) : Function1<Intent?, Unit> {
    override fun invoke(data: Intent?) {
        callback(data)
        // Removal runs after the callback. commitAllowingStateLoss lets it proceed even after the
        // host has saved its state.
        fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
    }
}
