/*
 * Logs the current Shiro subject in with a username and password token. The User overloads unpack
 * the user's name and password and delegate to the string overloads.
 */
package org.solsavio.cs.framework.shiro;

import org.apache.shiro.SecurityUtils;
import org.apache.shiro.authc.UsernamePasswordToken;

public class ShiroLoginAdapter implements IShiroLogin {

    @Override
    public void login(String username, String password) {
        UsernamePasswordToken token = new UsernamePasswordToken(username, password);
        SecurityUtils.getSubject().login(token);
    }

    @Override
    public Object login(String username, String password, ShiroLoginCallback executer) {
        UsernamePasswordToken token = new UsernamePasswordToken(username, password);
        SecurityUtils.getSubject().login(token);
        // This is reached only if login did not throw, so the callback runs after a successful
        // login and its result is returned.
        return executer.loginPost();
    }

    @Override
    public void login(User user) {
        this.login(user.getUsername(), user.getPassword());
    }

    @Override
    public Object login(User user, ShiroLoginCallback executer) {
        return this.login(user.getUsername(), user.getPassword(), executer);
    }


}
