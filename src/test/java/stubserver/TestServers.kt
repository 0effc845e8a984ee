package stubserver

import java.io.File
import java.net.ServerSocket

/** The stand-in server on a free port of this machine, on the committed data file and schema: the tests' backend. */
fun startStubServer(accessTokenSeconds: Long = 3600): StubServer =
    StubServer(Settings(ServerSocket(0).use { it.localPort }, File("stubs/server/data/store.json"), File("stubs/server/schema"), accessTokenSeconds)).start()
