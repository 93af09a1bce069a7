/*
 * Asks a yes-or-no question in a dialog built from a message label and two localized buttons, and
 * reports the answer through showDialog. The accept handler records the choice in a flag before
 * disposing. showDialog reads that flag after setVisible returns, and setVisible waits for the
 * close only when the dialog was built modal.
 */
package mx.com.jalretor.screensbuscontrolpanel.gui;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;

import mx.com.jalretor.screensbuscontrolpanel.functions.Language;

/**
 * A question with an accept and a cancel button.
 */
public class ConfirmDialog extends JDialog {

    /**
     * Each instance loads its own copy of the interface texts when it is constructed.
     */
    Language language = Language.getLocalLanguage();
    /**
     * Only the accept handler sets it and nothing resets it, so it is read once per dialog.
     */
    boolean accepted = false;

    public ConfirmDialog(Frame parent, boolean modal, String message) {
        super(parent, modal);
        initComponents(message);
    }

    /**
     * Shows the dialog; being modal, it returns once the dialog is closed: true only when accept
     * was pressed, false for cancel or for closing the window.
     */
    public boolean showDialog() {
        setVisible(true);
        return accepted;
    }

    private void initComponents(String message) {
        lblMessage = new JLabel(message, SwingConstants.CENTER);
        btnAccept = new JButton(language.getProperty("accept"));
        btnCancel = new JButton(language.getProperty("cancel"));

        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        lblMessage.setFont(new Font("Tahoma", Font.BOLD, 24));
        lblMessage.setBorder(BorderFactory.createEmptyBorder(30, 30, 30, 30));
        btnAccept.setFont(new Font("Tahoma", Font.BOLD, 24));
        btnAccept.addActionListener(this::btnAcceptActionPerformed);
        btnCancel.setFont(new Font("Tahoma", Font.BOLD, 24));
        btnCancel.addActionListener(this::btnCancelActionPerformed);

        JPanel buttons = new JPanel();
        buttons.add(btnAccept);
        buttons.add(btnCancel);
        getContentPane().add(lblMessage, BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        pack();
    }

    private void btnAcceptActionPerformed(ActionEvent evt) {
        // Set before dispose, so the flag is already true when the closed modal dialog hands
        // control back to showDialog.
        accepted = true;
        dispose();
    }

    private void btnCancelActionPerformed(ActionEvent evt) {
        dispose();
    }

    private JButton btnAccept;
    private JButton btnCancel;
    private JLabel lblMessage;
}
