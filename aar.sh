# Run by pom.xml in target/: class path, the AARs' R classes, app.ap_.
unzip -qo 'a/*-jvm-*.jar' -d classes
unzip -qn 'a/*.jar' -d classes
for s in classes/META-INF/services/*; do unzip -p 'a/*.jar' ${s#*/} >$s; done 2>/dev/null
for f in a/*.aar; do
unzip -qo $f -d x; unzip -qo x/classes.jar -d classes
p=$(grep -o 'package="[^"]*' x/AndroidManifest.xml | cut -c10-)
mkdir -p r/$p; mv x/R.txt r/$p/R
done 2>/dev/null
awk 'FNR==1{if(o)print"}}">o;o=FILENAME".java";p=FILENAME;gsub(/^r\/|\/R$/,"",p);print"package "p";public class R{">o;t=""}
$2!=t{if(t)print"}">o;t=$2;print"public static class "t"{">o}
{k=$2" "$3;if(!m[k])m[k]=++n;v=$1=="int"&&$2!="styleable"?2113929216+m[k]:$4;for(i=5;i<=NF;i++)v=v" "$i;print"public static "$1" "$3"="v";">o}
END{print"}}">o}' r/*/R
javac -d classes r/*/R.java
aapt package -f -M ../src/main/AndroidManifest.xml -S ../src/main/res -I /usr/share/android-framework-res/framework-res.apk -F app.ap_
