#!/bin/sh
# Stand-in for the media update (usb or internet), done by servers and devices outside
# this program.
# It only appends its name, its arguments and the date to the log, so a run shows that it was
# started and with what.
mkdir -p /home/autobus/Documentos/tmp
echo "$(date '+%F %T') ActualizarMultimedia.sh $*" >> /home/autobus/Documentos/tmp/scripts.log
