/*
 * Backs a connection configuration widget with reactive properties for ping readouts, artificial
 * ping delays, three connection timeout settings, transport speed text and wire connection state.
 * The constructor runs in a fixed order: it creates the properties, copies persisted state into
 * them, mirrors later edits back into that state, and only then starts the delay processor and the
 * enablement and delay listeners. Each duration edit is parsed by a handler and sent to
 * ConnectionSettings, to the UI delay processor, or through a one-side delay property to the
 * current client's ping sender. The ping sender is only touched while the shared widget service
 * reports enabled. Subclasses supply the ping sources, the wire registry and the state object.
 */
package com.intellij.platform.split.connection.controlCenterTab

import com.intellij.openapi.client.ClientSessionsUtil
import com.intellij.openapi.components.service
import com.intellij.openapi.diagnostic.Logger
import com.intellij.openapi.project.Project
import com.intellij.openapi.rd.mapIntoUiProperty
import com.intellij.openapi.rd.util.launchChildOnUi
import com.intellij.openapi.rd.util.launchNonUrgentBackground
import com.intellij.platform.split.connection.controlCenterTab.property.ConnectionConfigDurationEntry
import com.intellij.platform.split.connection.controlCenterTab.property.ConnectionConfigDurationProperty
import com.intellij.platform.split.connection.controlCenterTab.property.ConnectionConfigProperty
import com.intellij.platform.split.connection.controlCenterTab.property.ConnectionPropertyFactory
import com.intellij.platform.split.connection.controlCenterTab.state.ConnectionConfigDurationStateProperty
import com.intellij.platform.split.connection.controlCenterTab.state.ConnectionConfigurationWidgetState
import com.intellij.platform.split.connection.core.settings.timeouts.ConnectionSettings
import com.intellij.platform.split.connection.observable.ConnectionStatus
import com.intellij.platform.split.connection.registry2.ClientEntry
import com.intellij.platform.split.connection.registry2.ClientEntryRegistry
import com.intellij.platform.split.connection.widget.WireStatsPresentationUtil
import com.intellij.platform.split.connection.widget.WireStatsRegistryService
import com.intellij.util.application
import com.jetbrains.rd.platform.util.subscribe
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.reactive.IProperty
import com.jetbrains.rd.util.reactive.IPropertyView
import com.jetbrains.rd.util.reactive.Property
import com.jetbrains.rd.util.reactive.adviseNotNull
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import org.jetbrains.annotations.ApiStatus
import kotlin.time.Duration
import kotlin.time.DurationUnit

/**
 * Subclasses must provide the ping sources, the wire registry and componentState, and all of them
 * are read during construction.
 */
@ApiStatus.Internal
abstract class ConnectionConfigInternalWidgetModel(protected val lifetime: Lifetime, private val project: Project) {

    /**
     * Called from the base constructor, so an override runs before the subclass's own fields are
     * initialized and must not depend on them.
     */
    abstract fun getUiPings(project: Project): IPropertyView<Int>
    abstract fun getDirectPings(project: Project): IPropertyView<Int>

    /**
     * Starts from the service's stored flag, and every later change to it is written back to that
     * service by the listener set up at the end of init.
     */
    internal val enabledProperty: IProperty<Boolean>
    internal val pingsDirectProperty: IPropertyView<String>
    internal val pingUiProperty: IPropertyView<String>
    /**
     * Holds the direct ping delay after toTransportDelay; wireDelayChanged listens to it, and
     * wireConnectionStateChanged reads it when a wire connects.
     */
    private val delayPingDirectOneSideProperty: IProperty<Duration>


    internal val delayPingDirectProperty: ConnectionConfigDurationProperty
    internal val delayPingUiProperty: ConnectionConfigDurationProperty
    /**
     * The two ping delay properties, kept apart from connectionConfigProperties and joined with
     * them only for reset.
     */
    private val _pingDelayProperties: Array<ConnectionConfigProperty<*>>

    /**
     * Plain text set by the stats updater loop; it stays empty until startWireStatsUpdater runs.
     */
    internal val transportSpeedStateProperty: IProperty<String>
    internal val wireConnectionStateProperty: IPropertyView<String>

    /**
     * Open so a subclass can widen the set of properties that resetConfiguration covers.
     */
    open val connectionConfigProperties: Array<ConnectionConfigProperty<*>>
        get() = _connectionConfigProperties

