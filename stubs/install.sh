#!/bin/sh
# Installs the stand-ins at the paths the code names, as links to this folder.
here=$(cd "$(dirname "$0")" && pwd)
for name in GuardarTiempoYRuta EnviarReporte ActualizarMultimedia AbrirPingScreen EliminarDireccionesMac RepararAutobus; do
  mkdir -p /home/autobus/Software/Scripts/$name
  ln -sf "$here/$name.sh" /home/autobus/Software/Scripts/$name/$name.sh
done
