// Stand-in for kotlinx.coroutines.channels.BufferedChannel (R8 name Q1.e_2): a real Channel; f(cause, cancel) is closeOrCancelImpl.
package Q1

import kotlinx.coroutines.channels.Channel

class e_2 private constructor(private val channel: Channel<Any?>) : Channel<Any?> by channel {
    constructor() : this(Channel(Channel.UNLIMITED))

    fun f(cause: Throwable?, cancel: Boolean): Boolean =
        if (cancel) channel.close(cause).also { channel.cancel() } else channel.close(cause)
}
