// Backend stand-in: the kf5 chat's init request (the app sets no kf5 host, so the kf5 part asks this server).
// It answers where to chat and the service settings; agents, queue and messages are the chat service stand-in's.
package backend;

import com.alibaba.fastjson.JSONObject;

public final class Kf5 {

    private Kf5() {
    }

    static void register(BackendServer b) {
        b.route("/im/init", call -> new JSONObject()
                .fluentPut("chat_url", b.url() + "/im/chat")
                .fluentPut("agent_ids", "")
                .fluentPut("force", 0)
                .fluentPut("im_servicetime", new JSONObject().fluentPut("in_work_time", true).fluentPut("can_use_robot", true)));
    }
}
