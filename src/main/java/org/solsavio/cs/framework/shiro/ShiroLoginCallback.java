package org.solsavio.cs.framework.shiro;

/**
 * @ClassName ShiroLoginCallback
 * @Description shiro 登录后接口
 *              Shiro登录成功后，需要进行额外操作的，需要继承自此接口
 *              并且传到shiro的登录方法中。
 */
public interface ShiroLoginCallback {

     /**
      * Called once after a successful login; the returned value is passed back to the caller of
      * login.
      */
     Object loginPost();

}
