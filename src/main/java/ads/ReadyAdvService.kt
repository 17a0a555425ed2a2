package ads

/** A loaded feed ad as its page holds it: whether it can show, its state listener, release. */
interface ReadyAdvService {
    fun isReady(): Boolean

    fun setAdvStateListener(listener: AdvStateListener)

    fun destroy()

    /** What the page hears: the ad view ready, shown, closed, failed. */
    interface AdvStateListener {
        fun onAdViewReady(view: android.view.View)
        fun onAdShow()
        fun onAdClose()
        fun onAdError(msg: String?)
    }
}
