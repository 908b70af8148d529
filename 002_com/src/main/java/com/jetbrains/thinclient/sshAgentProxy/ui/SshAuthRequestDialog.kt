/*
 * Builds a dialog asking the user to approve an SSH agent request from another process. It shows
 * that process's PID and executable and offers a choice between forwarding through the local agent
 * or a specified key file, plus an access scope. A link reveals the process tree or command line.
 * The init block assembles a Kotlin UI DSL panel with OK and Cancel actions. Edited values stay in
 * the panel until applyChangesToState writes them into the shared AuthDialogState through the DSL
 * bindings. A single AtomicProperty drives both the link text and the visibility of the
 * command-line area, and the companion object produces the bundle keys for every displayed
 * message.
 */
package com.jetbrains.thinclient.sshAgentProxy.ui

import com.intellij.icons.AllIcons
import com.intellij.openapi.observable.properties.AtomicProperty
import com.intellij.openapi.ui.DialogBuilder
import com.intellij.openapi.ui.DialogPanel
import com.intellij.openapi.ui.ValidationInfo
import com.intellij.ui.ScrollPaneFactory
import com.intellij.ui.dsl.builder.AlignX
import com.intellij.ui.dsl.builder.IntelliJSpacingConfiguration
import com.intellij.ui.dsl.builder.RightGap
import com.intellij.ui.dsl.builder.TopGap
import com.intellij.ui.dsl.builder.bindItem
import com.intellij.ui.dsl.builder.bindText
import com.intellij.ui.dsl.builder.panel
import com.intellij.ui.dsl.builder.selected
import com.intellij.ui.dsl.builder.toMutableProperty
import com.intellij.ui.dsl.builder.toNullableProperty
import com.jetbrains.codeWithMe.model.SshRequesterProcessInfo
import com.jetbrains.thinclient.PlatformFrontendSplitBundle
import com.jetbrains.thinclient.sshAgentProxy.ForwardingType
import com.jetbrains.thinclient.sshAgentProxy.ProvideAccessType
import com.jetbrains.thinclient.sshAgentProxy.state.AuthDialogState
import java.awt.BorderLayout
import java.awt.Dimension
import java.nio.file.Path
import javax.swing.JPanel
import javax.swing.JScrollPane
import javax.swing.JTextArea
import javax.swing.SwingUtilities
import kotlin.io.path.exists
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The scope runs the key path watcher, the state is both the source and the target of every
 * binding, and the requester info is only read for display.
 */
