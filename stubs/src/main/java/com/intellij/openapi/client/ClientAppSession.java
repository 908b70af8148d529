// Stand-in for the editor host's application-level client session: a service container of one connected client.
package com.intellij.openapi.client;

import com.intellij.openapi.components.ComponentManager;

public class ClientAppSession extends ComponentManager {
}
