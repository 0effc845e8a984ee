// Resolves Android libraries (AARs) Gradle-style and puts their classes on Maven's class paths.
// Run by gmavenplus-plugin (goal execute, phase initialize). Bound: project, session, log.
//
// Input (pom properties, one coordinate groupId:artifactId:version per line):
//   android.libraries       -> compile class path (and test)
//   android.test.libraries  -> test class path only
//   android.excludes        groupId:artifactId ('*' allowed) to drop from the whole graph
// Why not plain <dependency type="aar">: AndroidX poms (Gradle-published) declare many AAR
// dependencies without <type>aar</type> (Maven then asks for a .jar that does not exist) and
// use exact ranges like [2.6.1,2.6.1] that make Maven's nearest-wins resolver fail with
// "Could not resolve version conflict". This script resolves like Gradle: highest version wins,
// ranges are collapsed, the artifact kind comes from the pom's <packaging>.
// <dependencyManagement> versions of the pom are honoured as forced versions.
// Output: target/android/libs.tsv (g:a:v, kind, unpacked dir, manifest package) in resource
// overlay order (dependencies before dependents), AAR contents unpacked under target/android/aar;
// target/android/resolution.txt (each artifact, chosen version, who asked for which version) and
// target/android/classpath.txt (the resulting class path, scope per entry).

import org.eclipse.aether.RepositorySystem
import org.eclipse.aether.artifact.DefaultArtifact as AArtifact
import org.eclipse.aether.resolution.ArtifactDescriptorRequest
import org.eclipse.aether.resolution.ArtifactRequest
import org.eclipse.aether.resolution.VersionRangeRequest
import org.apache.maven.artifact.DefaultArtifact as MArtifact
import org.apache.maven.artifact.handler.ArtifactHandler
import org.apache.maven.artifact.versioning.ComparableVersion
import java.util.zip.ZipFile

def t0 = System.currentTimeMillis()
RepositorySystem system = session.container.lookup(RepositorySystem)
def rs = session.repositorySession
def repos = project.remoteProjectRepositories
ArtifactHandler jarHandler = session.container.lookup(ArtifactHandler, 'jar')
File outDir = new File(project.build.directory, 'android')
File aarDir = new File(outDir, 'aar')
aarDir.mkdirs()

def parseList = { String s ->
    (s ?: '').readLines()*.trim().findAll { it && !it.startsWith('#') }.collect { it.split(':') as List }
}
def prop = { String k -> session.userProperties[k] ?: project.properties[k] }
def compileRoots = parseList(prop('android.libraries'))
def testRoots = parseList(prop('android.test.libraries'))
// android.excludes: groupId:artifactId per line ('*' allowed), dropped wherever they appear
def globalExcl = parseList(prop('android.excludes')).collect { [groupId: it[0], artifactId: it[1]] }
def forced = [:]
project.dependencyManagement?.dependencies?.each { forced["${it.groupId}:${it.artifactId}".toString()] = it.version }

def cmp = { String a, String b -> new ComparableVersion(a).compareTo(new ComparableVersion(b)) }
def normVersion = { String g, String a, String v ->
    def m = v =~ /^\[([^,\]]+)(?:,\s*\1)?\]$/
    if (m.matches()) return m.group(1)
    if (v.startsWith('[') || v.startsWith('(')) {
        def r = system.resolveVersionRange(rs, new VersionRangeRequest(new AArtifact(g, a, 'pom', v), repos, null))
        return r.highestVersion.toString()
    }
    return v
}
def exists = { String g, String a, String v ->
    try { system.resolveArtifact(rs, new ArtifactRequest(new AArtifact(g, a, 'pom', v), repos, null)); true }
    catch (org.eclipse.aether.resolution.ArtifactResolutionException e) { false }
}
def descCache = [:]
def descriptor = { String g, String a, String v ->
    def key = "$g:$a:$v".toString()
    if (!descCache.containsKey(key)) {
        def res
        try {
            res = system.readArtifactDescriptor(rs, new ArtifactDescriptorRequest(new AArtifact(g, a, 'pom', v), repos, null))
        } catch (org.eclipse.aether.resolution.ArtifactDescriptorException e) {
            // e.g. its pom imports a BOM this repository lacks: keep the artifact, skip its dependencies
            log.warn("android-libs: $key: ${e.message.readLines()[0]}; its dependencies are skipped")
            res = [dependencies: [], managedDependencies: []]
        }
        def pom = new File(rs.localRepository.basedir, rs.localRepositoryManager.getPathForLocalArtifact(new AArtifact(g, a, 'pom', v)))
        def packaging = 'jar'
        if (pom.isFile()) { def m = pom.text =~ /<packaging>\s*([^<\s]+)\s*<\/packaging>/; if (m.find()) packaging = m.group(1) }
        def deps = res.dependencies
        // Kotlin-multiplatform root poms point Maven users at the '-jvm' artifact; Gradle picks the
        // '-android' variant for Android (from the .module file). Do the same when it exists.
        def jvm = deps.find { it.artifact.groupId == g && it.artifact.artifactId == a + '-jvm' }
        if (jvm && exists(g, a + '-android', jvm.artifact.version))
            deps = deps.collect { it.is(jvm) ? it.setArtifact(new AArtifact(g, a + '-android', 'jar', jvm.artifact.version)) : it }
        descCache[key] = [deps: deps, managed: res.managedDependencies, packaging: packaging]
    }
    descCache[key]
}

