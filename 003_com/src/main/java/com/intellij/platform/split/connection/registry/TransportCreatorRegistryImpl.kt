package com.intellij.platform.split.connection.registry

import com.intellij.openapi.diagnostic.Logger
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import java.io.IOException
import java.util.concurrent.CompletableFuture
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

internal val LOG: Logger = Logger.getInstance(TransportCreatorRegistryImpl::class.java)

/** Makes a transport for a connection. */
interface Connector {
  fun getName(): String

  /** The connected transport, or null when this way does not connect. */
  suspend fun connect(lifetime: LifetimeDefinition): TransportInfo?
}

/** A connected transport, alive as long as its lifetime. */
interface TransportInfo {
  fun getName(): String
  fun getLifetime(): LifetimeDefinition

  /** The number of the connect attempt that made this transport. */
  fun setAttempt(attempt: Int)
}

/**
 * Connectors race to make a connection's transport: the first one registered for a connection is the one it
 * keeps while that transport lives; the others are dropped.
 */
internal class TransportCreatorRegistryImpl {
  private val transports = ConcurrentHashMap<String, TransportInfo>()

  fun registerTransportFor(connection: String, transport: TransportInfo) {
    if (transports.putIfAbsent(connection, transport) == null) {
      transport.getLifetime().onTermination { transports.remove(connection, transport) }
    }
  }

  /** Whether [transport] is the one kept for [connection]. */
  fun checkTransportFor(connection: String, transport: TransportInfo): Boolean = transports[connection] === transport

  companion object {
    /**
     * Ends one connector's attempt that gave no transport for the connection: its lifetime ends, and when it was
     * the last attempt running and none succeeded, the connection's [future] fails.
     */
    fun completeCreatorTask(
      counter: AtomicInteger,
      registry: TransportCreatorRegistryImpl,
      future: CompletableFuture<TransportInfo>,
      label: String,
      attempt: Int,
      logPrefix: String,
      connector: Connector,
      lifetime: LifetimeDefinition,
    ) {
      lifetime.terminate()
      if (counter.decrementAndGet() == 0 && !future.isDone) {
        LOG.info("$logPrefix$label: attempt $attempt ended with ${connector.getName()}, no transport left")
        future.completeExceptionally(IOException("$logPrefix$label: no connector made a transport in attempt $attempt"))
      }
    }
  }
}
