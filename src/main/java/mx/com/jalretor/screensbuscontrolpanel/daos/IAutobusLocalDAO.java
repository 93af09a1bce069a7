package mx.com.jalretor.screensbuscontrolpanel.daos;

import mx.com.jalretor.screensbuscontrolpanel.models.AutobusLocal;

/**
 * @interface IAutobusLocalDAO
 * @brief Interfaz para operaciones con la base de datos local.
 * 
 * Define el contrato para obtener y actualizar los datos de la unidad en el 
 * dispositivo local.
 * 
 */
public interface IAutobusLocalDAO {
    
    /**
     * @brief Obtiene la información de la unidad registrada localmente.
     * 
     * @return Un objeto AutobusLocal con los datos recuperados.
     */
    public AutobusLocal list();
    
    /**
     * @brief Actualiza los datos de la unidad en la base de datos local.
     * 
     * @param autobusLocal Objeto con los datos a guardar.
     * @return true si la actualización fue exitosa, false en caso contrario.
     */
    public boolean update(AutobusLocal autobusLocal);
}
