/*
 * One lazily built manager holds a single EventLiveData, and every caller of networkStateCallback
 * gets that same instance.
 */
package network

import com.talledor.common.livedata.EventLiveData

/** Tells the screens when the network comes or goes. */
class NetworkStateManager private constructor() {
    private val netState = EventLiveData<NetState>()

    fun networkStateCallback(): EventLiveData<NetState> = netState

    companion object {
        private val manager by lazy { NetworkStateManager() }

        fun instance(): NetworkStateManager = manager
    }
}
