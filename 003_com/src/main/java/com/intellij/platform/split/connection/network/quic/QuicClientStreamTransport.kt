/*
 * Runs a QUIC client connection to one peer over a shared datagram socket, carrying application
 * bytes between blocking queues and a single stream. The constructor subscribes to the peer's
 * datagrams, which it queues in socketReceivedDatagrams and signals through wakeupQueue, then
 * creates the native connection and starts a daemon thread. That thread alone drives the
 * connection. On each pass it waits on wakeupQueue up to the quiche timeout, feeds received
 * datagrams to quiche, updates myConnectionState, copies readable stream data to receivedQueue,
 * writes toSendQueue onto stream 4 and flushes the generated packets to the socket. When the
 * lifetime terminates, the thread is joined and the state moves to ClosedState.
 */
package com.intellij.platform.split.connection.network.quic

import com.intellij.openapi.diagnostic.Logger
import com.intellij.platform.split.connection.network.IDatagramSocketWrapper
import com.intellij.platform.split.connection.observable.ClosedState
import com.intellij.platform.split.connection.observable.ConnectedState
import com.intellij.platform.split.connection.observable.FailedState
import com.intellij.platform.split.connection.observable.ObservableProperty
import com.intellij.platform.split.connection.observable.SocketAddrReceivedState
import com.jetbrains.quiche.stubs.quiche_recv_info
import com.jetbrains.quiche.stubs.quiche_send_info
import com.jetbrains.rd.platform.codeWithMe.util.ThreadUtil
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.lifetime.isAlive
import com.jetbrains.rd.util.lifetime.isNotAlive
import com.jetbrains.rd.util.reactive.adviseWithPrev
import com.jetbrains.rd.util.string.printToString
import com.ochafik.lang.jnaerator.runtime.NativeSize
import com.sun.jna.Memory
import com.sun.jna.Pointer
import com.sun.jna.ptr.LongByReference
import com.sun.jna.ptr.PointerByReference
import java.io.IOException
import java.net.InetSocketAddress
import java.nio.ByteBuffer
import java.time.Duration
import java.util.concurrent.BlockingDeque
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlin.Pair
import kotlin.concurrent.thread
import kotlin.random.Random

/**
 * hostName goes to quiche_connect as the server name, and idleTimeout goes into the quiche config.
 * The class keeps state only for the single peer it is given.
 */
