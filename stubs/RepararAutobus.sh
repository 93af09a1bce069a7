#!/bin/sh
# Stand-in for the repair script that the tenth press of the logo starts.
# It only appends its name, its arguments and the date to the log, so a run shows that it was
# started and with what.
mkdir -p /home/autobus/Documentos/tmp
echo "$(date '+%F %T') RepararAutobus.sh $*" >> /home/autobus/Documentos/tmp/scripts.log
