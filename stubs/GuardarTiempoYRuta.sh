#!/bin/sh
# Stand-in for the bus's script that keeps the playback position: writes the position in
# milliseconds ($1) to tiempo.txt and the route id ($2) to ruta.txt, the two files that Main's
# Continue and PlayWindow read to resume.
mkdir -p /home/autobus/Documentos/tmp
echo "$1" > /home/autobus/Documentos/tmp/tiempo.txt
echo "$2" > /home/autobus/Documentos/tmp/ruta.txt
