/*
 * Reads and updates rows of the servicios table through JDBC, using connections borrowed from the
 * pool returned by DBConnection. The list methods turn each row into a Servicio, resolving its
 * category and state ids through CategoriaServicioDAO and EstadoServicioDAO. The three
 * is...Reported methods scan state ids for the value 2, and reportService and repairService set a
 * service's state id to 2 or 1. Every method checks out a connection, keeps its statement and
 * result set in the instance fields, and then closes them and checks the connection back in inside
 * nested finally blocks. SQL errors are printed and swallowed, so callers get a partial or default
 * result instead of an exception.
 */
package mx.com.jalretor.screensbuscontrolpanel.daos;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import mx.com.jalretor.screensbuscontrolpanel.connections.DBConnection;
import mx.com.jalretor.screensbuscontrolpanel.connections.PoolConnection;
import mx.com.jalretor.screensbuscontrolpanel.models.CategoriaServicio;
import mx.com.jalretor.screensbuscontrolpanel.models.EstadoServicio;
import mx.com.jalretor.screensbuscontrolpanel.models.Servicio;

public class ServicioDAO implements IServicioDAO {

    /**
     * The connection, statement and result set are fields shared by every method, and each call
     * overwrites them, so after a call they still point to that call's objects, which are by then
     * closed or checked back in.
     */
    Connection cnn = null;
    /**
     * The pool is fetched once per DAO instance, when the field is initialised.
     */
    PoolConnection poolConnection = DBConnection.returnConnectionPool();
    private PreparedStatement pst = null;
    private ResultSet rs = null;

    @Override
    public List<Servicio> listAll() {
        
        // Rows are appended in query order, so the list is sorted by id_servicio ascending. If the
        // query fails midway, the rows read before the error are still returned, and the list is
        // empty rather than null on an early failure.
        List<Servicio> listaServicios = new ArrayList<>();
        //Enviamos 2 instancias a otros DAOS para obtener los Modelos respectivos.
        CategoriaServicioDAO categoriaServicioDAO = new CategoriaServicioDAO();
        EstadoServicioDAO estadoServicioDAO = new EstadoServicioDAO();

        // The connection is checked out before the try, so the finally below always has this
        // connection to give back.
        cnn = poolConnection.checkOut();
        String sql = "SELECT * FROM servicios ORDER BY id_servicio";
        try {
            pst = cnn.prepareStatement(sql);
            rs = pst.executeQuery();
            // Each row triggers two more lookups, one for its category and one for its state, so
            // 10 services mean 20 extra lookups through the other DAOs.
            while (rs.next()) {
                int idServicio = rs.getInt("id_servicio");
                // getInt yields 0 when the column is SQL NULL, so a missing category or state id
                // is looked up as id 0.
                int idCategoriaServicio = rs.getInt("id_categoria_servicio");
                String nombreServicio = rs.getString("nombre_servicio");
                int idEstadoServicio = rs.getInt("id_estado_servicio");
                
                //Ejecutamos los DAO para obtener los Modelos correspondientes.
                CategoriaServicio categoriaServicio = categoriaServicioDAO.list(new CategoriaServicio(idCategoriaServicio));
                EstadoServicio estadoServicio = estadoServicioDAO.list(new EstadoServicio(idEstadoServicio));
                
                //Cargamos los datos a una instancia del modelo en curso.
                Servicio servicio = new Servicio(idServicio, categoriaServicio, nombreServicio, estadoServicio);
                //Guardamos la instancia en la lista a devolver.
                listaServicios.add(servicio);
                
            }
            // This is printed only when the whole loop finishes without an SQLException.
            System.out.println("Se listaron correctamente todos los Servicio");
        } catch (SQLException ex) {
            ex.printStackTrace();
        } finally {
            try {
                // The isClosed checks are needed because the fields may still hold objects closed
                // by an earlier call. For example, if prepareStatement throws, pst is never
                // reassigned and still refers to the previous call's closed statement.
                if (rs != null && !rs.isClosed()) {
                    rs.close();
                }
                if (pst != null && !pst.isClosed()) {
                    pst.close();
                }
            } catch (SQLException ex) {
                ex.printStackTrace();
            } finally {
                // Returns the connection checked out at the start of the method.
                poolConnection.checkIn(cnn);
            }
        }
        
        return listaServicios;
    }
    
