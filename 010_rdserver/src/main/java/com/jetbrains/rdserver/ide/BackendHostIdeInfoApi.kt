/*
 * Answers the host product-code RPC query with the product code from the running application's
 * build number.
 */
package com.jetbrains.rdserver.ide

import com.intellij.openapi.application.ApplicationInfo
import com.jetbrains.rd.platform.codeWithMe.rpc.HostIdeInfoApi

class BackendHostIdeInfoApi : HostIdeInfoApi {
    override suspend fun getHostProductCode(): String {
        return ApplicationInfo.getInstance().build.productCode
    }
}
