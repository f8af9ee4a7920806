package awaitable

import rxhttp.wrapper.coroutines.Await

/** A request that is sent and parsed by `await()`. */
typealias Awaitable<T> = Await<T>
