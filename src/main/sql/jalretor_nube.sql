-- The cloud database: the cloud password and the buses that can be brought to this screen.
-- Recreates the database: mysql -h 127.0.0.1 -u root < jalretor_nube.sql
DROP DATABASE IF EXISTS jalretor_nube;
CREATE DATABASE jalretor_nube CHARACTER SET utf8mb4;
USE jalretor_nube;

CREATE TABLE passwords (id_password INT PRIMARY KEY, password VARCHAR(255));
CREATE TABLE autobuses (id_autobus INT PRIMARY KEY, id_marca INT, numero_autobus VARCHAR(50),
  id_estado_autobus INT, fecha_alta_autobus DATE);
