// Compiles and links Android resources with Debian's aapt2 (package 'aapt', Android 10, built for every
// Debian architecture) against Debian's framework-res.apk (package 'android-framework-res', API 29),
// generates R.java (app + every library package), and points Robolectric at the linked resource apk.
// Run by gmavenplus-plugin at generate-sources, after android-libs.groovy. Bound: project, session, log.
// Needs: apt-get install -y aapt android-framework-res
//
// Two things that Android 10's aapt2 cannot handle are bridged, nothing is dropped:
//  * <macro> resources (newer than Android 10's aapt2; material 1.12 has 375): a res dir that has any is copied to
//    target/android/res-inlined/ with every @macro/x replaced by the macro's value and the <macro>s removed.
//  * framework symbols newer than API 29 (android:attr/lStar used by androidx.core >= 1.7,
//    @android:color/system_* used by material's -v31/-v34 resources, ...): a stub apk for package 'android'
//    holding only the public symbols that android-all's android.R has and framework-res.apk lacks, at
//    android-all's ids (the ids Robolectric runs with), is built once and given as a second -I.
//    Only ids are linked from it; its attrs are format-less (any) and its values placeholders.
//
// Pom properties (each can be overridden with -Dname=value):
//   aapt2             aapt2 executable (default: aapt2 on the PATH, i.e. Debian's /usr/bin/aapt2)
//   android.framework framework resources for -I (default /usr/share/android-framework-res/framework-res.apk)
//   android.jar       jar whose android.R gives the newer public ids (default: android-all on the class path)
//   android.manifest  default src/main/AndroidManifest.xml
//   android.res       default src/main/res
//   android.assets    default src/main/assets (packed into the resource apk, read by Robolectric)
//   android.stableIds file with pinned ids, "pkg:type/name = 0x7fTTEEEE" per line (optional)
//   android.extraPackages file listing further R packages (one a line, '#' comments): each gets an R class
//                     with the app's own resources (those declared under android.res) at the app R's ids

def t0 = System.currentTimeMillis()
// -Dname=value on the command line overrides the pom property
def props = new Properties(); props.putAll(project.properties); props.putAll(session.userProperties)
File base = project.basedir
File build = new File(project.build.directory)
File out = new File(build, 'android'); out.mkdirs()
File genDir = new File(build, 'generated-sources/r')
String aapt2 = props['aapt2'] ?: 'aapt2'
File framework = new File(props['android.framework'] ?: '/usr/share/android-framework-res/framework-res.apk')
if (!framework.isFile()) throw new IllegalStateException("${framework} not found: apt-get install -y aapt android-framework-res")
File manifest = new File(base, props['android.manifest'] ?: 'src/main/AndroidManifest.xml')
File appRes = new File(base, props['android.res'] ?: 'src/main/res')
File appAssets = new File(base, props['android.assets'] ?: 'src/main/assets')
String androidJar = props['android.jar'] ?: project.artifacts.find { it.artifactId == 'android-all' }?.file?.path
if (!androidJar) throw new IllegalStateException('android.jar not set and no android-all on the class path')

File compiled = new File(out, 'compiled-' + Integer.toHexString(aapt2.hashCode())); compiled.mkdirs()
def exec = { List cmd ->
    def p
    try { p = new ProcessBuilder(cmd*.toString()).redirectErrorStream(true).start() }
    catch (IOException e) { throw new IllegalStateException("cannot run ${cmd[0]}: apt-get install -y aapt android-framework-res", e) }
    def text = p.inputStream.text
    [p.waitFor(), text]
}
def run = { List cmd ->
    def (rc, text) = exec(cmd)
    if (rc != 0) { if (cmd[1] == 'compile') new File(cmd[-1].toString()).delete(); throw new IllegalStateException("aapt2 failed (${cmd[0..1].join(' ')}):\n" + text) }
    if (text.trim()) log.debug(text)
}

