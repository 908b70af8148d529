// Stand-in for the editor host's account sign-in service types: the signed-in user, the sign-in modes and the
// answers of the account server (sign-in, licences, agreements). No account server is rebuilt.
package com.intellij.ui

interface JBAccountInfoService {
  data class JBAData(val id: String, val loginName: String?, val email: String?)

  data class JbaServiceConfiguration(val accountUrl: String)

  enum class LoginMode { AUTO, BROWSER, MANUAL }

  sealed interface LoginResult {
    data class LoginSuccessful(val jbaUser: JBAData) : LoginResult
    data class LoginFailed(val errorMessage: String) : LoginResult
  }

  sealed interface LicenseListResult {
    data class LicenseList(val licenses: List<String>) : LicenseListResult
    data class LoadFailed(val errorMessage: String) : LicenseListResult
  }

  sealed interface AgreementAcceptanceResult {
    object Success : AgreementAcceptanceResult
    data class Failure(val errorMessage: String) : AgreementAcceptanceResult
  }
}
