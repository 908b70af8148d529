// Stand-in for the fleet kernel's vector clock in its wire form (replica id to counter), and the coroutine
// context element that turns causality tracking off for a call.
package fleet.util

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.serialization.Serializable

@Serializable
data class CompressedVectorClock(val clock: Map<Int, Long>)

object WithoutCausalityContextElement : AbstractCoroutineContextElement(WithoutCausalityContextElement),
                                        CoroutineContext.Key<WithoutCausalityContextElement>
