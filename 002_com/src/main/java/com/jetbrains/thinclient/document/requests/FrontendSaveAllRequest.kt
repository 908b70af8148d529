/*
 * Defines a save-all request built like the refresh request but with its own key table and seed.
 * The description is decoded once in the companion, and createModel returns a new
 * RdSaveAllRequest.
 */
package com.jetbrains.thinclient.document.requests

import com.jetbrains.rd.ide.model.RdSaveAllRequest
import com.jetbrains.rdclient.requests.FrontendSimpleRequest

class FrontendSaveAllRequest : FrontendSimpleRequest() {
    companion object {
        /**
         * Decoded once when the companion object is initialized, then returned as-is by every
         * debugDescription call.
         */
        private val description = decode("")

        // Restores the stored text: each char is XOR-ed with the seed and a position-dependent key.
        private fun decode(encoded: String): String =
            String(CharArray(encoded.length) { i ->
                val key = when (i % 7) {
                    // Same cycling as the refresh request's decoder: the index modulo 7 picks the
                    // key, so position 8 reuses the key of position 1.
                    0 -> 35
                    1 -> 118
                    2 -> 4
                    3 -> 44
                    4 -> 73
                    5 -> 24
                    else -> 17
                }
                (encoded[i].code xor (60 xor key)).toChar()
            })
    }

    /**
     * Declares the narrower RdSaveAllRequest return type, so callers get the concrete model
     * without a cast.
     */
    override fun createModel(): RdSaveAllRequest  = RdSaveAllRequest()

    override fun debugDescription(): String = description
}
