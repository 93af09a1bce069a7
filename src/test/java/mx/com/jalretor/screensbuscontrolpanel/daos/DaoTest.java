/*
 * Runs each DAO against the database that Gui.resetData reloads before every test, so each test
 * starts from the same rows and may write freely. Reads are checked by list order, display names
 * and the nested objects they resolve (brand, level, state, type, genre, category); writes are
 * checked by reading the row back through the same DAO or through Gui.query. One test lets a
 * pooled connection time out to show what a DAO returns when its query fails, and another builds a
 * playlist through CallProcedure before reading, marking and consuming it.
 */
package mx.com.jalretor.screensbuscontrolpanel.daos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.Statement;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;

import mx.com.jalretor.screensbuscontrolpanel.connections.DBConnection;
import mx.com.jalretor.screensbuscontrolpanel.connections.PoolConnection;
import mx.com.jalretor.screensbuscontrolpanel.gui.Gui;
import mx.com.jalretor.screensbuscontrolpanel.models.Autobus;
import mx.com.jalretor.screensbuscontrolpanel.models.AutobusLocal;
import mx.com.jalretor.screensbuscontrolpanel.models.Cancion;
import mx.com.jalretor.screensbuscontrolpanel.models.Capitulo;
import mx.com.jalretor.screensbuscontrolpanel.models.CategoriaServicio;
import mx.com.jalretor.screensbuscontrolpanel.models.Empleado;
import mx.com.jalretor.screensbuscontrolpanel.models.EstadoAutobus;
import mx.com.jalretor.screensbuscontrolpanel.models.EstadoMarca;
import mx.com.jalretor.screensbuscontrolpanel.models.EstadoServicio;
import mx.com.jalretor.screensbuscontrolpanel.models.GeneroCancion;
import mx.com.jalretor.screensbuscontrolpanel.models.GeneroPelicula;
import mx.com.jalretor.screensbuscontrolpanel.models.GeneroSerieYDocumental;
import mx.com.jalretor.screensbuscontrolpanel.models.Libro;
import mx.com.jalretor.screensbuscontrolpanel.models.ListaReproduccion;
import mx.com.jalretor.screensbuscontrolpanel.models.Marca;
import mx.com.jalretor.screensbuscontrolpanel.models.NivelMarca;
import mx.com.jalretor.screensbuscontrolpanel.models.Password;
import mx.com.jalretor.screensbuscontrolpanel.models.Pelicula;
import mx.com.jalretor.screensbuscontrolpanel.models.Publicidad;
import mx.com.jalretor.screensbuscontrolpanel.models.Ruta;
import mx.com.jalretor.screensbuscontrolpanel.models.RutaActual;
import mx.com.jalretor.screensbuscontrolpanel.models.SerieYDocumental;
import mx.com.jalretor.screensbuscontrolpanel.models.Servicio;
import mx.com.jalretor.screensbuscontrolpanel.models.TipoEmpleado;
import mx.com.jalretor.screensbuscontrolpanel.models.TipoMultimedia;
import mx.com.jalretor.screensbuscontrolpanel.models.TipoRuta;
import mx.com.jalretor.screensbuscontrolpanel.models.TipoSerieYDocumental;

/**
 * The DAOs read the sample data back, with their nested rows resolved, and their writes change
 * the rows they name.
 */
public class DaoTest {

    @Before
    public void setUp() throws Exception {
        // Needed before every test because several tests write (a new bus, a current route, a
        // reported service, impact counts, playlist rows), and later tests expect the original
        // values, such as no current route and an ad with 6 impacts after one update.
        Gui.resetData();
    }

    /**
     * Converts each element with String.valueOf, so one assertion checks both the order and the
     * display text of a DAO list; a null element becomes the text "null" instead of throwing.
     */
    static List<String> names(List<?> list) {
        return list.stream().map(String::valueOf).collect(Collectors.toList());
    }

