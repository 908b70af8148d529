package com.intellij.platform.split.connection.network.turn.attribute

import org.ice4j.TransportAddress
import org.ice4j.attribute.Attribute
import org.ice4j.attribute.XorMappedAddressAttribute
import org.ice4j.message.Message

/** Reads the attributes of STUN and TURN answers. */
object TurnAttributeCollector {
  /** The mapped address of an answer that tells it XOR-ed with its transaction id (RFC 5389). */
  fun getMappedAddress(message: Message): TransportAddress {
    val attribute = message.getAttribute(Attribute.XOR_MAPPED_ADDRESS) as? XorMappedAddressAttribute
                    ?: throw IllegalStateException("no mapped address in $message")
    return attribute.getAddress(message.transactionID)
  }
}