class SshAuthRequestDialog(
  private val coroutineScope: CoroutineScope,
  private val authDialogState: AuthDialogState,
  requesterProcess: SshRequesterProcessInfo
) : DialogBuilder() {
  /**
   * Starts false, so the command-line area is hidden at first; both the link and the scroll pane
   * subscribe to its changes.
   */
  private val commandLineVisible = AtomicProperty(false)
  /**
   * Assigned once in init; applyChangesToState depends on it.
   */
  private lateinit var dialogPanel: DialogPanel

  init {
    // The first value is the outer wrapper that also holds the scroll pane and becomes the dialog
    // content; the second is the DSL panel whose apply() pushes bound values.
    val (centerPanel, dialogPanel) = createAuthRequestPanel(authDialogState, requesterProcess)
    this.dialogPanel = dialogPanel
    setCenterPanel(centerPanel)
    addCancelAction().setText(PlatformFrontendSplitBundle.message(decryptString(672651240 - 4954, -672651240 - -4811, 13233466874103L.toInt())))
    addOkAction().setText(PlatformFrontendSplitBundle.message(decryptString(672651240 - 4959, 672651240 + 6472, 13233466874103L.toInt())))
    setTitle(PlatformFrontendSplitBundle.message(decryptString(672651240 - 4960, -672651240 - 7418, 13233466874103L.toInt())))
  }

  /**
   * Copies the bound component values (forwarding type, key path and access type) into
   * authDialogState; nothing is written to the state before this call.
   */
  fun applyChangesToState() {
    dialogPanel.apply()
  }

  private fun createAuthRequestPanel(
    authDialogState: AuthDialogState,
    requesterProcess: SshRequesterProcessInfo
  ): Pair<JPanel, DialogPanel> {
    val centerPanel = panel {
      row {
        label(PlatformFrontendSplitBundle.message(decryptString(-253751520 - 1924, 253751520 - 21533, 87599899237353L.toInt())))
      }
      panel {
        // A zero vertical gap keeps the PID and executable rows packed together under the heading.
        val spacingConfiguration = object : IntelliJSpacingConfiguration() {
          override val verticalComponentGap: Int = 0
        }
        customizeSpacingConfiguration(spacingConfiguration) {
          row {
            comment(PlatformFrontendSplitBundle.message(decryptString(824823510 - 2001, -824823510 - 9914, 30190149933932L.toInt()))).gap(RightGap.SMALL)
            label(requesterProcess.pid.toString())
          }
          row {
            comment(PlatformFrontendSplitBundle.message(decryptString(1640603190 + 21010, -1640603190 - 4940, 51171880971302L.toInt()))).gap(RightGap.SMALL)
            label(requesterProcess.executable.toString())
          }
        }
      }

      // The group is bound to connectionParams.forwardingType, so the selected radio button and
      // the enum value are kept in step on reset and apply.
      buttonsGroup("") {
        row {
          radioButton(
            PlatformFrontendSplitBundle.message(decryptString(-1651219860 - 37742, 1651219860 + 55852, 22675776049810L.toInt())),
            ForwardingType.LocalAgent
          ).gap(RightGap.SMALL)
          icon(AllIcons.General.ContextHelp).applyToComponent {
            toolTipText = PlatformFrontendSplitBundle.message(decryptString(-1851232680 - 11245, 1851232680 + 20440, 33649217510920L.toInt()))
          }
        }

        row {
          val specifiedKeyButton = radioButton(
            PlatformFrontendSplitBundle.message(decryptString(1300738680 + 52719, 1300869750 - 49946, 24843391654919L.toInt())),
            ForwardingType.SpecifiedKey
          ).gap(RightGap.SMALL)
          // Any edit in this field selects the specified-key radio button, and the validation
          // check returns no error while that button is unselected.
          textFieldWithBrowseButton(
            PlatformFrontendSplitBundle.message(decryptString(1300738680 + 52718, 1300738680 + 64018, 24843391654919L.toInt()))
          )
            .align(AlignX.FILL)
            .onChanged { specifiedKeyButton.selected(true) }
            .validationOnApply { field ->
              if (!specifiedKeyButton.component.isSelected) return@validationOnApply null
              val keyPathInput = field.text
              validateKeyPathInput(keyPathInput, authDialogState.connectionParams.autodetectedKeyPath)
            }
            .bindText(authDialogState.connectionParams::keyPath)
            .also {
              // The watcher receives the text field cell and runs on the IO dispatcher inside the
              // dialog's scope, so its lifetime follows that scope.
              coroutineScope.launch(Dispatchers.IO) {
                authDialogState.connectionParams.keyPathWatcher(it)
              }
            }
        }
      }.bind(
        authDialogState.connectionParams::forwardingType.toMutableProperty(),
        ForwardingType::class.java
      )

      row(PlatformFrontendSplitBundle.message(decryptString(-95550030 + 51848, 95550030 - 50089, 44435636128845L.toInt()))) {
        // Lists every ProvideAccessType entry, and the selection is bound through a nullable
        // property adapter to authDialogState.provideAccessType.
        comboBox(ProvideAccessType.entries)
          .align(AlignX.FILL)
          .bindItem(authDialogState::provideAccessType.toNullableProperty())
      }.topGap(TopGap.SMALL)

      row {
        // The text is computed once here; clicking flips the shared flag, and the afterChange
        // listener below recomputes the text so it matches the new state.
        link(linkText()) {
          commandLineVisible.set(!commandLineVisible.get())
        }.applyToComponent {
          commandLineVisible.afterChange {
            text = linkText()
          }
        }
      }
    }

    // Wraps the DSL panel together with the process-info scroll pane, placing each with a
    // bundle-independent layout constraint string.
    val centerWindow = JPanel(BorderLayout()).apply {
      add(centerPanel, decryptString(-968083020 + 43667, 968083020 - 18333, 95952896309307L.toInt()))

      // Shows the process tree when one exists; otherwise it falls back to the full command line,
      // which word-wraps because the horizontal scroll bar is disabled in that case.
      val processInfo = JTextArea(requesterProcess.processTree ?: requesterProcess.fullCommandLine).apply {
        lineWrap = requesterProcess.processTree == null
        setWrapStyleWord(requesterProcess.processTree == null)
        rows = 5
        isEditable = false
      }
      val scrollPane: JScrollPane = ScrollPaneFactory.createScrollPane(processInfo, true).apply {
        isVisible = commandLineVisible.get()
        commandLineVisible.afterChange {
          // Toggles made before the window is on screen are ignored. Once it is showing, the
          // pane's visibility changes and the window height is reset to its preferred height while
          // the width is kept, so it grows or shrinks by roughly the five text rows.
          val window = SwingUtilities.windowForComponent(this)
          if (window == null) return@afterChange
          if (!window.isShowing) return@afterChange
          isVisible = it
          revalidate()
          window.revalidate()
          val newSize = window.preferredSize
          window.setSize(window.width, newSize.height)
        }
        horizontalScrollBarPolicy = if (requesterProcess.processTree == null) {
          JScrollPane.HORIZONTAL_SCROLLBAR_NEVER
        } else {
          JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED
        }
        verticalScrollBarPolicy = JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED
      }
      add(scrollPane, decryptString(-968083020 + 43669, -968083020 - -28113, 95952896309307L.toInt()))
      // A width of 450 is enforced; the height of -1 leaves it unconstrained by this value.
      minimumSize = Dimension(450, -1)
    }

    return centerWindow to centerPanel
  }

  /**
   * A non-empty input must name an existing path. An empty input passes only if an autodetected
   * path exists on disk. For example, "" with a null autodetected path fails, and so does a
   * non-empty path that does not exist.
   */
  private fun validateKeyPathInput(keyPathInput: String, autoDetectedKeyPath: String?): ValidationInfo? {
    // An empty input is accepted when the auto-detected key exists
    if (keyPathInput.isEmpty() && autoDetectedKeyPath != null && Path.of(autoDetectedKeyPath).exists()) {
      return null
    }
    return if (keyPathInput.isNotEmpty() && Path.of(keyPathInput).exists()) {
      null
    } else {
      ValidationInfo(PlatformFrontendSplitBundle.message(decryptString(-19922640 - -3342, 19922640 - 2499, 32757695664719L.toInt())))
    }
  }

  /**
   * Chooses between two bundle messages according to whether the command-line area is currently
   * shown.
   */
  private fun linkText(): String = if (commandLineVisible.get()) {
    PlatformFrontendSplitBundle.message(decryptString(1046200740 - 2224, -1046200740 - 12858, 99987884860590L.toInt()))
  } else {
    PlatformFrontendSplitBundle.message(decryptString(1046200740 - 2223, 1046200740 + 7058, 99987884860590L.toInt()))
  }

  // Strings are stored packed and encoded; each entry is decoded on first use and cached.
  companion object {
    /**
     * Seven values cycled by character index (index % 7) and combined with xorBase while unpacking
     * chunks.
     */
    private val CHUNK_KEYS = intArrayOf(81, 38, 25, 113, 82, 60, 85)

    /**
     * A table of 256 entries, indexed by the low byte of a packed string's first character to get
     * the shift applied to both starting keys in decryptString.
     */
    private val SUBSTITUTION = intArrayOf(
      96, 168, 23, 120, 217, 18, 158, 219, 182, 126,
      234, 77, 146, 124, 194, 155, 156, 197, 138, 108,
      22, 19, 80, 240, 54, 83, 242, 121, 39, 10,
      203, 244, 162, 177, 8, 223, 47, 114, 148, 172,
      195, 28, 175, 66, 209, 174, 11, 36, 230, 76,
      222, 25, 1, 196, 32, 59, 56, 170, 100, 90,
      5, 6, 104, 247, 246, 165, 248, 191, 125, 212,
      160, 46, 130, 93, 220, 58, 140, 237, 50, 252,
      229, 87, 127, 61, 145, 249, 103, 85, 157, 190,
      233, 16, 68, 4, 163, 102, 122, 69, 86, 202,
      228, 181, 82, 71, 92, 89, 43, 115, 167, 110,
      143, 0, 227, 232, 7, 235, 254, 42, 150, 185,
      111, 134, 133, 26, 184, 159, 166, 37, 41, 13,
      48, 144, 34, 74, 136, 78, 154, 31, 208, 30,
      21, 70, 20, 3, 147, 45, 149, 35, 105, 29,
      94, 151, 129, 215, 198, 79, 95, 73, 142, 139,
      243, 214, 231, 200, 141, 238, 17, 171, 109, 132,
      119, 57, 255, 112, 123, 164, 207, 24, 226, 106,
      98, 101, 2, 84, 187, 116, 218, 251, 117, 131,
      204, 193, 44, 152, 180, 236, 161, 225, 53, 186,
      189, 239, 176, 205, 179, 72, 221, 128, 9, 245,
      63, 169, 113, 64, 173, 118, 135, 14, 211, 153,
      27, 188, 97, 213, 91, 51, 52, 15, 241, 12,
      81, 199, 253, 224, 60, 192, 40, 206, 62, 49,
      250, 99, 33, 75, 201, 55, 183, 65, 67, 88,
      107, 210, 137, 38, 216, 178
    )

    /**
     * packedStrings holds the unpacked entries and stringCache holds the decoded ones, each with
     * 35 slots.
     */
    private val packedStrings = arrayOfNulls<String>(35)
    private val stringCache = arrayOfNulls<String>(35)

    init {
      // The second call continues filling slots from the count that the first call returns.
      val count = unpackStrings("", 14, 39, 0)
      unpackStrings("", 57, 5, count)
    }

    // Each chunk is followed by a char holding the length of the next chunk.
    private fun unpackStrings(data: String, firstLength: Int, xorBase: Int, start: Int): Int {
      var count = start
      var position = -1
      var length = firstLength
      while (true) {
        position++
        val chars = data.substring(position, position + length).toCharArray()
        for (index in chars.indices) {
          chars[index] = (chars[index].code xor (xorBase xor CHUNK_KEYS[index % 7])).toChar()
        }
        packedStrings[count++] = String(chars).intern()
        position += length
        if (position >= data.length) return count
        length = data[position].code
      }
    }

    private fun decryptString(index: Int, key: Int, seed: Int): String {
      // The slot is derived from index xor seed xor 0x5c7a, masked to 16 bits, so the same inputs
      // always map to the same slot.
      val slot = (index xor seed xor 0x5c7a) and 0xffff
      if (stringCache[slot] == null) {
        val chars = packedStrings[slot]!!.toCharArray()
        val shift = SUBSTITUTION[chars[0].code and 0xff]
        val mixed = key xor seed
        // The even and odd starting keys come from the low byte and the second byte of key xor
        // seed, minus the shift, wrapped into 0..255; for example, a low byte of 10 with a shift
        // of 20 gives -10 + 256 = 246.
        var evenKey = (mixed and 0xff) - shift
        if (evenKey < 0) {
          evenKey += 256
        }
        var oddKey = ((mixed and 0xffff) ushr 8) - shift
        if (oddKey < 0) {
          oddKey += 256
        }
        for (i in chars.indices) {
          if (i % 2 == 0) {
            chars[i] = (chars[i].code xor evenKey).toChar()
            // The key is rotated right by 3 within 8 bits and then mixed with the just-decoded
            // character, so each character depends on the earlier decoded characters at the same
            // parity.
            evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[i].code) and 0xff
          } else {
            chars[i] = (chars[i].code xor oddKey).toChar()
            oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[i].code) and 0xff
          }
        }
        // Interned and cached, so later calls for this slot return the stored string without
        // decoding it again.
        stringCache[slot] = String(chars).intern()
      }
      return stringCache[slot]!!
    }
  }
}
