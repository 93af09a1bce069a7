-- Sample data for a start on this machine and for the tests; it can be loaded again to go back
-- to this state: mysql -h 127.0.0.1 -u root < sample_data.sql
-- The media files it names are made by sample_media.sh.
USE jalretor_autobus;
DELETE FROM niveles_marca; DELETE FROM estados_marca; DELETE FROM marcas; DELETE FROM estados_autobus;
DELETE FROM autobuses; DELETE FROM autobus_local; DELETE FROM tipos_ruta; DELETE FROM rutas; DELETE FROM ruta_actual;
DELETE FROM lista_reproduccion; DELETE FROM publicidades; DELETE FROM generos_pelicula; DELETE FROM peliculas;
DELETE FROM generos_serie_y_documental; DELETE FROM series_y_documentales; DELETE FROM capitulos;
DELETE FROM generos_cancion; DELETE FROM canciones; DELETE FROM libros; DELETE FROM categorias_servicio;
DELETE FROM servicios; DELETE FROM tipos_empleado; DELETE FROM empleados;

INSERT INTO niveles_marca VALUES (1, 'Oro'), (2, 'Plata');
INSERT INTO estados_marca VALUES (1, 'Activa'), (2, 'Suspendida');
INSERT INTO marcas VALUES (1, 'Transportes del Norte', 'TransportesNorte', 1, 1, '2099-12-31', '2020-01-15'),
  (2, 'Autobuses del Sur', 'AutobusesSur', 2, 1, '2099-12-31', '2021-03-01');
INSERT INTO estados_autobus VALUES (1, 'Activo'), (2, 'En taller');
INSERT INTO autobuses VALUES (1, 1, '1001', 1, '2020-02-01'), (2, 1, '1002', 2, '2020-02-01'),
  (3, 2, '2001', 1, '2021-04-01');
INSERT INTO autobus_local VALUES (1, 1);
INSERT INTO tipos_ruta VALUES (1, 'Directo'), (2, 'Ordinario');
INSERT INTO rutas VALUES (1, 1, 1, 'Chihuahua', 'Parral', 16), (2, 1, 2, 'Chihuahua', 'Juárez', 13),
  (3, 2, 1, 'Monterrey', 'Saltillo', 100);

INSERT INTO publicidades VALUES
  (1, 'Refrescos del Norte', 'refrescos.mp4', '/home/autobus/Multimedia/Publicidad', 2, 2, '2024-01-10', 0),
  (2, 'Seguros Viajero', 'seguros.mp4', '/home/autobus/Multimedia/Publicidad', 2, 1, '2024-01-10', 5);
INSERT INTO generos_pelicula VALUES (1, 'Aventura', 'Aventura', 'aventura.png', '/home/autobus/Multimedia/Portadas');
INSERT INTO peliculas VALUES
  (1, 1, 'El viaje', 'viaje.mp4', 'viaje.png', '/home/autobus/Multimedia/Peliculas', '/home/autobus/Multimedia/Portadas',
   'Un viaje por la sierra.', 8, '2024-01-10', '2000-01-01', '2099-12-31', 0, 0),
  (2, 1, 'Fuera de cartelera', 'fuera.mp4', 'fuera.png', '/home/autobus/Multimedia/Peliculas', '/home/autobus/Multimedia/Portadas',
   'Ya no se exhibe.', 3, '2000-01-01', '2000-01-01', '2001-01-01', 0, 0);
INSERT INTO generos_serie_y_documental VALUES (1, 'Drama', 'Drama', 'drama.png', '/home/autobus/Multimedia/Portadas'),
  (2, 'Naturaleza', 'Naturaleza', 'naturaleza.png', '/home/autobus/Multimedia/Portadas');
INSERT INTO series_y_documentales VALUES
  (1, 1, 1, 'La carretera', 'LaCarretera', 'carretera.png', '/home/autobus/Multimedia/Portadas', 'Historias de la ruta.',
   '2024-01-10', '2000-01-01', '2099-12-31'),
  (2, 2, 2, 'Desiertos', 'Desiertos', 'desiertos.png', '/home/autobus/Multimedia/Portadas', 'El desierto de Chihuahua.',
   '2024-01-10', '2000-01-01', '2099-12-31');
INSERT INTO capitulos VALUES
  (1, 1, 'La carretera 1', 'carretera1.mp4', 'carretera1.png', '/home/autobus/Multimedia/Series/LaCarretera',
   '/home/autobus/Multimedia/Portadas', 'El primer viaje.', 2, '2024-01-10', 0, 0),
  (2, 2, 'Desiertos 1', 'desiertos1.mp4', 'desiertos1.png', '/home/autobus/Multimedia/Series/Desiertos',
   '/home/autobus/Multimedia/Portadas', 'Las dunas.', 2, '2024-01-10', 0, 0);
INSERT INTO generos_cancion VALUES (1, 'Norteña', 'Nortena', 'nortena.png', '/home/autobus/Multimedia/Portadas');
INSERT INTO canciones VALUES (1, 1, 'Camino largo', 'Los Viajeros', 'Carretera', 'camino.mp3',
  '/home/autobus/Multimedia/Musica', '2024-01-10', '2000-01-01', '2099-12-31', 0, 0);
INSERT INTO libros VALUES (1, 'Cuentos de viaje', 'cuentos.pdf', 'cuentos.png', '/home/autobus/Multimedia/Libros',
  '/home/autobus/Multimedia/Portadas', 'Relatos cortos.', '2024-01-10', '2000-01-01', '2099-12-31', 0, 0);

INSERT INTO categorias_servicio VALUES (1, 'Baños'), (2, 'Clima');
INSERT INTO servicios VALUES (1, 1, 'Baño trasero', 1), (2, 2, 'Aire acondicionado', 1), (3, 2, 'Calefacción', 1);
INSERT INTO tipos_empleado VALUES (1, 'Mecánico'), (2, 'Chofer');
INSERT INTO empleados VALUES (1001, 1, 1, 'Juan', 'Pérez', 'López', 'juan@example.com', '2020-01-20'),
  (1002, 1, 2, 'María', 'Gómez', 'Ruiz', 'maria@example.com', '2020-01-20');

USE jalretor_nube;
DELETE FROM passwords; DELETE FROM autobuses;
INSERT INTO passwords VALUES (1, 'nube2026');
INSERT INTO autobuses VALUES (1, 1, '1001', 1, '2020-02-01'), (4, 2, '2002', 1, '2022-05-01');
