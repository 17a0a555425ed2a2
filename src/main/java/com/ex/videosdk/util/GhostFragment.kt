/*
 * Headless fragment that launches one stored intent for a result and passes the data on. The
 * launcher is registered when the fragment object is built, before any lifecycle step, because
 * registerForActivityResult must be called before the fragment is created. Launching waits for
 * onAttach, and onDetach clears the intent and callback.
 */
package com.ex.videosdk.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

// Headless fragment that launches the given intent once attached and hands the result to the callback
class GhostFragment : Fragment() {

    private var requestCode = -1
    private var intent: Intent? = null
    private var callback: ((Intent?) -> Unit)? = null
    /**
     * Any result other than RESULT_OK, such as a cancel, reaches the callback as null.
     */
    var resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        callback?.invoke(if (result.resultCode == Activity.RESULT_OK) result.data else null)
    }

    fun init(requestCode: Int, intent: Intent, callback: (Intent?) -> Unit) {
        this.requestCode = requestCode
        this.intent = intent
        this.callback = callback
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If init was never called, for example after the system recreates the fragment, nothing
        // is launched.
        intent?.let {
            resultLauncher.launch(it)
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Clearing these makes a later re-attach launch nothing and drops any result that arrives
        // after detach.
        intent = null
        callback = null
    }
}
