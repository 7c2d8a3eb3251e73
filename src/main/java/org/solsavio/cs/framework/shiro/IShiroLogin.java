package org.solsavio.cs.framework.shiro;

/**
 * @ClassName IShiroLogin
 * @Description Shiro登录接口
 */
public interface IShiroLogin {

    /**
     * 登录
     * @param username
     * @param password
     */
    void login(String username, String password);

    /**
     * 登录
     * @param username
     * @param password
     * @param executer  登录后自定义执行对象
     */
    Object login(String username, String password, ShiroLoginCallback executer);

    /**
     * 登录
     * @param user
     */
    void login(User user);

    /**
     * 登录
     * @param user
     * @param executer  登录后自定义执行对象
     */
    Object login(User user, ShiroLoginCallback executer);

}