class QuicClientStreamTransport(private val lifetime: Lifetime,
                                private val localSocket: IDatagramSocketWrapper,
                                private val peer: InetSocketAddress,
                                private val hostName: String,
                                private val idleTimeout: Duration) : QuicStreamTransport() {
  /**
   * The prefix combines a table string with the peer address and starts every log line, so entries
   * from several transports can be told apart.
   */
  private val name: String = decrypt(221976455, 221974695, 132409324795102L.toInt()) + peer
  override fun getName(): String {
    return name
  }

  /**
   * Both the quic thread and the termination handler write this property. The thread's loop keeps
   * running only while ObservableProperty.isActive reports true for it.
   */
  private val myConnectionState = ObservableProperty()

  /**
   * Filled on the socket's callback thread and drained only by the quic thread. Only the
   * peer-specific callback adds to it, so the first element of each pair is always peer.
   */
  private val socketReceivedDatagrams: LinkedBlockingQueue<Pair<InetSocketAddress, ByteArray>> = LinkedBlockingQueue()
  /**
   * Each element is one quiche_conn_stream_recv result, copied out of the read buffer. Element
   * boundaries follow quiche's reads, not the arrays the sender wrote.
   */
  private val receivedQueue: BlockingDeque<ByteArray> = LinkedBlockingDeque()
  override fun getReceivedQueue(): BlockingDeque<ByteArray> = receivedQueue

  /**
   * Partial sends put their remainder back at the head with addFirst, so leftover bytes go out
   * before anything queued later.
   */
  private val toSendQueue: BlockingDeque<ByteArray> = LinkedBlockingDeque()
  override fun getToSendQueue(): BlockingDeque<ByteArray> = toSendQueue

  /**
   * The Boolean values carry no meaning; any element ends the thread's poll early. Each pass takes
   * one element, so extra signals only cause extra passes.
   */
  private val wakeupQueue: BlockingDeque<Boolean> = LinkedBlockingDeque()
  override fun getWakeupQueue(): BlockingDeque<Boolean> = wakeupQueue

  /**
   * The !! throws during construction if the socket has no local address yet.
   */
  private val localSockAddress: SockAddrI = localSocket.localAddress!!.quicheSockAddr
  private val peerSockAddr: SockAddrI = peer.quicheSockAddr
  /**
   * Assigned in init before the thread starts. The quic thread frees it on every exit path, so it
   * must not be used after that thread ends.
   */
  private val connection: PointerByReference


  init {
    // Logs each transition. previous is nullable because the first notification has no prior
    // value.
    myConnectionState.adviseWithPrev(lifetime) { previous, current ->
      logger.info(formatStateChange(previous.asNullable, current))
    }

    // Datagrams from peer are queued, and a wakeup is added so the thread handles them at once
    // instead of waiting out the quiche timeout.
    localSocket.adviseOnSpecificAddressPackets(lifetime, peer) { datagramBytes ->
      if (logger.isTraceEnabled) {
        logger.trace(name + decrypt(-1427473448, -1427474690, 186111072434L.toInt()) + peer.printToString() +
                     decrypt(-1427473447, 1427503662, 186111072434L.toInt()) + datagramBytes.size)
      }
      socketReceivedDatagrams.add(peer to datagramBytes)
      wakeupQueue.add(true)
    }

    // Datagrams from any other address are only trace-logged and then dropped.
    localSocket.adviseOnRemainingPackets(lifetime) { address: InetSocketAddress, datagramBytes: ByteArray ->
      if (logger.isTraceEnabled) {
        logger.trace(name + decrypt(-2025183475, -2025180101, 50794308420715L.toInt()) + address.printToString() +
                     decrypt(-2025183488, 2025170679, 50794308420715L.toInt()) + datagramBytes.size)
      }
    }

    // Because of this initial signal, the first pass skips the wait and reaches quiche_conn_send
    // straight away to emit the connection's first packets.
    wakeupQueue.add(true)

    // The callbacks above touch only the queues, so they can run before the connection exists. The
    // thread starts only after this assignment.
    connection = quicConnection()

    if (logger.isTraceEnabled) {
      logger.trace(name + decrypt(221976452, -221999417, 132409324795102L.toInt()))
    }

    // Priority 10 is Thread.MAX_PRIORITY. As a daemon, the thread does not keep the JVM alive.
    val quicThread = thread(isDaemon = true, name = decrypt(221976453, -221986066, 132409324795102L.toInt()) + peer,
                            priority = 10) {
      quicThread()
    }

    // The handler adds no wakeup, so the thread notices termination only when its current poll
    // times out and it checks lifetime.isNotAlive. ClosedState is set only after the join.
    lifetime.onTermination {
      if (logger.isTraceEnabled) {
        logger.trace(name + decrypt(-1065128765, 1065148688, 34704400879524L.toInt()))
      }
      ThreadUtil.gracefullyJoinThread(quicThread)
      myConnectionState.transitionTo(ClosedState)
    }
  }

  /**
   * The 16 random bytes form the source connection ID. Both socket addresses and the config
   * pointer go to quiche_connect, which returns the native connection handle.
   */
  private fun quicConnection(): PointerByReference {
    val stringKey = 19217813622845L.toInt()
    val scid: ByteArray = Random.nextBytes(16)

    val config = QuicheConfig()
    config.setCommonSensibleOptions(idleTimeout)

    // Two table strings are passed as the protocols this client offers.
    config.setSupportedProtocols(arrayOf(decrypt(-2129939607, -2129921070, stringKey),
                                         decrypt(-2129939608, 2129939199, stringKey)))

    val connection: PointerByReference = Quiche.library.quiche_connect(hostName,
                                                                       scid,
                                                                       NativeSize(scid.size.toLong()),
                                                                       localSockAddress.quicheSockAddr,
                                                                       localSockAddress.nativeSize,
                                                                       peerSockAddr.quicheSockAddr,
                                                                       peerSockAddr.nativeSize,
                                                                       config.pointer)
    return connection
  }

  private fun quicThread() {
    val stringKey = 6470260475866L.toInt()
    // 512 bytes of native memory back the quiche_send_info filled by each quiche_conn_send. The
    // block is reused for every packet and cleared on exit.
    val sendAddrMemory = Memory(512L)

    try {
      // One 64 KiB buffer serves both stream reads and packet output. Each use copies its bytes
      // out before the buffer is reused. streamFinOut receives the one-byte fin flag.
      val out: ByteBuffer = ByteBuffer.allocate(65536)
      val streamFinOut: ByteBuffer = ByteBuffer.allocate(1)

      logger.info(name + decrypt(-2039711340 - 21767, 2039711340 - 627, stringKey))

      while (ObservableProperty.isActive(myConnectionState)) {
        if (logger.isTraceEnabled) {
          logger.trace(name + decrypt(-2039711340 - 21770, -2039711340 - 10123, stringKey) +
                       Quiche.library.quiche_conn_timeout_as_millis(connection) +
                       decrypt(-2039711340 - 21769, 2039711340 + 11288, stringKey))
        }
        var timeout = Quiche.library.quiche_conn_timeout_as_nanos(connection)

        // A negative value means quiche has no timer pending, so the wait falls back to
        // 1,000,000,000 ns, which is one second.
        if (timeout < 0) timeout = 1000000000

        // The poll returns early on any signal, and its result is ignored. Timeouts are handled
        // below by quiche_conn_on_timeout.
        wakeupQueue.poll(timeout, TimeUnit.NANOSECONDS)

        // Checked right after the wait, so a terminated lifetime or an inactive state stops the
        // thread before any more native calls are made.
        if (lifetime.isNotAlive || !ObservableProperty.isActive(myConnectionState)) {
          logger.info(name + decrypt(-2039711340 - 21772, 2039711340 + 3111, stringKey) + myConnectionState.value +
                      decrypt(-2039711340 - 21771, -2039711340 - 10336, stringKey) + lifetime.isAlive)
          break
        }

        // Drain all datagrams received from the socket
        while (true) {
          val datagram = socketReceivedDatagrams.poll() ?: break

          if (logger.isTraceEnabled) {
            logger.trace(name + decrypt(-2039711340 - 21758, -2039711340 - 19062, stringKey) +
                         datagram.first.printToString() +
                         decrypt(-2039711340 - 21757, 2039711340 + 8561, stringKey) +
                         QuicheCommon.toNativeSize(datagram.second.size))
          }
          // recv_info always names peer as the source and the local address as the destination,
          // which matches the only datagrams that get queued.
          val ri = quiche_recv_info(peerSockAddr.quicheSockAddr, peerSockAddr.size(), localSockAddress.quicheSockAddr, localSockAddress.size())
          val recvLen: Long = Quiche.library.quiche_conn_recv(connection, ByteBuffer.wrap(datagram.second),
                                                              QuicheCommon.toNativeSize(datagram.second.size),
                                                              ri).toLong()
          QuicheCommon.assertQuicheError(decrypt(-2039711340 - 21760, 2039711340 - 1624, stringKey), recvLen)
        }


        // handle timeouts
        Quiche.library.quiche_conn_on_timeout(connection)

        // Only while in SocketAddrReceivedState does this check whether the handshake has
        // completed. Once it has, the state moves to ConnectedState.
        if (myConnectionState.value == SocketAddrReceivedState) {
          // is connected already?
          val isConnected = QuicheCommon.toBoolean(Quiche.library.quiche_conn_is_established(connection))
          if (logger.isTraceEnabled) {
            logger.trace(name + decrypt(-2039711340 - 21759, -2039711340 - 7398, stringKey) + isConnected)
          }
          if (isConnected) {
            myConnectionState.set(ConnectedState)
          }
        }


        // handle socket close
        if (QuicheCommon.toBoolean(Quiche.library.quiche_conn_is_closed(connection))) {
          // A connection that closes after being Connected ends as ClosedState. If it closes while
          // still in SocketAddrReceivedState, the handshake never finished, so it ends as
          // FailedState with a timeout exception. In any other state the loop keeps going.
          val state = myConnectionState.value
          if (state == ConnectedState) {
            myConnectionState.set(ClosedState)
            break
          }
          else if (state == SocketAddrReceivedState) {
            myConnectionState.set(FailedState(QuicTimeoutException(decrypt(-2039711340 - 21762, -2039711340 - 2932, stringKey))))
            break
          }
        }

        // Streams are read only once connected. quiche_conn_readable returns an iterator that must
        // be freed.
        if (ObservableProperty.isConnected(myConnectionState)) {
          // Iterate over streams that we can receive data from.
          val readIter = Quiche.library.quiche_conn_readable(connection)
          try {
            while (true) {
              val streamID = LongByReference()
              if (!QuicheCommon.toBoolean(Quiche.library.quiche_stream_iter_next(readIter, streamID))) {
                break
              }

              // Reads up to out's capacity of 65,536 bytes. The returned length decides how much
              // of out's backing array is copied into receivedQueue.
              val recvLen = Quiche.library.quiche_conn_stream_recv(connection,
                                                                   streamID.value,
                                                                   out,
                                                                   QuicheCommon.toNativeSize(out.capacity()),
                                                                   streamFinOut).toLong()

              QuicheCommon.assertQuicheError(decrypt(-2039711340 - 21761, -2039711340 - 2567, stringKey), recvLen)

              if (logger.isTraceEnabled) {
                logger.trace(name + decrypt(-2039711340 - 21764, 2039711340 + 7317, stringKey) + streamID.value +
                             " " + recvLen + decrypt(-2039711340 - 21763, 2039711340 + 18833, stringKey))
              }
              receivedQueue.add(out.array().copyOf(recvLen.toInt()))

              // A fin on any readable stream closes the whole connection with application error 0
              // and no reason, sets ClosedState and stops iterating. The rest of this pass still
              // runs, so the packet loop below can send the close.
              val fin = QuicheCommon.toBoolean(streamFinOut.get(0))
              if (!fin) continue
              logger.info(name + decrypt(-2039711340 - 21750, -2039711340 - 28390, stringKey))
              val ok = Quiche.library.quiche_conn_close(connection,
                                                        QuicheCommon.toByte(true),
                                                        0,
                                                        Pointer.NULL,
                                                        QuicheCommon.toNativeSize(0))

              // A failed close is only logged. The state becomes ClosedState either way.
              if (ok < 0) {
                logger.warn(decrypt(-2039711340 - 21749, 2039711340 - 1142, stringKey) + QuicheCommon.getQuicheErrorName(ok))
              }
              myConnectionState.set(ClosedState)
              break
            }
          }
          finally {
            // Runs even when a read throws, so the native iterator is never left allocated.
            Quiche.library.quiche_stream_iter_free(readIter)
          }
        }

        val isEstablished = QuicheCommon.toBoolean(Quiche.library.quiche_conn_is_established(connection))
        val isInEarlyData = QuicheCommon.toBoolean(Quiche.library.quiche_conn_is_in_early_data(connection))
        if (logger.isTraceEnabled) {
          logger.trace(name + decrypt(-2039711340 - 21752, 2039711340 + 25012, stringKey) + isEstablished +
                       decrypt(-2039711340 - 21751, -2039711340 - 11075, stringKey) + isInEarlyData)
        }

        // Data may be written once the handshake is complete or while the connection is in early
        // data.
        if (isEstablished || isInEarlyData) {
          // Send data in the outgoing queue
          while (true) {
            val arr = toSendQueue.poll() ?: break

            // All outgoing bytes go to stream 4, a client-initiated bidirectional stream, because
            // client bidirectional IDs are 0, 4, 8 and so on. Passing fin=false keeps the stream
            // open.
            val sendLen = Quiche.library.quiche_conn_stream_send(
              connection, 4L, arr, QuicheCommon.toNativeSize(arr.size), QuicheCommon.toByte(false)
            ).toLong()

            // Done means quiche accepted nothing, for example because flow control is exhausted.
            // The whole array goes back to the head with a wakeup, and writing stops for this
            // pass.
            if (QuicheCommon.isQuicheErrDone(sendLen)) {
              if (logger.isTraceEnabled) {
                logger.trace(decrypt(-2039711340 - 21754, -2039711340 - 9104, stringKey) + arr.size)
              }
              addToSendQueue(arr)
              break
            }

            QuicheCommon.assertQuicheError(decrypt(-2039711340 - 21753, -2039711340 - 28668, stringKey), sendLen)

            // Reporting more bytes than were offered is treated as fatal. The exception reaches
            // the outer catch, which sets FailedState.
            if (sendLen > arr.size) {
              throw IOException(decrypt(-2039711340 - 21756, 2039711340 + 5129, stringKey) + sendLen +
                                decrypt(-2039711340 - 21755, 2039711340 + 21718, stringKey) + arr.size)
            }

            // On a partial write only the remainder is requeued at the head. For example, 10,000
            // bytes with sendLen 6,000 requeues the last 4,000, which the loop polls again next. A
            // zero-length write stops the loop.
            if (sendLen < arr.size) {
              if (logger.isTraceEnabled) {
                logger.trace(name + decrypt(-2039711340 - 21742, -2039711340 - 25264, stringKey) + sendLen +
                             decrypt(-2039711340 - 21741, -2039711340 - 29383, stringKey) + arr.size)
              }
              addToSendQueue(arr.copyOfRange(sendLen.toInt(), arr.size))
              if (sendLen == 0L) break
            }
          }
        }

        // Generate outgoing QUIC packets and send them on the UDP socket, until quiche
        // reports that there are no more packets to be sent.
        while (true) {
          // rewind sets the position back to 0, so every packet is written from the start of out.
          out.rewind()
          if (logger.isTraceEnabled) {
            logger.trace(name + decrypt(-2039711340 - 21744, 2039711340 - 882, stringKey) + out.capacity() +
                         decrypt(-2039711340 - 21743, -2039711340 - 8338, stringKey) + out.printToString())
          }
          val sendInfo = quiche_send_info(sendAddrMemory)
          // Each call writes at most one packet into out and fills sendInfo. The destination in
          // sendInfo is not read, because packets always go to peer.
          val writeLen: Long = Quiche.library.quiche_conn_send(connection, out, QuicheCommon.toNativeSize(out.capacity()), sendInfo).toLong()
          if (logger.isTraceEnabled) {
            logger.trace(name + decrypt(-2039711340 - 21746, 2039711340 + 9628, stringKey) + writeLen +
                         decrypt(-2039711340 - 21745, 2039711340 + 23598, stringKey))
          }
          // Done means quiche has no more packets to send now, which ends the flush for this pass.
          if (QuicheCommon.isQuicheErrDone(writeLen)) {
            break
          }
          QuicheCommon.assertQuicheError(decrypt(-2039711340 - 21748, -2039711340 - 19180, stringKey), writeLen)
          if (logger.isTraceEnabled) {
            logger.trace(name + decrypt(-2039711340 - 21747, 2039711340 + 26001, stringKey) + writeLen +
                         decrypt(-2039711340 - 21734, -2039711340 - 18645, stringKey))
          }
          try {
            if (logger.isTraceEnabled) {
              logger.trace(name + decrypt(-2039711340 - 21733, 2039711340 + 7988, stringKey) + writeLen +
                           decrypt(-2039711340 - 21736, 2039711340 + 5006, stringKey) + localSocket.localAddress.printToString() +
                           decrypt(-2039711340 - 21735, 2039711340 + 22329, stringKey) + peer.printToString())
            }
            // Only the first writeLen bytes are copied, because out is overwritten by the next
            // packet.
            val sendData = out.array().copyOf(writeLen.toInt())
            localSocket.send(sendData, peer)
          }
          catch (e: IOException) {
            // A socket failure is logged and that packet is dropped, but flushing continues with
            // the next packet.
            logger.warn(name + decrypt(-2039711340 - 21740, -2039711340 - 8542, stringKey) + e.message, e)
          }
        }
      }
    }
    catch (e: Throwable) {
      try {
        // An interrupt is only logged and leaves the state unchanged. Any other throwable becomes
        // FailedState. The finally block then frees the connection on this path as well.
        if (e is InterruptedException) {
          logger.info(name + decrypt(-2039711340 - 21726, -2039711340 - 4871, stringKey))
        }
        else {
          logger.warn(name + decrypt(-2039711340 - 21728, 2039711340 + 7515, stringKey) + e.message, e)
          myConnectionState.set(FailedState(e))
        }
      }
      finally {
        Quiche.library.quiche_conn_free(connection)
        // clear zeroes the native block, and the Memory object itself is left to the garbage
        // collector.
        sendAddrMemory.clear()
        logger.info(name + decrypt(-2039711340 - 21725, -2039711340 - 25810, stringKey))
      }
      return
    }
    // On a normal loop exit the connection is freed just as on the error path, so the handle is
    // released exactly once in either case.
    Quiche.library.quiche_conn_free(connection)
    sendAddrMemory.clear()
    logger.info(name + decrypt(-2039711340 - 21739, -2039711340 - 21815, stringKey))
  }

  /**
   * Putting data at the head keeps requeued bytes in order ahead of newer data. The wakeup makes
   * sure another pass tries them soon.
   */
  private fun addToSendQueue(arr: ByteArray) {
    toSendQueue.addFirst(arr)
    wakeupQueue.add(true)
  }


  /**
   * Returns the same property the quic thread updates, so observers see every transition described
   * above.
   */
  override fun getConnected(): ObservableProperty {
    return myConnectionState
  }


  companion object {
    // Per-position masks used when unpacking the string table
    private val chunkMasks = intArrayOf(74, 10, 23, 25, 16, 103, 117)

    // Key offsets selected by the first character of an encrypted string
    private val shiftTable = intArrayOf(
      160, 193, 129, 22, 71, 82, 53, 255, 208, 166, 4, 231, 50, 44, 133, 227,
      199, 226, 126, 29, 59, 6, 103, 253, 229, 17, 12, 251, 109, 183, 94, 225,
      254, 104, 77, 15, 114, 245, 125, 108, 56, 37, 224, 128, 163, 203, 26, 24,
      57, 96, 162, 158, 187, 8, 99, 19, 16, 78, 0, 51, 84, 9, 165, 146,
      230, 171, 222, 112, 148, 79, 233, 42, 153, 246, 189, 252, 93, 87, 223, 127,
      85, 35, 120, 232, 136, 210, 41, 216, 46, 197, 159, 198, 68, 138, 149, 243,
      88, 28, 81, 115, 168, 80, 101, 66, 140, 21, 157, 70, 220, 121, 132, 185,
      169, 236, 184, 76, 192, 2, 75, 218, 239, 130, 179, 204, 145, 249, 156, 154,
      206, 5, 250, 180, 40, 139, 214, 43, 92, 1, 240, 117, 211, 91, 3, 86,
      202, 175, 36, 194, 174, 142, 215, 119, 182, 217, 186, 64, 178, 65, 209, 167,
      237, 107, 228, 188, 11, 31, 110, 105, 155, 122, 13, 164, 190, 10, 69, 7,
      235, 150, 23, 161, 124, 205, 14, 248, 238, 234, 67, 241, 49, 200, 172, 102,
      113, 25, 143, 111, 219, 213, 60, 55, 151, 141, 100, 74, 27, 48, 134, 72,
      32, 52, 45, 54, 152, 191, 244, 90, 212, 89, 201, 137, 30, 61, 18, 177,
      106, 95, 97, 118, 195, 131, 181, 170, 207, 242, 73, 33, 47, 116, 173, 20,
      135, 123, 147, 38, 83, 58, 98, 34, 221, 63, 39, 176, 144, 247, 196, 62)

    /**
     * encryptedStrings holds the raw table entries, and decryptedStrings caches each entry once
     * decrypt has produced it. Both have 60 slots, filled in by index.
     */
    private val encryptedStrings: Array<String?>
    private val decryptedStrings: Array<String?>

    // Unpacks the length-prefixed chunks of the two data strings into the string table
    init {
      val strings = arrayOfNulls<String>(60)
      var count = 0
      var data = ""
      var dataLength = data.length
      var chunkLength = 8
      var offset = -1
      var xorKey = 58
      var lastPart = false
      while (true) {
        offset++
        val chars = data.substring(offset, offset + chunkLength).toCharArray()
        for (i in chars.indices) {
          chars[i] = (chars[i].code xor (xorKey xor chunkMasks[i % 7])).toChar()
        }
        strings[count++] = String(chars).intern()
        offset += chunkLength
        if (offset < dataLength) {
          chunkLength = data[offset].code
          continue
        }
        if (lastPart) break
        data = ""
        dataLength = data.length
        chunkLength = 33
        offset = -1
        xorKey = 84
        lastPart = true
      }
      encryptedStrings = strings
      decryptedStrings = arrayOfNulls(60)
    }

    // Decrypts and caches an entry of the string table
    private fun decrypt(id: Int, seed: Int, key: Int): String {
      // The index is the low 16 bits of id xor key xor the constant. Repeat calls with the same
      // index return the cached, interned string.
      val index = (id xor key xor -0x1ca4) and 0xffff
      decryptedStrings[index]?.let { return it }
      val chars = encryptedStrings[index]!!.toCharArray()
      // The first raw character selects a shift. seed xor key supplies two starting keys, from its
      // low byte and its second byte, each reduced by that shift and wrapped into 0..255. For
      // example, 10 minus 30 gives -20, which becomes 236.
      val shift = shiftTable[chars[0].code and 0xff]
      val mixed = seed xor key
      var evenKey = (mixed and 0xff) - shift
      if (evenKey < 0) {
        evenKey += 256
      }
      var oddKey = ((mixed and 0xffff) ushr 8) - shift
      if (oddKey < 0) {
        oddKey += 256
      }
      // Even and odd positions use separate running keys. After each character, its key is rotated
      // right by 3 within 8 bits and xored with the character just produced, so each output
      // depends on the earlier ones of the same parity.
      for (i in chars.indices) {
        if (i % 2 == 0) {
          chars[i] = (chars[i].code xor evenKey).toChar()
          evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[i].code) and 0xff
        }
        else {
          chars[i] = (chars[i].code xor oddKey).toChar()
          oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[i].code) and 0xff
        }
      }
      val result = String(chars).intern()
      decryptedStrings[index] = result
      return result
    }
  }
}

/**
 * A single file-level logger serves every instance and the companion's callers.
 */
private val logger: Logger = Logger.getInstance(QuicClientStreamTransport::class.java)
