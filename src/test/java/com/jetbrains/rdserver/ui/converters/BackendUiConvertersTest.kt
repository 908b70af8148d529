/*
 * Checks that two UI converters fail while their classes initialize, before any component is read.
 * The first uses a two-item combo box and the second a new item popup panel.
 */
package com.jetbrains.rdserver.ui.converters

import com.intellij.ide.ui.newItemPopup.NewItemSimplePopupPanel
import com.intellij.openapi.client.ClientAppSession
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import javax.swing.JComboBox

class BackendUiConvertersTest {
  private val lifetime = LifetimeDefinition()
  /**
   * The tracking options are built over a client session and passed to both conversions.
   */
  private val options = TrackOptions(ClientAppSession())

  @AfterEach
  fun terminate() = lifetime.terminate()

  @Test
  fun `converting a combo box stops at the combo box converter's hidden strings`() {
    // The selected index is 1, but the converter fails before it reads the selection.
    val comboBox = JComboBox(arrayOf("alpha", "beta")).apply { selectedIndex = 1 }
    assertThrows<ExceptionInInitializerError> { comboBox.toBeModel(options, lifetime) }
  }

  @Test
  fun `converting a new item popup panel stops at its converter's hidden strings`() {
    // The new item popup panel's converter fails in the same way.
    assertThrows<ExceptionInInitializerError> { NewItemSimplePopupPanel().toBeModel(options, lifetime) }
  }
}
