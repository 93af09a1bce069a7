#!/bin/sh
# Stand-in for the script that sends the maintenance report, with the employee number,
# to a server outside this program.
# It only appends its name, its arguments and the date to the log, so a run shows that it was
# started and with what.
mkdir -p /home/autobus/Documentos/tmp
echo "$(date '+%F %T') EnviarReporte.sh $*" >> /home/autobus/Documentos/tmp/scripts.log