    @Override
    public List<Servicio> listAllByCategory(CategoriaServicio categoriaServicio) {
        
        List<Servicio> listaServicios = new ArrayList<>();
        //Enviamos 2 instancias a otros DAOS para obtener los Modelos respectivos.
        CategoriaServicioDAO categoriaServicioDAO = new CategoriaServicioDAO();
        EstadoServicioDAO estadoServicioDAO = new EstadoServicioDAO();

        cnn = poolConnection.checkOut();
        String sql = "SELECT * FROM servicios WHERE id_categoria_servicio = ? ORDER BY id_servicio";
        try {
            pst = cnn.prepareStatement(sql);
            // A null argument throws NullPointerException here, which the catch does not take, but
            // the finally blocks still close the statement and return the connection before it
            // propagates.
            pst.setInt(1, categoriaServicio.getIdCategoriaServicio());
            rs = pst.executeQuery();
            while (rs.next()) {
                int idServicio = rs.getInt("id_servicio");
                String nombreServicio = rs.getString("nombre_servicio");
                int idEstadoServicio = rs.getInt("id_estado_servicio");
                
                //Ejecutamos los DAO para obtener los Modelos correspondientes.
                // The parameter is replaced by the lookup result on every row, so each later row
                // looks up the object the previous lookup returned. All services here share the
                // filter's category id.
                categoriaServicio = categoriaServicioDAO.list(categoriaServicio);
                EstadoServicio estadoServicio = estadoServicioDAO.list(new EstadoServicio(idEstadoServicio));
                
                //Cargamos los datos a una instancia del modelo en curso.
                Servicio servicio = new Servicio(idServicio, categoriaServicio, nombreServicio, estadoServicio);
                //Guardamos la instancia en la lista a devolver.
                listaServicios.add(servicio);
            }
            System.out.println("Se listaron correctamente todos los Servicio");
        } catch (SQLException ex) {
            ex.printStackTrace();
        } finally {
            try {
                if (rs != null && !rs.isClosed()) {
                    rs.close();
                }
                if (pst != null && !pst.isClosed()) {
                    pst.close();
                }
            } catch (SQLException ex) {
                ex.printStackTrace();
            } finally {
                // This is nested in a finally so the connection goes back to the pool even when
                // closing the result set or statement throws.
                poolConnection.checkIn(cnn);
            }
        }
        
        return listaServicios;
    }

    /**
     * Fills the fields of the passed object in place and returns that same object. When no row has
     * this id, it comes back with its fields untouched.
     */
    @Override
    public Servicio list(Servicio servicio) {
        
        cnn = poolConnection.checkOut();
        //Enviamos 2 instancias a otros DAOS para obtener los Modelos respectivos.
        CategoriaServicioDAO categoriaServicioDAO = new CategoriaServicioDAO();
        EstadoServicioDAO estadoServicioDAO = new EstadoServicioDAO();
        
        String sql = "SELECT * FROM servicios WHERE id_servicio = ? ORDER BY id_servicio";
        try {
            pst = cnn.prepareStatement(sql);
            pst.setInt(1, servicio.getIdServicio());
            rs = pst.executeQuery();
            while (rs.next()) {
                //El campo id no se usa.
                int idServicio = rs.getInt("id_servicio");
                int idCategoriaServicio = rs.getInt("id_categoria_servicio");
                String nombreServicio = rs.getString("nombre_servicio");
                int idEstadoServicio = rs.getInt("id_estado_servicio");
                
                //Ejecutamos los DAO para obtener los Modelos correspondientes.
                CategoriaServicio categoriaServicio = categoriaServicioDAO.list(new CategoriaServicio(idCategoriaServicio));
                EstadoServicio estadoServicio = estadoServicioDAO.list(new EstadoServicio(idEstadoServicio));
                
                //Cargamos los datos a una instancia del modelo en curso con el resultado obtenido.
                servicio.setCategoriaServicio(categoriaServicio);
                servicio.setNombreServicio(nombreServicio);
                servicio.setEstadoServicio(estadoServicio);

            }
            System.out.println("Se listó correctamente el Servicio");
        } catch (SQLException ex) {
            ex.printStackTrace();
        } finally {
            try {
                if (rs != null && !rs.isClosed()) {
                    rs.close();
                }
                if (pst != null && !pst.isClosed()) {
                    pst.close();
                }
            } catch (SQLException ex) {
                ex.printStackTrace();
            } finally {
                poolConnection.checkIn(cnn);
            }
        }
        
        return servicio;
    }

    @Override
    public boolean isCategoryReported(CategoriaServicio categoriaServicio) {
        
        // Starts false, so a category with no services, or a query that fails before any match,
        // gives false.
        boolean reported = false;
        
        cnn = poolConnection.checkOut();
        String sql = "SELECT id_estado_servicio FROM servicios WHERE id_categoria_servicio = ? ORDER BY id_servicio";
        try {
            pst = cnn.prepareStatement(sql);
            pst.setInt(1, categoriaServicio.getIdCategoriaServicio());
            rs = pst.executeQuery();
            // The loop does not stop at the first match and reads every row: states 1, 2, 1 give
            // true, while states 1, 1 give false. A NULL state reads as 0 and never counts.
            while (rs.next()) {
                int idEstadoServicio = rs.getInt("id_estado_servicio");
                //Si al menos 1 Servicio tiene estado Reportado, regresará verdadero.
                if(idEstadoServicio == 2) {
                    reported = true;
                }
            }
        } catch (SQLException ex) {
            ex.printStackTrace();
        } finally {
            try {
                if (rs != null && !rs.isClosed()) {
                    rs.close();
                }
                if (pst != null && !pst.isClosed()) {
                    pst.close();
                }
            } catch (SQLException ex) {
                ex.printStackTrace();
            } finally {
                poolConnection.checkIn(cnn);
            }
        }
        
        return reported;
    }
    
