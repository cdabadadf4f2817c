package de.pelsatix.element;

import java.nio.file.Path;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

/** Each test starts a client host of its own in a fresh game folder. */
abstract class ClientHostTest {
    @TempDir
    Path gameDir;
    Host host;

    @BeforeEach
    void start() {
        host = Host.client(gameDir);
    }
}