// Gradle-like resolution: repeat breadth-first walks (compile roots, then test roots), each time using
// the highest version seen so far, until the versions used no longer change. A module's pom
// <dependencyManagement> entries of its own groupId (Gradle "constraints", e.g. all of
// androidx.lifecycle at one version) also raise versions, as Gradle does.
def best = [:]        // g:a -> highest version asked for by an edge or a root
def constraint = [:]  // g:a -> highest version asked for by a same-group constraint
def wantedBy = [:].withDefault { [] }   // g:a -> ["requester wants version"], for error messages
def scopeOf = [:]     // g:a -> compile|test
def order = []        // g:a in visit order
def dependsOn = [:]   // g:a -> the g:a it depends on
def raise = { Map m, String k, String v -> if (!m[k] || cmp(v, m[k]) > 0) m[k] = v }
def versionOf = { String k -> forced[k] ?: [best[k], constraint[k]].findAll().max { x, y -> cmp(x, y) } }
def roots = [compile: compileRoots, test: testRoots]
roots.each { s, list -> list.each { r -> raise(best, "${r[0]}:${r[1]}".toString(), r[2]) } }
def used = null
int passes = 0
while (true) {
    passes++
    order = []; scopeOf = [:]; dependsOn = [:].withDefault { [] }
    def now = [:]
    ['compile', 'test'].each { scope ->
        def queue = new ArrayDeque(roots[scope].collect { r -> [r[0], r[1], globalExcl as Set] })
        while (queue) {
            def (g, a, excl) = queue.poll()
            def k = "$g:$a".toString()
            if (scopeOf.containsKey(k)) continue
            scopeOf[k] = scope; order << k
            def v = versionOf(k); now[k] = v
            def desc = descriptor(g, a, v)
            for (m in desc.managed) {
                if (m.artifact.groupId == g && m.artifact.version)
                    raise(constraint, "${m.artifact.groupId}:${m.artifact.artifactId}".toString(), normVersion(m.artifact.groupId, m.artifact.artifactId, m.artifact.version))
            }
            for (d in desc.deps) {
                if (d.optional || !(d.scope in ['compile', 'runtime', ''])) continue
                def dg = d.artifact.groupId, da = d.artifact.artifactId
                if (excl.any { e -> (e.groupId in ['*', dg]) && (e.artifactId in ['*', da]) }) continue
                def dk = "$dg:$da".toString()
                def dv = normVersion(dg, da, d.artifact.version)
                wantedBy[dk] << "$k:$v wants $dv".toString()
                dependsOn[k] << dk
                raise(best, dk, dv)
                queue << [dg, da, (excl + d.exclusions) as Set]
            }
        }
    }
    if (now == used) break
    used = now
}

// Download (one batch) and unpack.
def nodes = order.collect { k ->
    def (g, a) = k.split(':'); def v = used[k]
    def kind = descriptor(g, a, v).packaging
    [g: g, a: a, v: v, scope: scopeOf[k], ext: kind == 'aar' ? 'aar' : (kind == 'pom' ? null : 'jar')]
}.findAll { it.ext }
def results
try {
    results = system.resolveArtifacts(rs, nodes.collect { new ArtifactRequest(new AArtifact(it.g, it.a, it.ext, it.v), repos, null) })
} catch (org.eclipse.aether.resolution.ArtifactResolutionException e) {
    def missing = e.results.findAll { !it.resolved }.collect { r ->
        def k = "${r.request.artifact.groupId}:${r.request.artifact.artifactId}".toString()
        "  ${r.request.artifact} (requested: ${wantedBy[k].unique().join('; ')})"
    }
    throw new IllegalStateException("android-libs: cannot download\n" + missing.join('\n') +
        "\nPin a version that exists in <dependencyManagement> or add a newer one to android.libraries.")
}
nodes.eachWithIndex { n, i -> n.file = results[i].artifact.file }

