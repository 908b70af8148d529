// Stand-in for the QUIC native library (its JNA binding): connections are handles that never get established,
// take every packet given and have nothing to send; so a transport on it waits until its lifetime ends.
@file:Suppress("FunctionName")

package com.jetbrains.quiche

import com.jetbrains.quiche.stubs.quiche_recv_info
import com.jetbrains.quiche.stubs.quiche_send_info
import com.ochafik.lang.jnaerator.runtime.NativeSize
import com.sun.jna.Pointer
import com.sun.jna.ptr.LongByReference
import com.sun.jna.ptr.PointerByReference
import java.nio.ByteBuffer

interface QuicheLibrary {
  fun quiche_config_new(version: Int): PointerByReference
  fun quiche_config_set_max_idle_timeout(config: PointerByReference, millis: Long)
  fun quiche_config_set_initial_max_data(config: PointerByReference, value: Long)
  fun quiche_config_set_initial_max_stream_data_bidi_local(config: PointerByReference, value: Long)
  fun quiche_config_set_initial_max_stream_data_bidi_remote(config: PointerByReference, value: Long)
  fun quiche_config_set_initial_max_streams_bidi(config: PointerByReference, value: Long)
  fun quiche_config_set_application_protos(config: PointerByReference, protos: ByteArray, protosLen: NativeSize): Int

  fun quiche_connect(serverName: String, scid: ByteArray, scidLen: NativeSize, local: Pointer, localLen: NativeSize,
                     peer: Pointer, peerLen: NativeSize, config: PointerByReference): PointerByReference
  fun quiche_conn_timeout_as_millis(conn: PointerByReference): Long
  fun quiche_conn_timeout_as_nanos(conn: PointerByReference): Long
  fun quiche_conn_on_timeout(conn: PointerByReference)
  fun quiche_conn_recv(conn: PointerByReference, buf: ByteBuffer, bufLen: NativeSize, info: quiche_recv_info): NativeSize
  fun quiche_conn_send(conn: PointerByReference, out: ByteBuffer, outLen: NativeSize, info: quiche_send_info): NativeSize
  fun quiche_conn_is_established(conn: PointerByReference): Byte
  fun quiche_conn_is_in_early_data(conn: PointerByReference): Byte
  fun quiche_conn_is_closed(conn: PointerByReference): Byte
  fun quiche_conn_readable(conn: PointerByReference): PointerByReference
  fun quiche_stream_iter_next(iter: PointerByReference, streamId: LongByReference): Byte
  fun quiche_stream_iter_free(iter: PointerByReference)
  fun quiche_conn_stream_recv(conn: PointerByReference, streamId: Long, out: ByteBuffer, bufLen: NativeSize, fin: ByteBuffer): NativeSize
  fun quiche_conn_stream_send(conn: PointerByReference, streamId: Long, buf: ByteArray, bufLen: NativeSize, fin: Byte): NativeSize
  fun quiche_conn_close(conn: PointerByReference, app: Byte, err: Long, reason: Pointer?, reasonLen: NativeSize): Int
  fun quiche_conn_free(conn: PointerByReference)

  companion object {
    const val QUICHE_PROTOCOL_VERSION: Int = 1
    const val QUICHE_ERR_DONE: Long = -1

    // Returns empty handles and leaves setters, free and stream-iterator calls as no-ops, unlike
    // quiche, which allocates, configures and frees native config and connection objects.
    val INSTANCE: QuicheLibrary = object : QuicheLibrary {
      override fun quiche_config_new(version: Int) = PointerByReference()
      override fun quiche_config_set_max_idle_timeout(config: PointerByReference, millis: Long) {}
      override fun quiche_config_set_initial_max_data(config: PointerByReference, value: Long) {}
      override fun quiche_config_set_initial_max_stream_data_bidi_local(config: PointerByReference, value: Long) {}
      override fun quiche_config_set_initial_max_stream_data_bidi_remote(config: PointerByReference, value: Long) {}
      override fun quiche_config_set_initial_max_streams_bidi(config: PointerByReference, value: Long) {}
      override fun quiche_config_set_application_protos(config: PointerByReference, protos: ByteArray, protosLen: NativeSize) = 0
      override fun quiche_connect(serverName: String, scid: ByteArray, scidLen: NativeSize, local: Pointer, localLen: NativeSize,
                                  peer: Pointer, peerLen: NativeSize, config: PointerByReference) = PointerByReference()
      // -1 is UINT64_MAX read as signed, which is quiche's value for no armed timer; quiche itself
      // returns the time left until the next timeout.
      override fun quiche_conn_timeout_as_millis(conn: PointerByReference) = -1L
      override fun quiche_conn_timeout_as_nanos(conn: PointerByReference) = -1L
      override fun quiche_conn_on_timeout(conn: PointerByReference) {}
      // Claims the whole buffer as processed without parsing it, where quiche may return fewer
      // bytes or a negative error.
      override fun quiche_conn_recv(conn: PointerByReference, buf: ByteBuffer, bufLen: NativeSize, info: quiche_recv_info) = bufLen
      // Always QUICHE_ERR_DONE, so no packet is ever produced, while quiche writes handshake and
      // stream packets here.
      override fun quiche_conn_send(conn: PointerByReference, out: ByteBuffer, outLen: NativeSize, info: quiche_send_info) =
        NativeSize(QUICHE_ERR_DONE)
      override fun quiche_conn_is_established(conn: PointerByReference): Byte = 0
      override fun quiche_conn_is_in_early_data(conn: PointerByReference): Byte = 0
      override fun quiche_conn_is_closed(conn: PointerByReference): Byte = 0
      override fun quiche_conn_readable(conn: PointerByReference) = PointerByReference()
      override fun quiche_stream_iter_next(iter: PointerByReference, streamId: LongByReference): Byte = 0
      override fun quiche_stream_iter_free(iter: PointerByReference) {}
      override fun quiche_conn_stream_recv(conn: PointerByReference, streamId: Long, out: ByteBuffer, bufLen: NativeSize, fin: ByteBuffer) =
        NativeSize(QUICHE_ERR_DONE)
      override fun quiche_conn_stream_send(conn: PointerByReference, streamId: Long, buf: ByteArray, bufLen: NativeSize, fin: Byte) =
        NativeSize(QUICHE_ERR_DONE)
      override fun quiche_conn_close(conn: PointerByReference, app: Byte, err: Long, reason: Pointer?, reasonLen: NativeSize) = 0
      override fun quiche_conn_free(conn: PointerByReference) {}
    }
  }
}
