package org.solsavio.cs.framework.test.rmi;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.junit.runners.Suite;
import org.junit.runners.Suite.SuiteClasses;
import org.solsavio.cs.framework.stub.HelloRmiServer;
import org.springframework.remoting.rmi.RmiServiceExporter;

/**
 * Runs RmiTest against the stand-in hello service from stubs/.
 */
@RunWith(Suite.class)
@SuiteClasses(RmiTest.class)
public class RmiSuiteTest {

    private static RmiServiceExporter server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = HelloRmiServer.start();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        // destroy unexports the exported service.
        server.destroy();
    }

}
