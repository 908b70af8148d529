package com.jetbrains.codeWithMe.session

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import java.net.URI

// The value types of the session descriptions. The serializer of SessionConfig names some of them otherwise:
// its ParticipantInfo is the config's Kind, its Extras the FeatureFlags, its ChannelInfo the Options.

/** Which side of a session a participant is. */
@Serializable
enum class Kind { Host, Guest }

typealias ParticipantInfo = Kind

/** Named values passed along with a session or a build. */
@Serializable
data class Extras(val values: Map<String, String> = emptyMap())

typealias FeatureFlags = Extras
typealias BuildExtras = Extras

object ExtrasSerializer : KSerializer<Extras> by Extras.serializer()

/** The channel a session goes through. */
@Serializable
data class ChannelInfo(val name: String, val url: String? = null)

typealias Options = ChannelInfo

object ChannelInfoSerializer : KSerializer<ChannelInfo> by ChannelInfo.serializer()

@Serializable
@JvmInline
value class Role(val name: String)

@Serializable
@JvmInline
value class Capability(val name: String)

@Serializable
@JvmInline
value class Architecture(val name: String)

@Serializable
data class Credentials(val user: String, val password: String? = null)

@Serializable
data class AgentInfo(val name: String, val version: String? = null)

@Serializable
data class Artifact(val name: String, val url: String)

/** Writes a [URI] as its string. */
object UriSerializer : KSerializer<URI> {
  override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("java.net.URI", PrimitiveKind.STRING)

  override fun serialize(encoder: Encoder, value: URI) = encoder.encodeString(value.toString())

  override fun deserialize(decoder: Decoder): URI = URI(decoder.decodeString())
}