    /**
     * Runs the same scan as isCategoryReported, but over every row of the table with no filter.
     */
    @Override
    public boolean isSomeServiceReported() {
        
        boolean reported = false;
        
        cnn = poolConnection.checkOut();
        String sql = "SELECT id_estado_servicio FROM servicios ORDER BY id_servicio";
        try {
            pst = cnn.prepareStatement(sql);
            rs = pst.executeQuery();
            while (rs.next()) {
                int idEstadoServicio = rs.getInt("id_estado_servicio");
                //Si al menos 1 Servicio tiene estado Reportado, regresará verdadero.
                if(idEstadoServicio == 2) {
                    reported = true;
                }
            }
        } catch (SQLException ex) {
            ex.printStackTrace();
        } finally {
            try {
                if (rs != null && !rs.isClosed()) {
                    rs.close();
                }
                if (pst != null && !pst.isClosed()) {
                    pst.close();
                }
            } catch (SQLException ex) {
                ex.printStackTrace();
            } finally {
                poolConnection.checkIn(cnn);
            }
        }
        
        return reported;
    }
    
    /**
     * Filters by one service id, so an unknown id returns false, the same as a service whose state
     * is not 2.
     */
    @Override
    public boolean isServiceReported(Servicio servicio) {
        
        boolean reported = false;
        
        cnn = poolConnection.checkOut();
        String sql = "SELECT id_estado_servicio FROM servicios WHERE id_servicio = ? ORDER BY id_servicio";
        try {
            pst = cnn.prepareStatement(sql);
            pst.setInt(1, servicio.getIdServicio());
            rs = pst.executeQuery();
            while (rs.next()) {
                int idEstadoServicio = rs.getInt("id_estado_servicio");
                //Si al menos 1 Servicio tiene estado Reportado, regresará verdadero.
                if(idEstadoServicio == 2) {
                    reported = true;
                }
            }
        } catch (SQLException ex) {
            ex.printStackTrace();
        } finally {
            try {
                if (rs != null && !rs.isClosed()) {
                    rs.close();
                }
                if (pst != null && !pst.isClosed()) {
                    pst.close();
                }
            } catch (SQLException ex) {
                ex.printStackTrace();
            } finally {
                poolConnection.checkIn(cnn);
            }
        }
        
        return reported;
    }
    
    /**
     * Writes state id 2, the value the reported checks look for, to the given id. An id with no
     * row updates nothing, and the message is still printed because the update count is not
     * checked.
     */
    @Override
    public void reportService(Servicio servicio) {
        
        cnn = poolConnection.checkOut();
        
        String sql = "UPDATE servicios SET id_estado_servicio = ? WHERE id_servicio = ?";
        try {
            pst = cnn.prepareStatement(sql);
            pst.setInt(1, 2);
            pst.setInt(2, servicio.getIdServicio());
            pst.executeUpdate();
            System.out.println("Se reportó correctamente el Servicio: " 
                                + servicio.getNombreServicio());
        } catch (SQLException ex) {
            ex.printStackTrace();
        } finally {
            try {
                // Only the statement is closed here, because this method never sets rs and the
                // field still holds the result set of an earlier call.
                if (pst != null && !pst.isClosed()) {
                    pst.close();
                }
            } catch (SQLException ex) {
                ex.printStackTrace();
            } finally {
                poolConnection.checkIn(cnn);
            }
        }
        
    }
    
    /**
     * Writes state id 1, which the reported checks do not count as reported. As in reportService,
     * the count returned by executeUpdate is ignored.
     */
    @Override
    public void repairService(Servicio servicio) {
        
        cnn = poolConnection.checkOut();
        
        String sql = "UPDATE servicios SET id_estado_servicio = ? WHERE id_servicio = ?";
        try {
            pst = cnn.prepareStatement(sql);
            pst.setInt(1, 1);
            pst.setInt(2, servicio.getIdServicio());
            pst.executeUpdate();
            System.out.println("Se reportó correctamente el Servicio: " 
                                + servicio.getNombreServicio());
        } catch (SQLException ex) {
            ex.printStackTrace();
        } finally {
            try {
                if (pst != null && !pst.isClosed()) {
                    pst.close();
                }
            } catch (SQLException ex) {
                ex.printStackTrace();
            } finally {
                poolConnection.checkIn(cnn);
            }
        }
        
    }

}
