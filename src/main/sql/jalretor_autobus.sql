-- Local database of the bus: the tables the DAOs read and write, the reference rows the code
-- relies on, and the procedure crearlista that builds a route's playlist.
-- Recreates the database: mysql -h 127.0.0.1 -u root < jalretor_autobus.sql
DROP DATABASE IF EXISTS jalretor_autobus;
CREATE DATABASE jalretor_autobus CHARACTER SET utf8mb4;
USE jalretor_autobus;

CREATE TABLE niveles_marca (id_nivel_marca INT PRIMARY KEY, nivel_marca VARCHAR(100));
CREATE TABLE estados_marca (id_estado_marca INT PRIMARY KEY, estado_marca VARCHAR(100));
CREATE TABLE marcas (id_marca INT PRIMARY KEY, nombre_marca VARCHAR(100), nombre_carpeta_marca VARCHAR(255),
  id_nivel_marca INT, id_estado_marca INT, fecha_caducidad DATE, fecha_alta_marca DATE);
CREATE TABLE estados_autobus (id_estado_autobus INT PRIMARY KEY, estado_autobus VARCHAR(100));
CREATE TABLE autobuses (id_autobus INT PRIMARY KEY, id_marca INT, numero_autobus VARCHAR(50),
  id_estado_autobus INT, fecha_alta_autobus DATE);
CREATE TABLE autobus_local (id_autobus_local INT PRIMARY KEY, id_autobus INT);

-- duracion_ruta is in the unit of the media durations below (seconds).
CREATE TABLE tipos_ruta (id_tipo_ruta INT PRIMARY KEY, tipo_ruta VARCHAR(100));
CREATE TABLE rutas (id_ruta INT PRIMARY KEY, id_marca INT, id_tipo_ruta INT, origen VARCHAR(100),
  destino VARCHAR(100), duracion_ruta INT);
CREATE TABLE ruta_actual (id_ruta_actual INT PRIMARY KEY, id_ruta INT);

CREATE TABLE tipos_multimedia (id_tipo_multimedia INT PRIMARY KEY, tipo_multimedia VARCHAR(100));
CREATE TABLE lista_reproduccion (id_lista_reproduccion INT AUTO_INCREMENT PRIMARY KEY,
  titulo_multimedia VARCHAR(255), ruta_multimedia VARCHAR(1024), duracion_multimedia INT, id_tipo_multimedia INT);

-- locacion_archivo_* is a folder; the file is locacion_archivo_*/nombre_archivo_*.
CREATE TABLE publicidades (id_publicidad INT PRIMARY KEY, titulo_publicidad VARCHAR(255),
  nombre_archivo_publicidad VARCHAR(255), locacion_archivo_publicidad VARCHAR(512), duracion_publicidad INT,
  prioridad_publicidad INT, fecha_alta_publicidad DATE, impactos_publicidad INT DEFAULT 0);
CREATE TABLE generos_pelicula (id_genero_pelicula INT PRIMARY KEY, genero_pelicula VARCHAR(100),
  nombre_carpeta_genero_pelicula VARCHAR(255), nombre_portada_genero_pelicula VARCHAR(255),
  locacion_portada_genero_pelicula VARCHAR(512));
CREATE TABLE peliculas (id_pelicula INT PRIMARY KEY, id_genero_pelicula INT, titulo_pelicula VARCHAR(255),
  nombre_archivo_pelicula VARCHAR(255), nombre_portada_pelicula VARCHAR(255), locacion_archivo_pelicula VARCHAR(512),
  locacion_portada_pelicula VARCHAR(512), sinopsis_pelicula TEXT, duracion_pelicula INT, fecha_alta_pelicula DATE,
  fecha_inicio_pelicula DATE, fecha_fin_pelicula DATE, impactos_pelicula INT DEFAULT 0, vistas_pelicula INT DEFAULT 0);
CREATE TABLE tipos_serie_y_documental (id_tipo_serie_y_documental INT PRIMARY KEY, tipo_serie_y_documental VARCHAR(100));
CREATE TABLE generos_serie_y_documental (id_genero_serie_y_documental INT PRIMARY KEY,
  genero_serie_y_documental VARCHAR(100), nombre_carpeta_genero_serie_y_documental VARCHAR(255),
  nombre_portada_genero_serie_y_documental VARCHAR(255), locacion_portada_genero_serie_y_documental VARCHAR(512));
CREATE TABLE series_y_documentales (id_serie_y_documental INT PRIMARY KEY, id_tipo_serie_y_documental INT,
  id_genero_serie_y_documental INT, titulo_serie_y_documental VARCHAR(255), nombre_carpeta_serie_y_documental VARCHAR(255),
  nombre_portada_serie_y_documental VARCHAR(255), locacion_portada_serie_y_documental VARCHAR(512),
  sinopsis_serie_y_documental TEXT, fecha_alta_serie_y_documental DATE, fecha_inicio_serie_y_documental DATE,
  fecha_fin_serie_y_documental DATE);
CREATE TABLE capitulos (id_capitulo INT PRIMARY KEY, id_serie_y_documental INT, titulo_capitulo VARCHAR(255),
  nombre_archivo_capitulo VARCHAR(255), nombre_portada_capitulo VARCHAR(255), locacion_archivo_capitulo VARCHAR(512),
  locacion_portada_capitulo VARCHAR(512), sinopsis_capitulo TEXT, duracion_capitulo INT, fecha_alta_capitulo DATE,
  impactos_capitulo INT DEFAULT 0, vistas_capitulo INT DEFAULT 0);
