package com.intellij.cwm.license

/** The product codes a licence for session sharing may be held under (the `cwm.license.products` list). */
object LicenseProducts {
  fun productCodes(): List<String> = System.getProperty("cwm.license.products", "").split(',').filter { it.isNotBlank() }
}
