// Stand-in for the protocol platform's patch-engine sync data: the id of the last request the frontend queued.
package com.jetbrains.rd.platform.codeWithMe.patchEngine

import kotlinx.serialization.Serializable

@Serializable
data class PatchEngineSynchronizationData(val lastRequestId: Long)
