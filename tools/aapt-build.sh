#!/bin/bash
# aapt-build.sh AARS_DIR APP_MAIN_DIR OUT_DIR [extra aapt flags]
# AARS_DIR: exploded AARs + order.txt (from explode.py); APP_MAIN_DIR has AndroidManifest.xml and res/
set -e
AARS=$1; APP=$2; OUT=$3; shift 3
FW=/usr/share/android-framework-res/framework-res.apk
rm -rf "$OUT"; mkdir -p "$OUT/gen"
S_ARGS=(-S "$APP/res"); PKGS=()
[ -n "$(ls -A "$APP/res")" ] || S_ARGS=()
while read -r dir pkg; do
  if [ -d "$AARS/$dir/res" ] && [ -n "$(ls -A "$AARS/$dir/res")" ]; then
    S_ARGS+=(-S "$AARS/$dir/res")
  fi
  # an R class for every library that has resources or whose R.txt is not empty
  if [ -d "$AARS/$dir/res" ] || [ -s "$AARS/$dir/R.txt" ]; then
    case " ${PKGS[*]} " in *" $pkg "*) ;; *) PKGS+=("$pkg") ;; esac
  fi
done < "$AARS/order.txt"
EXTRA=$(IFS=:; echo "${PKGS[*]}")

/usr/bin/aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$APP/AndroidManifest.xml" -I "$FW" "${S_ARGS[@]}" \
  --extra-packages "$EXTRA" -J "$OUT/gen" -F "$OUT/resources.ap_" "$@"
