// Stand-ins for the protocol framework's generated request models: what the frontend asks its backend to do
// (refresh, save all, save settings), sent in order, each with its queue number, through the requests model.
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.IProtocol
import com.jetbrains.rd.util.reactive.Signal

abstract class RdRequest

class RdRefreshRequest : RdRequest()

class RdSaveAllRequest : RdRequest()

class RdSaveSettingsRequest(val forceSavingAllSettings: Boolean, val forceExecuteImmediately: Boolean) : RdRequest()

class RdRequestWithId(val id: Long, val request: RdRequest)

class FrontendRequestsModel {
  val request = Signal<RdRequestWithId>()
}

val IProtocol.frontendRequestsModel: FrontendRequestsModel
  get() = getOrCreateExtension(FrontendRequestsModel::class) { FrontendRequestsModel() }
