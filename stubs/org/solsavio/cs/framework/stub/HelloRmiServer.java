/*
 * Stand-in for the remote hello service that RmiConsumeConfig calls: it is not the real server,
 * only a small one that lets RmiTest run on this machine.
 */
package org.solsavio.cs.framework.stub;

import java.rmi.RemoteException;
import java.util.concurrent.CountDownLatch;

import org.solsavio.cs.framework.test.rmi.IHelloRmi;
import org.springframework.remoting.rmi.RmiServiceExporter;

/**
 * Exports IHelloRmi as helloService on the RMI registry at port 1199.
 */
public class HelloRmiServer implements IHelloRmi {

    @Override
    public String hello() {
        return "hello from helloService";
    }

    public static RmiServiceExporter start() throws RemoteException {
        RmiServiceExporter exporter = new RmiServiceExporter();
        exporter.setServiceName("helloService");
        exporter.setService(new HelloRmiServer());
        exporter.setServiceInterface(IHelloRmi.class);
        exporter.setRegistryPort(1199);
        exporter.afterPropertiesSet();
        return exporter;
    }

    public static void main(String[] args) throws Exception {
        start();
        System.out.println("helloService serving on rmi://localhost:1199/helloService until stopped");
        new CountDownLatch(1).await();
    }

}
