// Backend stand-in: the forum endpoints (posts, replies, likes, follows, collections, reports, uploads).
// Seeded posts and forum users come from seed.json ("forumPosts", "forumUsers"); everything else is kept
// in memory from the requests: posts, replies, likes, collections, follows, reports and uploaded pictures.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Predicate;

public final class Forum {

    /** Posts, newest first; each keeps its likers ("likes") and collectors ("collects") as user ids. */
    public static final List<JSONObject> POSTS = new ArrayList<>();
    /** Replies to posts, oldest first, each with its "artId". */
    public static final List<JSONObject> REPLIES = new ArrayList<>();
    /** Follows as "follower>followed" user ids. */
    public static final Set<String> FOLLOWS = new LinkedHashSet<>();
    /** Reports: who sent it and the post, user or reply it names. */
    public static final List<JSONObject> REPORTS = new ArrayList<>();
    /** Uploaded pictures by the id the upload answered. */
    static final Map<Integer, String> PICTURES = new HashMap<>();
    static final int PAGE_SIZE = 10;
    private static BackendServer server;
    private static int nextId = 1000;

    private Forum() {
    }

    static void register(BackendServer b) {
        server = b;
        JSONArray forumUsers = b.seedList("forumUsers");
        for (int i = 0; forumUsers != null && i < forumUsers.size(); i++) {
            b.users.add(forumUsers.getJSONObject(i));
        }
        JSONArray seeded = b.seedList("forumPosts");
        for (int i = 0; seeded != null && i < seeded.size(); i++) {
            JSONObject p = seeded.getJSONObject(i);
            p.put("saveTime", (int) (System.currentTimeMillis() / 1000) - 3600 * (i + 1));
            p.put("likes", new JSONArray());
            p.put("collects", new JSONArray());
            POSTS.add(p);
        }
        JSONArray seededReplies = b.seedList("forumReplies");
        for (int i = 0; seededReplies != null && i < seededReplies.size(); i++) {
            JSONObject r = seededReplies.getJSONObject(i);
            REPLIES.add(r);
            post(r.getIntValue("artId")).put("replyNum", replies(post(r.getIntValue("artId"))).size());
        }
        b.route("/copying/circle/jurisdiction", call -> server.withUser(call, u -> {
            JSONObject d = new JSONObject(true);
            int r = u.getIntValue("moderator");
            for (String k : new String[]{"elite", "top", "del", "notice"}) {
                d.put(k, r);
            }
            d.put("userId", u.getIntValue("id"));
            return BackendServer.ok(d);
        }));
        b.route("/copying/circle/artList", call -> server.withUser(call, u -> {
            int type = BackendServer.intOf(call.get("type"));
            int me = u.getIntValue("id");
            return BackendServer.ok(page(posts(p -> type == 1 ? FOLLOWS.contains(me + ">" + p.getIntValue("userId"))
                    : type == 3 ? p.getIntValue("userId") == BackendServer.intOf(call.get("userId"))
                    : type == 4 ? p.getJSONArray("collects").contains(me)
                    : type == 5 ? p.getIntValue("transpondId") == BackendServer.intOf(call.get("artId"))
                    : true, me), call, "p"));
        }));
        b.route("/serve/bbs/upload", call -> server.withUser(call, u -> {
            byte[] file = call.files.get("file");
            if (file == null) {
                return BackendServer.answer(400, "请选择图片", null);
            }
            JSONObject d = new JSONObject(true);
            d.put("id", nextId);
            d.put("img", server.store("bbs", file).substring(1));
            PICTURES.put(nextId++, d.getString("img"));
            return BackendServer.ok(d);
        }));
        b.route("/serve/bbs/artSubmit", call -> server.withUser(call, u -> {
            JSONObject p = by(u);
            p.put("content", call.get("content"));
            JSONArray noticed = new JSONArray();
            java.util.regex.Matcher at = java.util.regex.Pattern.compile("@(\\S+)").matcher(String.valueOf(call.get("content")));
            while (at.find()) {
                for (JSONObject f : server.users) {
                    if (at.group(1).equals(f.getString("name"))) {
                        JSONObject n = focus(f, u);
                        n.put("userId", f.getIntValue("id"));
                        noticed.add(n);
                    }
                }
            }
            p.put("noticesUser", noticed);
            JSONArray img = new JSONArray();
            for (String id : String.valueOf(call.get("imgIds")).split(",")) {
                if (PICTURES.containsKey(BackendServer.intOf(id))) {
                    img.add(picture(PICTURES.get(BackendServer.intOf(id))));
                }
            }
            p.put("img", img);
            p.put("videoUrl", call.get("videoUrl"));
            JSONObject of = post(BackendServer.intOf(call.get("transpondId")));
            if (of != null) {
                p.put("transpondId", of.getIntValue("id"));
                p.put("transpondUserId", of.getIntValue("userId"));
                p.put("transpondName", of.getString("name"));
                p.put("transpondContent", of.getString("content"));
                p.put("transpondImg", of.get("img"));
                of.put("transpondNum", of.getIntValue("transpondNum") + 1);
            }
            p.put("likes", new JSONArray());
            p.put("collects", new JSONArray());
            POSTS.add(0, p);
            return BackendServer.ok(p.getIntValue("id"));
        }));
        b.route("/serve/bbs/reply", call -> server.withUser(call, u -> withPost(call, p -> {
            JSONObject r = by(u);
            r.put("artId", p.getIntValue("id"));
            r.put("content", call.get("content"));
            JSONObject to = userById(BackendServer.intOf(call.get("toUserId")));
            if (to != null) {
                r.put("toUserId", to.getIntValue("id"));
                r.put("toUserName", to.getString("name"));
            }
            if (call.files.containsKey("pic")) {
                r.put("pic", server.store("bbs", call.files.get("pic")).substring(1));
            }
            REPLIES.add(r);
            p.put("replyNum", p.getIntValue("replyNum") + 1);
            return BackendServer.ok(page(replies(p), call, "p"));
        })));
        b.route("/serve/bbs/replyPage", call -> server.withUser(call, u -> withPost(call, p -> BackendServer.ok(page(replies(p), call, "p")))));
        b.route("/copying/circle/likePage", call -> server.withUser(call, u -> withPost(call, p -> {
            List<JSONObject> likers = new ArrayList<>();
            for (Object id : p.getJSONArray("likes")) {
                JSONObject liker = by(userById((Integer) id));
                liker.put("userId", id);
                likers.add(liker);
            }
            return BackendServer.ok(page(likers, call, "p"));
        })));
        b.route("/copying/circle/like", call -> server.withUser(call, u -> withPost(call, p ->
                toggle(p.getJSONArray("likes"), u, p, "likeNum", "点赞成功", "已取消点赞"))));
        b.route("/serve/bbs/artCollect", call -> server.withUser(call, u -> withPost(call, p ->
                toggle(p.getJSONArray("collects"), u, p, null, "收藏成功", "已取消收藏"))));
        b.route("/copying/circle/inform", call -> server.withUser(call, u -> {
            JSONObject r = new JSONObject(true);
            r.put("by", u.getIntValue("id"));
            for (String k : new String[]{"artId", "userId", "replyId"}) {
                if (call.get(k) != null) {
                    r.put(k, BackendServer.intOf(call.get(k)));
                }
            }
            REPORTS.add(r);
            return BackendServer.answer(200, "举报成功", null);
        }));
        b.route("/copying/circle/delArt", call -> server.withUser(call, u -> withPost(call, p -> {
            if (p.getIntValue("userId") != u.getIntValue("id") && u.getIntValue("moderator") != 1) {
                return BackendServer.answer(402, "只能删除自己的帖子", null);
            }
            POSTS.remove(p);
            return BackendServer.answer(200, "删除成功", null);
        })));
        b.route("/copying/circle/delReply", call -> server.withUser(call, u -> {
            for (JSONObject r : REPLIES) {
                if (r.getIntValue("id") == BackendServer.intOf(call.get("replyId")) && r.getIntValue("userId") == u.getIntValue("id")) {
                    REPLIES.remove(r);
                    JSONObject p = post(r.getIntValue("artId"));
                    if (p != null) {
                        p.put("replyNum", p.getIntValue("replyNum") - 1);
                    }
                    return BackendServer.answer(200, "删除成功", null);
                }
            }
            return BackendServer.answer(402, "只能删除自己的评论", null);
        }));
        b.route("/copying/circle/artStatus", call -> server.withUser(call, u -> withPost(call, p -> {
            if (u.getIntValue("moderator") != 1) {
                return BackendServer.answer(402, "没有权限", null);
            }
            p.put(call.get("model"), BackendServer.intOf(call.get("value")));
            return BackendServer.ok(null);
        })));
        b.route("/serve/bbs/search", call -> server.withUser(call, u -> {
            String key = String.valueOf(call.get("key"));
            List<JSONObject> found = new ArrayList<>();
            for (JSONObject f : server.users) {
                if (f.getString("name") != null && f.getString("name").contains(key)) {
                    found.add(focus(f, u));
                }
            }
            // type 1 asks for users only, type 2 for posts only, none for both
            JSONObject o = BackendServer.ok(null);
            if (!"1".equals(call.get("type"))) {
                o.put("art", page(posts(p -> String.valueOf(p.getString("content")).contains(key), u.getIntValue("id")), call, "p"));
            }
            if (!"2".equals(call.get("type"))) {
                o.put("user", page(found, call, "p"));
            }
            return o;
        }));
        b.route("/copying/circle/userCenter", call -> server.withUser(call, u -> {
            JSONObject of = userById(BackendServer.intOf(call.get("userId")));
            if (of == null) {
                return BackendServer.answer(404, "用户不存在", null);
            }
            JSONObject o = BackendServer.ok(null);
            JSONObject shown = new JSONObject(true);
            for (String k : new String[]{"id", "name", "photo"}) {
                shown.put(k, of.get(k));
            }
            o.put("user", shown);
            o.put("attention", FOLLOWS.contains(u.getIntValue("id") + ">" + of.getIntValue("id")));
            return o;
        }));
        b.route("/copying/circle/attention", call -> server.withUser(call, u -> {
            String pair = u.getIntValue("id") + ">" + BackendServer.intOf(call.get("userId"));
            if (FOLLOWS.remove(pair)) {
                return BackendServer.answer(201, "已取消关注", null);
            }
            FOLLOWS.add(pair);
            return BackendServer.answer(200, "关注成功", null);
        }));
        b.route("/copying/circle/attentionList", call -> server.withUser(call, u -> BackendServer.ok(follows(u.getIntValue("id"), true, u))));
        b.route("/copying/circle/fansPage", call -> server.withUser(call, u -> BackendServer.ok(page(follows(BackendServer.intOf(call.get("userId")), false, u), call, "p"))));
        b.route("/copying/circle/attentionPage", call -> server.withUser(call, u -> BackendServer.ok(page(follows(BackendServer.intOf(call.get("userId")), true, u), call, "p"))));
    }

