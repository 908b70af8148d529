package com.intellij.platform.split.connection.network.turn.message.request

import com.intellij.platform.split.connection.network.turn.TurnError
import org.ice4j.StunException
import org.ice4j.message.Request
import org.ice4j.stack.TransactionID

/** Builds STUN and TURN requests, each with a new transaction id so that it can be encoded and answered. */
object TurnRequestCreator {
  fun <T : Request> create(name: String, build: () -> T): T {
    try {
      val request = build()
      request.transactionID = TransactionID.createNewTransactionID().bytes
      return request
    }
    catch (e: StunException) {
      throw TurnError("Could not create $name: ${e.message}", e)
    }
  }
}
