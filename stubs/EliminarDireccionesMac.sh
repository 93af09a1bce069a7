#!/bin/sh
# Stand-in for the startup script that clears the MAC addresses the bus's network
# devices have seen.
# It only appends its name, its arguments and the date to the log, so a run shows that it was
# started and with what.
mkdir -p /home/autobus/Documentos/tmp
echo "$(date '+%F %T') EliminarDireccionesMac.sh $*" >> /home/autobus/Documentos/tmp/scripts.log
