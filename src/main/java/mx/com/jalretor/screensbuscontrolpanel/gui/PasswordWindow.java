/*
 * Takes the operator through two accept clicks in one dialog. The first click checks the typed
 * password through PasswordDAO; when it passes, the password field is locked and the bus id field
 * is unlocked. The second click looks the id up in the cloud, saves the bus locally when the local
 * table lacks it, points the local bus record at it through AutobusLocalDAO, and closes. A failure
 * at any step only sets the message line and keeps the dialog open.
 */
package mx.com.jalretor.screensbuscontrolpanel.gui;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.WindowConstants;

import mx.com.jalretor.screensbuscontrolpanel.daos.AutobusDAO;
import mx.com.jalretor.screensbuscontrolpanel.daos.AutobusLocalDAO;
import mx.com.jalretor.screensbuscontrolpanel.daos.PasswordDAO;
import mx.com.jalretor.screensbuscontrolpanel.functions.Language;
import mx.com.jalretor.screensbuscontrolpanel.models.Autobus;
import mx.com.jalretor.screensbuscontrolpanel.models.AutobusLocal;
import mx.com.jalretor.screensbuscontrolpanel.models.Password;

/**
 * Changes the local bus from the cloud: first the cloud password, then the bus id. A bus the local
 * database lacks is copied into it before it becomes the local bus.
 */
public class PasswordWindow extends JDialog {

    Language language = Language.getLocalLanguage();
    PasswordDAO passwordDAO = new PasswordDAO();
    AutobusDAO autobusDAO = new AutobusDAO();
    AutobusLocalDAO autobusLocalDAO = new AutobusLocalDAO();

    public PasswordWindow(Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
    }

    private void initComponents() {
        lblPassword = new JLabel(language.getProperty("password"));
        txtPassword = new JPasswordField(15);
        lblBusId = new JLabel(language.getProperty("busId"));
        txtBusId = new JTextField(15);
        lblMessage = new JLabel(" ");
        btnAccept = new JButton(language.getProperty("accept"));
        btnCancel = new JButton(language.getProperty("cancel"));

        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setTitle(language.getProperty("changeBus"));
        // The bus id is asked only once the password is right.
        txtBusId.setEnabled(false);
        // Five rows in the order the loop below adds them: the password label and field, the bus
        // id label and field, and the message line.
        JPanel fields = new JPanel(new GridLayout(5, 1, 10, 10));
        fields.setBorder(BorderFactory.createEmptyBorder(20, 20, 20, 20));
        for (JComponent component : new JComponent[]{lblPassword, txtPassword, lblBusId, txtBusId, lblMessage}) {
            component.setFont(new Font("Tahoma", Font.BOLD, 24));
            fields.add(component);
        }
        JPanel buttons = new JPanel();
        for (JButton button : new JButton[]{btnAccept, btnCancel}) {
            button.setFont(new Font("Tahoma", Font.BOLD, 24));
            buttons.add(button);
        }
        btnAccept.addActionListener(this::btnAcceptActionPerformed);
        btnCancel.addActionListener(this::btnCancelActionPerformed);
        getContentPane().add(fields, BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        pack();
    }

    private void btnAcceptActionPerformed(ActionEvent evt) {
        // The enabled state of the bus id field marks the step: disabled means the password has
        // not passed yet.
        if (!txtBusId.isEnabled()) {
            String password = new String(txtPassword.getPassword());
            // An empty password is refused before any DAO call.
            if (password.isEmpty() || !passwordDAO.comprobePassword(new Password(0, password))) {
                lblMessage.setText(language.getProperty("wrongPassword"));
                return;
            }
            // Locking the password field keeps the checked value from being edited once the second
            // step begins.
            txtPassword.setEnabled(false);
            txtBusId.setEnabled(true);
            lblMessage.setText(" ");
            return;
        }
        Autobus autobus;
        try {
            autobus = autobusDAO.listAutobusCloud(new Autobus(Integer.parseInt(txtBusId.getText().trim())));
        } catch (NumberFormatException ex) {
            // A non-numeric or out-of-range id takes this branch instead of throwing, and goes on
            // to the same brand check as a cloud miss.
            autobus = new Autobus();
        }
        // listAutobusCloud fills the brand only when the cloud holds the bus.
        if (autobus.getMarca() == null) {
            lblMessage.setText(language.getProperty("busNotFound"));
            return;
        }
        // Short-circuit: create runs only when the local lookup finds no brand, and a null from
        // create returns before the local bus changes. A bus that is already stored locally is
        // never created again.
        if (autobusDAO.list(new Autobus(autobus.getIdAutobus())).getMarca() == null
                && autobusDAO.create(autobus) == null) {
            lblMessage.setText(language.getProperty("busNotSaved"));
            return;
        }
        // The existing local record is read, given the new bus and written back, rather than a new
        // record being made.
        AutobusLocal autobusLocal = autobusLocalDAO.list();
        autobusLocal.setAutobus(autobus);
        autobusLocalDAO.update(autobusLocal);
        dispose();
    }

    private void btnCancelActionPerformed(ActionEvent evt) {
        dispose();
    }

    private JButton btnAccept;
    private JButton btnCancel;
    private JLabel lblBusId;
    private JLabel lblMessage;
    private JLabel lblPassword;
    private JTextField txtBusId;
    private JPasswordField txtPassword;
}