    /**
     * Built on first read, which happens when init fills _connectionConfigProperties; valid edits
     * go to ConnectionSettings through the delegate.
     */
    private val connectionIdleTimeoutProperty: ConnectionConfigDurationProperty by lazy {
        ConnectionPropertyFactory.createDurationProperty(lifetime, ConnectionSettings.connectionIdleTimeoutSetting()) {
            connectionIdleTimeoutPropertyDelegate(it)
        }
    }


    private val pingsIntervalProperty: ConnectionConfigDurationProperty by lazy {
        ConnectionPropertyFactory.createDurationProperty(lifetime, ConnectionSettings.pingsIntervalSetting()) {
            pingsIntervalPropertyDelegate(it)
        }
    }


    private val transportLifetimeTerminationDelayProperty: ConnectionConfigDurationProperty by lazy {
        ConnectionPropertyFactory.createDurationProperty(lifetime, ConnectionSettings.transportLifetimeTerminationDelaySetting()) {
            transportLifetimeTerminationDelayPropertyDelegate(it)
        }
    }

    /**
     * Backing array for [connectionConfigProperties].
     */
    private val _connectionConfigProperties: Array<ConnectionConfigProperty<*>>

    /**
     * Receives UI ping delays; its processing loop starts only after state has been applied and
     * subscribed.
     */
    private val uiThreadDelayProcessor: ConnectionWidgetDelayableUiProcessor


    /**
     * Read by applyValuesFromState and subscribeStateOnPropertiesChange during construction, so an
     * override must already be usable when the base constructor runs.
     */
    abstract val componentState: ConnectionConfigurationWidgetState
    abstract fun getWireStorage(): ClientEntryRegistry

    init {
        // Only the initial flag is read here; later reads go back to the service, so that service
        // holds the current state.
        val service = service<ConnectionConfigurationWidgetService>()
        enabledProperty = Property(service.isEnabled)
        // Both readouts turn integer milliseconds into padded text through delayPresentation and
        // stay bound to the model lifetime.
        pingsDirectProperty = getDirectPings(project).mapIntoUiProperty(lifetime) { delayPresentation(it) }
        pingUiProperty = getUiPings(project).mapIntoUiProperty(lifetime) { delayPresentation(it) }
        delayPingDirectOneSideProperty = Property(Duration.ZERO)

        // Unlike the three lazy settings, both ping delay properties are created eagerly and fixed
        // to milliseconds.
        delayPingDirectProperty = ConnectionPropertyFactory.createDurationProperty(lifetime,
                                                                                  decodeString(966379110 + 3269, 966379110 - 17045, 51411724907977L.toInt()),
                                                                                  unit = DurationUnit.MILLISECONDS) {
            delayPingDirectPropertyHandler(it)
        }

        delayPingUiProperty = ConnectionPropertyFactory.createDurationProperty(lifetime,
                                                                               decodeString(966379110 + 3266, 966379110 + 5863, 51411724907977L.toInt()),
                                                                               unit = DurationUnit.MILLISECONDS) {
            delayPingUiPropertyHandler(it)
        }

        _pingDelayProperties = arrayOf(delayPingDirectProperty, delayPingUiProperty)

        transportSpeedStateProperty = Property("")

        // The entry for the current client session decides whether connection state can be tracked
        // at all.
        val wireStorage = getWireStorage()
        val id = ClientSessionsUtil.getCurrentSession(application).clientId
        val entry = wireStorage.findEntry(id)

        // Without an entry, the error is logged and the state text is fixed at Disconnected, and
        // no connected listeners are registered.
        if (entry == null) {
            logger.error(decodeString(966379110 + 3267, 966379110 + 7306, 51411724907977L.toInt()))
            wireConnectionStateProperty = Property(ConnectionStatus.Disconnected.toString())

        } else {
            // Subscribes to every entry present at construction, not just the current client;
            // entries added later get no listener.
            for (clientEntry in wireStorage.getAllEntries()) {
                clientEntry.wire.connection.connected.advise(lifetime) { wireConnectionStateChanged(clientEntry, this, it) }
            }
            // The readout follows only the current client's entry, turning each connection state
            // into its string form.
            wireConnectionStateProperty = entry.wire.connection.connectionState.mapIntoUiProperty(lifetime) { it.toString() }
        }

        _connectionConfigProperties = arrayOf(
          connectionIdleTimeoutProperty,
          pingsIntervalProperty,
          transportLifetimeTerminationDelayProperty
        )

        // The processor runs on the lifetime's coroutine scope, so it stops when the model
        // lifetime ends.
        uiThreadDelayProcessor = ConnectionWidgetDelayableUiProcessor(lifetime.coroutineScope)

        // State must be applied before subscribing; otherwise copying state in would fire handlers
        // that write the same values back.
        applyValuesFromState()
        subscribeStateOnPropertiesChange()
        uiThreadDelayProcessor.launchUiDelaysProcessor()
        // Mirrors UI toggles into the service; subscribeOnProxyState feeds the same property from
        // the message bus.
        enabledProperty.adviseNotNull(lifetime) { setEnabledFromModel(it) }
        // Each new one-side delay is pushed to the current client's channel right away, without
        // waiting for a reconnect.
        delayPingDirectOneSideProperty.advise(lifetime) { wireDelayChanged(it) }
    }

