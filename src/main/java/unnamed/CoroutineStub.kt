/*
 * Runs a suspend body as a label state machine: invoke builds a fresh stub bound to the given
 * completion and starts it, label 0 is the first step, label 1 answers a later resume, and any
 * other label is an error.
 */
package unnamed

import kotlin.coroutines.Continuation

class CoroutineStub(
    arity: Int,
    completion: Continuation<Any?>?
) : SuspendLambda2(arity, completion), (Continuation<Any?>) -> Any? {

    var label = 0

    override fun invoke(completion: Continuation<Any?>): Any? {
        val stub = CoroutineStub(1, completion)
        stub.invokeSuspend(Result.success(Unit))
        return Unit
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.getOrThrow()
                label = 1
                // this body always fails
                throw NullPointerException()
            }

            1 -> {
                result.getOrThrow()
                return Unit
            }

            else -> {
                error("call to 'resume' before 'invoke' with coroutine")
            }
        }
    }

}
