/*
 * Calls hello through the RMI proxy bean and prints the reply, so the remote service must be
 * running.
 */
package org.solsavio.cs.framework.test.rmi;

import org.solsavio.cs.framework.test.RepositoryDevTest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

@RepositoryDevTest
@RunWith(SpringJUnit4ClassRunner.class)
public class RmiTest {

    /**
     * Injected with the proxy that RmiProxyFactoryBean builds.
     */
    @Autowired
    public IHelloRmi rmi;

    @Test
    public void rmiTest() {
        System.out.println(rmi.hello());
    }

}
