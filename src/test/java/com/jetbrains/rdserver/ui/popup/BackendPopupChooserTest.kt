/*
 * Checks BackendBePopupChooserBuilder in two settings. Inside runGuarded, which stands for a
 * client's request, it makes a BackendBeAbstractPopup whose title and items come from the builder
 * and its list. Outside runGuarded it makes the host's own popup, a label above the list in a
 * scroll pane. A balloon for a client fails while its class initializes.
 */
package com.jetbrains.rdserver.ui.popup

import com.intellij.openapi.client.ClientAppSession
import com.jetbrains.rdserver.ui.popup.settings.RdBalloonSettings
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import javax.swing.JLabel
import javax.swing.JList
import javax.swing.JScrollPane

class BackendPopupChooserTest {
  private val session = ClientAppSession()
  private val list = JList(arrayOf("alpha", "beta"))

  @Test
  fun `for a client the builder makes a backend popup with the title and the list's items`() {
    // runGuarded runs createPopup as part of the session's request, which is the case where the
    // builder makes a backend popup.
    val popup = BackendBeAbstractPopup.runGuarded(session) {
      BackendBePopupChooserBuilder<String>(session, list).setTitle("Choose").createPopup()
    } as BackendBeAbstractPopup
    assertEquals("Choose", popup.settings.title)
    // The items come from the list's model, in the same order.
    assertEquals(listOf("alpha", "beta"), popup.contentProvider!!.items)
    assertSame(list, popup.content)
  }

  @Test
  fun `outside a client's request the builder makes the host's own popup`() {
    // The same builder call outside runGuarded makes a popup that is not a BackendBeAbstractPopup.
    val popup = BackendBePopupChooserBuilder<String>(session, list).setTitle("Choose").createPopup()
    assertTrue(popup !is BackendBeAbstractPopup)
    // The host's popup content holds the title label first, then a scroll pane whose view is the
    // list itself.
    val parts = popup.content.components
    assertEquals("Choose", (parts[0] as JLabel).text)
    assertSame(list, (parts[1] as JScrollPane).viewport.view)
  }

  @Test
  fun `a balloon for a client stops at its hidden strings`() {
    // The balloon fails while its class initializes.
    assertThrows<ExceptionInInitializerError> { RdBalloon(session, RdBalloonSettings(JLabel("Saved"))) }
  }
}
