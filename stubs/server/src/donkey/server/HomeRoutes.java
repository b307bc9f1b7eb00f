package donkey.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Server stand-in: home-tab endpoints (banner, desk icon and pop-up, bank categories, version,
 * posters, loan banks) and the message endpoints (count, pages of messages/announcements, read marks).
 * Seeded paths "static/…" are answered as addresses on this server.
 */
final class HomeRoutes implements Area {

    @Override
    public void register(Map<String, Route> r) {
        r.put("banner/lunboList", (s, p) -> Reply.ok(s.links(s.state().rows("banners", null, null))));
        r.put("desk/address", (s, p) -> Reply.ok(s.links(s.state().rows("deskIcons", null, null))));
        r.put("shelve/deskpop", (s, p) -> {
            JsonObject popups = s.state().object("popups");
            String mark = s.param("mark");
            JsonObject popup = popups.has(mark) ? s.link(popups.getAsJsonObject(mark)) : new JsonObject();
            if (!popup.has("flag")) popup.addProperty("flag", "0");
            return Reply.ok(popup);
        });
        // the bank categories in their order, each with its banks
        r.put("bank/cardBankf", (s, p) -> {
            List<Map<String, Object>> categories = new ArrayList<>();
            for (JsonObject category : s.state().rows("bankCategories", null, null)) {
                String mark = State.text(category, "mark");
                Map<String, Object> c = new LinkedHashMap<>();
                c.put("mark", mark);
                c.put("dbankL", s.links(s.state().rows("banks", "category", mark)));
                categories.add(c);
            }
            return Reply.ok(categories);
        });
        r.put("loan/loanApplyBankList", (s, p) -> Reply.ok(s.links(s.state().rows("loans", null, null))));
        // the newest version published for the app key
        r.put("appgrade/appgrade", (s, p) -> {
            JsonObject newest = null;
            for (JsonObject v : s.state().rows("versions", "appkey", s.param("appkey"))) {
                if (newest == null || code(v) > code(newest)) newest = v;
            }
            return newest == null ? Reply.fail("001", "暂无版本信息") : Reply.ok(s.link(newest));
        });
        // poster pictures of a group; each carries its own tag, the screens keep the tags they show
        r.put("invite/picturebakaction", (s, p) -> Reply.ok(s.links(s.state().rows("posters", "group", s.param("tag")))));

        r.put("messageCount/MessagePushSumCount", (s, p) -> {
            JsonObject agent = s.agentOrNull();
            int unread = agent == null ? 0 : unread(s, agent, "0") + unread(s, agent, "1");
            return Reply.ok(unread);
        });
        // type "0": the agent's own messages (login needed); type "1": announcements
        r.put("messagePush/MessagePushDetail", (s, p) -> {
            String type = s.param("type");
            JsonObject agent = "0".equals(type) ? s.agent() : s.agentOrNull();
            List<JsonObject> rows = visible(s, agent, type);
            int pageSize = State.number(s.param("pageSize"), 10);
            int page = State.number(s.param("page"), 1);
            int from = Math.max(0, (page - 1) * pageSize);
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = from; i < Math.min(rows.size(), from + pageSize); i++) {
                JsonObject m = rows.get(i);
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("messageId", State.text(m, "id"));
                row.put("title", State.text(m, "title"));
                row.put("content", State.text(m, "content"));
                row.put("createTime", m.get("createTime").getAsLong());
                row.put("isRead", agent != null && readBy(m, agent) ? "1" : "0");
                list.add(row);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("isReadNum", agent == null ? 0 : unread(s, agent, "0"));
            data.put("messageNum", agent == null ? 0 : unread(s, agent, "1"));
            data.put("list", list);
            return Reply.ok("成功", data, rows.size());
        });
        // marks one message read (messageId given) or all messages of the type
        r.put("messagePush/messageIsRead", (s, p) -> {
            JsonObject agent = s.agent();
            String messageId = s.param("messageId");
            int marked = 0;
            for (JsonObject m : visible(s, agent, s.param("type"))) {
                if ((messageId.isEmpty() || messageId.equals(State.text(m, "id"))) && !readBy(m, agent)) {
                    m.getAsJsonArray("readBy").add(State.text(agent, "id"));
                    marked++;
                }
            }
            if (!messageId.isEmpty() && marked == 0 && visible(s, agent, s.param("type")).stream()
                    .noneMatch(m -> messageId.equals(State.text(m, "id")))) {
                return Reply.fail("001", "消息不存在");
            }
            return Reply.ok("success");
        });
    }

    /** Messages of a type that the agent sees, newest first. */
    private static List<JsonObject> visible(Session s, JsonObject agent, String type) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : s.state().rows("messages", "type", type)) {
            if ("1".equals(type) || agent != null && State.text(agent, "id").equals(State.text(m, "agentId"))) {
                if (!m.has("readBy")) m.add("readBy", new JsonArray());
                out.add(m);
            }
        }
        out.sort(Comparator.comparingLong((JsonObject m) -> m.get("createTime").getAsLong()).reversed());
        return out;
    }

    private static int unread(Session s, JsonObject agent, String type) {
        int n = 0;
        for (JsonObject m : visible(s, agent, type)) {
            if (!readBy(m, agent)) n++;
        }
        return n;
    }

    private static boolean readBy(JsonObject message, JsonObject agent) {
        return message.has("readBy") && message.getAsJsonArray("readBy").contains(new JsonPrimitive(State.text(agent, "id")));
    }

    private static long code(JsonObject version) {
        return State.number(State.text(version, "appversioncode"), 0);
    }
}
