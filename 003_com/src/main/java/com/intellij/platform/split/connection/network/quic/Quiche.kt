package com.intellij.platform.split.connection.network.quic

import com.intellij.platform.split.connection.observable.ConnectedState
import com.intellij.platform.split.connection.observable.ConnectionGate
import com.intellij.platform.split.connection.observable.ConnectionStatus
import com.intellij.platform.split.connection.observable.ObservableProperty
import com.jetbrains.quiche.QuicheLibrary
import com.ochafik.lang.jnaerator.runtime.NativeSize
import com.sun.jna.Memory
import com.sun.jna.Pointer
import com.sun.jna.ptr.PointerByReference
import java.io.IOException
import java.net.Inet4Address
import java.net.InetSocketAddress
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.time.Duration
import java.util.concurrent.BlockingDeque

/** The QUIC library the transports run on. */
object Quiche {
  val library: QuicheLibrary = QuicheLibrary.INSTANCE
}

/** A QUIC stream transport: bytes to send and bytes received, and a queue that wakes its thread up. */
abstract class QuicStreamTransport {
  abstract fun getName(): String
  abstract fun getReceivedQueue(): BlockingDeque<ByteArray>
  abstract fun getToSendQueue(): BlockingDeque<ByteArray>
  abstract fun getWakeupQueue(): BlockingDeque<Boolean>
  abstract fun getConnected(): ObservableProperty
}

class QuicTimeoutException(message: String) : IOException(message)

/** Whether the connection may still make progress: not closed, failed or declined. */
fun ObservableProperty.Companion.isActive(property: ObservableProperty): Boolean =
  property.value is ConnectionStatus || property.value == ConnectedState

fun ObservableProperty.Companion.isConnected(property: ObservableProperty): Boolean =
  property.value == ConnectedState

fun ObservableProperty.transitionTo(newValue: ConnectionGate) {
  set(newValue)
}

internal fun formatStateChange(previous: ConnectionGate?, current: ConnectionGate): String =
  "QUIC connection state: ${previous ?: "none"} -> $current"

/** A QUIC configuration for the library, freed with the connection that uses it. */
class QuicheConfig {
  val pointer: PointerByReference = Quiche.library.quiche_config_new(QuicheLibrary.QUICHE_PROTOCOL_VERSION)

  /** Closes idle connections after [idleTimeout] and lets one bidirectional stream carry data. */
  fun setCommonSensibleOptions(idleTimeout: Duration) {
    Quiche.library.quiche_config_set_max_idle_timeout(pointer, idleTimeout.toMillis())
    Quiche.library.quiche_config_set_initial_max_data(pointer, MAX_DATA)
    Quiche.library.quiche_config_set_initial_max_stream_data_bidi_local(pointer, MAX_DATA)
    Quiche.library.quiche_config_set_initial_max_stream_data_bidi_remote(pointer, MAX_DATA)
    Quiche.library.quiche_config_set_initial_max_streams_bidi(pointer, 1)
  }

  /** Offers [protocols] by ALPN: each as its length byte and its bytes. */
  fun setSupportedProtocols(protocols: Array<String>) {
    val encoded = protocols.map { it.toByteArray(Charsets.US_ASCII) }
      .flatMap { listOf(byteArrayOf(it.size.toByte()), it) }
      .fold(ByteArray(0)) { all, part -> all + part }
    QuicheCommon.assertQuicheError("set application protocols",
                                   Quiche.library.quiche_config_set_application_protos(pointer, encoded, QuicheCommon.toNativeSize(encoded.size)).toLong())
  }

  private companion object {
    const val MAX_DATA = 10_000_000L
  }
}

/** Conversions between the library's C types and Kotlin, and its error codes. */
object QuicheCommon {
  private val errorNames = listOf("DONE", "BUFFER_TOO_SHORT", "UNKNOWN_VERSION", "INVALID_FRAME", "INVALID_PACKET",
                                  "INVALID_STATE", "INVALID_STREAM_STATE", "INVALID_TRANSPORT_PARAM", "CRYPTO_FAIL",
                                  "TLS_FAIL", "FLOW_CONTROL", "STREAM_LIMIT", "FINAL_SIZE", "CONGESTION_CONTROL",
                                  "STREAM_STOPPED", "STREAM_RESET", "ID_LIMIT", "OUT_OF_IDENTIFIERS", "KEY_UPDATE")

  fun toNativeSize(value: Int): NativeSize = NativeSize(value.toLong())
  fun toBoolean(value: Byte): Boolean = value != 0.toByte()
  fun toByte(value: Boolean): Byte = if (value) 1 else 0
  fun isQuicheErrDone(code: Long): Boolean = code == QuicheLibrary.QUICHE_ERR_DONE

  fun getQuicheErrorName(code: Int): String = errorNames.getOrNull(-code - 1)?.let { "QUICHE_ERR_$it" } ?: "error $code"

  /** Throws when [code], the result of [operation], is an error. */
  fun assertQuicheError(operation: String, code: Long) {
    if (code < 0) throw IOException("$operation failed: ${getQuicheErrorName(code.toInt())}")
  }
}

/** A socket address in the C layout (Linux `sockaddr_in`/`sockaddr_in6`) in native memory. */
class SockAddrI(address: InetSocketAddress) {
  private val bytes: ByteArray = encode(address)
  val quicheSockAddr: Pointer = Memory(bytes.size.toLong()).also { it.write(0, bytes, 0, bytes.size) }
  val nativeSize: NativeSize get() = NativeSize(bytes.size.toLong())

  fun size(): Int = bytes.size

  private companion object {
    const val AF_INET: Short = 2
    const val AF_INET6: Short = 10

    fun encode(address: InetSocketAddress): ByteArray {
      val ip = address.address
      val buffer = ByteBuffer.allocate(if (ip is Inet4Address) 16 else 28)
      buffer.order(ByteOrder.nativeOrder()).putShort(if (ip is Inet4Address) AF_INET else AF_INET6)
      buffer.order(ByteOrder.BIG_ENDIAN).putShort(address.port.toShort())
      if (ip !is Inet4Address) buffer.putInt(0) // flow info
      buffer.put(ip.address)
      return buffer.array()
    }
  }
}

val InetSocketAddress.quicheSockAddr: SockAddrI get() = SockAddrI(this)
