// Stands in for MobSMS's EventHandler: the app overrides afterEvent to hear SMSSDK's answers.
package cn.smssdk;

public class EventHandler {
    public void onRegister() {
    }

    public void beforeEvent(int event, Object data) {
    }

    public void afterEvent(int event, int result, Object data) {
    }

    public void onUnregister() {
    }
}
