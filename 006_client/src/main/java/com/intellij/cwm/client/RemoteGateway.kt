package com.intellij.cwm.client

import com.intellij.cwm.remote.client.calls.ApiCall
import com.intellij.cwm.remote.client.calls.ConnectCall
import com.intellij.cwm.remote.client.calls.DisconnectCall
import com.intellij.cwm.remote.client.calls.LegacyConnectCall
import com.intellij.cwm.remote.client.calls.LegacyDisconnectCall
import com.intellij.cwm.remote.client.calls.OneTimeTokenCall
import com.intellij.cwm.remote.client.calls.ResultRequestCall
import com.intellij.cwm.remote.client.calls.ServerInfoCall
import com.intellij.cwm.remote.client.calls.SessionRequestCall
import com.intellij.remoteDev.downloader.exceptions.ErrorHttpResponseException
import com.jetbrains.codeWithMe.model.ConnectEvent
import com.jetbrains.codeWithMe.model.ConnectionSubject
import com.jetbrains.codeWithMe.model.DisconnectEvent
import com.jetbrains.codeWithMe.model.LegacyConnectEvent
import com.jetbrains.codeWithMe.model.LegacyDisconnectEvent
import com.jetbrains.codeWithMe.model.RequestResult
import com.jetbrains.codeWithMe.model.ResultRequest
import com.jetbrains.codeWithMe.model.ServerInfo
import com.jetbrains.codeWithMe.model.SessionRequest
import com.jetbrains.codeWithMe.model.SessionResponse
import com.jetbrains.codeWithMe.model.TokenResponse
import com.jetbrains.codeWithMe.model.Transport
import java.io.IOException
import java.net.URI
import java.net.URISyntaxException

