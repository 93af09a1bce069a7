/*
 * Builds a fixed alert dialog: a large dark-red localized emergency label, whose text is also the
 * window title, above a single close button that disposes the dialog.
 */
package mx.com.jalretor.screensbuscontrolpanel.gui;

import java.awt.BorderLayout;
import java.awt.Color;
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
 * Shows the emergency text until the operator closes it; PlayWindow pauses and hides the video
 * while it is open.
 */
public class EmergencyWindow extends JDialog {

    /**
     * Loaded per instance when the dialog is constructed; the emergency and close keys supply the
     * visible texts.
     */
    Language language = Language.getLocalLanguage();

    public EmergencyWindow(Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
    }

    private void initComponents() {
        lblEmergency = new JLabel(language.getProperty("emergency"), SwingConstants.CENTER);
        btnClose = new JButton(language.getProperty("close"));

        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setTitle(language.getProperty("emergency"));
        lblEmergency.setFont(new Font("Tahoma", Font.BOLD, 36));
        // RGB 127, 0, 0 is a dark red.
        lblEmergency.setForeground(new Color(127, 0, 0));
        lblEmergency.setBorder(BorderFactory.createEmptyBorder(40, 40, 40, 40));
        btnClose.setFont(new Font("Tahoma", Font.BOLD, 24));
        btnClose.addActionListener(this::btnCloseActionPerformed);

        JPanel buttons = new JPanel();
        buttons.add(btnClose);
        getContentPane().add(lblEmergency, BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        // Sizes the dialog to the padded label and the button row, so it must follow the adds
        // above.
        pack();
    }

    /**
     * Disposing is the only way the window ends; when the dialog is built modal, the caller's
     * setVisible returns after this.
     */
    private void btnCloseActionPerformed(ActionEvent evt) {
        dispose();
    }

    private JButton btnClose;
    private JLabel lblEmergency;
}
