/*
 * Base for pager items of several kinds; each subclass returns an int naming the kind of page it
 * belongs in.
 */
package base

/** An item of a pager whose pages come in several kinds: the kind of page it is shown in. */
abstract class FragmentItem {
    abstract fun getFragmentType(): Int
}
