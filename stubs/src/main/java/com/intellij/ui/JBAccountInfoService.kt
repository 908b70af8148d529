// Stand-in for the editor host's account sign-in service types: the signed-in user, the sign-in modes and the
// answers of the account server (sign-in, licences, agreements, service settings), the licences an account holds
// and the topic on which the account's sign-in state changes are published. No account server is rebuilt.
package com.intellij.ui

import com.intellij.util.messages.Topic
import java.time.Instant

interface JBAccountInfoService {
  data class JBAData(val id: String, val loginName: String?, val email: String?, val token: String? = null)

  data class JbaServiceConfiguration(
    val accountUrl: String,
    val licensesUrl: String? = null,
    val oauthProviderUrl: String? = null,
    val oauthProviders: List<JbaOAuthProvider> = emptyList(),
  )

  data class JbaOAuthProvider(val name: String?, val iconUrl: String?, val redirectUrl: String?, val alias: String?)

  enum class LicenseKind { STANDARD, TRIAL, FREE }

  enum class LicenseeType { COMPANY, INDIVIDUAL, STUDENT, CLASSROOM, UNKNOWN }

  enum class LicensePack { ALL_PRODUCTS_PACK, DOTULTIMATE, STUDENT, NONE }

  data class JbaLicense(
    val licenseId: String?,
    val fallbackLicenseId: String?,
    val kind: LicenseKind,
    val licenseeType: LicenseeType,
    val pack: LicensePack,
    val shortName: String?,
    val paidUpTo: Instant?,
  )

  fun interface AuthStateListener {
    fun authStateChanged(data: JBAData?)

    companion object {
      @JvmField
      val TOPIC: Topic<AuthStateListener> = Topic(AuthStateListener::class.java)
    }
  }

  enum class LoginMode { AUTO, BROWSER, MANUAL }

  sealed interface LoginResult {
    data class LoginSuccessful(val jbaUser: JBAData) : LoginResult
    data class LoginFailed(val errorMessage: String) : LoginResult
  }

  sealed interface LicenseListResult {
    data class LicenseList(val licenses: List<JbaLicense>) : LicenseListResult
    data class LoadFailed(val errorMessage: String) : LicenseListResult
  }

  sealed interface AgreementAcceptanceResult {
    object Success : AgreementAcceptanceResult
    data class Failure(val errorMessage: String) : AgreementAcceptanceResult
  }
}
