#!/bin/sh
# Makes the short media files that sample_data.sql names (a few seconds of test picture and tone
# each) with ffmpeg.
set -e
make() { # file seconds
  mkdir -p "$(dirname "$1")"
  [ -s "$1" ] || ffmpeg -loglevel error -y -f lavfi -i "testsrc=size=320x240:rate=15:duration=$2" \
    -f lavfi -i "sine=frequency=440:duration=$2" -c:v libx264 -g 5 -pix_fmt yuv420p -c:a aac -shortest "$1"
}
make /home/autobus/Multimedia/Publicidad/refrescos.mp4 2
make /home/autobus/Multimedia/Publicidad/seguros.mp4 2
make /home/autobus/Multimedia/Peliculas/viaje.mp4 8
make /home/autobus/Multimedia/Series/LaCarretera/carretera1.mp4 2
make /home/autobus/Multimedia/Series/Desiertos/desiertos1.mp4 2
