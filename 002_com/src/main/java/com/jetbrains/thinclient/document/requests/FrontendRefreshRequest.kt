/*
 * Defines a refresh request whose model is a new RdRefreshRequest on each call. Its debug
 * description is restored once by a character-wise XOR decoder when the companion object is
 * initialized.
 */
package com.jetbrains.thinclient.document.requests

import com.jetbrains.rd.ide.model.RdRefreshRequest
import com.jetbrains.rd.ide.model.RdRequest
import com.jetbrains.rdclient.requests.FrontendSimpleRequest

class FrontendRefreshRequest : FrontendSimpleRequest() {
    companion object {
        /**
         * Computed once and shared by every instance, so debugDescription never decodes again.
         */
        private val description = decode("")

        // Restores the stored text: each char is XOR-ed with the seed and a position-dependent key.
        private fun decode(encoded: String): String =
            String(CharArray(encoded.length) { i ->
                val key = when (i % 7) {
                    // The key table repeats every 7 characters: positions 0, 7 and 14 all take
                    // this branch. Each output character keeps its input's position, so the
                    // decoded text is as long as the stored one.
                    0 -> 118
                    1 -> 16
                    2 -> 7
                    3 -> 20
                    4 -> 122
                    5 -> 108
                    else -> 8
                }
                (encoded[i].code xor (50 xor key)).toChar()
            })
    }

    /**
     * A fresh model object is built on each call, so no model is shared between requests.
     */
    override fun createModel(): RdRequest = RdRefreshRequest()

    override fun debugDescription(): String = description

}