// 0. Stub apk with the public framework symbols that framework-res.apk (API 29) lacks; cached by its inputs.
File stubApk = new File(out, 'android-stub-' + Integer.toHexString([aapt2, framework, framework.lastModified(), androidJar].join('|').hashCode()) + '.apk')
if (!stubApk.isFile()) {
    def (rc, dump) = exec([aapt2, 'dump', 'resources', framework])
    if (rc != 0) throw new IllegalStateException("aapt2 dump resources ${framework} failed:\n" + dump)
    def old = (dump =~ /(?m)^\s+resource 0x01\p{XDigit}{6} (\w+)\/(\S+) PUBLIC$/).collect { it[1] + '/' + it[2].replace('.', '_') } as Set
    def loader = new URLClassLoader([new File(androidJar).toURI().toURL()] as URL[], (ClassLoader) null)
    def defs = new StringBuilder(), pubs = new StringBuilder()
    int n = 0
    loader.loadClass('android.R').declaredClasses.each { c ->
        String type = c.simpleName
        if (type == 'styleable') return
        def fields = c.declaredFields.findAll { it.type == int.class }
        // flagged (not yet final) APIs sit in a separate staging type id: keep the type's main one
        def typeId = fields.countBy { it.getInt(null) >>> 16 }.max { it.value }?.key
        fields.each { f ->
            if ((type + "/" + f.name) in old || f.getInt(null) >>> 16 != typeId) return
            String name = type == 'style' ? f.name.replace('_', '.') : f.name   // android.R mangles '.' in style names
            pubs << "  <public type=\"$type\" name=\"$name\" id=\"0x${Integer.toHexString(f.getInt(null))}\"/>\n"
            defs << (type == 'attr' ? "  <attr name=\"$name\"/>\n" : type == 'style' ? "  <style name=\"$name\" parent=\"\"/>\n" :
                     type == 'id' ? "  <item type=\"id\" name=\"$name\"/>\n" : type == 'string' ? "  <string name=\"$name\"/>\n" :
                     "  <item type=\"$type\" name=\"$name\">@null</item>\n")
            n++
        }
    }
    File stub = new File(out, 'android-stub'); stub.deleteDir(); new File(stub, 'res/values').mkdirs()
    new File(stub, 'res/values/values.xml').text = "<resources>\n$defs</resources>\n"
    new File(stub, 'res/values/public.xml').text = "<resources>\n$pubs</resources>\n"
    new File(stub, 'AndroidManifest.xml').text = '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n'
    run([aapt2, 'compile', '--dir', new File(stub, 'res'), '-o', new File(stub, 'res.zip')])
    run([aapt2, 'link', '--manifest', new File(stub, 'AndroidManifest.xml'), '-o', stubApk, new File(stub, 'res.zip')])
    log.info("android-res: ${stubApk.name}: $n public symbols of ${new File(androidJar).name} missing from ${framework.name}")
}

