/*
 * Contract the RMI proxy implements to reach the remote hello service.
 */
package org.solsavio.cs.framework.test.rmi;

public interface IHelloRmi {

    String hello();

}
