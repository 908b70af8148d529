// Stand-in for the protocol platform's remote call interface that tells a client which product the host runs.
package com.jetbrains.rd.platform.codeWithMe.rpc

interface HostIdeInfoApi {
  suspend fun getHostProductCode(): String
}
