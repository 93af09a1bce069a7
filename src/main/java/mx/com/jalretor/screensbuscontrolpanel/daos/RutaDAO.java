/*
 * Loads routes from the "rutas" table and builds Ruta objects from them, filling in brand and
 * route-type objects through MarcaDAO and TipoRutaDAO for each row. listAll first asks
 * AutobusLocalDAO for the local bus and returns only routes whose brand matches that bus. list
 * fills in a caller-supplied Ruta by id, and comprobeRoute only checks that the id exists. All
 * three check out one pooled connection and return it in a finally block. They print SQL errors
 * instead of propagating them.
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
import mx.com.jalretor.screensbuscontrolpanel.models.AutobusLocal;
import mx.com.jalretor.screensbuscontrolpanel.models.Marca;
import mx.com.jalretor.screensbuscontrolpanel.models.Ruta;
import mx.com.jalretor.screensbuscontrolpanel.models.TipoRuta;

public class RutaDAO implements IRutaDAO{
    
    /**
     * Per-call JDBC state shared through fields, overwritten by each method and released in its
     * finally block.
     */
    Connection cnn = null;
    PoolConnection poolConnection = DBConnection.returnConnectionPool();
    private PreparedStatement pst = null;
    private ResultSet rs = null;

    
    @Override
    public List<Ruta> listAll() {
        List<Ruta> listaRutas = new ArrayList<Ruta>();
        
        AutobusLocalDAO autobusLocalDAO = new AutobusLocalDAO();
        MarcaDAO marcaDAO = new MarcaDAO();
        TipoRutaDAO tipoRutaDAO = new TipoRutaDAO();
        
        // Fetched before this DAO checks out its own connection. Its bus and brand must be
        // non-null, or the parameter binding below throws before the try's handlers matter.
        AutobusLocal autobusLocal = autobusLocalDAO.list();
        
        
        
        cnn = poolConnection.checkOut();
        
        try{            
            String sql = "SELECT * FROM rutas WHERE id_marca = ? ORDER BY id_ruta";
            pst = cnn.prepareStatement(sql);
            // Only routes of the local bus's brand are returned. For example, a bus with brand id
            // 2 yields just the rows with id_marca 2, in id_ruta order.
            pst.setInt(1, autobusLocal.getAutobus().getMarca().getIdMarca());
            rs = pst.executeQuery();

            while(rs.next()){
                
                int idRuta = rs.getInt("id_ruta");
                int idMarca = rs.getInt("id_marca");
                int idTipoRuta = rs.getInt("id_tipo_ruta");
                String origen = rs.getString("origen");
                String destino = rs.getString("destino");
                int duracionRuta = rs.getInt("duracion_ruta");
                
                
                // Two extra lookups run for every row while this method still holds its own
                // connection and open result set, so 10 routes mean 20 nested DAO calls.
                Marca marca = marcaDAO.list(new Marca(idMarca));
                TipoRuta tipoRuta = tipoRutaDAO.list(new TipoRuta(idTipoRuta));
                                
                
                Ruta ruta = new Ruta(idRuta, marca, tipoRuta, origen, destino, duracionRuta);
                                
                listaRutas.add(ruta);
            }
            System.out.println("Se listaron correctamente todas las Ruta");
            
        }catch(SQLException ex){
            ex.printStackTrace();
        }finally{
            try {
                if(rs != null && !rs.isClosed()) rs.close();
                if(pst != null && !pst.isClosed()) pst.close();
            } catch (SQLException ex) {
                ex.printStackTrace();
            }finally{
                // Returns the connection even when closing the result set or statement throws.
                poolConnection.checkIn(cnn);
            }
        }

        return listaRutas;
    }

    /**
     * Fills the passed object in place and returns that same instance rather than a new one.
     */
    @Override
    public Ruta list(Ruta ruta) {
        
        MarcaDAO marcaDAO = new MarcaDAO();
        TipoRutaDAO tipoRutaDAO = new TipoRutaDAO();
        
        cnn = poolConnection.checkOut();
        String sql = "SELECT * FROM rutas WHERE id_ruta = ? ORDER BY id_ruta";
        
        try{            
            
            pst = cnn.prepareStatement(sql);
            pst.setInt(1, ruta.getIdRuta());
            rs = pst.executeQuery();

            // If no row has the id, the loop body never runs and the Ruta comes back with only the
            // fields the caller had already set.
            while(rs.next()){
                int idRuta = rs.getInt("id_ruta");
                int idMarca = rs.getInt("id_marca");
                int idTipoRuta = rs.getInt("id_tipo_ruta");
                String origen = rs.getString("origen");
                String destino = rs.getString("destino");
                int duracionRuta = rs.getInt("duracion_ruta");
                
                
                Marca marca = marcaDAO.list(new Marca(idMarca));
                TipoRuta tipoRuta = tipoRutaDAO.list(new TipoRuta(idTipoRuta));
                                
                
                ruta.setMarca(marca);
                ruta.setTipoRuta(tipoRuta);
                ruta.setOrigen(origen);
                ruta.setDestino(destino);
                ruta.setDuracionRuta(duracionRuta);
            }
            System.out.println("Se listó correctamente la Ruta");
            
        }catch(SQLException ex){
            ex.printStackTrace();
        }finally{
            try {
                if(rs != null && !rs.isClosed()) rs.close();
                if(pst != null && !pst.isClosed()) pst.close();
            } catch (SQLException ex) {
                ex.printStackTrace();
            }finally{
                poolConnection.checkIn(cnn);
            }
        }

        return ruta;
    }
    
    
    /**
     * Returns true when a row with the route's id exists. The returned row contents are not read.
     */
    @Override
    public boolean comprobeRoute(Ruta ruta){
        boolean exists = false;
        
        cnn = poolConnection.checkOut();
        String sql = "SELECT * FROM rutas WHERE id_ruta = ?";
        
        try{
            pst = cnn.prepareStatement(sql);
            pst.setInt(1, ruta.getIdRuta());
            
            rs = pst.executeQuery();
            
            // Any matching row sets the flag. Since the query filters on id_ruta, more than one
            // match is possible only if that column is not unique.
            while(rs.next()){
                exists = true;
            }
            System.out.println("Se comprobó la existencia de la Ruta");
            
        }catch(SQLException ex){
            ex.printStackTrace();
        }finally{
            try {
                if(rs != null && !rs.isClosed()) rs.close();
                if(pst != null && !pst.isClosed()) pst.close();
            } catch (SQLException ex) {
                ex.printStackTrace();
            }finally{
                poolConnection.checkIn(cnn);
            }
        }

        
        return exists;
    }
}