    /**
     * Subscriptions are bound to the lifetime the caller passes in, which may differ from the
     * model lifetime.
     */
    fun subscribeOnProxyState(lifetime: Lifetime) {
        application.messageBus
            .subscribe(lifetime, ConnectionConfigurationWidgetInternalListener.TOPIC,
                       object : ConnectionConfigurationWidgetInternalListener {
                           private val logPrefix = unmask("", 122, listenerStringMask)
                           override fun onStateChanged(state: Boolean) {
                               if (logger.isTraceEnabled) {
                                   // The guard keeps the message from being built when trace
                                   // logging is off.
                                   logger.trace("$logPrefix${state}")
                               }
                               // Setting the property also triggers setEnabledFromModel, so a bus
                               // event also updates the service flag.
                               getEnabledProperty().set(state)
                           }
                       })
    }

    /**
     * The loop refreshes the text about every 500 ms until the given lifetime ends.
     */
    fun startWireStatsUpdater(lifetime: Lifetime) {
        lifetime.launchNonUrgentBackground {
            while (isActive) {
                // The UI update is launched as a child and not awaited, so the delay counts from
                // the launch, not from when the text is set.
                launchChildOnUi {
                    val registeredWires = WireStatsRegistryService.getInstance().getRegisteredWires()
                    getTransportSpeedStateProperty().set(WireStatsPresentationUtil.getWireStatsPresentableText(registeredWires))
                }
                delay(500)
            }
        }
    }

    /**
     * Covers both ping delays and whatever connectionConfigProperties returns, including subclass
     * additions; properties already at their default are left alone.
     */
    open fun resetConfiguration(){
        for (property in get_allConfigProperties()) {
            if (!property.isDefault()) {
                property.reset()
            }
        }
    }

    //////////////////////Model properties//////////////////////////
    fun getEnabledProperty(): IProperty<Boolean> = enabledProperty
    fun getPingsDirectProperty(): IPropertyView<String> = pingsDirectProperty
    fun getPingUiProperty(): IPropertyView<String> = pingUiProperty
    fun getDelayPingDirectProperty(): ConnectionConfigDurationProperty = delayPingDirectProperty
    fun getDelayPingUiProperty(): ConnectionConfigDurationProperty = delayPingUiProperty
    fun getTransportSpeedStateProperty(): IProperty<String> = transportSpeedStateProperty
    fun getWireConnectionStateProperty(): IPropertyView<String> = wireConnectionStateProperty

    /**
     * Ping delays come first, then the configuration properties; the order matters only for the
     * sequence in which resets fire.
     */
    private fun get_allConfigProperties(): Array<ConnectionConfigProperty<*>> {
        return _pingDelayProperties + connectionConfigProperties
    }

    /**
     * Every later edit of the five duration properties is copied into componentState for as long
     * as the model lifetime lasts.
     */
    private fun subscribeStateOnPropertiesChange() {
        delayPingDirectProperty.updateStatePropertyOnChange(lifetime, componentState.delayPingDirect)
        delayPingUiProperty.updateStatePropertyOnChange(lifetime, componentState.delayPingUi)
        connectionIdleTimeoutProperty.updateStatePropertyOnChange(lifetime, componentState.connectionIdleTimeout)
        pingsIntervalProperty.updateStatePropertyOnChange(lifetime, componentState.pingsInterval)

        transportLifetimeTerminationDelayProperty.updateStatePropertyOnChange(lifetime,
                                                                              componentState.transportLifetimeTerminationDelay)
    }

