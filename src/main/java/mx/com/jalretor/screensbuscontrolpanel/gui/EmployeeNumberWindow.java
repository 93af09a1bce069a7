/*
 * Reads an employee number, checks it through EmpleadoDAO, and only then runs the action chosen by
 * option at construction. A parse error or an unknown number writes a localized message into the
 * third grid row and returns, so the operator can type again. A valid number runs the action and
 * disposes. Option 1 hands the stored Servicio to ServicioDAO.repairService; option 2 starts an
 * external script with the number as its only argument.
 */
package mx.com.jalretor.screensbuscontrolpanel.gui;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.io.IOException;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.WindowConstants;

import mx.com.jalretor.screensbuscontrolpanel.daos.EmpleadoDAO;
import mx.com.jalretor.screensbuscontrolpanel.daos.ServicioDAO;
import mx.com.jalretor.screensbuscontrolpanel.functions.Language;
import mx.com.jalretor.screensbuscontrolpanel.models.Empleado;
import mx.com.jalretor.screensbuscontrolpanel.models.Servicio;

/**
 * Asks for an employee number before a step that needs one: option 1 repairs the given service,
 * option 2 sends the maintenance report. A number that is not an employee's leaves the window open
 * with a message.
 */
public class EmployeeNumberWindow extends JDialog {

    Language language = Language.getLocalLanguage();
    EmpleadoDAO empleadoDAO = new EmpleadoDAO();
    ServicioDAO servicioDAO = new ServicioDAO();
    /**
     * Read only in the accept handler: 1 and 2 select an action, and any other value passes the
     * checks and closes without doing anything.
     */
    int option;
    /**
     * Only option 1 uses it, passing it unchanged to repairService.
     */
    Servicio servicio;

    public EmployeeNumberWindow(Frame parent, boolean modal, int option, Servicio servicio) {
        super(parent, modal);
        this.option = option;
        this.servicio = servicio;
        initComponents();
    }

    private void initComponents() {
        lblEmployeeNumber = new JLabel(language.getProperty("employeeNumber"));
        txtEmployeeNumber = new JTextField(10);
        lblMessage = new JLabel(" ");
        btnAccept = new JButton(language.getProperty("accept"));
        btnCancel = new JButton(language.getProperty("cancel"));

        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setTitle(language.getProperty("employeeNumber"));
        lblEmployeeNumber.setFont(new Font("Tahoma", Font.BOLD, 24));
        txtEmployeeNumber.setFont(new Font("Tahoma", Font.BOLD, 24));
        lblMessage.setFont(new Font("Tahoma", Font.BOLD, 18));
        btnAccept.setFont(new Font("Tahoma", Font.BOLD, 24));
        btnAccept.addActionListener(this::btnAcceptActionPerformed);
        btnCancel.setFont(new Font("Tahoma", Font.BOLD, 24));
        btnCancel.addActionListener(this::btnCancelActionPerformed);

        // Three rows of one column, holding the label, the text field and the message line, with
        // 10-pixel gaps.
        JPanel fields = new JPanel(new GridLayout(3, 1, 10, 10));
        fields.setBorder(BorderFactory.createEmptyBorder(20, 20, 20, 20));
        fields.add(lblEmployeeNumber);
        fields.add(txtEmployeeNumber);
        fields.add(lblMessage);
        JPanel buttons = new JPanel();
        buttons.add(btnAccept);
        buttons.add(btnCancel);
        getContentPane().add(fields, BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        pack();
    }

    private void btnAcceptActionPerformed(ActionEvent evt) {
        int employeeNumber;
        try {
            // Trimming lets " 42 " parse as 42; an empty field, letters, or a value outside the
            // int range throw NumberFormatException.
            employeeNumber = Integer.parseInt(txtEmployeeNumber.getText().trim());
        } catch (NumberFormatException ex) {
            lblMessage.setText(language.getProperty("invalidEmployeeNumber"));
            return;
        }
        // The employee is checked before either action, so an unknown number leaves both the
        // service and the report untouched.
        if (!empleadoDAO.comprobeEmployee(new Empleado(employeeNumber))) {
            lblMessage.setText(language.getProperty("unknownEmployee"));
            return;
        }
        // The options are tested one after the other, so at most one action runs for each accepted
        // number.
        if (option == 1) {
            servicioDAO.repairService(servicio);
        } else if (option == 2) {
            try {
                // The script sends the report to the server; it is not waited for.
                ProcessBuilder processBuilder = new ProcessBuilder("/home/autobus/Software/Scripts/EnviarReporte/EnviarReporte.sh", Integer.toString(employeeNumber));
                // An IOException from start is only printed, and the dispose below still runs.
                processBuilder.start();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
        dispose();
    }

    private void btnCancelActionPerformed(ActionEvent evt) {
        dispose();
    }

    private JButton btnAccept;
    private JButton btnCancel;
    private JLabel lblEmployeeNumber;
    private JLabel lblMessage;
    private JTextField txtEmployeeNumber;
}