    @Test
    public void brandsAndBuses() throws Exception {
        // Lookup DAOs return their rows in a fixed order, so comparing whole lists also checks
        // that order.
        assertEquals(Arrays.asList("Oro", "Plata"), names(new NivelMarcaDAO().listAll()));
        assertEquals("Plata", new NivelMarcaDAO().list(new NivelMarca(2)).getNivelMarca());
        assertEquals(Arrays.asList("Activa", "Suspendida"), names(new EstadoMarcaDAO().listAll()));
        assertEquals("Activa", new EstadoMarcaDAO().list(new EstadoMarca(1)).getEstadoMarca());
        // get(1) is the second brand in listAll order, so this check depends on that order as well
        // as on the name.
        Marca marca = new MarcaDAO().listAll().get(1);
        assertEquals("Autobuses del Sur", marca.getNombreMarca());
        assertEquals("Plata", marca.getNivelMarca().getNivelMarca());
        assertEquals("Activa", new MarcaDAO().list(new Marca(1)).getEstadoMarca().getEstadoMarca());
        assertEquals(Arrays.asList("Activo", "En taller"), names(new EstadoAutobusDAO().listAll()));
        assertEquals("En taller", new EstadoAutobusDAO().list(new EstadoAutobus(2)).getEstadoAutobus());

        AutobusDAO autobusDAO = new AutobusDAO();
        assertEquals(Arrays.asList("1001", "1002", "2001"), names(autobusDAO.listAll()));
        // Bus 2 resolves both its brand and its state, so list fills two nested objects from one
        // id.
        Autobus autobus = autobusDAO.list(new Autobus(2));
        assertEquals("Transportes del Norte", autobus.getMarca().getNombreMarca());
        assertEquals("En taller", autobus.getEstadoAutobus().getEstadoAutobus());
        // For bus 9, list still returns an Autobus rather than null; only its brand is null, so
        // callers must check the nested brand, not the result.
        assertNull(autobusDAO.list(new Autobus(9)).getMarca());
        // The local bus is read without any key; its bus and that bus's brand are resolved two
        // levels deep.
        AutobusLocal local = new AutobusLocalDAO().list();
        assertEquals("1001", local.getAutobus().getNumeroAutobus());
        assertEquals("Transportes del Norte", local.getAutobus().getMarca().getNombreMarca());

        // The id 5 is chosen by the caller, not generated, and the current date is passed as the
        // last argument.
        autobusDAO.create(new Autobus(5, new Marca(2), "2005", new EstadoAutobus(1), new Date()));
        // A bus that is already stored is not stored again, and create says so.
        assertNull(autobusDAO.create(new Autobus(5, new Marca(2), "2005", new EstadoAutobus(1), new Date())));
        // Reading bus 5 back resolves brand 2, so create stored the brand id given in the new
        // Autobus.
        assertEquals("Autobuses del Sur", autobusDAO.list(new Autobus(5)).getMarca().getNombreMarca());
        // The new Autobus carries only its id, yet the local bus reads back as number 2005, so
        // update needs nothing from the bus but its id.
        local.setAutobus(new Autobus(5));
        assertTrue(new AutobusLocalDAO().update(local));
        assertEquals("2005", new AutobusLocalDAO().list().getAutobus().getNumeroAutobus());
    }

    /**
     * Reads bus 4 through listAutobusCloud, a lookup apart from list, and checks the password
     * comparison with a right and a wrong text.
     */
    @Test
    public void theCloud() throws Exception {
        Autobus autobus = new AutobusDAO().listAutobusCloud(new Autobus(4));
        assertEquals("2002", autobus.getNumeroAutobus());
        assertEquals("Autobuses del Sur", autobus.getMarca().getNombreMarca());
        // As with the local list, a bus without a brand comes back as an object whose brand is
        // null.
        assertNull(new AutobusDAO().listAutobusCloud(new Autobus(3)).getMarca());
        // Both calls pass id 0 and differ only in the text, so only the text decides the result
        // here.
        assertTrue(new PasswordDAO().comprobePassword(new Password(0, "nube2026")));
        assertFalse(new PasswordDAO().comprobePassword(new Password(0, "nube")));
    }

