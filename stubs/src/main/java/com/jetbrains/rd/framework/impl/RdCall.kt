// Stand-in for the protocol framework's remote call: one side sets the handler, the other starts calls that
// the handler answers (here in the same process, on the handler's scheduler when one was given).
package com.jetbrains.rd.framework.impl

import com.jetbrains.rd.framework.RdTaskResult
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.reactive.IScheduler

class RdCall<TReq, TRes> {
  @Volatile
  private var handler: ((Lifetime, TReq) -> RdTask<TRes>)? = null
  private var handlerScheduler: IScheduler? = null

  fun set(cancellationScheduler: IScheduler? = null, handlerScheduler: IScheduler? = null, handler: (Lifetime, TReq) -> RdTask<TRes>) {
    this.handlerScheduler = handlerScheduler
    this.handler = handler
  }

  fun start(lifetime: Lifetime, request: TReq): RdTask<TRes> {
    val handler = handler ?: throw IllegalStateException("no handler is bound to this call")
    val task = RdTask<TRes>()
    val run = {
      try {
        handler(lifetime, request).onResult(task::setResult)
      }
      catch (t: Throwable) {
        task.setResult(RdTaskResult.Fault(t))
      }
    }
    handlerScheduler?.queue(run) ?: run()
    return task
  }

  suspend fun startSuspending(request: TReq): TRes = start(Lifetime.Eternal, request).await()

  suspend fun startSuspending(lifetime: Lifetime, request: TReq): TRes = start(lifetime, request).await()

  fun startAndAdviseOn(lifetime: Lifetime, scheduler: IScheduler, request: TReq, onResult: (RdTaskResult<TRes>) -> Unit) {
    start(lifetime, request).onResult { result -> scheduler.queue { if (!lifetime.isTerminated) onResult(result) } }
  }
}