    /**
     * State values are stored as numbers and written back into the properties as text, together
     * with the unit.
     */
    private fun applyValuesFromState() {
        delayPingDirectProperty.applyStateProperty(componentState.delayPingDirect)
        delayPingUiProperty.applyStateProperty(componentState.delayPingUi)
        connectionIdleTimeoutProperty.applyStateProperty(componentState.connectionIdleTimeout)
        pingsIntervalProperty.applyStateProperty(componentState.pingsInterval)
        transportLifetimeTerminationDelayProperty.applyStateProperty(componentState.transportLifetimeTerminationDelay)
    }

    /**
     * The direct delay is converted before storage; the ping sender receives it through the
     * wireDelayChanged listener.
     */
    private fun onDirectPingDelayChanged(delay: Duration) {
        delayPingDirectOneSideProperty.set(delay.toTransportDelay())
    }

    private fun onUiPingDelayChanged(delay: Duration) {
        uiThreadDelayProcessor.setDelay(delay)
    }

    /**
     * 42 ms gives "  42" plus a suffix; 1500 ms gives seconds = 1.5, which is formatted,
     * left-padded to five characters and given a suffix.
     */
    private fun delayPresentation(valueMs: Int): String {
        if (valueMs < 1000) {
            return valueMs.toString().padStart(4) + decodeString(252702960 + 5174, 252702960 + 32499, 76042648708043L.toInt())
        } else {
            val seconds = valueMs / 1000.0
            val formatted = String.format(decodeString(252702960 + 5175, 252702960 + 18086, 76042648708043L.toInt()), seconds)
            return formatted.padStart(5) + decodeString(252702960 + 5169, -252702960 - 32333, 76042648708043L.toInt())
        }
    }

    /**
     * Copies a persisted value and unit into the editable property, which fires the property's
     * change handlers.
     */
    protected fun ConnectionConfigDurationProperty.applyStateProperty(property: ConnectionConfigDurationStateProperty) {
        value.set(property.value.toString())
        unit.set(property.unit)
    }

    protected fun ConnectionConfigDurationProperty.updateStatePropertyOnChange(lifetime: Lifetime,
                                                                               stateProperty: ConnectionConfigDurationStateProperty) {
        subscribeOnChange(lifetime) { updateStatePropertyOnChangeHandler(stateProperty, it) }
    }

    /**
     * Text that is not a valid Long, such as "" or "abc", is stored as 0.
     */
    private fun updateStatePropertyOnChangeHandler(stateProperty: ConnectionConfigDurationStateProperty,
                                                   durationEntry: ConnectionConfigDurationEntry) {
        stateProperty.value = durationEntry.value.toLongOrNull() ?: 0L
        stateProperty.unit = durationEntry.unit
    }

    /**
     * Entries that toKotlinDurationOrNull cannot convert are ignored, so the previous delay stays
     * in effect; the other handlers below follow the same rule.
     */
    private fun delayPingDirectPropertyHandler(entry: ConnectionConfigDurationEntry) {
        entry.toKotlinDurationOrNull()?.let { onDirectPingDelayChanged(it) }
    }

    private fun delayPingUiPropertyHandler(entry: ConnectionConfigDurationEntry) {
        entry.toKotlinDurationOrNull()?.let { onUiPingDelayChanged(it) }
    }

    /**
     * Valid entries go straight to the global ConnectionSettings, so this setting reaches beyond
     * this model.
     */
    private fun connectionIdleTimeoutPropertyDelegate(entry: ConnectionConfigDurationEntry) {
        entry.toKotlinDurationOrNull()?.let { ConnectionSettings.updateConnectionIdleTimeout(it) }
    }

    private fun pingsIntervalPropertyDelegate(entry: ConnectionConfigDurationEntry) {
        entry.toKotlinDurationOrNull()?.let { ConnectionSettings.updatePingsInterval(it) }
    }

    private fun transportLifetimeTerminationDelayPropertyDelegate(entry: ConnectionConfigDurationEntry) {
        entry.toKotlinDurationOrNull()?.let { ConnectionSettings.updateTransportLifetimeTerminationDelay(it) }
    }

