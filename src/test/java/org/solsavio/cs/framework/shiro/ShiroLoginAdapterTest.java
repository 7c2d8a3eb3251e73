/*
 * Each test installs a fresh security manager whose realm holds one account. The first test checks
 * that the adapter logs the user in and returns the callback's value. The second checks that a
 * wrong password throws before the callback runs.
 */
package org.solsavio.cs.framework.shiro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.apache.shiro.SecurityUtils;
import org.apache.shiro.authc.AuthenticationException;
import org.apache.shiro.mgt.DefaultSecurityManager;
import org.apache.shiro.realm.SimpleAccountRealm;
import org.apache.shiro.util.ThreadContext;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class ShiroLoginAdapterTest {

    private final IShiroLogin shiroLogin = new ShiroLoginAdapter();

    private final User user = new User();

    @Before
    public void setSecurityManager() {
        SimpleAccountRealm realm = new SimpleAccountRealm();
        realm.addAccount("alice", "secret");
        SecurityUtils.setSecurityManager(new DefaultSecurityManager(realm));
        user.setUsername("alice");
    }

    @After
    public void clearSecurityManager() {
        // Unbinds this thread's subject so a login from one test is not still authenticated in the
        // next.
        ThreadContext.remove();
        SecurityUtils.setSecurityManager(null);
    }

    @Test
    public void loginWithUserReturnsTheCallbackValue() {
        user.setPassword("secret");
        assertEquals("posted", shiroLogin.login(user, () -> "posted"));
        assertTrue(SecurityUtils.getSubject().isAuthenticated());
    }

    @Test
    public void wrongPasswordThrowsBeforeTheCallback() {
        user.setPassword("wrong");
        // A one-element array is used because the lambda can only capture an effectively final
        // local, yet must record that it ran.
        boolean[] ran = {false};
        try {
            shiroLogin.login(user, () -> ran[0] = true);
            // fail throws AssertionError, which the catch below does not take, so the test still
            // fails.
            fail("login with a wrong password passed");
        } catch (AuthenticationException expected) {
            assertFalse(ran[0]);
        }
    }
}
