/*
 * Registers a Spring bean that supplies a client proxy for IHelloRmi and forwards each call over
 * RMI.
 */
package org.solsavio.cs.framework.rmi;

import org.solsavio.cs.framework.test.rmi.IHelloRmi;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.remoting.rmi.RmiProxyFactoryBean;

/**
 * 远程 hello 服务的 RMI 客户端代理配置
 */
@Configuration
public class RmiConsumeConfig {

    @Bean
    public RmiProxyFactoryBean rmiProxyFactoryBean() {
        RmiProxyFactoryBean rmiProxyFactoryBean = new RmiProxyFactoryBean();
        // The registry on localhost port 1199 must have helloService bound for calls through the
        // proxy to succeed.
        rmiProxyFactoryBean.setServiceUrl("rmi://localhost:1199/helloService");
        rmiProxyFactoryBean.setServiceInterface(IHelloRmi.class);
        return rmiProxyFactoryBean;
    }

}
