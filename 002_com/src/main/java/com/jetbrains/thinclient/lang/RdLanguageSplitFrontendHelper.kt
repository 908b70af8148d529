/*
 * Builds one merged view of language-split module data by fetching the backend's modules over RPC
 * and collecting the frontend's from a plugin descriptor. Modules are joined by name and tagged
 * COMMON, BE or FE depending on which side reports them, and each extension's allowed flag is
 * recomputed for that merged type. Missing mandatory extensions are merged by extension point
 * name. Error text is produced by decryptString from strings that the init block unpacks once, and
 * decoded results are cached in a second array of the same size.
 */
package com.jetbrains.thinclient.lang

import com.intellij.ide.plugins.IdeaPluginDescriptor
import com.jetbrains.rd.platform.codeWithMe.lang.RdLanguageSplitHelper
import com.jetbrains.rd.platform.codeWithMe.lang.RdLanguageSplitRpc

/**
 * Collects and matches language split related info on the frontend side
 */
internal object RdLanguageSplitFrontendHelper {
    /**
     * Holds the unpacked chunks in the order init reads them; decryptString's computed index
     * selects one.
     */
    private val encryptedStrings: Array<String?>
    /**
     * Caches decoded results per index so each string is decoded at most once.
     */
    private val decryptedStrings: Array<String?>

    // per-byte lookup table used to derive the key of an encrypted string
    private val keyTable = intArrayOf(
        58, 141, 78, 15, 120, 217, 97, 37, 186, 127, 28, 183, 133, 211, 179, 11,
        148, 8, 87, 228, 123, 147, 71, 168, 184, 60, 18, 166, 214, 69, 249, 55,
        213, 158, 27, 83, 174, 109, 89, 119, 41, 134, 61, 146, 212, 99, 94, 56,
        47, 42, 101, 0, 93, 115, 14, 36, 169, 9, 135, 39, 31, 198, 234, 24,
        19, 167, 128, 204, 57, 96, 21, 17, 225, 209, 49, 114, 231, 12, 195, 203,
        235, 143, 254, 243, 118, 100, 161, 43, 44, 66, 210, 239, 223, 197, 232, 196,
        178, 149, 215, 138, 65, 144, 163, 172, 105, 126, 218, 75, 181, 207, 45, 92,
        253, 151, 29, 6, 30, 192, 171, 79, 73, 248, 35, 117, 237, 98, 103, 226,
        25, 107, 50, 150, 224, 84, 137, 63, 72, 252, 164, 95, 74, 86, 247, 80,
        238, 244, 48, 67, 187, 199, 233, 180, 230, 159, 185, 170, 205, 110, 77, 200,
        194, 153, 20, 227, 142, 242, 220, 7, 250, 53, 13, 54, 22, 162, 102, 222,
        190, 139, 5, 38, 108, 125, 219, 208, 131, 59, 124, 122, 221, 23, 240, 152,
        145, 177, 40, 136, 34, 106, 85, 251, 1, 32, 76, 91, 33, 113, 46, 182,
        62, 202, 2, 206, 173, 165, 70, 201, 116, 10, 68, 155, 4, 52, 90, 16,
        157, 189, 51, 188, 3, 255, 82, 132, 111, 216, 129, 191, 130, 64, 26, 246,
        81, 175, 156, 140, 121, 241, 112, 193, 88, 154, 176, 236, 104, 245, 229, 160,
    )

    init {
        // unpack the string table: each chunk after the first (8 chars) is prefixed by its length
        val strings = arrayOfNulls<String>(3)
        // Counts stored chunks and is the next slot, so the packed data may hold no more than
        // three chunks.
        var count = 0
        val packed = ""
        val packedLength = packed.length
        var chunkLength = 8
        // Starts at -1 so the first increment lands on 0; later increments step past each
        // length-prefix character.
        var offset = -1
        while (true) {
            offset++
            val chars = packed.substring(offset, offset + chunkLength).toCharArray()
            var index = 0
            do {
                // The mask repeats every seven positions, and XOR with (50 xor mask) undoes the
                // same XOR applied when packing.
                val mask = when (index % 7) {
                    0 -> 61
                    1 -> 87
                    2 -> 62
                    3 -> 81
                    4 -> 34
                    5 -> 55
                    else -> 47
                }
                chars[index] = (chars[index].code xor (50 xor mask)).toChar()
                index++
            } while (index < chars.size)
            strings[count++] = String(chars).intern()
            offset += chunkLength
            if (offset >= packedLength) break
            // The character right after a chunk gives the next chunk's length.
            chunkLength = packed[offset].code
        }
        encryptedStrings = strings
        decryptedStrings = arrayOfNulls(3)
    }