    /**
     * Covers route types, routes and their existence check, and the current-route row, which can
     * be inserted once and then only updated.
     */
    @Test
    public void routes() throws Exception {
        assertEquals(Arrays.asList("Directo", "Ordinario"), new TipoRutaDAO().listAll().stream().map(TipoRuta::getTipoRuta).collect(Collectors.toList()));
        assertEquals("Ordinario", new TipoRutaDAO().list(new TipoRuta(2)).getTipoRuta());
        RutaDAO rutaDAO = new RutaDAO();
        // listAll yields two routes although list below finds route 3 by id, so listAll does not
        // return every route row.
        List<Ruta> rutas = rutaDAO.listAll();
        assertEquals(Arrays.asList("Chihuahua - Parral", "Chihuahua - Juárez"), names(rutas));
        assertEquals("Ordinario", rutas.get(1).getTipoRuta().getTipoRuta());
        Ruta ruta = rutaDAO.list(new Ruta(3));
        assertEquals("Monterrey - Saltillo", ruta.toString());
        assertEquals("Autobuses del Sur", ruta.getMarca().getNombreMarca());
        assertEquals(100, ruta.getDuracionRuta());
        // comprobeRoute is true for route 3 and false for id 7.
        assertTrue(rutaDAO.comprobeRoute(new Ruta(3)));
        assertFalse(rutaDAO.comprobeRoute(new Ruta(7)));

        RutaActualDAO rutaActualDAO = new RutaActualDAO();
        // The sample data starts with no current route, so exists is false until the first insert.
        assertFalse(rutaActualDAO.exists());
        assertTrue(rutaActualDAO.insert(new RutaActual(1, rutas.get(0))));
        assertTrue(rutaActualDAO.exists());
        // A second insert with the same id 1 returns false instead of throwing, so callers must
        // switch to update once exists is true.
        assertFalse(rutaActualDAO.insert(new RutaActual(1, rutas.get(0))));
        assertTrue(rutaActualDAO.update(new RutaActual(1, rutas.get(1))));
        // Gui.query returns the column as text, so route id 2 is compared as "2".
        assertEquals("2", Gui.query("SELECT id_ruta FROM ruta_actual WHERE id_ruta_actual = 1"));
    }

    /**
     * Covers ads, movies, series and documentaries, chapters, songs and books: lookups by id and
     * by title, and impact counters raised by updateImpacts.
     */
    @Test
    public void media() throws Exception {
        PublicidadDAO publicidadDAO = new PublicidadDAO();
        assertEquals(2, publicidadDAO.listAll().size());
        assertEquals("Seguros Viajero", publicidadDAO.list(new Publicidad(2)).getTituloPublicidad());
        // Only the title is set on this Publicidad; listByTitle finds the ad from that alone.
        Publicidad publicidad = new Publicidad();
        publicidad.setTituloPublicidad("Seguros Viajero");
        assertEquals(1, publicidadDAO.listByTitle(publicidad).getPrioridadPublicidad());
        // The object passed here has only the title set, and ad 2 then reads 6 impacts, so
        // updateImpacts matches the row by title, not by id.
        publicidadDAO.updateImpacts(publicidad);
        assertEquals(6, publicidadDAO.list(new Publicidad(2)).getImpactosPublicidad());

        assertEquals(Arrays.asList("Aventura"), names(new GeneroPeliculaDAO().listAll()));
        assertEquals("Aventura", new GeneroPeliculaDAO().list(new GeneroPelicula(1)).getGeneroPelicula());
        PeliculaDAO peliculaDAO = new PeliculaDAO();
        assertEquals(Arrays.asList("El viaje", "Fuera de cartelera"), names(peliculaDAO.listAll()));
        Pelicula pelicula = peliculaDAO.list(new Pelicula(1));
        assertEquals("Aventura", pelicula.getGeneroPelicula().getGeneroPelicula());
        // The impact is added through the movie read by id and read back through listByTitle, so
        // both lookups reach the same row with a count of 1.
        peliculaDAO.updateImpacts(pelicula);
        Pelicula porTitulo = new Pelicula();
        porTitulo.setTituloPelicula("El viaje");
        assertEquals(1, peliculaDAO.listByTitle(porTitulo).getImpactosPelicula());

        assertEquals(Arrays.asList("Serie", "Documental"), new TipoSerieYDocumentalDAO().listAll().stream()
                .map(TipoSerieYDocumental::getTipoSerieYDocumental).collect(Collectors.toList()));
        assertEquals("Documental", new TipoSerieYDocumentalDAO().list(new TipoSerieYDocumental(2)).getTipoSerieYDocumental());
        assertEquals(Arrays.asList("Drama", "Naturaleza"), names(new GeneroSerieYDocumentalDAO().listAll()));
        assertEquals("Naturaleza", new GeneroSerieYDocumentalDAO().list(new GeneroSerieYDocumental(2)).getGeneroSerieYDocumental());
        // get(1) relies on list order: the second series is the one of type Documental.
        SerieYDocumental serie = new SerieYDocumentalDAO().listAll().get(1);
        assertEquals("Desiertos", serie.getTituloSerieYDocumental());
        assertEquals("Documental", serie.getTipoSerieYDocumental().getTipoSerieYDocumental());
        // A series read by id resolves its type and also carries its synopsis.
        SerieYDocumental porId = new SerieYDocumentalDAO().list(new SerieYDocumental(1));
        assertEquals("Serie", porId.getTipoSerieYDocumental().getTipoSerieYDocumental());
        assertEquals("Historias de la ruta.", porId.getSinopsisSerieYDocumental());
        CapituloDAO capituloDAO = new CapituloDAO();
        assertEquals(Arrays.asList("La carretera 1", "Desiertos 1"), names(capituloDAO.listAll()));
        // A chapter resolves its parent series; after one updateImpacts its count reads 1.
        Capitulo capitulo = capituloDAO.list(new Capitulo(2));
        assertEquals("Desiertos", capitulo.getSerieYDocumental().getTituloSerieYDocumental());
        capituloDAO.updateImpacts(capitulo);
        assertEquals(1, capituloDAO.list(new Capitulo(2)).getImpactosCapitulo());

        assertEquals(Arrays.asList("Norteña"), names(new GeneroCancionDAO().listAll()));
        assertEquals("Norteña", new GeneroCancionDAO().list(new GeneroCancion(1)).getGeneroCancion());
        Cancion cancion = new CancionDAO().listAll().get(0);
        assertEquals("Camino largo", cancion.getTituloCancion());
        // A song read by id resolves its genre object, not just the genre id.
        assertEquals("Norteña", new CancionDAO().list(new Cancion(1)).getGeneroCancion().getGeneroCancion());
        assertEquals(Arrays.asList("Cuentos de viaje"), names(new LibroDAO().listAll()));
        assertEquals("Relatos cortos.", new LibroDAO().list(new Libro(1)).getSinopsisLibro());
    }

