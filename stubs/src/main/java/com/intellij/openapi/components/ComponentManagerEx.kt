// Stand-in for the editor host's container with suspending service lookup.
package com.intellij.openapi.components

interface ComponentManagerEx {
  suspend fun <T : Any> getServiceAsync(serviceClass: Class<T>): T =
    (this as ComponentManager).getService(serviceClass) ?: throw IllegalStateException("no service ${serviceClass.name}")
}
