package typecontext

import k8.a0_2

interface ReceiverContext:Context {
    fun getReceiverType():a0_2?
}
