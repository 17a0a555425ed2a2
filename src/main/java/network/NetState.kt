package network

/** Whether the device is online. */
class NetState(val isSuccess: Boolean = true)
