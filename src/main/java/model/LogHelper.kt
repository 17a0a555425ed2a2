package model

/** One page of a list as loaded: whether it worked (else its message), whether it was a refresh, and its items. */
class LogHelper<T>(
    val isSuccess: Boolean,
    val errorMessage: String,
    val isRefresh: Boolean,
    val isEmpty: Boolean,
    val hasMore: Boolean,
    val isFirstEmpty: Boolean,
    val listData: List<T>
)