    /**
     * Builds the playlist for route 2, reads its entries in order with their media type and file
     * path, adds impacts through entries and removes the first entry.
     */
    @Test
    public void playlist() throws Exception {
        // The media types come back as ids 1 to 4 in order; the playlist entries below refer to
        // them.
        assertEquals(Arrays.asList(1, 2, 3, 4), new TipoMultimediaDAO().listAll().stream()
                .map(TipoMultimedia::getIdTipoMultimedia).collect(Collectors.toList()));
        assertEquals("Documental", new TipoMultimediaDAO().list(new TipoMultimedia(4)).getTipoMultimedia());
        // Route 2 gives three entries: the two ads, then the movie.
        new CallProcedure().createPlayList(new Ruta(2));
        ListaReproduccionDAO listaReproduccionDAO = new ListaReproduccionDAO();
        List<ListaReproduccion> lista = listaReproduccionDAO.listAll();
        assertEquals(Arrays.asList("Seguros Viajero", "Refrescos del Norte", "El viaje"), names(lista));
        assertEquals("Pelicula", lista.get(2).getTipoMultimedia().getTipoMultimedia());
        assertEquals("/home/autobus/Multimedia/Peliculas/viaje.mp4", listaReproduccionDAO.list(
                new ListaReproduccion(lista.get(2).getIdListaReproduccion())).getRutaMultimedia());

        // The impact goes to the media row of the entry's type, found by its title.
        listaReproduccionDAO.addImpacto(lista.get(2));
        // This entry has id 0 and was never stored, yet chapter 2 gains its impact, so addImpacto
        // uses the type 4 and the title rather than the entry id.
        listaReproduccionDAO.addImpacto(new ListaReproduccion(0, "Desiertos 1", "", 2, new TipoMultimedia(4)));
        assertEquals("1", Gui.query("SELECT impactos_pelicula FROM peliculas WHERE id_pelicula = 1"));
        assertEquals("1", Gui.query("SELECT impactos_capitulo FROM capitulos WHERE id_capitulo = 2"));
        // deleteRow takes no argument and removes the first entry in list order, as the remaining
        // list shows.
        listaReproduccionDAO.deleteRow();
        assertEquals(Arrays.asList("Refrescos del Norte", "El viaje"), names(listaReproduccionDAO.listAll()));
    }

    /**
     * The server closes a pooled connection that stayed idle past its wait_timeout.
     */
    static void idleConnectionTimesOut() throws Exception {
        // Works on one connection taken from the pool, so the next DAO that checks this connection
        // out is the one that meets the closed session.
        PoolConnection pool = DBConnection.returnConnectionPool();
        Connection cnn = pool.checkOut();
        try (Statement st = cnn.createStatement()) {
            // One second; the sleep below waits two and a half, so the server has dropped the idle
            // session by then.
            st.execute("SET SESSION wait_timeout = 1");
        }
        // Returned to the pool while its session is about to expire, so a later checkout can
        // receive this connection after it has been closed.
        pool.checkIn(cnn);
        Thread.sleep(2500);
    }