long tStub = System.currentTimeMillis() - t0
// up-to-date check of a compiled res zip: file count + newest timestamp of the res dir, kept beside the zip
def fresh = { File res, File zip ->
    long t = 0; int n = 0; res.eachFileRecurse { f -> n++; if (f.lastModified() > t) t = f.lastModified() }
    File sig = new File(zip.path + '.sig'); String now = "$n:$t"
    if (zip.isFile() && sig.isFile() && sig.text == now) return true
    sig.delete(); return { -> sig.text = now }   // caller runs it after a successful compile
}
// <macro name="x">value</macro> is unknown to Android 10's aapt2: inline the values into a copy of the res dir
def MACRO = ~/(?s)[ \t]*<macro\s+name="([^"]+)"\s*>(.*?)<\/macro>[ \t]*\r?\n?/
def inlineMacros = { File res, File zip ->
    def macros = [:]
    res.eachDirMatch(~/values.*/) { d -> d.eachFileMatch(~/.*\.xml/) { f ->
        String t = f.getText('UTF-8'); if (t.contains('<macro')) (t =~ MACRO).each { macros[it[1]] = it[2].trim() } } }
    if (!macros) return res
    File copy = new File(out, 'res-inlined/' + (zip.name - '.zip')); copy.deleteDir()
    res.eachFileRecurse(groovy.io.FileType.FILES) { f ->
        File to = new File(copy, res.toPath().relativize(f.toPath()).toString()); to.parentFile.mkdirs()
        if (!f.name.endsWith('.xml')) { java.nio.file.Files.copy(f.toPath(), to.toPath()); return }
        String t = f.getText('UTF-8')
        if (t.contains('macro')) {
            t = t.replaceAll(MACRO, '')
            for (int i = 0; i < 10 && t.contains('@macro/'); i++) t = t.replaceAll(/@macro\/([\w.]+)/) { all, name -> macros[name] ?: all }
        }
        to.setText(t, 'UTF-8')
    }
    log.info("android-res: inlined ${macros.size()} <macro>s of ${res} into ${copy}")
    copy
}
def compileRes = { File res, File zip ->
    def f = fresh(res, zip)
    if (f != true) { run([aapt2, 'compile', '--dir', inlineMacros(res, zip), '-o', zip]); f() }
}

// 1. Compile each library's res/ once (cached by timestamp), then the app's res/.
def libs = new File(out, 'libs.tsv').readLines().findAll { it.trim() }.collect { it.split('\t') as List }
def flats = []
libs.each { id, kind, dir, pkg ->
    File res = new File(dir, 'res')
    if (!res.isDirectory() || !res.list()) return
    File flat = new File(compiled, id.replace(':', '_') + '.zip')
    compileRes(res, flat)
    flats << flat
}
File appFlat = new File(compiled, 'app.zip')
compileRes(appRes, appFlat)

long tCompile = System.currentTimeMillis() - t0 - tStub
// 2. Link: libraries as overlays in dependency order, the app last (it wins).
String appPkg = (manifest.text =~ /package\s*=\s*"([^"]+)"/).with { it.find() ? it.group(1) : null }
File apk = new File(out, 'resources.ap_')
genDir.deleteDir(); genDir.mkdirs()
def cmd = [aapt2, 'link', '-I', framework, '-I', stubApk, '--manifest', manifest, '-o', apk, '--java', genDir,
           '--auto-add-overlay', '--no-version-vectors', '--output-text-symbols', new File(out, 'R.txt'),
           '--min-sdk-version', props['android.minSdk'] ?: '21', '--target-sdk-version', props['android.targetSdk'] ?: '35']
if (props['android.stableIds']) cmd += ['--stable-ids', new File(base, props['android.stableIds'])]
if (appAssets.isDirectory()) cmd += ['-A', appAssets]
flats.each { cmd += ['-R', it] }
cmd += ['-R', appFlat]
run(cmd)
long tLink = System.currentTimeMillis() - t0 - tStub - tCompile
project.addCompileSourceRoot(genDir.path)

// 3. Library R classes (AAR classes.jar files contain none): for each library package, the symbols
//    listed in its R.txt with the final ids of the app's R.txt (what AGP does; aapt2's
//    --extra-packages would instead copy all ~40k app symbols into every package).
def appSymbols = [:]
new File(out, 'R.txt').eachLine { line ->
    def m = line =~ /^(int(?:\[\])?) (\w+) (\w+) (.*)$/
    if (m.matches()) appSymbols[m.group(2) + '/' + m.group(3)] = [m.group(1), m.group(4)]
}
def libSymbols = [:].withDefault { new TreeMap().withDefault { new TreeSet() } }   // pkg -> type -> names
libs.each { id, kind, dir, pkg ->
    File rtxt = new File(dir, 'R.txt')
    if (!pkg || pkg == appPkg || !rtxt.isFile()) return
    rtxt.eachLine { line ->
        def m = line =~ /^int(?:\[\])? (\w+) (\w+) /
        if (m.find() && appSymbols.containsKey(m.group(1) + '/' + m.group(2))) libSymbols[pkg][m.group(1)] << m.group(2)
    }
}
libSymbols.each { pkg, types ->
    File f = new File(genDir, pkg.replace('.', '/') + '/R.java'); f.parentFile.mkdirs()
    f.withWriter('UTF-8') { w ->
        w << "package ${pkg};\n\npublic final class R {\n  private R() {}\n"
        types.each { type, names ->
            w << "  public static final class ${type} {\n    private ${type}() {}\n"
            names.each { n -> def (t, v) = appSymbols[type + '/' + n]; w << "    public static final ${t} ${n} = ${v};\n" }
            w << "  }\n"
        }
        w << "}\n"
    }
}

