/*
 * Shows three buttons in one row. USB and Internet both go through updateMedia, which starts the
 * same script with the lowercase method name as its argument and closes the dialog; cancel only
 * closes it.
 */
package mx.com.jalretor.screensbuscontrolpanel.gui;

import java.awt.Font;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.io.IOException;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.WindowConstants;

import mx.com.jalretor.screensbuscontrolpanel.functions.Language;

/**
 * Offers the two ways to update the bus's media, USB and Internet; the update script does the
 * work.
 */
public class SelectDownloadMethod extends JDialog {

    Language language = Language.getLocalLanguage();

    public SelectDownloadMethod(Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
    }

    private void initComponents() {
        btnUsb = new JButton(language.getProperty("usb"));
        btnInternet = new JButton(language.getProperty("internet"));
        btnCancel = new JButton(language.getProperty("cancel"));

        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setTitle(language.getProperty("updateMedia"));
        // One row of three equal cells with 10-pixel gaps, holding the buttons in the order the
        // loop adds them.
        getContentPane().setLayout(new GridLayout(1, 3, 10, 10));
        for (JButton button : new JButton[]{btnUsb, btnInternet, btnCancel}) {
            button.setFont(new Font("Tahoma", Font.BOLD, 24));
            getContentPane().add(button);
        }
        btnUsb.addActionListener(this::btnUsbActionPerformed);
        btnInternet.addActionListener(this::btnInternetActionPerformed);
        btnCancel.addActionListener(this::btnCancelActionPerformed);
        // Fixed 600 by 150 size; GridLayout stretches each button to a third of the width, less
        // the gaps.
        setSize(600, 150);
    }

    /**
     * Starts the update script with the method as its argument, without waiting for it, and
     * closes.
     */
    private void updateMedia(String method) {
        try {
            // The script path comes first and the method second, so the script receives "usb" or
            // "internet" as its first argument.
            ProcessBuilder processBuilder = new ProcessBuilder("/home/autobus/Software/Scripts/ActualizarMultimedia/ActualizarMultimedia.sh", method);
            processBuilder.start();
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        // Also reached when start throws, so a failed launch still closes the dialog, leaving only
        // a printed trace.
        dispose();
    }

    private void btnUsbActionPerformed(ActionEvent evt) {
        updateMedia("usb");
    }

    private void btnInternetActionPerformed(ActionEvent evt) {
        updateMedia("internet");
    }

    private void btnCancelActionPerformed(ActionEvent evt) {
        dispose();
    }

    private JButton btnCancel;
    private JButton btnInternet;
    private JButton btnUsb;
}
