/*
 * Fieldless marker that LoginBaseActivity.login posts on the default EventBus.
 */
package top.jplayer.kbjp.event;

public class LoginSuccessEvent {
    public LoginSuccessEvent(){
        //登录成功
    }
}
