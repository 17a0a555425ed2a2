/*
 * One shared LoadSir; each register call makes a new LoadService around its view.
 */
package loadservice

import android.view.View

/** Registers views for their state pages. */
object LoadServiceProvider {
    private val loadSir = LoadSir()

    fun get(): LoadSir = loadSir

    class LoadSir {
        fun register(target: View, onReload: (View) -> Unit): LoadService<Any> = LoadService(target, onReload)
    }
}
