/*
 * Converts SessionConfig to and from kotlinx.serialization's structured form across 17 elements,
 * whose names are produced at load time by a string-decoding routine instead of appearing as
 * literals. When the object is first used, strings is filled from two coded blocks. Then
 * descriptor is built by calling decryptString once per element; decryptString decodes a table
 * entry and keeps it in cache. Descriptor index n, bit n of the seen mask in deserialize and entry
 * n of childSerializers must all refer to the same property. Writing is handed to
 * SessionConfig.write between beginStructure and endStructure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.jetbrains.codeWithMe.session

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.SetSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * GeneratedSerializer is an internal kotlinx.serialization interface, which is why the opt-in is
 * needed; childSerializers is part of its contract.
 */
@OptIn(InternalSerializationApi::class)
object SessionConfigSerializer : GeneratedSerializer<SessionConfig> {
    // Obfuscated string table, decoded in two passes: the first block in chunks whose length
    // is given by a leading char, the second one in the same way with another key.
    private val strings: Array<String?> = run {
        // Holds 21 entries, the same size as cache, so a slot index computed in decryptString
        // addresses both arrays alike.
        val l: Array<String?> = arrayOfNulls<String>(21)
        // count is the next free slot; decoded chunks fill slots in order, continuing across both
        // blocks.
        var count: Int = 0
        var s: String = ""
        var length: Int = "".length
        // The first chunk of a block has a fixed length; each later chunk's length is read from
        // the char right after the previous chunk.
        var chunkLength: Int = 7
        // Starts at -1 because the loop increments before slicing, so the first chunk begins at
        // offset 0.
        var i: Int = -1
        // Combined with the per-position key below; it is 70 for the first block and 7 for the
        // second.
        var xorKey: Int = 70
        var secondPart: Boolean = false
        while (true) {
            i++
            val substr: CharArray = s.substring(i, i + chunkLength).toCharArray()
            var i2: Int = 0
            do {
                // The position key repeats with period 7, so chars 0 and 7 of a chunk get the same
                // position key.
                val keyPart: Int = when (i2 % 7) {
                    0 -> 13
                    1 -> 109
                    2 -> 98
                    3 -> 118
                    4 -> 63
                    5 -> 118
                    else -> 77
                }
                // Each char is XORed with xorKey xor keyPart, and the result replaces it in place
                // in the chunk copy.
                substr[i2] = (substr[i2].code xor (xorKey xor keyPart)).toChar()
                i2++
            } while (i2 < substr.size)

            // Interning lets equal decoded strings share one instance.
            l[count++] = String(substr).intern()
            // Moves i onto the length char after the chunk; e.g. a first chunk at 0..6 leaves i at
            // 7, and the increment at the loop top then starts the next chunk at 8.
            i += chunkLength
            // While input remains, the char at i gives the next chunk length and decoding
            // continues in the same block.
            if (i < length) {
                chunkLength = s[i].code
                continue
            }
            // Once the second block ends, the table is complete; the flag keeps the reset below
            // from running twice.
            if (secondPart) {
                break
            }
            // Switches to the second block: position back to -1, first chunk length 10 (the code
            // of '\n'), and xorKey 7.
            s = ""
            length = "".length
            chunkLength = '\n'.code
            i = -1
            xorKey = 7
            secondPart = true
        }

        l
    }
    /**
     * Decoded strings, indexed like strings; a null slot means that entry has not been requested
     * yet.
     */
    private val cache: Array<String?> = arrayOfNulls<String>(21)
    /**
     * Kotlin initializes object properties in declaration order, so strings and cache are ready
     * here; moved above them, decryptString would find them null.
     */
    override val descriptor: SerialDescriptor = run {
        // The low 32 bits of this constant are the shared third argument of every decryptString
        // call.
        val l: Long = 99462973119021L
        // The decoded result becomes the descriptor's serial name.
        val aConstructString: String =
            this.decryptString((-120453330 - 2846), (-120453330 - 15432), l.toInt())
        // Declares 17 elements, so exactly 17 addElement calls must follow, in index order.
        val plugingeneratedserialdescriptor: PluginGeneratedSerialDescriptor =
            PluginGeneratedSerialDescriptor(aConstructString, this, 17)
        // Element 0; the second argument of addElement is isOptional, false here, so the element
        // is marked as having no default.
        plugingeneratedserialdescriptor.addElement(
            this.decryptString(
                (-120453330 - 2839),
                (120453330 + 12509),
                l.toInt()
            ),
            false
        )
        plugingeneratedserialdescriptor.addElement(
            this.decryptString(
                (-120453330 - 2840),
                (-120453330 - 26054),
                l.toInt()
            ),
            false
        )
        plugingeneratedserialdescriptor.addElement(
            this.decryptString(
                (-120453330 - 2841),
                (-120453330 - 22822),
                l.toInt()
            ),
            false
        )
        // Elements 3 and 4 are optional; 5 and 6 are not; every element from 7 onward is optional.
        plugingeneratedserialdescriptor.addElement(
            this.decryptString(
                (-120453330 - 2842),
                (-120453330 - 10241),
                l.toInt()
            ),
            true
        )
        plugingeneratedserialdescriptor.addElement(
            this.decryptString(
                (-120453330 - 2835),
                (120453330 + 7802),
                l.toInt()
            ),
            true
        )
        plugingeneratedserialdescriptor.addElement(
            this.decryptString(
                (-120453330 - 2836),
                (-120453330 - 17963),
                l.toInt()
            ),
            false
        )
        plugingeneratedserialdescriptor.addElement(
            this.decryptString(
                (-120453330 - 2837),
                (-120453330 - 16313),
                l.toInt()
            ),
            false
        )
        plugingeneratedserialdescriptor.addElement(
            this.decryptString(
                (-120453330 - 2838),
                (120453330 + 31873),
                l.toInt()
            ),
            true
        )
        plugingeneratedserialdescriptor.addElement(
            this.decryptString(
                (-120453330 - 2831),
                (-120453330 - 2094),
                l.toInt()
            ),
            true
        )
        plugingeneratedserialdescriptor.addElement(
            this.decryptString(
                (-120453330 - 2832),
                (-120453330 - 5930),
                l.toInt()
            ),
            true
        )
        plugingeneratedserialdescriptor.addElement(
            this.decryptString(
                (-120453330 - 2833),
                (-120453330 - 15462),
                l.toInt()
            ),
            true
        )
        plugingeneratedserialdescriptor.addElement(
            this.decryptString(
                (-120453330 - 2834),
                (-120453330 - 2587),
                l.toInt()
            ),
            true
        )
        plugingeneratedserialdescriptor.addElement(
            this.decryptString(
                (-120453330 - 2859),
                (120453330 + 12454),
                l.toInt()
            ),
            true
        )
        plugingeneratedserialdescriptor.addElement(
            this.decryptString(
                (-120453330 - 2860),
                (-120453330 - 13693),
                l.toInt()
            ),
            true
        )
        plugingeneratedserialdescriptor.addElement(
            this.decryptString(
                (-120453330 - 2861),
                (120453330 + 8429),
                l.toInt()
            ),
            true
        )
        plugingeneratedserialdescriptor.addElement(
            this.decryptString(
                (-120453330 - 2862),
                (-120453330 - 26614),
                l.toInt()
            ),
            true
        )
        // Element 16, the last; it corresponds to bit 65536 in deserialize.
        plugingeneratedserialdescriptor.addElement(
            this.decryptString(
                (-120453330 - 2855),
                (-120453330 - 4839),
                l.toInt()
            ),
            true
        )
        // Exposed through the plain SerialDescriptor type.
        val pgsd: SerialDescriptor = plugingeneratedserialdescriptor
        pgsd
    }