CREATE TABLE generos_cancion (id_genero_cancion INT PRIMARY KEY, genero_cancion VARCHAR(100),
  nombre_carpeta_genero_cancion VARCHAR(255), nombre_portada_genero_cancion VARCHAR(255),
  locacion_portada_genero_cancion VARCHAR(512));
CREATE TABLE canciones (id_cancion INT PRIMARY KEY, id_genero_cancion INT, titulo_cancion VARCHAR(255),
  artista VARCHAR(255), album VARCHAR(255), nombre_archivo_cancion VARCHAR(255), locacion_archivo_cancion VARCHAR(512),
  fecha_alta_cancion DATE, fecha_inicio_cancion DATE, fecha_fin_cancion DATE, impactos_cancion INT DEFAULT 0,
  vistas_cancion INT DEFAULT 0);
CREATE TABLE libros (id_libro INT PRIMARY KEY, titulo_libro VARCHAR(255), nombre_archivo_libro VARCHAR(255),
  nombre_portada_libro VARCHAR(255), locacion_archivo_libro VARCHAR(512), locacion_portada_libro VARCHAR(512),
  sinopsis_libro TEXT, fecha_alta_libro DATE, fecha_inicio_libro DATE, fecha_fin_libro DATE,
  impactos_libro INT DEFAULT 0, vistas_libro INT DEFAULT 0);

CREATE TABLE categorias_servicio (id_categoria_servicio INT PRIMARY KEY, nombre_categoria_servicio VARCHAR(100));
CREATE TABLE estados_servicio (id_estado_servicio INT PRIMARY KEY, estado_servicio VARCHAR(100));
CREATE TABLE servicios (id_servicio INT PRIMARY KEY, id_categoria_servicio INT, nombre_servicio VARCHAR(100),
  id_estado_servicio INT);
CREATE TABLE tipos_empleado (id_tipo_empleado INT PRIMARY KEY, tipo_empleado VARCHAR(100));
CREATE TABLE empleados (id_empleado INT PRIMARY KEY, id_marca INT, id_tipo_empleado INT, nombre_empleado VARCHAR(100),
  apellido_paterno_empleado VARCHAR(100), apellido_materno_empleado VARCHAR(100), correo VARCHAR(255),
  fecha_alta_empleado DATE);

-- Reference rows: the ids ListaReproduccionDAO.addImpacto, PlayWindow and ServicioDAO rely on.
INSERT INTO tipos_multimedia VALUES (1, 'Publicidad'), (2, 'Pelicula'), (3, 'Serie'), (4, 'Documental');
INSERT INTO tipos_serie_y_documental VALUES (1, 'Serie'), (2, 'Documental');
INSERT INTO estados_servicio VALUES (1, 'Funcionando'), (2, 'Reportado');

-- Empties lista_reproduccion and fills it for the route: the ads by priority, then the movies
-- whose dates hold today, then the chapters of the series and documentaries whose dates hold
-- today, for as long as the total duration stays within the route's duration.
DELIMITER //
CREATE PROCEDURE crearlista(IN id_ruta_lista INT)
BEGIN
  DECLARE limite INT DEFAULT 0;
  DECLARE total INT DEFAULT 0;
  DECLARE fin INT DEFAULT 0;
  DECLARE v_titulo VARCHAR(255);
  DECLARE v_ruta VARCHAR(1024);
  DECLARE v_duracion INT;
  DECLARE v_tipo INT;
  DECLARE multimedia CURSOR FOR
    SELECT titulo, ruta, duracion, tipo FROM (
      SELECT 1 AS grupo, prioridad_publicidad AS orden, id_publicidad AS id, titulo_publicidad AS titulo,
        CONCAT(locacion_archivo_publicidad, '/', nombre_archivo_publicidad) AS ruta, duracion_publicidad AS duracion, 1 AS tipo
      FROM publicidades
      UNION ALL
      SELECT 2, 0, id_pelicula, titulo_pelicula, CONCAT(locacion_archivo_pelicula, '/', nombre_archivo_pelicula),
        duracion_pelicula, 2
      FROM peliculas WHERE CURDATE() BETWEEN fecha_inicio_pelicula AND fecha_fin_pelicula
      UNION ALL
      SELECT 3, c.id_serie_y_documental, c.id_capitulo, c.titulo_capitulo,
        CONCAT(c.locacion_archivo_capitulo, '/', c.nombre_archivo_capitulo), c.duracion_capitulo,
        IF(s.id_tipo_serie_y_documental = 2, 4, 3)
      FROM capitulos c JOIN series_y_documentales s ON s.id_serie_y_documental = c.id_serie_y_documental
      WHERE CURDATE() BETWEEN s.fecha_inicio_serie_y_documental AND s.fecha_fin_serie_y_documental
    ) AS candidatos ORDER BY grupo, orden, id;
  DECLARE CONTINUE HANDLER FOR NOT FOUND SET fin = 1;

  SELECT duracion_ruta INTO limite FROM rutas WHERE id_ruta = id_ruta_lista;
  SET fin = 0;
  DELETE FROM lista_reproduccion;
  OPEN multimedia;
  llenar: LOOP
    FETCH multimedia INTO v_titulo, v_ruta, v_duracion, v_tipo;
    IF fin = 1 OR total + v_duracion > limite THEN
      LEAVE llenar;
    END IF;
    INSERT INTO lista_reproduccion (titulo_multimedia, ruta_multimedia, duracion_multimedia, id_tipo_multimedia)
      VALUES (v_titulo, v_ruta, v_duracion, v_tipo);
    SET total = total + v_duracion;
  END LOOP;
  CLOSE multimedia;
END //
DELIMITER ;