    /**
     * Each DAO call after a timeout fails its query, yet none throws; each returns what it had
     * built: an empty list, an object without its text, or false.
     */
    @Test
    public void aFailedQueryOnANewDaoReturnsWhatItHas() throws Exception {
        idleConnectionTimesOut();
        // Empty, not an exception: the failure is handled inside the DAO.
        assertEquals(0, new TipoRutaDAO().listAll().size());
        idleConnectionTimesOut();
        // list still returns an EstadoMarca; only its text is missing.
        assertNull(new EstadoMarcaDAO().list(new EstadoMarca(1)).getEstadoMarca());
        idleConnectionTimesOut();
        // false here is the same answer exists gives when no current route is stored.
        assertFalse(new RutaActualDAO().exists());
        // The next call finds the database again.
        assertEquals(2, new TipoRutaDAO().listAll().size());
    }

    /**
     * Covers service categories and states, services listed in full and by category, the report
     * and repair cycle with its three checks, and employee lookups.
     */
    @Test
    public void servicesAndStaff() throws Exception {
        assertEquals(Arrays.asList("Baños", "Clima"), names(new CategoriaServicioDAO().listAll()));
        assertEquals("Clima", new CategoriaServicioDAO().list(new CategoriaServicio(2)).getNombreCategoriaServicio());
        assertEquals(Arrays.asList("Funcionando", "Reportado"), names(new EstadoServicioDAO().listAll()));
        assertEquals("Reportado", new EstadoServicioDAO().list(new EstadoServicio(2)).getEstadoServicio());
        ServicioDAO servicioDAO = new ServicioDAO();
        List<Servicio> servicios = servicioDAO.listAll();
        assertEquals(Arrays.asList("Baño trasero", "Aire acondicionado", "Calefacción"), names(servicios));
        assertEquals("Clima", servicios.get(2).getCategoriaServicio().getNombreCategoriaServicio());
        // Category 2 holds two of the three services, in the same order as listAll.
        List<Servicio> clima = servicioDAO.listAllByCategory(new CategoriaServicio(2));
        assertEquals(Arrays.asList("Aire acondicionado", "Calefacción"), names(clima));
        // Before the report, the second service in the category is working.
        assertEquals("Funcionando", clima.get(1).getEstadoServicio().getEstadoServicio());

        // Only this service is reported; the checks below look at one service, one category and at
        // the services as a whole.
        servicioDAO.reportService(clima.get(1));
        assertTrue(servicioDAO.isServiceReported(clima.get(1)));
        assertFalse(servicioDAO.isServiceReported(clima.get(0)));
        // Category 2 is reported because Calefacción is; category 1 has no reported service.
        assertTrue(servicioDAO.isCategoryReported(new CategoriaServicio(2)));
        assertFalse(servicioDAO.isCategoryReported(new CategoriaServicio(1)));
        assertTrue(servicioDAO.isSomeServiceReported());
        assertEquals("Reportado", servicioDAO.list(clima.get(1)).getEstadoServicio().getEstadoServicio());
        // After the repair no service is reported, the same answer as for the fresh sample data.
        servicioDAO.repairService(clima.get(1));
        assertFalse(servicioDAO.isSomeServiceReported());

        assertEquals(Arrays.asList("Mecánico", "Chofer"), new TipoEmpleadoDAO().listAll().stream()
                .map(TipoEmpleado::getTipoEmpleado).collect(Collectors.toList()));
        assertEquals("Chofer", new TipoEmpleadoDAO().list(new TipoEmpleado(2)).getTipoEmpleado());
        EmpleadoDAO empleadoDAO = new EmpleadoDAO();
        assertEquals(Arrays.asList("Juan Pérez", "María Gómez"), names(empleadoDAO.listAll()));
        // Employees are looked up by the number 1002; the result resolves both the type and the
        // brand.
        Empleado empleado = empleadoDAO.list(new Empleado(1002));
        assertEquals("Chofer", empleado.getTipoEmpleado().getTipoEmpleado());
        assertEquals("Transportes del Norte", empleado.getMarca().getNombreMarca());
        assertTrue(empleadoDAO.comprobeEmployee(new Empleado(1001)));
        // comprobeEmployee is true for 1001 and false for 1003.
        assertFalse(empleadoDAO.comprobeEmployee(new Empleado(1003)));
    }
}