    // Pushes the current one-side delay to the entry's ping sender once its wire gets connected.
    private fun wireConnectionStateChanged(entry: ClientEntry, model: ConnectionConfigInternalWidgetModel, connected: Boolean) {
        // The service is re-read on each event, so turning the widget off stops later connects
        // from applying the delay.
        if (connected && service<ConnectionConfigurationWidgetService>().isEnabled) {
            // A missing channel leaves the connect event with no effect.
            entry.wire.connection.channel?.pingSender()?.setDelay(model.delayPingDirectOneSideProperty.value)
        }
    }

    private fun setEnabledFromModel(enabled: Boolean) {
        service<ConnectionConfigurationWidgetService>().isEnabled = enabled
    }

    /**
     * Applies the delay only to the current client's channel; other clients get it when their
     * wires connect.
     */
    private fun wireDelayChanged(delayPingDirectOneSide: Duration) {
        val wireStorage = getWireStorage()
        val channel = wireStorage.getChannel(ClientSessionsUtil.getCurrentSession(application).clientId)


        // No channel yet is not an error here; only an info line is logged.
        if(channel == null){
            logger.info(decodeString(931252350 - 3795, 931252350 + 86, 38007096860500L.toInt()))
            return
        }

        val service = service<ConnectionConfigurationWidgetService>()

        if (service.isEnabled) {
            channel.pingSender().setDelay(delayPingDirectOneSide)
        }
    }