internal class RemoteGateway(
    private val session: SessionContext
) : BaseHttpClient(session), SessionApi {
  @Throws(URISyntaxException::class)
  override fun getUri(): URI = URI(session.getServerUrl())

  override fun notifyConnected(transport: Transport, connectionClientId: String,
                               connectedClientMoniker: String?, connectedUserSubject: String?) {
    val key = 35586851490832L.toInt()
    require(session is ConnectedSession) { decodeString(1247524260 + 13232, -1247524260 - 4847, key) }
    try {
      execute<EmptyResponse>(
        ConnectCall(
          getUri(),
          ConnectEvent(
            session.getUri(),
            session.getServerId(),
            transport,
            connectionClientId,
            connectedClientMoniker?.let(::ConnectionSubject),
            connectedUserSubject?.let(::ConnectionSubject)
          )
        )
      )
    } catch (e: IOException) {
      BaseHttpClient.logger.info(decodeString(1247524260 + 13231, 1247524260 - 8790, key), e)
      // On I/O failure the legacy connect request is sent instead.
      performRequest<EmptyResponse>(
        LegacyConnectCall(getUri(), LegacyConnectEvent(transport, connectionClientId))
      )
    } catch (e: Throwable) {
      BaseHttpClient.logger.warn(decodeString(1247524260 + 13230, 1247524260 - 2426, key), e)
    }
  }

  override fun notifyDisconnected(
    transport: Transport,
    connectionTimeMs: Long,
    disconnectReason: String,
    connectionClientId: String,
    disconnectedClientMoniker: String?,
    disconnectedUserSubject: String?
  ) {
    val key = 93242775910111L.toInt()
    require(session is ConnectedSession) { decodeString(964019850 + 52487, -964150920 + 64186, key) }
    try {
      execute<EmptyResponse>(
        DisconnectCall(
          getUri(),
          DisconnectEvent(
            session.getUri(),
            session.getServerId(),
            transport,
            connectionTimeMs,
            disconnectReason,
            connectionClientId,
            disconnectedClientMoniker?.let(::ConnectionSubject),
            disconnectedUserSubject?.let(::ConnectionSubject)
          )
        )
      )
    } catch (e: IOException) {
      BaseHttpClient.logger.info(decodeString(964019850 + 52488, 964150920 - 52607, key), e)
      // On I/O failure the legacy disconnect request is sent instead.
      performRequest<EmptyResponse>(
        LegacyDisconnectCall(
          getUri(),
          LegacyDisconnectEvent(transport, connectionTimeMs, disconnectReason, connectionClientId)
        )
      )
    } catch (e: Throwable) {
      BaseHttpClient.logger.warn(decodeString(964019850 + 52489, 964019850 + 48549, key), e)
    }
  }

  override fun sendRequest(request: SessionRequest): SessionResponse {
    return execute<SessionResponse>(
      SessionRequestCall(getUri(), request)
    )
  }

  override fun sendRequestForResult(request: ResultRequest): RequestResult {
    return execute<RequestResult>(
      ResultRequestCall(getUri(), request)
    )
  }

  override fun requestShutdown() {
    require(session is ConnectedSession) {
      decodeString(942262230 - 3117, -942262230 - 7200, 61387025293031L.toInt())
    }
    execute<EmptyResponse>(
      ServerInfoCall(getUri(), ServerInfo(session.getUri(), session.getServerId()))
    )
  }

  override fun exchangeOneTimeToken(oneTimeToken: String): TokenResponse {
    require(session is OneTimeTokenSession) {
      decodeString(389671110 - 45456, 389671110 - 29751, 93157451010686L.toInt())
    }
    return performRequest<TokenResponse>(
      OneTimeTokenCall(getUri(), oneTimeToken)
    ).first
  }

  // A 404 response is reported as EndpointNotFoundException.
  private inline fun <reified TResp> execute(request: ApiCall): TResp {
    try {
      return performRequest<TResp>(request).first
    } catch (e: ErrorHttpResponseException) {
      if (e.responseCode == 404) {
        throw EndpointNotFoundException(e.presentableMessage, e)
      }
      throw e
    }
  }

  // Encoded string table, decoded lazily by decodeString.
  private companion object {
    private val CHUNK_KEY = intArrayOf(3, 104, 106, 76, 119, 47, 21)

    private val OFFSET_TABLE = intArrayOf(
      133, 103, 200, 191, 112, 183, 159, 93, 140, 240,
      149, 211, 72, 251, 217, 59, 0, 115, 228, 79,
      10, 13, 21, 158, 249, 96, 16, 33, 84, 50,
      6, 229, 137, 92, 77, 160, 81, 26, 130, 139,
      117, 162, 114, 181, 122, 163, 100, 3, 99, 147,
      134, 118, 244, 69, 14, 47, 23, 210, 242, 231,
      55, 178, 106, 193, 207, 38, 116, 74, 85, 236,
      189, 54, 204, 239, 153, 18, 68, 201, 91, 215,
      43, 105, 213, 128, 155, 150, 25, 104, 52, 209,
      87, 12, 186, 80, 129, 248, 205, 202, 110, 1,
      58, 41, 120, 152, 65, 82, 125, 164, 15, 121,
      45, 172, 111, 102, 222, 144, 76, 198, 174, 98,
      107, 37, 232, 165, 83, 48, 214, 53, 39, 70,
      180, 220, 113, 32, 19, 34, 46, 57, 176, 35,
      71, 148, 4, 7, 61, 234, 247, 203, 154, 20,
      187, 62, 221, 182, 135, 225, 218, 233, 63, 175,
      190, 237, 235, 168, 108, 101, 223, 44, 64, 132,
      127, 5, 31, 171, 90, 224, 241, 246, 75, 230,
      167, 66, 161, 49, 206, 188, 36, 8, 143, 197,
      179, 194, 56, 24, 17, 219, 208, 119, 195, 196,
      192, 157, 170, 9, 51, 42, 29, 151, 254, 124,
      255, 138, 88, 173, 78, 95, 94, 136, 146, 67,
      60, 89, 142, 86, 11, 22, 245, 169, 238, 131,
      253, 212, 177, 141, 28, 109, 73, 199, 216, 40,
      227, 252, 2, 243, 184, 250, 145, 156, 185, 123,
      126, 166, 27, 226, 97, 30
    )

    private val encodedStrings: Array<String?>
    private val decodedStrings: Array<String?>

    init {
      val strings = arrayOfNulls<String>(17)
      val count = unpack("", 13, 28, strings, 0)
      unpack("", 54, 29, strings, count)
      encodedStrings = strings
      decodedStrings = arrayOfNulls(17)
    }

    // Splits length-prefixed chunks out of data and stores each one unmasked.
    private fun unpack(data: String, firstLength: Int, salt: Int, target: Array<String?>, start: Int): Int {
      var count = start
      var length = firstLength
      var index = -1
      while (true) {
        index++
        val chars = data.substring(index, index + length).toCharArray()
        for (j in chars.indices) {
          chars[j] = (chars[j].code xor (salt xor CHUNK_KEY[j % 7])).toChar()
        }
        target[count++] = String(chars).intern()
        index += length
        if (index >= data.length) {
          return count
        }
        length = data[index].code
      }
    }

    private fun decodeString(id: Int, seed: Int, key: Int): String {
      val index = (id xor key xor 0xffffa547L.toInt()) and 0xffff
      decodedStrings[index]?.let { return it }
      val chars = encodedStrings[index]!!.toCharArray()
      val offset = OFFSET_TABLE[chars[0].code and 0xff]
      val mixed = seed xor key
      var even = (mixed and 0xff) - offset
      if (even < 0) {
        even += 256
      }
      var odd = ((mixed and 0xffff) ushr 8) - offset
      if (odd < 0) {
        odd += 256
      }
      for (i in chars.indices) {
        if (i % 2 == 0) {
          chars[i] = (chars[i].code xor even).toChar()
          even = (((even ushr 3) or (even shl 5)) xor chars[i].code) and 0xff
        } else {
          chars[i] = (chars[i].code xor odd).toChar()
          odd = (((odd ushr 3) or (odd shl 5)) xor chars[i].code) and 0xff
        }
      }
      val result = String(chars).intern()
      decodedStrings[index] = result
      return result
    }
  }
}
