/*
 * Holds a session configuration and the write half of its serialization, with decoding going
 * through SessionConfigSerializer into the internal constructor. Decoding passes a bitmask of the
 * elements read, and the constructor checks it against REQUIRED before the non-null assertions
 * run. Encoding goes through the companion's write, which emits elements by index 0 to 16 in
 * declaration order. It leaves out optional elements that hold their defaults unless the encoder
 * asks for defaults. Element indexes here must match the descriptor's order and the bits of
 * REQUIRED.
 */
package com.jetbrains.codeWithMe.session

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.SetSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Five properties have no default and must be present in the input when decoding; every other one
 * defaults to null, or to false for enabled.
 */
@Serializable(with = SessionConfigSerializer::class)
data class SessionConfig(
  val name: String,
  val address: String,
  val kind: Kind,
  val token: String? = null,
  val hint: String? = null,
  val primary: FeatureFlags,
  val secondary: FeatureFlags,
  val enabled: Boolean = false,
  val entries: List<FeatureFlags>? = null,
  val fallback: FeatureFlags? = null,
  val options: Options? = null,
  val tags: Set<Role>? = null,
  val verified: Boolean? = null,
  val label: String? = null,
  val extras: Map<String, String>? = null,
  val note: String? = null,
  val active: Boolean? = null,
) {
  /**
   * The constructor [SessionConfigSerializer] reads into: bit i of [seen] tells that element i was read.
   * The required elements must have been read; an absent optional one keeps its default.
   */
  @OptIn(InternalSerializationApi::class)
  internal constructor(
    seen: Int, name: String?, address: String?, kind: Kind?, token: String?, hint: String?,
    primary: FeatureFlags?, secondary: FeatureFlags?, enabled: Boolean, entries: List<FeatureFlags>?,
    fallback: FeatureFlags?, options: Options?, tags: Set<Role>?, verified: Boolean?, label: String?,
    extras: Map<String, String>?, note: String?, active: Boolean?, @Suppress("UNUSED_PARAMETER") marker: Any?,
  ) : this(
    name.also { if (seen and REQUIRED != REQUIRED) throwMissingFieldException(seen, REQUIRED, SessionConfigSerializer.descriptor) }!!,
    address!!, kind!!, token, hint, primary!!, secondary!!, enabled, entries, fallback, options, tags, verified,
    label, extras, note, active,
  )

  /**
   * REQUIRED sets bits 0, 1, 2, 5 and 6, the indexes of the five required elements. For example,
   * seen = 0b1000111 lacks bit 5, so primary is missing and the constructor throws.
   */
  companion object {
    // name, address, kind, primary and secondary
    private const val REQUIRED = 0b1100111

    /** Writes the elements of [self]; an optional element that holds its default is left out. */
    internal fun write(self: SessionConfig, output: CompositeEncoder, desc: SerialDescriptor) {
      // The required elements have no default, so they are written unconditionally.
      output.encodeStringElement(desc, 0, self.name)
      output.encodeStringElement(desc, 1, self.address)
      output.encodeSerializableElement(desc, 2, Kind.serializer(), self.kind)
      // An optional element is written when the encoder is set to encode defaults or when its
      // value differs from the default. Otherwise it is skipped, and decoding restores the
      // default.
      if (output.shouldEncodeElementDefault(desc, 3) || self.token != null) {
        output.encodeNullableSerializableElement(desc, 3, String.serializer(), self.token)
      }
      if (output.shouldEncodeElementDefault(desc, 4) || self.hint != null) {
        output.encodeNullableSerializableElement(desc, 4, String.serializer(), self.hint)
      }
      // Values of type FeatureFlags go through ExtrasSerializer here, and also in the list at
      // index 8 and at index 9.
      output.encodeSerializableElement(desc, 5, ExtrasSerializer, self.primary)
      output.encodeSerializableElement(desc, 6, ExtrasSerializer, self.secondary)
      // The default of enabled is false, so a false value is omitted and decodes back to false.
      if (output.shouldEncodeElementDefault(desc, 7) || self.enabled) {
        output.encodeBooleanElement(desc, 7, self.enabled)
      }
      // An empty list is not null, so it is still written.
      if (output.shouldEncodeElementDefault(desc, 8) || self.entries != null) {
        output.encodeNullableSerializableElement(desc, 8, ListSerializer(ExtrasSerializer), self.entries)
      }
      if (output.shouldEncodeElementDefault(desc, 9) || self.fallback != null) {
        output.encodeNullableSerializableElement(desc, 9, ExtrasSerializer, self.fallback)
      }
      if (output.shouldEncodeElementDefault(desc, 10) || self.options != null) {
        output.encodeNullableSerializableElement(desc, 10, ChannelInfoSerializer, self.options)
      }
      if (output.shouldEncodeElementDefault(desc, 11) || self.tags != null) {
        output.encodeNullableSerializableElement(desc, 11, SetSerializer(Role.serializer()), self.tags)
      }
      // For verified only null is the default, so false is written, unlike enabled.
      if (output.shouldEncodeElementDefault(desc, 12) || self.verified != null) {
        output.encodeNullableSerializableElement(desc, 12, Boolean.serializer(), self.verified)
      }
      if (output.shouldEncodeElementDefault(desc, 13) || self.label != null) {
        output.encodeNullableSerializableElement(desc, 13, String.serializer(), self.label)
      }
      if (output.shouldEncodeElementDefault(desc, 14) || self.extras != null) {
        output.encodeNullableSerializableElement(desc, 14, MapSerializer(String.serializer(), String.serializer()), self.extras)
      }
      if (output.shouldEncodeElementDefault(desc, 15) || self.note != null) {
        output.encodeNullableSerializableElement(desc, 15, String.serializer(), self.note)
      }
      // A new element needs its own next index, matching the descriptor, plus a bit in REQUIRED if
      // it has no default.
      if (output.shouldEncodeElementDefault(desc, 16) || self.active != null) {
        output.encodeNullableSerializableElement(desc, 16, Boolean.serializer(), self.active)
      }
    }
  }
}
