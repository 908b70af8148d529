// Stand-in for the editor host's dialog base: a modal Swing dialog with a content panel made by
// createCenterPanel() in init(), closed with an exit code; closing its window cancels it. findInstanceFromFocus
// finds the dialog of the focused window.
package com.intellij.openapi.ui;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.KeyboardFocusManager;
import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JRootPane;

public abstract class DialogWrapper {
  public static final int OK_EXIT_CODE = 0;
  public static final int CANCEL_EXIT_CODE = 1;
  private static final String INSTANCE_KEY = "DialogWrapper";

  private final JDialog dialog = new JDialog((java.awt.Frame)null, true);
  private final JPanel contentPanel = new JPanel(new BorderLayout());
  private int exitCode = CANCEL_EXIT_CODE;

  /**
   * canBeParent is ignored here; in the host it says whether this dialog may own other windows.
   */
  protected DialogWrapper(boolean canBeParent) {
    dialog.setContentPane(contentPanel);
    dialog.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
    dialog.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent e) {
        doCancelAction();
      }
    });
    dialog.getRootPane().putClientProperty(INSTANCE_KEY, this);
  }

  protected abstract JComponent createCenterPanel();

  /**
   * Only the centre panel is added; the host's init also builds the OK and Cancel buttons.
   */
  protected void init() {
    JComponent center = createCenterPanel();
    if (center != null) contentPanel.add(center, BorderLayout.CENTER);
    dialog.pack();
  }

  public static DialogWrapper findInstanceFromFocus() {
    for (Window w = KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusedWindow(); w != null; w = w.getOwner()) {
      if (w instanceof JDialog d && d.getRootPane().getClientProperty(INSTANCE_KEY) instanceof DialogWrapper wrapper) {
        return wrapper;
      }
    }
    return null;
  }

  public void show() {
    dialog.setLocationRelativeTo(null);
    dialog.setVisible(true);
  }

  /**
   * isOk is ignored here; the host uses it to tell an OK close from a cancel.
   */
  public void close(int exitCode, boolean isOk) {
    this.exitCode = exitCode;
    dialog.dispose();
  }

  public void doCancelAction() {
    close(CANCEL_EXIT_CODE, false);
  }

  public int getExitCode() {
    return exitCode;
  }

  public void setTitle(String title) {
    dialog.setTitle(title);
  }

  public void setSize(int width, int height) {
    dialog.setSize(width, height);
  }

  public void setModal(boolean modal) {
    dialog.setModal(modal);
  }

  public void pack() {
    dialog.pack();
  }

  public Dimension getSize() {
    return dialog.getSize();
  }

  public Dimension getPreferredSize() {
    return dialog.getPreferredSize();
  }

  public void setResizable(boolean resizable) {
    dialog.setResizable(resizable);
  }

  public Window getWindow() {
    return dialog;
  }

  public JRootPane getRootPane() {
    return dialog.getRootPane();
  }

  public JPanel getContentPanel() {
    return contentPanel;
  }
}