    /** The posts that match, as the given user sees them (liked, collected, following the author). */
    private static List<JSONObject> posts(Predicate<JSONObject> which, int me) {
        List<JSONObject> out = new ArrayList<>();
        List<JSONObject> pinnedFirst = new ArrayList<>(POSTS);
        pinnedFirst.sort((a, c) -> c.getIntValue("top") - a.getIntValue("top"));
        for (JSONObject p : pinnedFirst) {
            if (which.test(p)) {
                JSONObject shown = new JSONObject(true);
                shown.putAll(p);
                shown.remove("likes");
                shown.remove("collects");
                shown.put("videoUrl", server.whole(p.getString("videoUrl")));
                shown.put("likeNum", p.getJSONArray("likes").size());
                shown.put("isLike", p.getJSONArray("likes").contains(me));
                shown.put("collect", p.getJSONArray("collects").contains(me));
                shown.put("attention", FOLLOWS.contains(me + ">" + p.getIntValue("userId")));
                shown.put("replyPage", page(replies(p), new BackendServer.Call("/"), "p"));
                out.add(shown);
            }
        }
        return out;
    }

    private static List<JSONObject> replies(JSONObject post) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject r : REPLIES) {
            if (r.getIntValue("artId") == post.getIntValue("id")) {
                out.add(r);
            }
        }
        return out;
    }

    /** The users that id follows (following) or that follow id (fans), as Focus rows. */
    private static List<JSONObject> follows(int id, boolean following, JSONObject me) {
        List<JSONObject> out = new ArrayList<>();
        for (String pair : FOLLOWS) {
            String[] ab = pair.split(">");
            if (BackendServer.intOf(ab[following ? 0 : 1]) == id) {
                out.add(focus(userById(BackendServer.intOf(ab[following ? 1 : 0])), me));
            }
        }
        return out;
    }

    private static JSONObject focus(JSONObject user, JSONObject me) {
        JSONObject f = by(user);
        f.put("id", user.getIntValue("id"));
        int posts = 0;
        int fans = 0;
        for (JSONObject p : POSTS) {
            posts += p.getIntValue("userId") == user.getIntValue("id") ? 1 : 0;
        }
        for (String pair : FOLLOWS) {
            fans += pair.endsWith(">" + user.getIntValue("id")) ? 1 : 0;
        }
        f.put("artNum", posts);
        f.put("fansNum", fans);
        f.put("attention", FOLLOWS.contains(me.getIntValue("id") + ">" + user.getIntValue("id")));
        return f;
    }

    private static Object toggle(JSONArray who, JSONObject u, JSONObject post, String count, String on, String off) {
        Integer id = u.getIntValue("id");
        boolean had = who.remove(id);
        if (!had) {
            who.add(id);
        }
        if (count != null) {
            post.put(count, who.size());
        }
        return had ? BackendServer.answer(201, off, null) : BackendServer.answer(200, on, null);
    }

    /** A new item written by the user: a fresh id, the author and the time. */
    private static JSONObject by(JSONObject u) {
        JSONObject o = new JSONObject(true);
        o.put("id", nextId++);
        o.put("userId", u.getIntValue("id"));
        o.put("name", u.getString("name"));
        o.put("photo", u.getString("photo"));
        o.put("saveTime", (int) (System.currentTimeMillis() / 1000));
        return o;
    }

    private static JSONObject picture(String path) {
        JSONObject o = new JSONObject(true);
        o.put("img", path);
        o.put("thumb", path);
        return o;
    }

    static JSONObject page(List<JSONObject> all, BackendServer.Call call, String pageField) {
        int p = Math.max(1, BackendServer.intOf(call.get(pageField)));
        JSONObject o = new JSONObject(true);
        int pages = (all.size() + PAGE_SIZE - 1) / PAGE_SIZE;
        o.put("pageNumber", p);
        o.put("pageSize", PAGE_SIZE);
        o.put("totalPage", pages);
        o.put("totalRow", all.size());
        o.put("firstPage", p == 1);
        o.put("lastPage", p >= pages);
        o.put("list", new ArrayList<>(all.subList(Math.min(all.size(), (p - 1) * PAGE_SIZE), Math.min(all.size(), p * PAGE_SIZE))));
        return o;
    }

    public static JSONObject post(int id) {
        for (JSONObject p : POSTS) {
            if (p.getIntValue("id") == id) {
                return p;
            }
        }
        return null;
    }

    static JSONObject userById(int id) {
        for (JSONObject u : server.users) {
            if (u.getIntValue("id") == id) {
                return u;
            }
        }
        return null;
    }

    private static Object withPost(BackendServer.Call call, Function<JSONObject, Object> then) {
        JSONObject p = post(BackendServer.intOf(call.get("artId")));
        return p == null ? BackendServer.answer(404, "帖子不存在", null) : then.apply(p);
    }
}