// 3b. Further R packages of the app's own code (one resource table, several R classes): each gets the
//     symbols that the app's own res/ declares, with the same ids as the app R.
if (props['android.extraPackages']) {
    def own = [] as Set, ownStyleables = [] as Set
    appRes.eachDir { d ->
        String type = d.name.split('-')[0]
        d.eachFile { f ->
            if (type == 'values') {
                if (!f.name.endsWith('.xml')) return
                def elems = { n -> (0..<n.childNodes.length).collect { n.childNodes.item(it) }.findAll { it instanceof org.w3c.dom.Element } }
                elems(javax.xml.parsers.DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(f).documentElement).each { e ->
                    String tag = e.tagName, name = e.getAttribute('name').replace('.', '_')
                    if (!name || tag == 'public' || tag == 'eat-comment') return
                    String t = tag == 'item' ? e.getAttribute('type') : tag in ['string-array', 'integer-array', 'array'] ? 'array' : tag
                    if (t == 'declare-styleable') {
                        ownStyleables << name; own << 'styleable/' + name
                        elems(e).each { a -> if (!a.getAttribute('name').startsWith('android:')) own << 'attr/' + a.getAttribute('name') }
                    } else own << t + '/' + name
                }
            } else {
                own << type + '/' + f.name.replaceAll(/(\.9)?\.[^.]+$/, '')
                if (f.name.endsWith('.xml')) (f.getText('UTF-8') =~ /@\+id\/(\w+)/).each { own << 'id/' + it[1] }
            }
        }
    }
    def isOwn = { String type, String name -> ("$type/$name".toString() in own) || (type == 'styleable' && ownStyleables.any { name.startsWith(it + '_') }) }
    def byType = new TreeMap().withDefault { new TreeMap() }
    appSymbols.each { key, tv -> def (type, name) = key.split('/'); if (isOwn(type, name)) byType[type][name] = tv }
    new File(base, props['android.extraPackages']).readLines()*.trim().findAll { it && !it.startsWith('#') && it != appPkg }.each { pkg ->
        File f = new File(genDir, pkg.replace('.', '/') + '/R.java'); f.parentFile.mkdirs()
        f.withWriter('UTF-8') { w ->
            w << "package ${pkg};\n\npublic final class R {\n  private R() {}\n"
            byType.each { type, names ->
                w << "  public static final class ${type} {\n    private ${type}() {}\n"
                names.each { n, tv -> w << "    public static final ${tv[0]} ${n} = ${tv[1]};\n" }
                w << "  }\n"
            }
            w << "}\n"
        }
    }
}

// 4. Robolectric (non-Gradle): com/android/tools/test_config.properties on the test class path.
File cfg = new File(project.build.testOutputDirectory, 'com/android/tools/test_config.properties')
cfg.parentFile.mkdirs()
cfg.text = """android_merged_manifest=${manifest.absolutePath}
android_resource_apk=${apk.absolutePath}
android_custom_package=${appPkg}
""".toString()
log.info("android-res: ${flats.size()} library res sets + app linked against ${framework.name} + ${stubApk.name}, " +
         "${libSymbols.size()} library R classes, ${System.currentTimeMillis() - t0} ms (stub $tStub, compile $tCompile, link $tLink)")
