// Backend stand-in: catalogue endpoints answered from the "routes" of seed.json (ads, service home, shop) and its
// "pages" (the terms and privacy pages).
package backend;

import com.alibaba.fastjson.JSONObject;

final class Catalogue {

    private Catalogue() {
    }

    static void register(BackendServer b) {
        JSONObject routes = b.seed.getJSONObject("routes");
        for (String path : routes.keySet()) {
            Object answer = routes.get(path);
            b.route(path, call -> answer instanceof JSONObject && ((JSONObject) answer).containsKey("code")
                    ? answer : BackendServer.ok(answer));
        }
        // the pages of seed "pages" (terms and privacy), as HTML
        JSONObject pages = b.seed.getJSONObject("pages");
        for (String path : pages.keySet()) {
            b.route(path, call -> pages.getString(path));
        }
    }
}
