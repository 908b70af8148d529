package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.ide.model.RdDndActionType
import com.jetbrains.rd.ide.model.RdDndOrderType
import com.jetbrains.rdserver.clipboard.RemoteFileAddress

/** A drag-and-drop in a client's Project view that the backend carries out. */
sealed class AbstractRdProjectViewDndAction(val actionType: RdDndActionType, val orderType: RdDndOrderType)

/** Tree items [ids] dropped onto the item [targetId]. */
class DndItemsInsideSelf(val ids: List<Int>, val targetId: Int, actionType: RdDndActionType, orderType: RdDndOrderType)
  : AbstractRdProjectViewDndAction(actionType, orderType)

/** Files of the client dropped onto the backend item [targetId]: the backend uploads them there. */
class DndFileFromClientFsToBackend(val files: List<RemoteFileAddress>, val targetId: Int, actionType: RdDndActionType, orderType: RdDndOrderType)
  : AbstractRdProjectViewDndAction(actionType, orderType)

/** Tree items [ids] dropped outside the window: the backend copies their files to the client. */
class DndFileFromBackendToClientFs(val ids: List<Int>, actionType: RdDndActionType, orderType: RdDndOrderType)
  : AbstractRdProjectViewDndAction(actionType, orderType)
