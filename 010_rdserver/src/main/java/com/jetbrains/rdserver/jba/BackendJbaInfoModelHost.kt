/*
 * Exposes account data and license operations to backend code by relaying them over a client
 * session's protocol model. Each suspend method packs its arguments into a params object, starts
 * the matching remote call, suspends until it answers and converts the reply with fromModel. Both
 * property views derive from the one shared jbaAuthData property, so they update together.
 * Instances are looked up per session through getInstance.
 */
package com.jetbrains.rdserver.jba

import com.intellij.ide.gdpr.Version
import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.components.service
import com.intellij.ui.JBAccountInfoService
import com.jetbrains.rd.ide.model.GetLicensesParams
import com.jetbrains.rd.ide.model.IssueTrialLicenseParams
import com.jetbrains.rd.ide.model.JbaInfoModel
import com.jetbrains.rd.ide.model.LoginParams
import com.jetbrains.rd.ide.model.RecordAgreementAcceptanceParams
import com.jetbrains.rd.ide.model.jbaInfoModel
import com.jetbrains.rd.platform.codeWithMe.jba.fromModel
import com.jetbrains.rd.platform.codeWithMe.jba.toModel
import com.jetbrains.rd.util.reactive.IPropertyView
import com.jetbrains.rd.util.reactive.map
import com.jetbrains.rdserver.core.protocol

class BackendJbaInfoModelHost(private val session: ClientAppSession) {
  companion object {
    /**
     * The service is resolved on the session, so each session gets its own host bound to its own
     * protocol.
     */
    fun getInstance(session: ClientAppSession): BackendJbaInfoModelHost = session.service<BackendJbaInfoModelHost>()
  }

  /**
   * A getter, not a stored value, so every access reads the model from the session's current
   * protocol.
   */
  private val jbaInfoModel: JbaInfoModel get() = session.protocol.jbaInfoModel

  /**
   * Yields null when either the auth data or its user is null.
   */
  val userData: IPropertyView<JBAccountInfoService.JBAData?> =
    jbaInfoModel.jbaAuthData.map { jbaAuthData ->
      jbaAuthData?.jbaUser?.fromModel()
    }

  /**
   * Yields null when no auth data is present.
   */
  val idToken: IPropertyView<String?> = jbaInfoModel.jbaAuthData.map { jbaAuthData ->
    jbaAuthData?.idToken
  }

  suspend fun getServiceConfiguration(): JBAccountInfoService.JbaServiceConfiguration {
    val model = jbaInfoModel.getServiceConfiguration.startSuspending(Unit)
    return model.fromModel()
  }

  suspend fun performLogin(loginMode: JBAccountInfoService.LoginMode, authProviderId: String?): JBAccountInfoService.LoginResult {
    val params = LoginParams(loginMode.toModel(), authProviderId)
    val result = jbaInfoModel.performLogin.startSuspending(params)
    return result.fromModel()
  }

  suspend fun getAvailableLicenses(productCode: String): JBAccountInfoService.LicenseListResult {
    val params = GetLicensesParams(productCode)
    val result = jbaInfoModel.getAvailableLicenses.startSuspending(params)
    return result.fromModel()
  }

  suspend fun issueTrialLicense(productCode: String, consentOptions: List<String>): JBAccountInfoService.LicenseListResult {
    // Arguments go in the order consentOptions, then productCode, unlike this method's parameter
    // order.
    val params = IssueTrialLicenseParams(consentOptions, productCode)
    val result = jbaInfoModel.issueTrialLicense.startSuspending(params)
    return result.fromModel()
  }

  suspend fun dryRunIssueTrialLicense(productCode: String): JBAccountInfoService.LicenseListResult {
    // The dry run reuses the same params type as a license query, carrying only the product code.
    val params = GetLicensesParams(productCode)
    val result = jbaInfoModel.issueTrialLicenseDryRun.startSuspending(params)
    return result.fromModel()
  }

  suspend fun recordAgreementAcceptance(
    productCode: String,
    documentName: String,
    acceptedVersion: Version
  ): JBAccountInfoService.AgreementAcceptanceResult {
    // The version travels as its string form.
    val params = RecordAgreementAcceptanceParams(productCode, documentName, acceptedVersion.toString())
    val result = jbaInfoModel.recordAgreementAcceptance.startSuspending(params)
    return result.fromModel()
  }
}
