#!/bin/sh
# Stand-in for the script that opens the Buspads screen, another program.
# It only appends its name, its arguments and the date to the log, so a run shows that it was
# started and with what.
mkdir -p /home/autobus/Documentos/tmp
echo "$(date '+%F %T') AbrirPingScreen.sh $*" >> /home/autobus/Documentos/tmp/scripts.log