    companion object {
        private val logger: Logger = Logger.getInstance(Companion::class.java)


        /**
         * Leaves milliseconds, seconds, minutes, hours and days as the units shown for selection.
         */
        val durationUnitValues = DurationUnit.entries.filter { it != DurationUnit.NANOSECONDS && it != DurationUnit.MICROSECONDS }


        /**
         * Seven values used by unmask when filling the string table.
         */
        private val packedStringMask = intArrayOf(10, 63, 112, 48, 127, 43, 4)

        private val listenerStringMask = intArrayOf(106, 51, 88, 114, 106, 34, 7)

        /**
         * Filled by two unpack passes into 27 slots; the second pass starts at the slot count the
         * first returns.
         */
        private val encodedStrings: Array<String?> = arrayOfNulls<String>(27).also { result ->
            val count = unpackStrings("", 8, 29, result, 0)
            unpackStrings("", 13, 22, result, count)
        }

        /**
         * Cache with one slot per table entry, filled lazily by decodeString.
         */
        private val decodedStrings = arrayOfNulls<String>(encodedStrings.size)

        // Splits a packed literal of length-prefixed parts and unmasks each of them into the table.
        private fun unpackStrings(packed: String, firstLength: Int, key: Int, into: Array<String?>, start: Int): Int {
            var count = start
            var length = firstLength
            var index = -1
            while (true) {
                index++
                into[count++] = unmask(packed.substring(index, index + length), key, packedStringMask)
                // After a part, the next character gives the length of the following part, and the
                // loop skips past it.
                index += length
                if (index >= packed.length) return count
                length = packed[index].code
            }
        }

        // XORs every character with the key combined with a repeating seven-value mask.
        private fun unmask(masked: String, key: Int, mask: IntArray): String {
            val chars = masked.toCharArray()
            var i = 0
            do {
                // The mask index wraps every seven characters, so any mask shorter than seven
                // would fail.
                chars[i] = (chars[i].code xor (key xor mask[i % 7])).toChar()
                i++
            } while (i < chars.size)
            // Interning lets equal decoded strings share one instance.
            return String(chars).intern()
        }

        // Decodes a table entry with a running two-byte key and caches the result.
        private fun decodeString(first: Int, second: Int, third: Int): String {
            // The slot index comes only from the first and third arguments; the second only seeds
            // the running keys.
            val key = (third xor first xor 0x66e7) and 0xFFFF
            // Each slot is decoded at most once; later calls return the cached string.
            if (decodedStrings[key] == null) {
                val chars = encodedStrings[key]!!.toCharArray()
                // Both starting keys are offset by a table value picked by the low byte of the
                // entry's first character.
                val init = caseTable.get(chars[0].code and 0xFF)
                var k1 = (second xor third) and 0xFF
                k1 -= init
                // Wrapping keeps each starting key within 0 to 255.
                if (k1 < 0) k1 += 0x100
                var k2 = ((second xor third) and 0xFFFF ushr 8)
                k2 -= init
                if (k2 < 0) k2 += 0x100
                for (i in chars.indices) {
                    // Even and odd positions use separate running keys.
                    val kx = if (i % 2 == 0) k1 else k2
                    var c = chars[i]
                    // An 8-bit rotate left by five of the current key.
                    val kxn = ((kx shl 5) or (kx ushr 3)) and 0xFF
                    chars[i] = (c.code xor kx).toChar()
                    c = chars[i]
                    // The next key for this parity depends on the character just produced, so
                    // characters must be decoded in order.
                    if (i % 2 == 0) k1 = (kxn xor c.code) and 0xFF
                    else k2 = (kxn xor c.code) and 0xFF
                }
                decodedStrings[key] = String(chars).intern()
            }
            return decodedStrings[key]!!
        }

        /**
         * 256 entries, so any low byte of a character is a valid index.
         */
        private val caseTable = intArrayOf(
          0x64, 0xc6, 0x38, 0xa7, 0x97, 0xb6, 0x26, 0x7f, 0x06, 0xe5, 0xf5, 0x45, 0x37, 0x7e, 0x1a, 0x4a,
          0x2d, 0x31, 0x09, 0x25, 0xff, 0x85, 0x00, 0x32, 0x66, 0x70, 0x8a, 0xcb, 0xf0, 0xd5, 0xc3, 0x5f,
          0xb2, 0x95, 0x2b, 0x46, 0x80, 0x42, 0xdb, 0x9b, 0x01, 0xf2, 0x5a, 0xaf, 0x49, 0xa5, 0x1f, 0x04,
          0xad, 0x74, 0xcd, 0x6d, 0x96, 0x81, 0x40, 0xa6, 0x10, 0x88, 0x5e, 0x20, 0xb4, 0x79, 0xab, 0x1b,
          0xdc, 0xe4, 0x75, 0x34, 0x73, 0x6a, 0xe2, 0x58, 0x13, 0x3b, 0xe9, 0x7a, 0x22, 0x53, 0x16, 0x82,
          0x91, 0xc0, 0xed, 0xbd, 0x99, 0x4b, 0x87, 0x3d, 0xd2, 0x5b, 0xc5, 0x29, 0x72, 0xbb, 0x3e, 0x11,
          0x50, 0xdd, 0xa3, 0xa9, 0x8f, 0x89, 0x90, 0x27, 0x43, 0x44, 0x9f, 0x8d, 0x8e, 0xeb, 0xfb, 0x98,
          0xca, 0xa4, 0x0c, 0x9d, 0x69, 0x14, 0x3f, 0x23, 0xa0, 0xb1, 0x51, 0xb5, 0xe1, 0x4d, 0x8b, 0xcf,
          0x63, 0x52, 0xce, 0x2f, 0x0e, 0x12, 0x2c, 0x48, 0xfc, 0xe3, 0x9a, 0xa2, 0x39, 0x61, 0x78, 0x05,
          0x0f, 0x7c, 0xc1, 0xcc, 0x6b, 0x0b, 0xf7, 0x65, 0x7b, 0x67, 0x5c, 0x4c, 0x6e, 0x77, 0x55, 0x17,
          0x4e, 0x8c, 0xc9, 0xac, 0x02, 0x08, 0x1e, 0xf4, 0x71, 0x47, 0x9c, 0xd9, 0x41, 0xbc, 0x9e, 0xd8,
          0xee, 0xb8, 0x18, 0xaa, 0x6c, 0xd3, 0x1d, 0x2e, 0xb0, 0xf8, 0x3a, 0x56, 0x5d, 0x76, 0xd7, 0x59,
          0xec, 0xf1, 0xd6, 0xfa, 0xf3, 0xbe, 0xe6, 0x21, 0x2a, 0xf9, 0xfe, 0xd0, 0x36, 0xb9, 0xa8, 0xef,
          0xb7, 0x15, 0x24, 0xa1, 0x4f, 0x84, 0x94, 0x62, 0x60, 0xb3, 0xe8, 0xda, 0x92, 0x83, 0x3c, 0x35,
          0xc4, 0x54, 0x93, 0x86, 0x1c, 0xf6, 0x0d, 0x19, 0xfd, 0xe0, 0xc7, 0xba, 0x0a, 0x30, 0x33, 0x68,
          0xbf, 0xc2, 0x07, 0x28, 0xc8, 0x6f, 0xae, 0xde, 0xd4, 0xdf, 0xd1, 0x7d, 0x57, 0xea, 0xe7, 0x03
        )
    }

}