    /**
     * One serializer per element in descriptor index order. Nullable wrappers sit on elements 3, 4
     * and 8 to 16, matching the types deserialize decodes with.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer(), String.serializer(), ParticipantInfo.serializer(),
            String.serializer().nullable, String.serializer().nullable,
            ExtrasSerializer, ExtrasSerializer, Boolean.serializer(),
            ListSerializer(ExtrasSerializer).nullable,
            ExtrasSerializer.nullable,
            ChannelInfoSerializer.nullable,
            SetSerializer(Role.serializer()).nullable,
            Boolean.serializer().nullable,
            String.serializer().nullable,
            MapSerializer(String.serializer(), String.serializer()).nullable,
            String.serializer().nullable,
            Boolean.serializer().nullable
        )
    }

    override fun deserialize(decoder: Decoder): SessionConfig {
        // Keeps the index-driven loop running until the decoder signals the end.
        var flag: Boolean = true
        // Bit n is set once element n is read; e.g. input holding only elements 0, 1, 2, 5 and 6
        // ends with seen = 1+2+4+32+64 = 103.
        var seen: Int = 0
        var sessionId: String? = null
        var sessionName: String? = null
        var remappedClientId: ParticipantInfo? = null
        var sessionToken: String? = null
        var password: String? = null
        var ideProductInfo: Extras? = null
        var clientMetadata: Extras? = null
        // Unlike the other locals this one is non-null, so an absent element 7 leaves it false.
        var skipPerformanceMetering: Boolean = false
        var deltas: List<Extras>? = null
        var metering: Extras? = null
        var channel: ChannelInfo? = null
        var enabledRoles: Set<Role>? = null
        var optionalFlag: Boolean? = null
        var projectId: String? = null
        var initialSharedVariables: Map<String, String>? = null
        var initialChatToken: String? = null
        var rtcEnabled: Boolean? = null
        // Every beginStructure here is matched by the endStructure call after decoding.
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(this.descriptor)
        // A decoder returning true here supplies every element in index order, so no indexes are
        // requested and each element is read once.
        if (compositeDecoder.decodeSequentially()) {
            sessionId = compositeDecoder.decodeStringElement(this.descriptor, 0)
            sessionName = compositeDecoder.decodeStringElement(this.descriptor, 1)
            // The current local is passed as the previous value for the element; on this path it
            // is still null.
            remappedClientId = compositeDecoder.decodeSerializableElement(this.descriptor, 2, ParticipantInfo.serializer(), remappedClientId)
            sessionToken = compositeDecoder.decodeNullableSerializableElement(this.descriptor, 3, String.serializer(), sessionToken)
            password = compositeDecoder.decodeNullableSerializableElement(this.descriptor, 4, String.serializer(), password)
            ideProductInfo = compositeDecoder.decodeSerializableElement(this.descriptor, 5, ExtrasSerializer, ideProductInfo)
            clientMetadata = compositeDecoder.decodeSerializableElement(this.descriptor, 6, ExtrasSerializer, clientMetadata)
            skipPerformanceMetering = compositeDecoder.decodeBooleanElement(this.descriptor, 7)
            deltas = compositeDecoder.decodeNullableSerializableElement(this.descriptor, 8, ListSerializer(ExtrasSerializer), deltas)
            metering = compositeDecoder.decodeNullableSerializableElement(this.descriptor, 9, ExtrasSerializer, metering)
            channel = compositeDecoder.decodeNullableSerializableElement(this.descriptor, 10, ChannelInfoSerializer, channel)
            enabledRoles = compositeDecoder.decodeNullableSerializableElement(this.descriptor, 11, SetSerializer(Role.serializer()), enabledRoles)
            optionalFlag = compositeDecoder.decodeNullableSerializableElement(this.descriptor, 12, Boolean.serializer(), optionalFlag)
            projectId = compositeDecoder.decodeNullableSerializableElement(this.descriptor, 13, String.serializer(), projectId)
            initialSharedVariables = compositeDecoder.decodeNullableSerializableElement(this.descriptor, 14, MapSerializer(String.serializer(), String.serializer()), initialSharedVariables)
            initialChatToken = compositeDecoder.decodeNullableSerializableElement(this.descriptor, 15, String.serializer(), initialChatToken)
            rtcEnabled = compositeDecoder.decodeNullableSerializableElement(this.descriptor, 16, Boolean.serializer(), rtcEnabled)
            // all 17 elements have been read
            seen = 131071
        } else {
            // Elements may come in any order or be missing, so each round asks the decoder which
            // index is next.
            while (flag) {
                // A result of -1 is CompositeDecoder.DECODE_DONE; any value outside -1..16 reaches
                // the else branch and throws UnknownFieldException.
                val index: Int = compositeDecoder.decodeElementIndex(this.descriptor)
                when (index) {
                    -1 -> {
                        flag = false
                    }
                    // Each branch decodes one element and ORs in its bit. A repeated index
                    // replaces the stored value and leaves the mask as it was.
                    0 -> {
                        sessionId = compositeDecoder.decodeStringElement(this.descriptor, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        sessionName = compositeDecoder.decodeStringElement(this.descriptor, 1)
                        seen = seen or 2
                    }
                    2 -> {
                        remappedClientId = compositeDecoder.decodeSerializableElement(this.descriptor, 2, ParticipantInfo.serializer(), remappedClientId)
                        seen = seen or 4
                    }
                    3 -> {
                        sessionToken = compositeDecoder.decodeNullableSerializableElement(this.descriptor, 3, String.serializer(), sessionToken)
                        seen = seen or 8
                    }
                    4 -> {
                        password = compositeDecoder.decodeNullableSerializableElement(this.descriptor, 4, String.serializer(), password)
                        seen = seen or 16
                    }
                    5 -> {
                        ideProductInfo = compositeDecoder.decodeSerializableElement(this.descriptor, 5, ExtrasSerializer, ideProductInfo)
                        seen = seen or 32
                    }
                    6 -> {
                        clientMetadata = compositeDecoder.decodeSerializableElement(this.descriptor, 6, ExtrasSerializer, clientMetadata)
                        seen = seen or 64
                    }
                    7 -> {
                        skipPerformanceMetering = compositeDecoder.decodeBooleanElement(this.descriptor, 7)
                        seen = seen or 128
                    }
                    8 -> {
                        deltas = compositeDecoder.decodeNullableSerializableElement(this.descriptor, 8, ListSerializer(ExtrasSerializer), deltas)
                        // From here the masks are written in hex: 0x100 is 256, and so on up to
                        // 0x8000 for element 15; element 16 uses 65536.
                        seen = seen or 0x100
                    }
                    9 -> {
                        metering = compositeDecoder.decodeNullableSerializableElement(this.descriptor, 9, ExtrasSerializer, metering)
                        seen = seen or 0x200
                    }
                    10 -> {
                        channel = compositeDecoder.decodeNullableSerializableElement(this.descriptor, 10, ChannelInfoSerializer, channel)
                        seen = seen or 0x400
                    }
                    11 -> {
                        enabledRoles = compositeDecoder.decodeNullableSerializableElement(this.descriptor, 11, SetSerializer(Role.serializer()), enabledRoles)
                        seen = seen or 0x800
                    }
                    12 -> {
                        optionalFlag = compositeDecoder.decodeNullableSerializableElement(this.descriptor, 12, Boolean.serializer(), optionalFlag)
                        seen = seen or 0x1000
                    }
                    13 -> {
                        projectId = compositeDecoder.decodeNullableSerializableElement(this.descriptor, 13, String.serializer(), projectId)
                        seen = seen or 0x2000
                    }
                    14 -> {
                        initialSharedVariables = compositeDecoder.decodeNullableSerializableElement(this.descriptor, 14, MapSerializer(String.serializer(), String.serializer()), initialSharedVariables)
                        seen = seen or 0x4000
                    }
                    15 -> {
                        initialChatToken = compositeDecoder.decodeNullableSerializableElement(this.descriptor, 15, String.serializer(), initialChatToken)
                        seen = seen or 0x8000
                    }
                    16 -> {
                        rtcEnabled = compositeDecoder.decodeNullableSerializableElement(this.descriptor, 16, Boolean.serializer(), rtcEnabled)
                        seen = seen or 65536
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        // Closes the structure opened above only after all reads are done.
        compositeDecoder.endStructure(this.descriptor)
        // The mask goes in as the first argument, then the 17 values in index order; the final
        // argument is always passed as null.
        return SessionConfig(
            seen,
            sessionId,
            sessionName,
            remappedClientId,
            sessionToken,
            password,
            ideProductInfo,
            clientMetadata,
            skipPerformanceMetering,
            deltas,
            metering,
            channel,
            enabledRoles,
            optionalFlag,
            projectId,
            initialSharedVariables,
            initialChatToken,
            rtcEnabled,
            null
        )
    }

    override fun serialize(encoder: Encoder, obj: SessionConfig) {
        // The same descriptor opens the structure that deserialize reads.
        val beginStructure: CompositeEncoder = encoder.beginStructure(this.descriptor)
        // SessionConfig.write receives the open encoder and this descriptor.
        SessionConfig.write(obj, beginStructure, this.descriptor)
        // Runs after write so the structure is closed only once all elements are emitted.
        beginStructure.endStructure(this.descriptor)
    }

    // Decodes one entry of the string table on first use and caches it.
    private fun decryptString(i: Int, i2: Int, i3: Int): String {
        // Picks the table slot: i and i3 are XORed with a fixed mask and cut to 16 bits. The
        // result must fall in 0..20, the size of strings and cache, or the array accesses below
        // throw.
        val on: Int = (i xor i3 xor 0xffffa63e.toInt()) and 65535

        val cArr: Array<String?> = this.cache
        // Only the first request for a slot decodes; later calls with the same slot return the
        // cached string.
        if (cArr[on] == null) {
            // toCharArray gives a fresh array, so decoding in place leaves the entry in strings as
            // it was.
            val newString: CharArray = this.strings[on]!!.toCharArray()
            // The low byte of the first coded char selects initKey from a fixed 256-entry table; a
            // byte of 255 takes the else branch.
            val initKey: Int = when (newString[0].code and 255) {
                0 -> 124; 1 -> 82; 2 -> 33; 3 -> 55; 4 -> 197; 5 -> 215; 6 -> 79; 7 -> 253
                8 -> 237; 9 -> 119; 10 -> 112; 11 -> 149; 12 -> 61; 13 -> 25; 14 -> 34; 15 -> 186
                16 -> 165; 17 -> 157; 18 -> 73; 19 -> 162; 20 -> 227; 21 -> 168; 22 -> 245; 23 -> 104
                24 -> 67; 25 -> 111; 26 -> 26; 27 -> 222; 28 -> 110; 29 -> 189; 30 -> 21; 31 -> 131
                32 -> 132; 33 -> 207; 34 -> 194; 35 -> 158; 36 -> 74; 37 -> 183; 38 -> 196; 39 -> 23
                40 -> 160; 41 -> 164; 42 -> 75; 43 -> 76; 44 -> 180; 45 -> 170; 46 -> 192; 47 -> 7
                48 -> 151; 49 -> 178; 50 -> 8; 51 -> 244; 52 -> 116; 53 -> 137; 54 -> 214; 55 -> 100
                56 -> 175; 57 -> 53; 58 -> 219; 59 -> 225; 60 -> 235; 61 -> 44; 62 -> 9; 63 -> 249
                64 -> 153; 65 -> 10; 66 -> 98; 67 -> 65; 68 -> 87; 69 -> 179; 70 -> 156; 71 -> 166
                72 -> 117; 73 -> 42; 74 -> 30; 75 -> 45; 76 -> 139; 77 -> 28; 78 -> 148; 79 -> 171
                80 -> 41; 81 -> 118; 82 -> 43; 83 -> 71; 84 -> 161; 85 -> 229; 86 -> 19; 87 -> 144
                88 -> 174; 89 -> 127; 90 -> 208; 91 -> 201; 92 -> 226; 93 -> 92; 94 -> 40; 95 -> 121
                96 -> 66; 97 -> 90; 98 -> 184; 99 -> 36; 100 -> 14; 101 -> 176; 102 -> 31; 103 -> 99
                104 -> 81; 105 -> 52; 106 -> 238; 107 -> 11; 108 -> 91; 109 -> 221; 110 -> 94; 111 -> 167
                112 -> 17; 113 -> 204; 114 -> 130; 115 -> 145; 116 -> 191; 117 -> 136; 118 -> 251; 119 -> 126
                120 -> 246; 121 -> 6; 122 -> 187; 123 -> 102; 124 -> 77; 125 -> 106; 126 -> 125; 127 -> 239
                128 -> 181; 129 -> 97; 130 -> 16; 131 -> 247; 132 -> 83; 133 -> 86; 134 -> 108; 135 -> 185
                136 -> 240; 137 -> 22; 138 -> 211; 139 -> 223; 140 -> 107; 141 -> 88; 142 -> 142; 143 -> 84
                144 -> 138; 145 -> 51; 146 -> 232; 147 -> 203; 148 -> 0; 149 -> 113; 150 -> 58; 151 -> 85
                152 -> 37; 153 -> 202; 154 -> 29; 155 -> 250; 156 -> 96; 157 -> 173; 158 -> 218; 159 -> 129
                160 -> 3; 161 -> 213; 162 -> 48; 163 -> 80; 164 -> 60; 165 -> 252; 166 -> 135; 167 -> 134
                168 -> 54; 169 -> 89; 170 -> 224; 171 -> 209; 172 -> 205; 173 -> 93; 174 -> 242; 175 -> 27
                176 -> 128; 177 -> 50; 178 -> 212; 179 -> 241; 180 -> 105; 181 -> 2; 182 -> 114; 183 -> 154
                184 -> 198; 185 -> 147; 186 -> 193; 187 -> 141; 188 -> 143; 189 -> 39; 190 -> 234; 191 -> 206
                192 -> 177; 193 -> 95; 194 -> 190; 195 -> 20; 196 -> 199; 197 -> 195; 198 -> 220; 199 -> 64
                200 -> 169; 201 -> 200; 202 -> 122; 203 -> 59; 204 -> 46; 205 -> 152; 206 -> 24; 207 -> 12
                208 -> 140; 209 -> 38; 210 -> 120; 211 -> 159; 212 -> 228; 213 -> 236; 214 -> 163; 215 -> 133
                216 -> 68; 217 -> 69; 218 -> 5; 219 -> 123; 220 -> 57; 221 -> 217; 222 -> 15; 223 -> 78
                224 -> 1; 225 -> 72; 226 -> 103; 227 -> 63; 228 -> 101; 229 -> 254; 230 -> 210; 231 -> 70
                232 -> 35; 233 -> 233; 234 -> 243; 235 -> 109; 236 -> 150; 237 -> 172; 238 -> 18; 239 -> 4
                240 -> 146; 241 -> 155; 242 -> 182; 243 -> 115; 244 -> 231; 245 -> 13; 246 -> 47; 247 -> 49
                248 -> 188; 249 -> 32; 250 -> 255; 251 -> 56; 252 -> 230; 253 -> 216; 254 -> 248
                else -> 62
            }
            // The XOR of the second and third arguments supplies two 8-bit seeds: its low byte and
            // the byte above it.
            val mixedSeed: Int = i2 xor i3
            // Each seed is its byte minus initKey, wrapped back into 0..255; e.g. a low byte of 16
            // with initKey 40 gives -24, raised to 232.
            var seed1: Int = (mixedSeed and 255) - initKey
            if (seed1 < 0) {
                seed1 += 256
            }

            var seed2: Int = ((mixedSeed and 0xFFFF) ushr 8) - initKey
            if (seed2 < 0) {
                seed2 += 256
            }

            // Even positions use seed1 and odd positions use seed2, giving two interleaved key
            // streams.
            for (i5 in newString.indices) {
                val i6: Int = i5 % 2
                if (i6 == 0) {
                    newString[i5] = (newString[i5].code xor seed1).toChar()
                    // After each char is decoded, its stream's seed is rotated right by 3 within 8
                    // bits and XORed with that decoded char. E.g. seed 9 gives 1 or 288 = 289, and
                    // the final mask leaves 33 before the char is mixed in. So every key depends
                    // on all earlier chars of its stream.
                    seed1 = ((seed1 ushr 3 or (seed1 shl 5)) xor newString[i5].code) and 255
                } else {
                    newString[i5] = (newString[i5].code xor seed2).toChar()
                    seed2 = ((seed2 ushr 3 or (seed2 shl 5)) xor newString[i5].code) and 255
                }
            }

            // Stored interned, so repeated calls and equal strings elsewhere share one instance.
            cArr[on] = String(newString).intern()
        }

        // The slot is non-null here because it was filled just above or on an earlier call.
        val str: String = cArr[on]!!
        return str
    }

}