def unpack = { File aar, String name ->
    File dir = new File(aarDir, name)
    File stamp = new File(dir, '.unpacked')
    if (!stamp.isFile() || stamp.lastModified() < aar.lastModified()) {
        dir.deleteDir(); dir.mkdirs()
        new ZipFile(aar).withCloseable { z ->
            z.entries().each { e ->
                if (e.directory) return
                if (e.name == 'classes.jar' || e.name == 'AndroidManifest.xml' || e.name == 'R.txt' ||
                    e.name.startsWith('res/') || (e.name.startsWith('libs/') && e.name.endsWith('.jar'))) {
                    File f = new File(dir, e.name); f.parentFile.mkdirs()
                    f.withOutputStream { os -> os << z.getInputStream(e) }
                }
            }
        }
        stamp.text = aar.path
    }
    def m = new File(dir, 'AndroidManifest.xml').text =~ /package\s*=\s*"([^"]+)"/
    [dir: dir, pkg: m.find() ? m.group(1) : '']
}

// Put onto the project's resolved artifacts (what compiler, kotlin and surefire plugins read).
// Maven re-filters its resolved set before every mojo (project.artifacts is rebuilt from it), so
// the additions go into a new resolved set: project.setResolvedArtifacts() at the end. This mojo
// runs with test-scope resolution, so project.artifacts is the whole resolved set here.
Set arts = new LinkedHashSet(project.artifacts)
def existing = { String g, String a, String c -> arts.find { it.groupId == g && it.artifactId == a && (it.classifier ?: '') == c } }
def addJar = { String g, String a, String v, String scope, String classifier, File jar ->
    def old = existing(g, a, classifier)
    if (old) {
        if (cmp(old.version, v) >= 0) { if (scope == 'compile' && old.scope == 'test') old.scope = 'compile'; return }
        arts.remove(old)
    }
    def art = new MArtifact(g, a, v, scope, 'jar', classifier ?: null, jarHandler)
    art.file = jar; art.resolved = true
    arts.add(art)
}
def lines = []
// 1. Our own resolution (an artifact Maven already resolved at an equal or higher version is kept).
nodes.each { n ->
    if (n.ext == 'aar') {
        def u = unpack(n.file, "${n.g}-${n.a}-${n.v}")
        addJar(n.g, n.a, n.v, n.scope, '', new File(u.dir, 'classes.jar'))
        new File(u.dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') }?.each { j ->
            addJar(n.g, n.a, n.v, n.scope, 'libs-' + j.name.replace('.jar', ''), j)
        }
        if (arts.find { it.groupId == n.g && it.artifactId == n.a && it.version == n.v && it.type == 'jar' })
            lines << ["${n.g}:${n.a}:${n.v}", 'aar', u.dir, u.pkg].join('\t')
    } else {
        addJar(n.g, n.a, n.v, n.scope, '', n.file)
    }
}
// 2. AARs that Maven itself resolved (e.g. androidx.test:monitor via Robolectric): swap file + handler.
arts.findAll { it.type == 'aar' }.each { art ->
    def u = unpack(art.file, "${art.groupId}-${art.artifactId}-${art.version}")
    art.file = new File(u.dir, 'classes.jar'); art.artifactHandler = jarHandler
    lines << [art.id, 'aar', u.dir, u.pkg].join('\t')
}
project.setResolvedArtifacts(arts)
// Overlay order for resources: dependencies first, so dependents (and finally the app) win: the visit order
// reversed, but each library after all it depends on (a walk may reach a dependency before its dependent).
def overlay = [] as LinkedHashSet, left = order.reverse()
while (left) { def k = left.find { dependsOn[it].every { d -> d in overlay } } ?: left[0]; overlay << k; left.remove(k) }
new File(outDir, 'libs.tsv').text = lines.reverse().sort { l -> overlay.findIndexOf { l.startsWith(it + ':') } }.join('\n') + '\n'
new File(outDir, 'resolution.txt').text = order.collect { k ->
    "$k:${used[k]}\t${scopeOf[k]}\t${forced[k] ? 'forced' : ''}\t${wantedBy[k].unique().join('; ')}" }.join('\n') + '\n'
new File(outDir, 'classpath.txt').text = arts.collect { "${it.scope}\t${it.id}\t${it.file}" }.join('\n') + '\n'
log.info("android-libs: ${nodes.size()} artifacts (${lines.size()} AARs) in ${passes} passes, ${System.currentTimeMillis() - t0} ms")
