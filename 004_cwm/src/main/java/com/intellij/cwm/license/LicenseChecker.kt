/*
 * Decides whether the running product holds a license by walking the candidate product codes,
 * reading a stamp for each through LicensingFacade and checking it. Strings are kept encoded: the
 * companion unpacks them into a table when the class loads and decodes single entries on demand,
 * caching each one. The methods that do the work are not called directly but looked up by numeric
 * id and key through ModelReflection and invoked reflectively, with failures unwrapped by reflect.
 * isLicenseValid picks a check by the stamp's prefix and returns true as soon as one candidate
 * passes.
 */
package com.intellij.cwm.license

import com.intellij.openapi.application.impl.ApplicationInfoImpl
import com.intellij.openapi.util.registry.Registry
import com.intellij.ui.LicensingFacade
import com.jetbrains.codeWithMe.licensing.CertificateChain
import com.jetbrains.codeWithMe.licensing.StringMatcher
import com.jetbrains.codeWithMe.model.ModelReflection
import java.lang.reflect.InvocationTargetException
import java.nio.charset.StandardCharsets
import java.security.Signature
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import java.util.Base64
import java.util.Date
import kotlin.math.abs

class LicenseChecker private constructor() {

    companion object {
        /**
         * The single shared instance is created eagerly with the companion; the private
         * constructor keeps it the only one.
         */
        val instance = LicenseChecker()

        // Per-position masks used while unpacking the string table
        private val CHUNK_MASKS = intArrayOf(23, 36, 31, 115, 52, 114, 27)

        // Start offsets for string decoding, selected by the first encoded character
        private val OFFSET_TABLE = intArrayOf(
            53, 242, 122, 229, 206, 60, 12, 246, 73, 227, 22, 93, 235, 171, 228, 152,
            178, 138, 117, 100, 59, 85, 84, 41, 201, 252, 13, 247, 55, 119, 223, 187,
            133, 14, 9, 54, 161, 47, 67, 113, 157, 231, 226, 240, 129, 43, 224, 167,
            173, 46, 102, 104, 221, 153, 210, 63, 254, 101, 158, 215, 179, 57, 16, 74,
            243, 18, 218, 174, 209, 123, 168, 198, 116, 192, 7, 114, 253, 175, 149, 156,
            182, 150, 1, 134, 143, 50, 184, 147, 140, 216, 248, 131, 145, 49, 181, 40,
            65, 35, 34, 39, 27, 163, 250, 177, 148, 78, 197, 37, 11, 111, 10, 169,
            234, 139, 4, 176, 90, 203, 17, 162, 189, 128, 72, 190, 188, 136, 70, 23,
            186, 15, 217, 127, 103, 137, 79, 195, 30, 125, 108, 99, 48, 20, 214, 106,
            91, 36, 196, 207, 95, 2, 166, 219, 159, 115, 132, 77, 205, 62, 31, 66,
            121, 8, 112, 194, 146, 118, 244, 25, 68, 26, 88, 32, 82, 193, 86, 236,
            21, 212, 6, 19, 164, 56, 202, 44, 92, 238, 107, 204, 172, 89, 97, 185,
            52, 42, 120, 183, 230, 80, 81, 64, 160, 0, 165, 245, 75, 94, 5, 130,
            155, 141, 222, 213, 126, 233, 211, 170, 69, 96, 45, 144, 29, 154, 58, 124,
            255, 191, 110, 24, 87, 51, 109, 199, 200, 135, 232, 225, 249, 151, 71, 180,
            251, 61, 220, 239, 3, 208, 76, 237, 142, 83, 241, 28, 98, 33, 105, 38,
        )

        /**
         * Both arrays are indexed by the same slot, so a decoded entry always sits at the index of
         * its encoded source.
         */
        private val encodedStrings = arrayOfNulls<String>(9)
        private val decodedStrings = arrayOfNulls<String>(9)

        // Unpacks the length-prefixed chunks of both packed segments into the string table
        init {
            var count = 0
            // Each triple gives a packed segment, the length of its first chunk, and the XOR key
            // for that segment.
            for ((packed, firstLength, key) in listOf(Triple("", 24, 104), Triple("", 11, 86))) {
                var length = firstLength
                var pos = -1
                while (true) {
                    pos++
                    val chars = packed.substring(pos, pos + length).toCharArray()
                    var j = 0
                    do {
                        // Each character is XORed with the segment key mixed with a mask that
                        // cycles every seven positions; for key 104 and mask 23 that is 104 xor 23
                        // = 127.
                        chars[j] = (chars[j].code xor (key xor CHUNK_MASKS[j % 7])).toChar()
                        j++
                    } while (j < chars.size)
                    encodedStrings[count++] = String(chars).intern()
                    pos += length
                    if (pos >= packed.length) break
                    // The character right after a chunk holds the next chunk's length, and the
                    // loop then skips past it; reaching the segment's end stops the segment.
                    length = packed[pos].code
                }
            }
        }

        // Decodes and caches one entry of the string table
        private fun decodeString(id: Int, seed: Int, classKey: Int): String {
            // The id is folded with the class key and a constant to get a slot, so callers must
            // pass a combination that lands inside the nine-entry table.
            val index = (id xor classKey xor 0x11ca) and 0xffff
            if (decodedStrings[index] == null) {
                val chars = encodedStrings[index]!!.toCharArray()
                val start = OFFSET_TABLE[chars[0].code and 0xff]
                val mixed = seed xor classKey
                // A negative difference is wrapped into 0..255; a low byte of 10 with a start of
                // 200 gives -190, then 66.
                var evenKey = (mixed and 0xff) - start
                if (evenKey < 0) evenKey += 256
                var oddKey = ((mixed and 0xffff) ushr 8) - start
                if (oddKey < 0) oddKey += 256
                for (j in chars.indices) {
                    if (j % 2 == 0) {
                        chars[j] = (chars[j].code xor evenKey).toChar()
                        // The key is rotated right by three bits within a byte and XORed with the
                        // character just decoded, so every output depends on the ones before it;
                        // 66 rotates to 72.
                        evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[j].code) and 0xff
                    } else {
                        chars[j] = (chars[j].code xor oddKey).toChar()
                        oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[j].code) and 0xff
                    }
                }
                decodedStrings[index] = String(chars).intern()
            }
            return decodedStrings[index]!!
        }
    }

    fun isRegistryFlagSet(): Boolean {
        // The registry key name is decoded from the string table instead of being written out.
        val key = decodeString(-937618385, -937611311, -937622043)
        return Registry.`is`(key)
    }

    /**
     * The order of this list sets the order in which both license checks try candidates.
     */
    fun getCandidateNames(): List<String> = LicenseProducts.productCodes()

    fun hasLicensedCandidate(): Boolean {
        val key = 41515994794686L
        val candidates = getCandidateNames()
        for (simpleName in candidates) {
            // The facade is fetched again for each candidate; if it is null, that candidate counts
            // as having no stamp.
            val facade = invokeHidden(ModelReflection.emptyArgs(), 5219781295039783280L, key) as LicensingFacade?
            val stamp = if (facade != null) {
                invokeHidden(ModelReflection.args(simpleName), 5219901949070143825L, key, facade) as String?
            } else {
                null
            }
            // Any stamp at all is enough here, and it is not validated; exceptions from the
            // reflective calls are not caught and reach the caller.
            if (stamp != null) return true
        }
        return false
    }

    private fun <T> reflect(block: () -> T): T =
        try { block() } catch (e: InvocationTargetException) {
            throw e.targetException
        }

    // Calls a method resolved by id through ModelReflection, rethrowing the exception the target threw
    private fun invokeHidden(args: Array<out Any?>, methodId: Long, key: Long, receiver: Any? = null): Any? {
        val method = ModelReflection.method(methodId, key)
        return reflect { method.invoke(receiver, *args) }
    }

    // A stamp is judged by the first prefix it carries: a key checked by StringMatcher,
    // a signed stamp verified with a certificate from CertificateChain, or, on EAP builds, an expiry time.
    fun isLicenseValid(): Boolean {
        val key = 25706858204335L
        // Each seed is the key XORed with a constant and is later passed to a resolved method that
        // returns a prefix, root or tolerance.
        val firstPrefixSeed = key xor 0x77dd811c6707L
        val secondPrefixSeed = key xor 0x5ed0b628df70L
        val firstRootSeed = key xor 0x2d6e25436070L
        val packedSecondRoot = key xor 0x250b5930686fL
        val secondRootSeed = packedSecondRoot ushr 16
        // A packed value is split into its high bits and its low 16 bits; for 0x12345ABCD that is
        // 0x12345 and 0xABCD, which toShort later turns into -21555.
        val secondRootSalt = (packedSecondRoot shl 48 ushr 48).toInt()
        val timeToleranceSeed = key xor 0x615e39110f8L
        val packedThirdPrefix = key xor 0x75e7be8013ffL
        val thirdPrefixSeed = packedThirdPrefix ushr 16
        val thirdPrefixSalt = (packedThirdPrefix shl 48 ushr 48).toInt()

        val candidates = getCandidateNames()
        for (simpleName in candidates) {
            // Any exception while checking a candidate makes that candidate invalid and moves on
            // to the next, instead of failing the whole check.
            val valid = runCatching {
                val facade = invokeHidden(ModelReflection.emptyArgs(), -3575486684987742367L, key) as LicensingFacade?
                    ?: return@runCatching false
                val stamp = invokeHidden(ModelReflection.args(simpleName), -3575326447469299904L, key, facade) as String?
                    ?: return@runCatching false

                // Branches are tried in order and the first prefix that matches decides; a stamp
                // with none of the three prefixes is invalid.
                when {
                    stamp.startsWith(invokeHidden(ModelReflection.args(firstPrefixSeed), -3575796914381996436L, key) as String) -> {
                        val licenseKey = stamp.substring(
                            (invokeHidden(ModelReflection.args(firstPrefixSeed), -3575796914381996436L, key) as String).length
                        )
                        runCatching {
                            val matcher = StringMatcher(licenseKey)
                            // The license counts as valid when the resolved check returns false,
                            // so the result is negated; a matcher that throws yields false.
                            !(invokeHidden(ModelReflection.args(simpleName), -3575771286589809692L, key, matcher) as Boolean)
                        }.getOrElse { false }
                    }

                    stamp.startsWith(invokeHidden(ModelReflection.args(secondPrefixSeed), -3575698180345652025L, key) as String) -> {
                        val serverStamp = stamp.substring(
                            (invokeHidden(ModelReflection.args(secondPrefixSeed), -3575698180345652025L, key) as String).length
                        )
                        runCatching {
                            val parts = serverStamp.split("")
                            val decoder = invokeHidden(ModelReflection.emptyArgs(), -3575611508312064321L, key) as Base64.Decoder
                            // Fields are read by position: stamp id, timestamp, signed id,
                            // algorithm name, signature, leaf certificate, then any intermediates
                            // from index six on; a missing field or a timestamp that is not a
                            // number throws and gives false.
                            val stampId = parts[0]
                            val timestamp = parts[1].toLong()
                            val signedId = parts[2]
                            val algorithm = parts[3]
                            val signatureBytes = decoder.decode(parts[4].toByteArray(StandardCharsets.UTF_8))
                            val certBytes = decoder.decode(parts[5].toByteArray(StandardCharsets.UTF_8))
                            val intermediates = ArrayList<ByteArray>()
                            for (i in 6 until parts.size) {
                                intermediates.add(decoder.decode(parts[i].toByteArray(StandardCharsets.UTF_8)))
                            }
                            val signature = invokeHidden(ModelReflection.args(algorithm), -3567077477813984730L, key) as Signature

                            // Two root certificate strings are encoded as UTF-8 bytes to seed the
                            // CertificateChain that validates the leaf and the intermediates.
                            val roots = listOf(
                                (invokeHidden(ModelReflection.args(firstRootSeed), -3567016017631193964L, key) as String)
                                    .toByteArray(StandardCharsets.UTF_8),
                                (invokeHidden(ModelReflection.args(secondRootSeed, secondRootSalt.toShort()), -3566944599776203649L, key) as String)
                                    .toByteArray(StandardCharsets.UTF_8),
                            )
                            val chain = CertificateChain(roots)
                            val validated = invokeHidden(ModelReflection.args(certBytes!!, intermediates, true), -3566867955424355815L, key, chain)
                            val certificate = invokeHidden(ModelReflection.emptyArgs(), -3567398588102723799L, key, validated) as X509Certificate
                            // The certificate, the signed text and the signature bytes reach the
                            // Signature in that order, and the Boolean from the last call is the
                            // verification result.
                            invokeHidden(ModelReflection.args(certificate as Certificate), -3567305004816280126L, key, signature)

                            // The signed text is the timestamp in decimal followed by the signed
                            // id, so 42 and "abc" give "42abc".
                            val signedData = "$timestamp$signedId"
                            invokeHidden(ModelReflection.args(signedData.toByteArray(StandardCharsets.UTF_8)), -3567247506761730392L, key, signature)
                            val verified = invokeHidden(ModelReflection.args(signatureBytes), -3567186593611534923L, key, signature) as Boolean

                            // The time window is only checked once the signature verifies and the
                            // ids match; with now 1000, timestamp 1300 and tolerance 500, the gap
                            // 300 passes, and the gap must be strictly below the tolerance.
                            verified && stampId == signedId && run {
                                val now = invokeHidden(ModelReflection.emptyArgs(), -3665069105958618329L, key) as Long
                                abs(now - timestamp) < (invokeHidden(ModelReflection.args(timeToleranceSeed), -3567693621080059857L, key) as Long)
                            }
                        }.getOrElse { false }
                    }

                    // This prefix is accepted only on EAP builds; on other builds such a stamp
                    // falls through to false.
                    stamp.startsWith(invokeHidden(ModelReflection.args(thirdPrefixSeed, thirdPrefixSalt.toShort()), -3567561906811863304L, key) as String) &&
                        ApplicationInfoImpl.getShadowInstance().isEAP -> {
                        val expiry = stamp.substring(
                            (invokeHidden(ModelReflection.args(thirdPrefixSeed, thirdPrefixSalt.toShort()), -3567561906811863304L, key) as String).length
                        )
                        runCatching {
                            // The rest of the stamp is read as epoch milliseconds and must lie
                            // strictly in the future; text that is not a number gives false.
                            Date().before(Date(expiry.toLong()))
                        }.getOrElse { false }
                    }

                    else -> false
                }
            }.getOrElse { false }
            if (valid) return true
        }
        // An empty candidate list, or one where no candidate passes, ends here as unlicensed.
        return false
    }

}
