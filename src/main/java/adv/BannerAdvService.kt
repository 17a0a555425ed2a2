/*
 * A loaded banner that a screen can show, hear closes from, and release.
 */
package adv

/** A loaded banner as a screen holds it: show it, hear when the user closes it, release it. */
interface BannerAdvService {
    fun setAdvListener(listener: () -> Unit)

    fun showAd(): Boolean

    fun destroy()
}