    /**
     * Suspends because the backend data comes through an RPC call.
     */
    suspend fun collectAllModulesInfo(
        frontendPluginDescriptor: IdeaPluginDescriptor,
        backendPluginId: String,
    ): RdLanguageSplitHelper.Companion.ModulesInfo {
        val stringKey = 122016241770313L
        val backend = RdLanguageSplitRpc.getInstance()
        val beModulesInfo = backend.getModulesInfo(backendPluginId)
        val feModulesInfo = RdLanguageSplitHelper(RdLanguageSplitHelper.Companion.ModuleType.FE)
            .collectModulesInfo(frontendPluginDescriptor)
        // merge modules from both sides

        val beModulesMap = beModulesInfo.modules.associateBy { it.moduleName }
        val feModulesMap = feModulesInfo.modules.associateBy { it.moduleName }

        // The set union lists each name once, with backend names first and then frontend-only
        // names in their own order.
        val allModulesList = (beModulesMap.keys + feModulesMap.keys)
            .map { moduleName ->
                val moduleType = when {
                    // A module named on both sides, for example, becomes COMMON rather than BE or
                    // FE.
                    moduleName in beModulesMap && moduleName in feModulesMap -> RdLanguageSplitHelper.Companion.ModuleType.COMMON
                    moduleName in beModulesMap -> RdLanguageSplitHelper.Companion.ModuleType.BE
                    moduleName in feModulesMap -> RdLanguageSplitHelper.Companion.ModuleType.FE
                    else -> error(
                        decryptString(515891520 - 25676, 515891520 - (-20815).toChar().code, stringKey.toInt()) +
                            moduleName +
                            decryptString(515891520 - 25675, -515891520 - -(-27847).toChar().code, stringKey.toInt())
                    )
                }

                // Backend info wins when both sides have the module, and the !! holds because the
                // name is in at least one map.
                val moduleInfo = beModulesMap[moduleName] ?: feModulesMap[moduleName]!!

                RdLanguageSplitHelper.Companion.ModuleInfo(
                    moduleInfo.moduleName,
                    moduleType,
                    moduleInfo.extensions.map { // recompute whether the extension may run in the merged module type
                        RdLanguageSplitHelper.Companion.ExtensionInfo(
                            epName = it.epName,
                            whereItRuns = it.whereItRuns,
                            moduleType in it.whereItRuns.allowedTypes,
                            severity = it.severity,
                            implementationList = it.implementationList
                        )
                    }
                )
            }

        // merge missing mandatory extensions from both sides
        val missingMandatoryExtensionsList = mutableListOf<RdLanguageSplitHelper.Companion.ExtensionInfo>()

        val beMandatoryExtensions = beModulesInfo.missingMandatoryExtensions.associateBy { it.epName }
        val feMandatoryExtensions = feModulesInfo.missingMandatoryExtensions.associateBy { it.epName }

        (beMandatoryExtensions.keys + feMandatoryExtensions.keys)
            .forEach { epName ->
                val extension = beMandatoryExtensions[epName] ?: feMandatoryExtensions[epName]!!
                // A COMMON extension is kept only if both sides report it missing; one missing
                // only on the frontend is dropped, while BE or FE ones are always kept.
                if (extension.whereItRuns != RdLanguageSplitHelper.Companion.WhereItRuns.COMMON ||
                    (epName in beMandatoryExtensions && epName in feMandatoryExtensions)
                ) {
                    missingMandatoryExtensionsList.add(extension)
                }
            }

        return RdLanguageSplitHelper.Companion.ModulesInfo(
            modules = allModulesList,
            missingMandatoryExtensions = missingMandatoryExtensionsList,
        )
    }

    private fun decryptString(id: Int, seed: Int, key: Int): String {
        // The 16-bit result must fall in 0..2 to match the table size.
        val index = (id xor key xor 0x23bd) and 0xffff
        if (decryptedStrings[index] == null) {
            val chars = encryptedStrings[index]!!.toCharArray()
            // The low byte of the first character selects a base value from keyTable.
            val base = keyTable[chars[0].code and 0xff]
            val mixed = seed xor key
            // The low byte of seed xor key minus base, wrapped into 0..255, seeds even positions;
            // the next byte seeds odd positions.
            var evenKey = (mixed and 0xff) - base
            if (evenKey < 0) {
                evenKey += 256
            }
            var oddKey = ((mixed and 0xffff) ushr 8) - base
            if (oddKey < 0) {
                oddKey += 256
            }
            for (position in chars.indices) {
                if (position % 2 == 0) {
                    chars[position] = (chars[position].code xor evenKey).toChar()
                    // Rotates the 8-bit key right by three and mixes in the decoded character, so
                    // each character depends on earlier same-parity ones; key 9 rotates to 33
                    // before the XOR.
                    evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[position].code) and 0xff
                } else {
                    chars[position] = (chars[position].code xor oddKey).toChar()
                    oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[position].code) and 0xff
                }
            }
            decryptedStrings[index] = String(chars).intern()
        }
        return decryptedStrings[index]!!
    }
}
