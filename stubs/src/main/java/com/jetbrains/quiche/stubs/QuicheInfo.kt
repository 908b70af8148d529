// Stand-in for the QUIC native library's packet info structures: the addresses a packet came from and goes to.
@file:Suppress("ClassName")

package com.jetbrains.quiche.stubs

import com.sun.jna.Pointer

class quiche_recv_info(val from: Pointer, val from_len: Int, val to: Pointer, val to_len: Int)

/** Filled by the library when it hands out a packet, in the memory given. */
class quiche_send_info(val memory: Pointer)
